/*
 * Binds the list_item_main layout. inflate builds a LinearLayout root holding the text1 and text2
 * text views, and bind resolves the two by id and keeps them in final fields. bind throws when
 * either view is absent.
 */
package com.zalbetia.togetherad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetia.togetherad.sdk.R;

public final class ListItemMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  public ListItemMainBinding(@NonNull LinearLayout rootView, @NonNull TextView text1View,
      @NonNull TextView text2View) {
    this.rootView = rootView;
    this.text1View = text1View;
    this.text2View = text2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a parent, when given, provides only layout params. The item is added
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainBinding bind(@NonNull View rootView) {
    int id;
    // text1 is checked before text2. If both are missing, id stays at text1 and the message names
    // text1.
    missingId: {
      id = R.id.text1;
      TextView text1View = ViewBindings.findChildViewById(rootView, id);
      if (text1View == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2View = ViewBindings.findChildViewById(rootView, id);
      if (text2View == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ListItemMainBinding((LinearLayout) rootView, text1View, text2View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
