/*
 * Holds typed references to the views of the home_status_viewpage2_layout layout: the
 * ConstraintLayout root, which also serves as clHomeRoot, and a nested binding for the included
 * title bar. Both inflate overloads end in bind, and bind can also wrap a root that is already
 * inflated. bind looks up each required child by id and throws if one is absent, so a returned
 * binding never holds a null view.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;

public final class HomeStatusViewpage2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeRoot;

  @NonNull
  public final HomeVideoTitleBarLayoutBinding titleBarView;

  private HomeStatusViewpage2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeRoot, @NonNull HomeVideoTitleBarLayoutBinding titleBarView) {
    this.rootView = rootView;
    this.clHomeRoot = clHomeRoot;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStatusViewpage2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStatusViewpage2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_status_viewpage2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStatusViewpage2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the clHomeRoot view, so no lookup is made for it. A root that is not a
      // ConstraintLayout fails this cast.
      ConstraintLayout clHomeRoot = (ConstraintLayout) rootView;

      id = R.id.title_bar_view;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HomeVideoTitleBarLayoutBinding binding_titleBarView = HomeVideoTitleBarLayoutBinding.bind(titleBarView);

      return new HomeStatusViewpage2LayoutBinding((ConstraintLayout) rootView, clHomeRoot,
          binding_titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
