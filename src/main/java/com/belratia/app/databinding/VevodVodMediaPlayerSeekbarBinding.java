/*
 * Wraps the vevod_vod_media_player_seekbar layout, whose root view is itself the SeekBar, so bind
 * needs no child lookup.
 */
package com.belratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belratia.app.R;

public final class VevodVodMediaPlayerSeekbarBinding implements ViewBinding {
  @NonNull
  private final SeekBar rootView;

  @NonNull
  public final SeekBar vevodSeekBar;

  /**
   * rootView and vevodSeekBar end up as the same object, because bind passes one view for both.
   */
  private VevodVodMediaPlayerSeekbarBinding(@NonNull SeekBar rootView,
      @NonNull SeekBar vevodSeekBar) {
    this.rootView = rootView;
    this.vevodSeekBar = vevodSeekBar;
  }

  @Override
  @NonNull
  public SeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static VevodVodMediaPlayerSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VevodVodMediaPlayerSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the SeekBar, not the parent, comes back to bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vevod_vod_media_player_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VevodVodMediaPlayerSeekbarBinding bind(@NonNull View rootView) {
    // Null input fails here with the message "rootView"; a non-SeekBar root fails instead at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so the field is the root itself, and its id is never checked.
    SeekBar vevodSeekBar = (SeekBar) rootView;

    return new VevodVodMediaPlayerSeekbarBinding((SeekBar) rootView, vevodSeekBar);
  }
}
