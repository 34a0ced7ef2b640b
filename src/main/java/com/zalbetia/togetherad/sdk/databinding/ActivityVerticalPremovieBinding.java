/*
 * Binds the activity_vertical_premovie layout, whose root is a FrameLayout. bind finds the ad
 * container, the combined request-and-show button, the scroll view and the log text by id and
 * keeps them with the root in final fields. The inflate overloads build the tree and pass it to
 * bind. A missing child makes bind throw, with the first absent id in its message.
 */
package com.zalbetia.togetherad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetia.togetherad.sdk.R;

public final class ActivityVerticalPremovieBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnRequestAndShow;

  @NonNull
  public final ScrollView infoScroll;

  @NonNull
  public final TextView logView;

  public ActivityVerticalPremovieBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button btnRequestAndShow,
      @NonNull ScrollView infoScroll, @NonNull TextView logView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnRequestAndShow = btnRequestAndShow;
    this.infoScroll = infoScroll;
    this.logView = logView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalPremovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalPremovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that a given parent supplies only layout params. The explicit addView
    // then adds the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vertical_premovie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalPremovieBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being searched, so after a break it names the missing view. For example,
    // if btnRequestAndShow is absent, info and log are not looked up and the message names
    // btnRequestAndShow.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnRequestAndShow;
      Button btnRequestAndShow = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAndShow == null) {
        break missingId;
      }

      id = R.id.info;
      ScrollView infoScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoScroll == null) {
        break missingId;
      }

      id = R.id.log;
      TextView logView = ViewBindings.findChildViewById(rootView, id);
      if (logView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is any other type, including
      // LinearLayout, throws ClassCastException.
      return new ActivityVerticalPremovieBinding((FrameLayout) rootView, adContainer,
          btnRequestAndShow, infoScroll, logView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
