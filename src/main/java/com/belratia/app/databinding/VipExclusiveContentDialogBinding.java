/*
 * Binds the vip_exclusive_content_dialog layout, whose root is a LinearLayout, to seven typed view
 * fields. Either inflate overload builds the tree from the layout resource and hands its root to
 * bind. bind finds each required view by id beneath the root and throws at the first one missing.
 * The binding only holds these references, and they never change after construction.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.hjq.bar.TitleBar;

public final class VipExclusiveContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJoinVipUnlock;

  @NonNull
  public final ImageView ivLookAdUnlock;

  @NonNull
  public final LinearLayout llLookAdUnlock;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAutoLookAdTip;

  @NonNull
  public final TextView tvLookAdUnlock;

  @NonNull
  public final TextView tvVipExclusiveContentTip;

  private VipExclusiveContentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJoinVipUnlock, @NonNull ImageView ivLookAdUnlock,
      @NonNull LinearLayout llLookAdUnlock, @NonNull TitleBar titleBar,
      @NonNull TextView tvAutoLookAdTip, @NonNull TextView tvLookAdUnlock,
      @NonNull TextView tvVipExclusiveContentTip) {
    this.rootView = rootView;
    this.ivJoinVipUnlock = ivJoinVipUnlock;
    this.ivLookAdUnlock = ivLookAdUnlock;
    this.llLookAdUnlock = llLookAdUnlock;
    this.titleBar = titleBar;
    this.tvAutoLookAdTip = tvAutoLookAdTip;
    this.tvLookAdUnlock = tvLookAdUnlock;
    this.tvVipExclusiveContentTip = tvVipExclusiveContentTip;
  }

  /**
   * Returns the LinearLayout root that the lookups in bind searched beneath.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static VipExclusiveContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipExclusiveContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent, if not null, only
    // supplies layout params until addView below attaches the root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vip_exclusive_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipExclusiveContentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A break here skips the return and reaches the throw with id naming the absent view. If
    // several are missing, the first in this order, starting with iv_join_vip_unlock, is the one
    // reported.
    missingId: {
      id = R.id.iv_join_vip_unlock;
      ImageView ivJoinVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinVipUnlock == null) {
        break missingId;
      }

      id = R.id.iv_look_ad_unlock;
      ImageView ivLookAdUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivLookAdUnlock == null) {
        break missingId;
      }

      id = R.id.ll_look_ad_unlock;
      LinearLayout llLookAdUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llLookAdUnlock == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auto_look_ad_tip;
      TextView tvAutoLookAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLookAdTip == null) {
        break missingId;
      }

      id = R.id.tv_look_ad_unlock;
      TextView tvLookAdUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAdUnlock == null) {
        break missingId;
      }

      id = R.id.tv_vip_exclusive_content_tip;
      TextView tvVipExclusiveContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExclusiveContentTip == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; anything else throws ClassCastException
      // after every lookup has already passed.
      return new VipExclusiveContentDialogBinding((LinearLayout) rootView, ivJoinVipUnlock,
          ivLookAdUnlock, llLookAdUnlock, titleBar, tvAutoLookAdTip, tvLookAdUnlock,
          tvVipExclusiveContentTip);
    }
    // The failing id is turned into its resource name so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
