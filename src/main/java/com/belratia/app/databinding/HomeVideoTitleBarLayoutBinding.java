/*
 * View binding for the video title bar layout, whose root is a LinearLayout and which exposes no
 * child views. The inflate overloads load the layout and pass the root to bind, which only wraps
 * it.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belratia.app.R;

public final class HomeVideoTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeVideoTitleBarLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the root gets layout params from the parent;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.home_video_title_bar_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoTitleBarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the given view is not a LinearLayout.
    return new HomeVideoTitleBarLayoutBinding((LinearLayout) rootView);
  }
}
