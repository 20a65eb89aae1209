package com.lorvodex.matrix.telmero.widgets;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.testkit.Backend;

import app.experiment.ConfigGetter;
import app.explore.guide.CardGuideView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The explore feed's tip guide (UserTipClickGuideManager, which the explore view sets up as it is created): with the
 * experiment tip_note_item on, once the recommend channel's notes show, the guide covers the screen over a note card
 * once, and is marked shown so it does not come again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExploreTipGuideTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void fillStore() throws Exception {
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u2");
        author.addProperty("nickname", "Lena");
        backend.store.users.put("u2", author);
        for (String id : new String[] {"n1", "n2"}) {
            JsonObject note = new JsonObject();
            note.addProperty("id", id);
            note.addProperty("title", "Note " + id);
            note.addProperty("type", "normal");
            note.addProperty("user_id", "u2");
            backend.store.notes.add(note);
        }
        System.setProperty(ConfigGetter.PROPERTY_PREFIX + "tip_note_item", "1");
        // The broadcast manager is one per process and Robolectric keeps it from test to test: an earlier test's
        // launcher, never destroyed, would keep its explore view's guide manager registered and take the broadcast.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void experimentOff() {
        System.clearProperty(ConfigGetter.PROPERTY_PREFIX + "tip_note_item");
    }

    private static int guides(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int guides = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof CardGuideView) {
                guides++;
            }
        }
        return guides;
    }

    @Test
    public void theGuideShowsOnceOverTheExploreFeedAndIsMarkedShown() throws Exception {
        assertTrue(UserTipClickGuideManager.Companion.shouldShowGuide());
        // The launcher opens on the explore page (a tap on its tab would be a second tap: a refresh).
        Activity launcher = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView feed = launcher.findViewById(R.id.mLoadMoreRecycleView);
        waitFor(() -> feed.getAdapter() != null && ((MultiTypeAdapter) feed.getAdapter()).getItems().size() > 2);
        // The guide is shown 250 ms after the feed asks for it: the clock moves on once, then what is due runs (the
        // guide's bounce animation loops for as long as it shows, so the looper is not run frame by frame).
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, guides(launcher));
        assertTrue(UserTipClickGuideManager.Companion.isGuideShown());
        assertFalse(UserTipClickGuideManager.Companion.shouldShowGuide());
    }
}
