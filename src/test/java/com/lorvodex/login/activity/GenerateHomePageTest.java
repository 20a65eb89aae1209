/*
 * Seeds HomeDataManager with four channels and two cards, sets a register step name and subscribes
 * to the login-state subject, then builds GenerateHomePageActivity. Right after create, the tile
 * row must hold c0, c1 and f0, and nothing may have been emitted yet. After the lifecycle reaches
 * visible and 5000 ms of main-looper time pass, the row must hold c2, c3 and f1. By then exactly
 * one enabled SwitchEvent must have been emitted and the register step name must be empty.
 */
package com.lorvodex.login.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.login.common.ActivityNames;
import app.login.core.HomeDataManager;
import app.login.core.LoginStore;
import app.login.model.SwitchEvent;
import app.share.mapping.ShareMenu;
import io.reactivex.observers.TestObserver;

/**
 * Building the personalised home (nothing in the code opens the screen): the onboarding's stored channels and
 * friends show as three tiles, then the next three; at the end the login state is told (logged in) and the
 * register step is cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GenerateHomePageTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    /**
     * Reads the text of the child at index 1 of each tile into a set, so tile order is not
     * checked; each tile must be a ViewGroup whose second child is a TextView, or the casts throw.
     */
    private static Set<String> tileNames(ViewGroup row) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(((TextView) ((ViewGroup) row.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return names;
    }

    @Test
    public void tilesShowTheStoredHomeThenTheLoginStateIsTold() throws Exception {
        HomeDataManager.INSTANCE.addLabels(Arrays.asList(new ShareMenu.ShareChannel("c0", ""),
                new ShareMenu.ShareChannel("c1", ""), new ShareMenu.ShareChannel("c2", ""),
                new ShareMenu.ShareChannel("c3", "")));
        // Polls until all four channels are readable from getHomeData before adding cards, so the
        // screen later reads the complete seeded set.
        waitFor(() -> HomeDataManager.INSTANCE.getHomeData().getChannels().size() == 4);
        HomeDataManager.INSTANCE.addCards(Arrays.asList(new ShareMenu.ShareItem("f0", ""), new ShareMenu.ShareItem("f1", "")));
        waitFor(() -> HomeDataManager.INSTANCE.getHomeData().getItems().size() == 2);
        // A non-empty step name is set here so that the final assertion proves the screen cleared
        // it.
        LoginStore.INSTANCE.setRegisterStepName("SELECT_INTEREST_TAG_VIEW");
        // Subscribing before the activity is built means any emission made during create or later
        // is recorded.
        TestObserver<SwitchEvent> told = ActivityNames.getLoginStateSubject().test();

        ActivityController<GenerateHomePageActivity> controller = Robolectric.buildActivity(GenerateHomePageActivity.class).create();
        ViewGroup row = controller.get().findViewById(R.id.mItemContainerLL);
        assertEquals(new HashSet<>(Arrays.asList("c0", "c1", "f0")), tileNames(row));
        // Create alone must not tell the login state; the one emission comes only after the screen
        // starts and time passes.
        told.assertNoValues();
        controller.start().resume().visible();

        // Advancing 5000 ms of simulated main-looper time runs the delayed work that swaps in the
        // next three tiles and emits the login state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(new HashSet<>(Arrays.asList("c2", "c3", "f1")), tileNames(row));
        assertEquals(1, told.valueCount());
        assertTrue(told.values().get(0).getEnabled());
        assertEquals("", LoginStore.INSTANCE.getRegisterStepName());
    }
}
