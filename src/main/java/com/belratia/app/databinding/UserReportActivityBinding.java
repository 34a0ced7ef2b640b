/*
 * Wraps the user_report_activity layout, whose root is a LinearLayout, and exposes thirteen of its
 * child views as typed final fields. These include the commit button, the report EditText, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind. bind looks up each
 * child under the root in a fixed order and builds the instance only when every one is present;
 * otherwise it throws with the first missing id. The instance adds no behaviour, so listeners and
 * data are set up by whatever code receives it.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.belratia.app.widget.StatusLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserReportActivityBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. It is distinct from llReportRoot, which bind finds
   * among the root's descendants and which therefore cannot be the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReportCommit;

  @NonNull
  public final ConstraintLayout clReportType;

  @NonNull
  public final EditText etUserReport;

  @NonNull
  public final StatusLayout hlReportHint;

  @NonNull
  public final LinearLayout llReportRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReportTypeFlexList;

  @NonNull
  public final Space spaceReportType;

  @NonNull
  public final ShapeRelativeLayout sprlReportDesc;

  @NonNull
  public final TextView tvReportDescLimit;

  @NonNull
  public final TextView tvReportDescTip;

  @NonNull
  public final TextView tvReportTypeStar;

  @NonNull
  public final TextView tvReportTypeTip;

  /**
   * Reachable only through bind, so every argument has been found under rootView and is non-null.
   */
  private UserReportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReportCommit, @NonNull ConstraintLayout clReportType,
      @NonNull EditText etUserReport, @NonNull StatusLayout hlReportHint,
      @NonNull LinearLayout llReportRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvReportTypeFlexList, @NonNull Space spaceReportType,
      @NonNull ShapeRelativeLayout sprlReportDesc, @NonNull TextView tvReportDescLimit,
      @NonNull TextView tvReportDescTip, @NonNull TextView tvReportTypeStar,
      @NonNull TextView tvReportTypeTip) {
    this.rootView = rootView;
    this.btnReportCommit = btnReportCommit;
    this.clReportType = clReportType;
    this.etUserReport = etUserReport;
    this.hlReportHint = hlReportHint;
    this.llReportRoot = llReportRoot;
    this.refreshLayout = refreshLayout;
    this.rvReportTypeFlexList = rvReportTypeFlexList;
    this.spaceReportType = spaceReportType;
    this.sprlReportDesc = sprlReportDesc;
    this.tvReportDescLimit = tvReportDescLimit;
    this.tvReportDescTip = tvReportDescTip;
    this.tvReportTypeStar = tvReportTypeStar;
    this.tvReportTypeTip = tvReportTypeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the root carries no container layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, because LayoutInflater returns the parent rather than the new
    // root when it attaches, and bind must receive the root. The parent is still used to create
    // matching layout params.
    View root = inflater.inflate(R.layout.user_report_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null, leaving id on that view. If
    // both et_user_report and tv_report_desc_limit were missing, only et_user_report would be
    // named. findChildViewById searches the root's children, so an id carried only by the root
    // itself is not found.
    missingId: {
      id = R.id.btn_report_commit;
      AppCompatButton btnReportCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnReportCommit == null) {
        break missingId;
      }

      id = R.id.cl_report_type;
      ConstraintLayout clReportType = ViewBindings.findChildViewById(rootView, id);
      if (clReportType == null) {
        break missingId;
      }

      id = R.id.et_user_report;
      EditText etUserReport = ViewBindings.findChildViewById(rootView, id);
      if (etUserReport == null) {
        break missingId;
      }

      id = R.id.hl_report_hint;
      StatusLayout hlReportHint = ViewBindings.findChildViewById(rootView, id);
      if (hlReportHint == null) {
        break missingId;
      }

      id = R.id.ll_report_root;
      LinearLayout llReportRoot = ViewBindings.findChildViewById(rootView, id);
      if (llReportRoot == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_report_type_flex_list;
      RecyclerView rvReportTypeFlexList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportTypeFlexList == null) {
        break missingId;
      }

      id = R.id.space_report_type;
      Space spaceReportType = ViewBindings.findChildViewById(rootView, id);
      if (spaceReportType == null) {
        break missingId;
      }

      id = R.id.sprl_report_desc;
      ShapeRelativeLayout sprlReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (sprlReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_report_desc_limit;
      TextView tvReportDescLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDescLimit == null) {
        break missingId;
      }

      id = R.id.tv_report_desc_tip;
      TextView tvReportDescTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDescTip == null) {
        break missingId;
      }

      id = R.id.tv_report_type_star;
      TextView tvReportTypeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeStar == null) {
        break missingId;
      }

      id = R.id.tv_report_type_tip;
      TextView tvReportTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeTip == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new UserReportActivityBinding((LinearLayout) rootView, btnReportCommit,
          clReportType, etUserReport, hlReportHint, llReportRoot, refreshLayout,
          rvReportTypeFlexList, spaceReportType, sprlReportDesc, tvReportDescLimit, tvReportDescTip,
          tvReportTypeStar, tvReportTypeTip);
    }
    // Reached only after a break; the name is resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
