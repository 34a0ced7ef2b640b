/*
 * Binds the activity_splash_pro layout. bind resolves the ad container, the load and show buttons,
 * the scroll view and the log text under the LinearLayout root and holds them in final fields. The
 * inflate overloads create the tree and always delegate to bind, so any binding they return has
 * every required child. A missing child makes bind throw, naming the first id it failed to find.
 */
package com.zalbetia.togetherad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetia.togetherad.sdk.R;

public final class ActivitySplashProBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final ScrollView infoScroll;

  @NonNull
  public final TextView logView;

  public ActivitySplashProBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button btnLoad, @NonNull Button btnShow,
      @NonNull ScrollView infoScroll, @NonNull TextView logView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnLoad = btnLoad;
    this.btnShow = btnShow;
    this.infoScroll = infoScroll;
    this.logView = logView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false. The root is added below
    // only when attachToParent is true, and calling it that way with a null parent throws.
    View root = inflater.inflate(R.layout.activity_splash_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashProBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several children are missing. For
    // example, if both btnLoad and btnShow are absent, id stops at btnLoad, and the message names
    // btnLoad because the search never reaches btnShow.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnLoad;
      Button btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.btnShow;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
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

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new ActivitySplashProBinding((LinearLayout) rootView, adContainer, btnLoad, btnShow,
          infoScroll, logView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
