package com.lorvodex.android;

import android.app.Application;

import com.lorvodex.matrix.noteguide.CapaNoteGuideManger;
import app.login.state.BoardSheetModule;
import com.lorvodex.utils.XYUtilsCenter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * The app's Application: runs the startup code of the parts that are in the build, in order.
 */
public class XhsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        XYUtilsCenter.init(this);
        // the signed-in account read from the device before any screen: screens restored in a new process read its fields
        app.core.account.AccountManager.getUserAccount();
        // the rate-the-app counts are kept per app version, read through the Application it holds
        app.score.AppContext.INSTANCE.setApp(this);
        // image loading for the drawee views (Java heap buffers and decoders: no native libraries here)
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);
        CapaNoteGuideManger.INSTANCE.registerLifecycle(this);
        // the page on screen, for the login trackers' default router
        registerActivityLifecycleCallbacks(BoardSheetModule.instance);
        // the hey module: its router service (HeyRouterService, which opens xhsdiscover://hey/hey_id), its database
        // (in the background) and its start-up (lifecycle callbacks, posting the heys still waiting)
        app.hey.startup.HeyStartup.registerHeyRouter(this, new android.os.Bundle(), 0);
        app.util.bus.EventBus.getService(service.hey.api.HeyRouterService.class).onAsynCreate(this);
        app.util.bus.EventBus.getService(service.hey.api.HeyRouterService.class).onAppCreate(this);
        // kids mode: the time the app spends in the foreground counts towards the day's use (ValraNixLifecycle)
        app.valranix.core.ValraNixLifecycle.INSTANCE.onCreate(this);
    }
}
