package com.lorvodex.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.lorvodex.net.api.XhsApi;
import com.lorvodex.stubs.backend.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * The start command (README): under Robolectric, creates the Application from the manifest, launches the launcher,
 * or opens the deep link in -Dlink=... as the system opens a link from outside the app (LinkActivity) and shows its
 * screen, or starts the manifest activity of the class in -Dactivity=... with the string extras -Dextra.KEY=VALUE, and
 * saves a PNG of its screen as target/screen.png (-Dscreen=FILE for another file).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // the backend stand-in (stubs/), which XhsApi reaches through the setting lorvodex.api.base
        StandInServer backend = StandInServer.withAllEndpoints();
        System.setProperty(XhsApi.BASE_URL_SETTING, backend.start(0));
        try {
            String link = System.getProperty("link", "");
            String screen = System.getProperty("activity", "");
            Activity activity = screen.isEmpty() ? launch(link.isEmpty() ? null : link) : launchClass(screen, System.getProperties());
            ShadowLooper.idleMainLooper();
            File out = new File(System.getProperty("screen", System.getProperty("app.outdir", "target") + "/screen.png"));
            save(activity.getWindow().getDecorView(), out);
            System.out.println("Started " + activity.getClass().getName() + "; screen saved to " + out.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** The launcher, or the activity that handles {@code link}. */
    static Activity launch(String link) throws ClassNotFoundException {
        Intent intent = link == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalArgumentException("No activity of the manifest handles " + intent);
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // a link goes to LinkActivity, which opens the link's screen through Routers' table and closes: that screen shows
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (link != null && opened == null) {
            throw new IllegalArgumentException("No screen of the Routers table opens " + link);
        }
        if (link != null && activity.isFinishing()) {
            Class<? extends Activity> screen = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, opened).setup().get();
        }
        return activity;
    }

    /** The manifest activity of that class, started by an explicit intent as the system starts one, with the string
     * extras of the settings named extra.KEY. */
    static Activity launchClass(String name, Properties settings) throws ClassNotFoundException {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (String key : settings.stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring("extra.".length()), settings.getProperty(key));
            }
        }
        if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
            throw new IllegalArgumentException("No activity of the manifest is " + name);
        }
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    static void save(View root, File out) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 360;
        int height = root.getHeight() > 0 ? root.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
