/*
 * Wraps one entry of the recharge_record_list_item layout, a ShapeLinearLayout holding four
 * TextViews for a record's title, payment type, time and order number. Construction goes through
 * inflate or through bind directly. inflate inflates detached, attaches only on request and then
 * calls bind. bind looks the four children up in order and returns a binding only when all of them
 * are found, so callers can set text on any field without null checks.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class RechargeRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvRecordPayOrderNo;

  @NonNull
  public final TextView tvRecordPayTime;

  @NonNull
  public final TextView tvRecordPayTypeName;

  @NonNull
  public final TextView tvRecordTitle;

  private RechargeRecordListItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvRecordPayOrderNo, @NonNull TextView tvRecordPayTime,
      @NonNull TextView tvRecordPayTypeName, @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.tvRecordPayOrderNo = tvRecordPayOrderNo;
    this.tvRecordPayTime = tvRecordPayTime;
    this.tvRecordPayTypeName = tvRecordPayTypeName;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even with a parent, so the parent argument only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.recharge_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeRecordListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the single error path, with id holding
    // the id that was not found.
    missingId: {
      id = R.id.tv_record_pay_order_no;
      TextView tvRecordPayOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPayOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_record_pay_time;
      TextView tvRecordPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPayTime == null) {
        break missingId;
      }

      id = R.id.tv_record_pay_type_name;
      TextView tvRecordPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is never among the four
      // children and is cast separately here.
      return new RechargeRecordListItemBinding((ShapeLinearLayout) rootView, tvRecordPayOrderNo,
          tvRecordPayTime, tvRecordPayTypeName, tvRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
