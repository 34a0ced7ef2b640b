/*
 * View binding for a FrameLayout holding a StatusLayout, a SmartRefreshLayout and a RecyclerView.
 * inflate loads the layout and hands the root to bind. bind looks up each child by id in a fixed
 * order and returns the binding only when all three are found. If one is missing, it throws
 * NullPointerException naming the resource of the first missing id. The three fields are set once
 * in the constructor and never change.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.belratia.app.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StatusRefreshRecyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusLayout hlFishPondHint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassifyDramaSerieList;

  private StatusRefreshRecyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StatusLayout hlFishPondHint, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvClassifyDramaSerieList) {
    this.rootView = rootView;
    this.hlFishPondHint = hlFishPondHint;
    this.refreshLayout = refreshLayout;
    this.rvClassifyDramaSerieList = rvClassifyDramaSerieList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusRefreshRecyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusRefreshRecyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from a non-null parent; it
    // is attached below only when asked.
    View root = inflater.inflate(R.layout.status_refresh_recy_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusRefreshRecyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so at the break id names the missing view; if
    // refresh_layout is absent, the message carries its resource name.
    missingId: {
      id = R.id.hl_fish_pond_hint;
      // ViewBindings.findChildViewById searches the root's descendants by id and returns null
      // rather than throwing when there is no match.
      StatusLayout hlFishPondHint = ViewBindings.findChildViewById(rootView, id);
      if (hlFishPondHint == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_classify_drama_serie_list;
      RecyclerView rvClassifyDramaSerieList = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyDramaSerieList == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast throws if the root is not a
      // FrameLayout.
      return new StatusRefreshRecyLayoutBinding((FrameLayout) rootView, hlFishPondHint,
          refreshLayout, rvClassifyDramaSerieList);
    }
    // getResourceName turns the numeric id into a package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
