/*
 * Drives a chat page for a peer whose profile record in the test store carries one folded bottom
 * menu holding one link entry, then follows that menu path by clicks. The test seeds the store,
 * builds the chat intent through the router, starts the activity and waits until the menu row has
 * bound the folded entry's label. It then shows the menu row, opens the folded entry and taps the
 * link entry inside the newest popup window. The helpers share no state: laidOut gives the
 * RecyclerView a fixed size so it binds rows, text finds a label and clickable climbs to the view
 * that takes the tap.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.im.R;
import com.lorvodex.matrix.v2.profile.newpage.NewOtherUserActivity;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An account's chat menus: the peer's bottom menus (from the backend stand-in) show in the menu row; a folded menu
 * opens its sub-menu above it (ChatPopupMenu), and a link entry there opens its link and closes the sub-menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatBottomMenuTest {
    /**
     * A fresh signed-in backend for each test, whose store is seeded below before the page opens.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Test
    public void aFoldedMenuOpensItsEntries() throws Exception {
        // The peer record holds one FOLD entry labelled Services, whose child_bottoms list holds
        // one LINK entry with an empty child list. Only that link's target decides which page
        // opens.
        store.users.put("shop1", JsonParser.parseString("{\"userid\":\"shop1\",\"nickname\":\"Shop\",\"bottom_config\":[{\"id\":\"m1\","
                + "\"type\":\"FOLD\",\"display_text\":\"Services\",\"child_bottoms\":[{\"id\":\"m2\",\"type\":\"LINK\","
                + "\"display_text\":\"Our founder\",\"link\":\"xhsdiscover://other_user_page?uid=u5\",\"child_bottoms\":[]}]}]}")
                .getAsJsonObject());
        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "shop1").withString("nickname", "Shop")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        RecyclerView menus = page.findViewById(R.id.menuRecyclerView);
        // Rows bind only once the RecyclerView has a size, so each poll lays it out again before
        // looking for the label.
        waitFor(() -> text(laidOut(menus), "Services") != null);
        // The bottom bar is switched to its menu row before the folded entry is tapped.
        page.findViewById(R.id.menuView).performClick();
        // The label itself may carry no listener, so the tap goes to its nearest ancestor that has
        // one.
        clickable(text(menus, "Services")).performClick();

        // The sub-menu is taken as the popup window the application shadow recorded last, so no
        // other popup may open between the two taps.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickable(text(popup.getContentView(), "Our founder")).performClick();

        // Both effects of the single tap on the link entry are checked: the profile page was
        // started and the popup is no longer showing.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(NewOtherUserActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    /**
     * Measures and lays out the view at exactly 1080 by 200 pixels, which gives the row room to
     * bind its labels.
     */
    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 200);
        return view;
    }

    /** The view or its nearest ancestor that has a click listener. */
    private static View clickable(View view) {
        // Checks the view and then its parents, one level at a time, until one has a click
        // listener.
        return view.hasOnClickListeners() ? view : clickable((View) view.getParent());
    }

    private static TextView text(View view, String text) {
        return withText(view, text, false);
    }
}
