/*
 * Gives typed access to a layout that is just one TextView, whether it is inflated here or already
 * exists. Both inflate overloads end in bind, which rejects null and casts the root, with no child
 * lookups.
 */
package com.zalbetia.togetherad.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbetia.togetherad.core.R;

public final class LayoutSplashSkipViewSimple1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSplashSkipViewSimple1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashSkipViewSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashSkipViewSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives root layout params that match parent, and returns
    // root itself rather than parent. Attaching is then done by hand, so attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_splash_skip_view_simple1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashSkipViewSimple1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSplashSkipViewSimple1Binding((TextView) rootView);
  }
}
