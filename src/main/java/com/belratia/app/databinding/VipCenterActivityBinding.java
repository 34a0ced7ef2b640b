/*
 * Binds the vip_center_activity layout to twenty typed view fields under a RelativeLayout root.
 * Either inflate overload builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each required view by id beneath that root in a fixed order, then hands all
 * of them to the private constructor. If a view is absent, bind stops at the first miss and throws
 * with that id's resource name. A binding keeps only these view references and no other state, and
 * they stay the same once bind returns.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.belratia.app.widget.AvatarDecorView;
import com.belratia.app.widget.StatusLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;

/**
 * Holds one reference per required view plus the root. All of them are final and set only in the
 * constructor, so a binding never changes which views it points to after bind returns.
 */
public final class VipCenterActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, whose return type
   * narrows to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clJonVipContainer;

  @NonNull
  public final ConstraintLayout clJonVipContainerRoot;

  @NonNull
  public final ConstraintLayout clUnJonVipContainer;

  @NonNull
  public final StatusLayout hlVipCenterHint;

  @NonNull
  public final AvatarDecorView imageAvatar;

  @NonNull
  public final AvatarDecorView imageVipAvatar;

  @NonNull
  public final ImageView ivEmptyVipCard;

  @NonNull
  public final LinearLayout llJoinVipUser;

  @NonNull
  public final LinearLayout llKindReminder;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rvPayTypeList;

  @NonNull
  public final RecyclerView rvVipRechargeTemplateList;

  @NonNull
  public final ShapeButton spbtnCommit;

  @NonNull
  public final ShapeCheckBox spcbReadVipAgreement;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvKindReminder;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTemplateDesc;

  @NonNull
  public final TextView tvVipNickName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private VipCenterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clJonVipContainer,
      @NonNull ConstraintLayout clJonVipContainerRoot,
      @NonNull ConstraintLayout clUnJonVipContainer, @NonNull StatusLayout hlVipCenterHint,
      @NonNull AvatarDecorView imageAvatar, @NonNull AvatarDecorView imageVipAvatar,
      @NonNull ImageView ivEmptyVipCard, @NonNull LinearLayout llJoinVipUser,
      @NonNull LinearLayout llKindReminder, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView rvPayTypeList, @NonNull RecyclerView rvVipRechargeTemplateList,
      @NonNull ShapeButton spbtnCommit, @NonNull ShapeCheckBox spcbReadVipAgreement,
      @NonNull TitleBar titleBar, @NonNull TextView tvExpiredTime,
      @NonNull TextView tvKindReminder, @NonNull TextView tvNickName,
      @NonNull TextView tvTemplateDesc, @NonNull TextView tvVipNickName) {
    this.rootView = rootView;
    this.clJonVipContainer = clJonVipContainer;
    this.clJonVipContainerRoot = clJonVipContainerRoot;
    this.clUnJonVipContainer = clUnJonVipContainer;
    this.hlVipCenterHint = hlVipCenterHint;
    this.imageAvatar = imageAvatar;
    this.imageVipAvatar = imageVipAvatar;
    this.ivEmptyVipCard = ivEmptyVipCard;
    this.llJoinVipUser = llJoinVipUser;
    this.llKindReminder = llKindReminder;
    this.llUserInfo = llUserInfo;
    this.rvPayTypeList = rvPayTypeList;
    this.rvVipRechargeTemplateList = rvVipRechargeTemplateList;
    this.spbtnCommit = spbtnCommit;
    this.spcbReadVipAgreement = spcbReadVipAgreement;
    this.titleBar = titleBar;
    this.tvExpiredTime = tvExpiredTime;
    this.tvKindReminder = tvKindReminder;
    this.tvNickName = tvNickName;
    this.tvTemplateDesc = tvTemplateDesc;
    this.tvVipNickName = tvVipNickName;
  }

  /**
   * Returns the view that bind searched beneath; for inflate this is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout params derived
   * from a container.
   */
  @NonNull
  public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed so the inflater can build layout params for the root,
    // but attachToRoot is always false here. Attaching is done separately below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.vip_center_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id. The root itself must be a
   * RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static VipCenterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Every break leaves this block with id still set to the view that was not found, skipping the
    // return and landing on the throw. Completing all twenty lookups returns from inside the block
    // instead.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing view is
      // reported. For example, if both title_bar and tv_nick_name were absent, the message would
      // name title_bar because it is checked earlier.
      id = R.id.cl_jon_vip_container;
      ConstraintLayout clJonVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clJonVipContainer == null) {
        break missingId;
      }

      id = R.id.cl_jon_vip_container_root;
      ConstraintLayout clJonVipContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (clJonVipContainerRoot == null) {
        break missingId;
      }

      id = R.id.cl_un_jon_vip_container;
      ConstraintLayout clUnJonVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUnJonVipContainer == null) {
        break missingId;
      }

      id = R.id.hl_vip_center_hint;
      StatusLayout hlVipCenterHint = ViewBindings.findChildViewById(rootView, id);
      if (hlVipCenterHint == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AvatarDecorView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_vip_avatar;
      AvatarDecorView imageVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_empty_vip_card;
      ImageView ivEmptyVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyVipCard == null) {
        break missingId;
      }

      id = R.id.ll_join_vip_user;
      LinearLayout llJoinVipUser = ViewBindings.findChildViewById(rootView, id);
      if (llJoinVipUser == null) {
        break missingId;
      }

      id = R.id.ll_kind_reminder;
      LinearLayout llKindReminder = ViewBindings.findChildViewById(rootView, id);
      if (llKindReminder == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_pay_type_list;
      RecyclerView rvPayTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayTypeList == null) {
        break missingId;
      }

      id = R.id.rv_vip_recharge_template_list;
      RecyclerView rvVipRechargeTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRechargeTemplateList == null) {
        break missingId;
      }

      id = R.id.spbtn_commit;
      ShapeButton spbtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (spbtnCommit == null) {
        break missingId;
      }

      id = R.id.spcb_read_vip_agreement;
      ShapeCheckBox spcbReadVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (spcbReadVipAgreement == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_expired_time;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_kind_reminder;
      TextView tvKindReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvKindReminder == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_template_desc;
      TextView tvTemplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_nick_name;
      TextView tvVipNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNickName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new VipCenterActivityBinding((RelativeLayout) rootView, clJonVipContainer,
          clJonVipContainerRoot, clUnJonVipContainer, hlVipCenterHint, imageAvatar, imageVipAvatar,
          ivEmptyVipCard, llJoinVipUser, llKindReminder, llUserInfo, rvPayTypeList,
          rvVipRechargeTemplateList, spbtnCommit, spcbReadVipAgreement, titleBar, tvExpiredTime,
          tvKindReminder, tvNickName, tvTemplateDesc, tvVipNickName);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
