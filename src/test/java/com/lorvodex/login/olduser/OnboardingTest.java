/*
 * Fills the signed-in backend's store with three interest tags and a minimum pick of two, then
 * drives the returning-user screen. The test waits for the list, checks that confirm starts
 * disabled, taps two tags, checks that confirm is enabled with the finish text, then confirms and
 * reads the followed tags back from the same store. Setup runs before the activity is built, so
 * the screen's tag request already sees the tags.
 */
package com.lorvodex.login.olduser;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.login.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Returning user's interests: the screen lists the backend's tags under a title; confirm stays off
 * until the least number is picked; confirming follows the picked tags and closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OnboardingTest {
    /**
     * A fresh signed-in backend is made for each test, and its store is shared by the setup and
     * the final assertion.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();

    @Before
    public void startBackend() throws Exception {
        Store store = backend.store;
        String[] names = {"美食", "旅行", "穿搭"};
        // The ids come out as tag0, tag1 and tag2, in this array's order, which is the order the
        // followed_tags assertion expects.
        for (int i = 0; i < names.length; i++) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", "tag" + i);
            tag.addProperty("name", names[i]);
            tag.addProperty("type", "interest");
            tag.addProperty("emoji_url", "");
            store.tags.add(tag);
        }
        // With a minimum of two, confirm stays disabled until a second tag is picked.
        store.tagSelectMin = 2;
    }

    @Test
    public void returningUserPicksAndFollowsInterests() throws Exception {
        OldUserSelectActivity screen = Robolectric.buildActivity(OldUserSelectActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.oldUserContainer)).getChildAt(0);
        // Three tags give four rows, so one row is not a tag and tags start at adapter position 1:
        // tapping positions 1 and 2 picks tag0 and tag1. The wait also needs position 2 bound so
        // both taps reach a view.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(2) != null);
        TextView confirm = screen.findViewById(R.id.confirmInterestBtn);
        assertFalse(confirm.isEnabled());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Running the main looper applies the selection updates posted after the taps before
        // confirm's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isEnabled());
        assertEquals(screen.getString(R.string.login_finish), confirm.getText().toString());

        confirm.performClick();
        // Following the tags is asynchronous, so the test waits for the screen to finish before it
        // reads the result code.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonArray followed = backend.store.me().getAsJsonArray("followed_tags");
        // Comparing the exact JSON checks both the order and that tag2 was not followed.
        assertEquals("[\"tag0\",\"tag1\"]", followed.toString());
    }
}
