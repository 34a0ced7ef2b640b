/*
 * Holds typed references to the views of the vip_recharge_template_list_item layout so callers can
 * read and set them without repeated lookups. inflate builds the view tree from the layout and
 * hands it to bind. bind looks up each required child by ID and either returns a binding holding
 * the root and all thirteen children, or throws naming the first ID it could not find. Callers may
 * also call bind directly on a view they inflated themselves.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class VipRechargeTemplateListItemBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, kept private and exposed through getRoot; bind casts the
   * root to ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a successful bind lookup, so
   * none of them is null on a constructed binding.
   */
  @NonNull
  public final ImageView ivRechargeDiscountsTip;

  @NonNull
  public final ShapeLinearLayout spLlRechargeTemplateItem;

  @NonNull
  public final Space spaceRecharge10;

  @NonNull
  public final Space spaceRecharge21;

  @NonNull
  public final Space spaceRecharge4;

  @NonNull
  public final Space spaceRecharge6;

  @NonNull
  public final ShapeTextView sptvRechargeDiscountsTip;

  @NonNull
  public final ShapeTextView tvDayAmount;

  @NonNull
  public final ShapeTextView tvTemplateAmount;

  @NonNull
  public final ShapeTextView tvTemplateAmountSymbol;

  @NonNull
  public final ShapeTextView tvTemplateName;

  @NonNull
  public final ShapeTextView tvTemplateOriginalAmount;

  @NonNull
  public final ShapeTextView tvTemplateOriginalAmountSymbol;

  /**
   * Private: instances come only from bind, which has found every argument before this runs.
   */
  private VipRechargeTemplateListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRechargeDiscountsTip, @NonNull ShapeLinearLayout spLlRechargeTemplateItem,
      @NonNull Space spaceRecharge10, @NonNull Space spaceRecharge21, @NonNull Space spaceRecharge4,
      @NonNull Space spaceRecharge6, @NonNull ShapeTextView sptvRechargeDiscountsTip,
      @NonNull ShapeTextView tvDayAmount, @NonNull ShapeTextView tvTemplateAmount,
      @NonNull ShapeTextView tvTemplateAmountSymbol, @NonNull ShapeTextView tvTemplateName,
      @NonNull ShapeTextView tvTemplateOriginalAmount,
      @NonNull ShapeTextView tvTemplateOriginalAmountSymbol) {
    this.rootView = rootView;
    this.ivRechargeDiscountsTip = ivRechargeDiscountsTip;
    this.spLlRechargeTemplateItem = spLlRechargeTemplateItem;
    this.spaceRecharge10 = spaceRecharge10;
    this.spaceRecharge21 = spaceRecharge21;
    this.spaceRecharge4 = spaceRecharge4;
    this.spaceRecharge6 = spaceRecharge6;
    this.sptvRechargeDiscountsTip = sptvRechargeDiscountsTip;
    this.tvDayAmount = tvDayAmount;
    this.tvTemplateAmount = tvTemplateAmount;
    this.tvTemplateAmountSymbol = tvTemplateAmountSymbol;
    this.tvTemplateName = tvTemplateName;
    this.tvTemplateOriginalAmount = tvTemplateOriginalAmount;
    this.tvTemplateOriginalAmountSymbol = tvTemplateOriginalAmountSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRechargeTemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRechargeTemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view separately; when attachToParent is true,
    // parent must be non-null, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.vip_recharge_template_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRechargeTemplateListItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it still holds the ID that failed
    // and the error path can name it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and reaching the return
    // inside means all lookups succeeded. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.iv_recharge_discounts_tip;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null when no view has the ID.
      ImageView ivRechargeDiscountsTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeDiscountsTip == null) {
        break missingId;
      }

      id = R.id.sp_ll_recharge_template_item;
      ShapeLinearLayout spLlRechargeTemplateItem = ViewBindings.findChildViewById(rootView, id);
      if (spLlRechargeTemplateItem == null) {
        break missingId;
      }

      id = R.id.space_recharge_10;
      Space spaceRecharge10 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecharge10 == null) {
        break missingId;
      }

      id = R.id.space_recharge_21;
      Space spaceRecharge21 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecharge21 == null) {
        break missingId;
      }

      id = R.id.space_recharge_4;
      Space spaceRecharge4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecharge4 == null) {
        break missingId;
      }

      id = R.id.space_recharge_6;
      Space spaceRecharge6 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecharge6 == null) {
        break missingId;
      }

      id = R.id.sptv_recharge_discounts_tip;
      ShapeTextView sptvRechargeDiscountsTip = ViewBindings.findChildViewById(rootView, id);
      if (sptvRechargeDiscountsTip == null) {
        break missingId;
      }

      id = R.id.tv_day_amount;
      ShapeTextView tvDayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAmount == null) {
        break missingId;
      }

      id = R.id.tv_template_amount;
      ShapeTextView tvTemplateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateAmount == null) {
        break missingId;
      }

      id = R.id.tv_template_amount_symbol;
      ShapeTextView tvTemplateAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      ShapeTextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tv_template_original_amount;
      ShapeTextView tvTemplateOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tv_template_original_amount_symbol;
      ShapeTextView tvTemplateOriginalAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateOriginalAmountSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new VipRechargeTemplateListItemBinding((ConstraintLayout) rootView,
          ivRechargeDiscountsTip, spLlRechargeTemplateItem, spaceRecharge10, spaceRecharge21,
          spaceRecharge4, spaceRecharge6, sptvRechargeDiscountsTip, tvDayAmount, tvTemplateAmount,
          tvTemplateAmountSymbol, tvTemplateName, tvTemplateOriginalAmount,
          tvTemplateOriginalAmountSymbol);
    }
    // Turns the numeric ID into its resource name, such as com.belratia.app:id/tv_day_amount, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
