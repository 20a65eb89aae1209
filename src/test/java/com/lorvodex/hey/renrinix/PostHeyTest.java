/*
 * Binds a real RenriNixService for the start-up's bind, waits for the hey database, then runs the
 * cold-start post. It opens the hey camera with permissions granted and taps the shoot button to
 * reach the editor, then posts from it. The tests then read what the Backend rule's store
 * received, check that the uploaded file lies in this test's temporary folder, and read the hey
 * back through HeyInteractRepository. A separate test opens IndexActivity on the follow link and
 * checks which fragment is visible.
 */
package com.lorvodex.hey.renrinix;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.hey.R;
import com.lorvodex.hey.heyshoot.TaltaNixActivity;
import com.lorvodex.hey.taltanix.TaltaNixPresenter;
import com.lorvodex.hey.taltanix.text.HeyStickerEditTextLayout;
import com.lorvodex.hey.renrinix.service.RenriNixService;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Screens;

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
import java.util.ArrayList;
import java.util.List;

import app.core.account.AccountManager;
import app.hey.interact.model.HeyInteractRepository;
import app.hey.startup.HeyStartup;
import app.service.core.ServiceLocator;
import com.lorvodex.hey.renrinix.db.HeyDataBase;

/**
 * Posting a hey: the app's start-up (HeyStartup, from the Application: its cold-start post) binds the hey post
 * service RenriNixService;
 * a picture shot in the hey camera and posted from the editor (signed in) is uploaded through the service and published to
 * the backend stand-in, where the user's hey list (HeyInteractRepository.getHeyList) reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostHeyTest {
    /**
     * Each test gets a fresh folder, which JUnit deletes afterwards. It serves as the uploader's
     * directory, so the assertions can tell a real upload from any other file.
     */
    @Rule
    public TemporaryFolder uploads = new TemporaryFolder();

    /**
     * The Backend rule is already signed in, so posting runs as a signed-in user without a
     * separate sign-in step.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();

    @Before
    public void startBackend() throws Exception {
        // Rules are applied before @Before methods run, so the temporary folder already exists
        // when its path is published here.
        System.setProperty("lorvodex.uploader.dir", uploads.getRoot().getPath());
    }

    @After
    public void stopBackend() {
        // The property is cleared so a later test does not inherit the path of a folder that has
        // since been deleted.
        System.clearProperty("lorvodex.uploader.dir");
    }

    /**
     * Serves as a waitFor predicate: it reports whether ServiceLocator has a HeyDataBase yet. The
     * IllegalStateException thrown before registration counts as "not yet" rather than failing the
     * test.
     */
    static boolean heyDatabaseOpen() {
        try {
            return ServiceLocator.get(HeyDataBase.class) != null;
        } catch (IllegalStateException notYet) {
            return false;
        }
    }

    /** The start-up with the post service bound, the hey camera opened and a picture shot: the editor on it. */
    private static TaltaNixActivity shootAPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Pending start-up work on the main looper runs first, before the service binding is
        // registered.
        shadowOf(Looper.getMainLooper()).idle();
        // the system runs the post service when the start-up binds it
        Intent bind = new Intent(app, RenriNixService.class);
        // Once registered, a bindService call with this intent connects to the binder of a
        // RenriNixService built by Robolectric. Without it, the start-up's bind would reach no
        // service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, RenriNixService.class),
                Robolectric.setupService(RenriNixService.class).onBind(bind));
        // The cold-start post is run only after the hey database is registered.
        waitFor(PostHeyTest::heyDatabaseOpen);
        HeyStartup.runColdStartPost(app);
        // With these permissions granted, the camera can preview without a permission prompt.
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent link = Routers.build("xhsdiscover://hey_post").withString("router_hey_param_source", "test").getIntent(app);
        TaltaNixActivity camera = Robolectric.buildActivity(TaltaNixActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View shoot = camera.findViewById(R.id.hey_shoot_button);
        long down = SystemClock.uptimeMillis();
        // A down and an up event 50 ms apart at the same point make a short tap rather than a held
        // press.
        shoot.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        shoot.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        // The editor fragment appears asynchronously after the capture, so waitFor polls until it
        // exists and is added.
        waitFor(() -> camera.getEditFragment() != null && camera.getEditFragment().isAdded());
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    @Test
    public void aHeyPostedFromTheCameraIsUploadedAndPublished() throws Exception {
        TaltaNixActivity camera = shootAPicture();
        camera.getEditFragment().requireView().findViewById(R.id.hey_post_button).performClick();

        // The store's hey list stays empty until the post reaches the backend, so its first entry
        // is this post.
        waitFor(() -> !backend.store.heys.isEmpty());
        JsonObject hey = backend.store.heys.get(0);
        // The published hey is expected to have type 1 for the photo taken.
        assertEquals(1, hey.get("type").getAsInt());
        // File(URI) throws IllegalArgumentException for a URI that is not a file URI, so a
        // non-file url also fails the test.
        File uploaded = new File(java.net.URI.create(hey.get("url").getAsString()));
        assertTrue(uploaded.isFile() && uploaded.getPath().startsWith(uploads.getRoot().getPath()));

        List<HeyItem> mine = new ArrayList<>();
        // The repository's list may arrive asynchronously, so the items are collected into a list
        // and polled below rather than read right after subscribe.
        new HeyInteractRepository().getHeyList(AccountManager.getUserInfo().getUserid(), "", 0, "", 0L)
                .subscribe(mine::addAll);
        waitFor(() -> !mine.isEmpty());
        // The first listed hey carries the same id as the hey the backend stored.
        assertEquals(hey.get("id").getAsString(), mine.get(0).getId());
    }

    /** A text sticker on the picture: the editor posts the picture composed with it (post_pic_*.png), uploaded and published. */
    @Test
    public void aHeyWithATextStickerIsUploadedAndPublished() throws Exception {
        TaltaNixActivity camera = shootAPicture();
        TaltaNixPresenter presenter = (TaltaNixPresenter) camera.getEditFragment().getPresenter();
        // The text sticker is added only once the editor holds the captured bitmap.
        waitFor(() -> presenter.getCaptureBitmap() != null);
        View editor = camera.getEditFragment().requireView();
        editor.findViewById(R.id.button_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((HeyStickerEditTextLayout) editor.findViewById(R.id.eidt_richtext_edittext)).setContent(new SpannableStringBuilder("Hi"));
        editor.findViewById(R.id.edit_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The post button is tapped after the sticker is confirmed, so the upload is expected to
        // include it.
        editor.findViewById(R.id.hey_post_button).performClick();

        waitFor(() -> !backend.store.heys.isEmpty());
        File uploaded = new File(java.net.URI.create(backend.store.heys.get(0).get("url").getAsString()));
        assertTrue(uploaded.isFile() && uploaded.getPath().startsWith(uploads.getRoot().getPath()));
    }

    /** After a post the hey editor opens the follow feed by exampleapp://home/follow (TaltaNixFragment.refreshLayout). */
    @Test
    public void theFollowLinkAfterAPostOpensTheLaunchersFollowTab() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = Routers.build("exampleapp://home/follow").getIntent(app);
        com.lorvodex.android.index.IndexActivity home = Robolectric.buildActivity(com.lorvodex.android.index.IndexActivity.class, link).setup().get();
        // The loop keeps the last visible fragment. If none is visible, shown stays null and the
        // instanceof check below fails.
        androidx.fragment.app.Fragment shown = null;
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                shown = page;
            }
        }
        assertTrue(shown instanceof com.lorvodex.matrix.v2.follow.facede.FollowFragment);
    }
}
