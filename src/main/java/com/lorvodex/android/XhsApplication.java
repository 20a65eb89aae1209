package com.lorvodex.android;

import android.app.Application;

import com.lorvodex.matrix.noteguide.CapaNoteGuideManger;
import com.lorvodex.utils.XYUtilsCenter;

/**
 * The app's Application: runs the startup code of the parts that are in the build, in order.
 */
public class XhsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        XYUtilsCenter.init(this);
        CapaNoteGuideManger.INSTANCE.registerLifecycle(this);
    }
}
