package com.belratia.app.app;

import dagger.hilt.android.HiltAndroidApp;

/**
 *    desc   : 清单里的 Application：Hilt 的根组件，逻辑在 AppApplication
 */
@HiltAndroidApp(AppApplication.class)
public class AppHiltApplication extends Hilt_AppHiltApplication {
}
