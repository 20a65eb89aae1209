package app.hey.startup;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import com.lorvodex.hey.renrinix.service.RenriNixService;
import com.lorvodex.hey.renrinix.session.PostSession;
import com.lorvodex.testkit.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.hey.notify.HeyNotifier;
import app.hey.notify.RedactServiceProvider;
import app.service.core.ServiceLocator;
import app.util.bus.EventBus;
import app.utils.rx.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.hey.renrinix.db.HeyDataBase;
import service.hey.api.HeyRouterService;

/**
 * The hey module's start-up (HeyStartup, run by the Application): it registers the hey router service and opens
 * the hey database; its cold-start post publishes again, through the post service, a hey whose post had failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HeyStartupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void startBackend() throws Exception {
        System.setProperty("lorvodex.uploader.dir", folder.newFolder("uploads").getPath());
    }

    @After
    public void stopBackend() {
        System.clearProperty("lorvodex.uploader.dir");
    }

    private static boolean heyDatabaseOpen() {
        try {
            return ServiceLocator.get(HeyDataBase.class) != null;
        } catch (IllegalStateException notYet) {
            return false;
        }
    }

    /** The failed hey's session id (empty: made when it is stored, "hey_" and the time). */
    private String sessionId = "";

    /** A hey whose post had failed (its record, status -1), and the post service as the system runs it when bound. */
    private void aHeyWhosePostFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(EventBus.getService(HeyRouterService.class) != null);
        waitFor(HeyStartupTest::heyDatabaseOpen);
        // the app's own cold-start post, queued on the serial thread at start, binds the post service first: its answer
        // (no service, until the mapping below) comes before this test's own cold-start post, which then binds again
        Completable.complete().subscribeOn(RxSchedulers.createScheduler()).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();

        File picture = folder.newFile("hey.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PostSession failed = new PostSession();
        failed.setMediaType(1);
        failed.setFilePath(picture.getPath());
        failed.setSessionId(sessionId);
        assertTrue(RedactServiceProvider.getService().isPublishing(failed));
        HeyNotifier.updateHeyStatus(failed.getSessionId(), -1);

        Intent bind = new Intent(app, RenriNixService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, RenriNixService.class),
                Robolectric.setupService(RenriNixService.class).onBind(bind));
    }

    @Test
    public void theColdStartPostPublishesAHeyWhosePostFailed() throws Exception {
        aHeyWhosePostFailed();
        HeyStartup.runColdStartPost(RuntimeEnvironment.getApplication());

        waitFor(() -> !backend.store.heys.isEmpty());
        assertEquals(1, backend.store.heys.get(0).get("type").getAsInt());
        assertTrue(backend.store.heys.get(0).get("width").getAsInt() > 0);
    }

    /** The app's own cold-start post (at its start) found nothing; a hey whose post failed since is posted when the network returns. */
    @Test
    public void aHeyThatFailedAfterTheColdStartIsPostedWhenTheNetworkReturns() throws Exception {
        aHeyWhosePostFailed();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        waitFor(() -> !backend.store.heys.isEmpty());
    }

    /** A hey whose post failed six days ago and whose picture is gone since (deleted from the gallery) is dropped at
     * start-up, as a failed post older than five days is (its record stayed for good, failing at each start). */
    @Test
    public void aFailedHeyWhosePictureIsGoneIsDroppedAfterFiveDays() throws Exception {
        sessionId = "hey_" + (System.currentTimeMillis() - 6L * 24 * 60 * 60 * 1000);
        aHeyWhosePostFailed();
        new File(folder.getRoot(), "hey.png").delete();
        HeyStartup.runColdStartPost(RuntimeEnvironment.getApplication());

        waitFor(() -> ServiceLocator.get(HeyDataBase.class).getDao().getByUserId(app.core.account.AccountManager
                .getUserAccount().getUserid()).stream().noneMatch(hey -> hey.getSessionId().equals(sessionId)));
    }
}
