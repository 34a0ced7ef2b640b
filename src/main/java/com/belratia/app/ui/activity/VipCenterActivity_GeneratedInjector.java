/*
 * Entry point installed in the activity component; Hilt_VipCenterActivity casts its generated
 * component to this type and calls injectVipCenterActivity to fill the activity's fields.
 */
package com.belratia.app.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VipCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipCenterActivity_GeneratedInjector {
  void injectVipCenterActivity(VipCenterActivity vipCenterActivity);
}
