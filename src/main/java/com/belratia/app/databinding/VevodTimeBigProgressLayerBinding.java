/*
 * Wraps the vevod_time_big_progress_layer layout: a RelativeLayout root holding two seek bars, two
 * nested RelativeLayouts and two AppCompatTextViews, each exposed as a typed final field.
 * Inflation always goes through bind. bind resolves all six children in a fixed order and either
 * returns a fully populated instance or throws with the first id it could not find.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belratia.app.R;
import com.belratia.app.widget.video.layer.CustomMediaSeekBar;

public final class VevodTimeBigProgressLayerBinding implements ViewBinding {
  /**
   * Root RelativeLayout returned by getRoot. rlSerieBehaviorLayer and rlVevodBigSeekBar are
   * separate descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under cm_seek_bar must be a CustomMediaSeekBar or a subclass. findChildViewById
   * returns an unchecked generic type, so a mismatch surfaces as ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final CustomMediaSeekBar cmSeekBar;

  @NonNull
  public final RelativeLayout rlSerieBehaviorLayer;

  @NonNull
  public final RelativeLayout rlVevodBigSeekBar;

  @NonNull
  public final AppCompatTextView tvPlayerViewPlayTime;

  @NonNull
  public final AppCompatTextView tvPlayerViewTotalTime;

  @NonNull
  public final SeekBar vevodBigSeekBar;

  private VevodTimeBigProgressLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomMediaSeekBar cmSeekBar, @NonNull RelativeLayout rlSerieBehaviorLayer,
      @NonNull RelativeLayout rlVevodBigSeekBar, @NonNull AppCompatTextView tvPlayerViewPlayTime,
      @NonNull AppCompatTextView tvPlayerViewTotalTime, @NonNull SeekBar vevodBigSeekBar) {
    this.rootView = rootView;
    this.cmSeekBar = cmSeekBar;
    this.rlSerieBehaviorLayer = rlSerieBehaviorLayer;
    this.rlVevodBigSeekBar = rlVevodBigSeekBar;
    this.tvPlayerViewPlayTime = tvPlayerViewPlayTime;
    this.tvPlayerViewTotalTime = tvPlayerViewTotalTime;
    this.vevodBigSeekBar = vevodBigSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VevodTimeBigProgressLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VevodTimeBigProgressLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent. The
    // parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.vevod_time_big_progress_layer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VevodTimeBigProgressLayerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id on that view. For example, with
    // rl_vevod_big_seekBar and vevod_big_seekBar both missing, rl_vevod_big_seekBar is reported,
    // because it is checked third and the other last.
    missingId: {
      id = R.id.cm_seek_bar;
      CustomMediaSeekBar cmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cmSeekBar == null) {
        break missingId;
      }

      id = R.id.rl_serie_behavior_layer;
      RelativeLayout rlSerieBehaviorLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSerieBehaviorLayer == null) {
        break missingId;
      }

      id = R.id.rl_vevod_big_seekBar;
      RelativeLayout rlVevodBigSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rlVevodBigSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_player_view_play_time;
      AppCompatTextView tvPlayerViewPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_player_view_total_time;
      AppCompatTextView tvPlayerViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewTotalTime == null) {
        break missingId;
      }

      id = R.id.vevod_big_seekBar;
      SeekBar vevodBigSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vevodBigSeekBar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new VevodTimeBigProgressLayerBinding((RelativeLayout) rootView, cmSeekBar,
          rlSerieBehaviorLayer, rlVevodBigSeekBar, tvPlayerViewPlayTime, tvPlayerViewTotalTime,
          vevodBigSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
