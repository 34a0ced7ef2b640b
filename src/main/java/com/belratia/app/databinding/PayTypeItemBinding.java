/*
 * Binds one row of the pay_type_item layout: a RelativeLayout root holding a selection image, a
 * logo ShapeImageView and a name DrawableTextView. inflate creates the row and funnels into bind,
 * while bind alone wraps a view that is already inflated. Either way all three children must be
 * present, or a NullPointerException naming the first missing one is thrown.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.DrawableTextView;

public final class PayTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaySelect;

  @NonNull
  public final ShapeImageView ivPayTypeLogo;

  @NonNull
  public final DrawableTextView tvPayTypeName;

  private PayTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPaySelect,
      @NonNull ShapeImageView ivPayTypeLogo, @NonNull DrawableTextView tvPayTypeName) {
    this.rootView = rootView;
    this.ivPaySelect = ivPaySelect;
    this.ivPayTypeLogo = ivPayTypeLogo;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams be generated for the row without attaching it.
    // Attachment happens only through addView below.
    View root = inflater.inflate(R.layout.pay_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pay_select;
      ImageView ivPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySelect == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_logo;
      ShapeImageView ivPayTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeLogo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      DrawableTextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      return new PayTypeItemBinding((RelativeLayout) rootView, ivPaySelect, ivPayTypeLogo,
          tvPayTypeName);
    }
    // getResourceName turns the numeric id into its full package:id/name form. When the logo view
    // is absent, this gives a message like "Missing required view with ID:
    // <package>:id/iv_pay_type_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
