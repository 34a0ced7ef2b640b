/*
 * Binds the activity_native_recyclerview layout, whose root is itself a RecyclerView. inflate
 * builds the layout and bind wraps the root with no child lookup, so rootView and contentList hold
 * the same view object.
 */
package com.zalbetia.togetherad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalbetia.togetherad.sdk.R;

public final class ActivityNativeRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView contentList;

  public ActivityNativeRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_native_recyclerview, parent, false);
    // Passing true for attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeRecyclerviewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before either
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Both casts require the root to be a RecyclerView; any other view type throws
    // ClassCastException.
    RecyclerView contentList = (RecyclerView) rootView;

    return new ActivityNativeRecyclerviewBinding((RecyclerView) rootView, contentList);
  }
}
