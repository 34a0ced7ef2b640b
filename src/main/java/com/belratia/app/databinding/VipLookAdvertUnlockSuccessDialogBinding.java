/*
 * Binds the vip_look_advert_unlock_success_dialog layout to four typed views under a LinearLayout
 * root. inflate creates the view tree and optionally adds it to a parent. bind then looks up the
 * four views by id in a fixed order and either builds the binding or throws, naming the first
 * absent id.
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

public final class VipLookAdvertUnlockSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContinueLookAdUnlock;

  @NonNull
  public final ImageView ivContinueLookVideoIc;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdvertUnlock;

  /**
   * Only bind calls this, after confirming each argument is non-null; the fields are then fixed
   * for the binding's lifetime.
   */
  private VipLookAdvertUnlockSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContinueLookAdUnlock, @NonNull ImageView ivContinueLookVideoIc,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdvertUnlock) {
    this.rootView = rootView;
    this.ivContinueLookAdUnlock = ivContinueLookAdUnlock;
    this.ivContinueLookVideoIc = ivContinueLookVideoIc;
    this.titleBar = titleBar;
    this.tvAdvertUnlock = tvAdvertUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLookAdvertUnlockSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is needed. The root is added to it before bind
   * checks the views, so a failed bind leaves the root attached.
   */
  @NonNull
  public static VipLookAdvertUnlockSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_look_advert_unlock_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLookAdvertUnlockSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // For example, if iv_continue_look_video_ic is missing, the first lookup passes and the second
    // breaks with id set to that view's id, so the message below names it. title_bar and
    // tv_advert_unlock are never checked.
    missingId: {
      id = R.id.iv_continue_look_ad_unlock;
      ImageView ivContinueLookAdUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueLookAdUnlock == null) {
        break missingId;
      }

      id = R.id.iv_continue_look_video_ic;
      ImageView ivContinueLookVideoIc = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueLookVideoIc == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_advert_unlock;
      TextView tvAdvertUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertUnlock == null) {
        break missingId;
      }

      return new VipLookAdvertUnlockSuccessDialogBinding((LinearLayout) rootView,
          ivContinueLookAdUnlock, ivContinueLookVideoIc, titleBar, tvAdvertUnlock);
    }
    // Resolves the failing id to its resource name for the exception text; the exception thrown is
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
