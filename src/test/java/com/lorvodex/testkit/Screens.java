package com.lorvodex.testkit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.pages.NoteDetailV2Page;
import com.lorvodex.pages.PageExtensionsKt;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Destroys after the test the activities it created and left alive ({@code @Rule public final Screens screens = new
 * Screens();}; {@link Backend} does it too). Else they stay subscribed to the app's static subjects (AccountManager's
 * login state) and react in later tests: 22b03e70, left explore pages reloaded on each later sign-in and toasted
 * 'no more notes' into other tests. {@link #noteLink} builds the link the note cards send for the note page.
 */
public final class Screens extends ExternalResource implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> created = new ArrayList<>();

    /** The link the app's note cards send for the note page: a NoteDetailV2Page from the source, with the card. */
    public static Intent noteLink(String noteId, String source, NoteItemBean card) {
        NoteDetailV2Page page = new NoteDetailV2Page(noteId, source, null, null, null, null, null, null, null, null,
                null, card, false, 6140, null);
        return Routers.build(page.getUrl(), PageExtensionsKt.toBundle(page)).getIntent(RuntimeEnvironment.getApplication());
    }

    /** Grants the permissions the screen asks for, as the user would; a device offers only those the manifest declares. */
    public static void grant(String... permissions) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        List<String> declared = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String permission : permissions) {
            org.junit.Assert.assertTrue(permission + " is not declared", declared.contains(permission));
        }
        org.robolectric.Shadows.shadowOf(app).grantPermissions(permissions);
    }

    @Override
    protected void before() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void after() {
        for (int i = created.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = ReflectionHelpers.getField(Shadow.extract(created.get(i)), "controller");
            if (controller != null) {
                controller.close();
            }
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
