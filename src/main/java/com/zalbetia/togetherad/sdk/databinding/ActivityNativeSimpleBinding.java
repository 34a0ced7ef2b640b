/*
 * Binds the activity_native_simple layout. inflate builds the tree, and bind checks for and
 * collects the ad container, the request button, btnShow1, btnShow2, btnShow4, btnShow5, the
 * scroll view and the log text. It stores them, together with the LinearLayout root, in final
 * fields. bind stops at the first child it cannot find, so a binding it returns has every field
 * set to a view found under the root.
 */
package com.zalbetia.togetherad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbetia.togetherad.sdk.R;

public final class ActivityNativeSimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final Button btnShow1;

  @NonNull
  public final Button btnShow2;

  @NonNull
  public final Button btnShow4;

  @NonNull
  public final Button btnShow5;

  @NonNull
  public final ScrollView infoScroll;

  @NonNull
  public final TextView logView;

  public ActivityNativeSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button btnRequest, @NonNull Button btnShow1,
      @NonNull Button btnShow2, @NonNull Button btnShow4, @NonNull Button btnShow5,
      @NonNull ScrollView infoScroll, @NonNull TextView logView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnRequest = btnRequest;
    this.btnShow1 = btnShow1;
    this.btnShow2 = btnShow2;
    this.btnShow4 = btnShow4;
    this.btnShow5 = btnShow5;
    this.infoScroll = infoScroll;
    this.logView = logView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, because attach is false. The root
    // is added through addView below only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_native_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the code after the block reports whichever
    // child failed first. For example, if btnShow2 is missing, btnShow4 and the later ids are
    // never searched, and the message ends with the btnShow2 resource name.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btnShow1;
      Button btnShow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShow1 == null) {
        break missingId;
      }

      id = R.id.btnShow2;
      Button btnShow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShow2 == null) {
        break missingId;
      }

      id = R.id.btnShow4;
      Button btnShow4 = ViewBindings.findChildViewById(rootView, id);
      if (btnShow4 == null) {
        break missingId;
      }

      id = R.id.btnShow5;
      Button btnShow5 = ViewBindings.findChildViewById(rootView, id);
      if (btnShow5 == null) {
        break missingId;
      }

      id = R.id.info;
      ScrollView infoScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoScroll == null) {
        break missingId;
      }

      id = R.id.log;
      TextView logView = ViewBindings.findChildViewById(rootView, id);
      if (logView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new ActivityNativeSimpleBinding((LinearLayout) rootView, adContainer, btnRequest,
          btnShow1, btnShow2, btnShow4, btnShow5, infoScroll, logView);
    }
    // getResourceName turns the int id into a package:type/entry string so the message is
    // readable. This runs only after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
