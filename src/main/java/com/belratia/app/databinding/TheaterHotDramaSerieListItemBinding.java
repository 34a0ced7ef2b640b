/*
 * Wraps the theater_hot_drama_serie_list_item layout so callers reach its ten child views through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * resolves every child once, in a fixed order, and builds the instance only when all are found;
 * otherwise it throws with the first missing id. The object holds nothing but these view
 * references, so it stays valid for as long as that view tree lives.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class TheaterHotDramaSerieListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, while each child
   * view is a public final field that bind has already checked for null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivCoverItem;

  @NonNull
  public final ImageView ivHotDramaTip;

  @NonNull
  public final ImageView ivPlayletSelect;

  @NonNull
  public final LinearLayout llChoicenessTag;

  @NonNull
  public final ShapeRelativeLayout rlPlayletSelectMask;

  @NonNull
  public final TextView tvChoicenessTag1;

  @NonNull
  public final TextView tvChoicenessTag2;

  @NonNull
  public final TextView tvChoicenessTitleItem;

  @NonNull
  public final TextView tvDramaFinishedState;

  @NonNull
  public final TextView tvWatchUpEpisodes;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private TheaterHotDramaSerieListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivCoverItem, @NonNull ImageView ivHotDramaTip,
      @NonNull ImageView ivPlayletSelect, @NonNull LinearLayout llChoicenessTag,
      @NonNull ShapeRelativeLayout rlPlayletSelectMask, @NonNull TextView tvChoicenessTag1,
      @NonNull TextView tvChoicenessTag2, @NonNull TextView tvChoicenessTitleItem,
      @NonNull TextView tvDramaFinishedState, @NonNull TextView tvWatchUpEpisodes) {
    this.rootView = rootView;
    this.ivCoverItem = ivCoverItem;
    this.ivHotDramaTip = ivHotDramaTip;
    this.ivPlayletSelect = ivPlayletSelect;
    this.llChoicenessTag = llChoicenessTag;
    this.rlPlayletSelectMask = rlPlayletSelectMask;
    this.tvChoicenessTag1 = tvChoicenessTag1;
    this.tvChoicenessTag2 = tvChoicenessTag2;
    this.tvChoicenessTitleItem = tvChoicenessTitleItem;
    this.tvDramaFinishedState = tvDramaFinishedState;
    this.tvWatchUpEpisodes = tvWatchUpEpisodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheaterHotDramaSerieListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheaterHotDramaSerieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because LayoutInflater returns the parent, not the new root, when it
    // attaches. bind needs the layout's own root, so attaching is done by addView below. Passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.theater_hot_drama_serie_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheaterHotDramaSerieListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so only the first missing
    // view is reported. If tv_choiceness_tag_1 and tv_choiceness_title_item were both absent, the
    // message would name tv_choiceness_tag_1, which is checked earlier.
    missingId: {
      id = R.id.iv_cover_item;
      ImageFilterView ivCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverItem == null) {
        break missingId;
      }

      id = R.id.iv_hot_drama_tip;
      ImageView ivHotDramaTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHotDramaTip == null) {
        break missingId;
      }

      id = R.id.iv_playlet_select;
      ImageView ivPlayletSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayletSelect == null) {
        break missingId;
      }

      id = R.id.ll_choiceness_tag;
      LinearLayout llChoicenessTag = ViewBindings.findChildViewById(rootView, id);
      if (llChoicenessTag == null) {
        break missingId;
      }

      id = R.id.rl_playlet_select_mask;
      ShapeRelativeLayout rlPlayletSelectMask = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayletSelectMask == null) {
        break missingId;
      }

      id = R.id.tv_choiceness_tag_1;
      TextView tvChoicenessTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicenessTag1 == null) {
        break missingId;
      }

      id = R.id.tv_choiceness_tag_2;
      TextView tvChoicenessTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicenessTag2 == null) {
        break missingId;
      }

      id = R.id.tv_choiceness_title_item;
      TextView tvChoicenessTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicenessTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_Drama_finished_state;
      TextView tvDramaFinishedState = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaFinishedState == null) {
        break missingId;
      }

      id = R.id.tv_watch_up_episodes;
      TextView tvWatchUpEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchUpEpisodes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TheaterHotDramaSerieListItemBinding((ConstraintLayout) rootView, ivCoverItem,
          ivHotDramaTip, ivPlayletSelect, llChoicenessTag, rlPlayletSelectMask, tvChoicenessTag1,
          tvChoicenessTag2, tvChoicenessTitleItem, tvDramaFinishedState, tvWatchUpEpisodes);
    }
    // getResourceName returns the full package:type/entry name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
