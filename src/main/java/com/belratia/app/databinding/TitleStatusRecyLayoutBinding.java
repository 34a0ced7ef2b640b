/*
 * View binding for a LinearLayout holding a TitleBar and an included status, refresh and list
 * layout. inflate loads the layout and calls bind. bind finds the included root by id and binds it
 * through StatusRefreshRecyLayoutBinding.bind, then finds the title bar. It throws
 * NullPointerException naming the first id that is absent.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.hjq.bar.TitleBar;

public final class TitleStatusRecyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusRefreshRecyLayoutBinding statusRefreshRecyLayoutId;

  @NonNull
  public final TitleBar titleBar;

  private TitleStatusRecyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull StatusRefreshRecyLayoutBinding statusRefreshRecyLayoutId,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.statusRefreshRecyLayoutId = statusRefreshRecyLayoutId;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleStatusRecyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleStatusRecyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params can come from a non-null parent.
    View root = inflater.inflate(R.layout.title_status_recy_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleStatusRecyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The included layout is checked before the title bar, so if both are missing the error
      // names status_refresh_recy_layout_id.
      id = R.id.status_refresh_recy_layout_id;
      View statusRefreshRecyLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (statusRefreshRecyLayoutId == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a missing inner child, naming that child's id,
      // before title_bar is ever checked.
      StatusRefreshRecyLayoutBinding binding_statusRefreshRecyLayoutId = StatusRefreshRecyLayoutBinding.bind(statusRefreshRecyLayoutId);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TitleStatusRecyLayoutBinding((LinearLayout) rootView,
          binding_statusRefreshRecyLayoutId, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
