// Stand-in for hjq's AndroidProject base library (com.hjq.base.action): wires clicks by view id to this listener.
package com.hjq.base.action;

import android.view.View;

import androidx.annotation.IdRes;

public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) view.setOnClickListener(this);
        }
    }

    @Override
    default void onClick(View view) {}
}
