/*
 * Binds the activity_reward_pro layout, which holds only a scroll view and a log text under a
 * LinearLayout root. inflate creates the tree and bind resolves the two children by id and keeps
 * all three views in final fields. If a child is missing, bind throws instead of returning.
 */
package com.zalbetia.togetherad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetia.togetherad.sdk.R;

public final class ActivityRewardProBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView infoScroll;

  @NonNull
  public final TextView logView;

  public ActivityRewardProBinding(@NonNull LinearLayout rootView, @NonNull ScrollView infoScroll,
      @NonNull TextView logView) {
    this.rootView = rootView;
    this.infoScroll = infoScroll;
    this.logView = logView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only info and log are required here. If info is missing, the lookup for log never runs and
      // the exception names info; if only log is missing, it names log.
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

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityRewardProBinding((LinearLayout) rootView, infoScroll, logView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
