/*
 * Exercises the fans page, opened through its router link, against the Backend rule's store.
 * startBackend adds three users whose fstatus decides whether they count as the viewer's fans, and
 * addIronFans adds further users referenced from the signed-in user's "iron_fans". fans() narrows
 * the adapter's items to BaseUserBean entries; tests wait on its size, then lay out or scroll the
 * RecyclerView and read row views by adapter position. tapSeeMore reaches the iron-fans header
 * drawn by FansDecoration through a real draw pass and synthetic touches. The tests cover
 * follow-back, impressions, the viewer's own row on another user's list, paging of fans and iron
 * fans, and dividers on rebound rows.
 */
package com.lorvodex.matrix.v2.profile.fans;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.fans.utils.FansDecoration;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The signed-in user's fans list from its link (xhsdiscover://my_fans_page): the fans come from the backend stand-in;
 * following a fan back follows them there and the row shows both follow each other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FansListTest {
    /**
     * signedIn() makes store.me() the viewer whose fans the page lists by default.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    /**
     * A shortcut to the rule's store, filled in startBackend and read by the assertions.
     */
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        // Of these three users only u2 ("fans") and u3 ("both") are listed as fans; u4 ("none") is
        // left out.
        addUser("u2", "Lena", "fans");
        addUser("u3", "Omar", "both");
        addUser("u4", "Ines", "none");
    }

    /**
     * Writes a minimal user record; fstatus is the relation the list shows and that follow-back
     * changes.
     */
    private void addUser(String id, String nickname, String fstatus) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", fstatus);
        store.users.put(id, user);
    }

    /** Iron fans u10 onwards, count of them, none following back, on the signed-in user's own record. */
    private void addIronFans(int count) {
        JsonArray iron = new JsonArray();
        // Ids start at u10 so they cannot collide with u2 to u4; for example, a count of 25
        // creates u10 to u34.
        for (int i = 10; i < 10 + count; i++) {
            addUser("u" + i, "Iron " + i, "none");
            JsonObject fan = new JsonObject();
            fan.addProperty("user_id", "u" + i);
            iron.add(fan);
        }
        // Each entry is an object holding only "user_id", attached to the signed-in user's own
        // record.
        store.me().add("iron_fans", iron);
    }

    /** The signed-in user's fans page, opened from its link: its list. */
    private static RecyclerView openMyFans() {
        Intent link = Routers.build("xhsdiscover://my_fans_page").getIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(FansActivity.class, link).setup().get().findViewById(R.id.userfansListRecyclerView);
    }

    private static List<BaseUserBean> fans(RecyclerView list) {
        List<BaseUserBean> fans = new ArrayList<>();
        // Non-BaseUserBean items are skipped, so the result's indices are fan indices, which can
        // differ from adapter positions.
        for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (item instanceof BaseUserBean) {
                fans.add((BaseUserBean) item);
            }
        }
        return fans;
    }

    @Test
    public void showsTheFansAndFollowsOneBack() throws Exception {
        Intent link = Routers.build("xhsdiscover://my_fans_page").getIntent(RuntimeEnvironment.getApplication());
        FansActivity page = Robolectric.buildActivity(FansActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.userfansListRecyclerView);
        // Waits for the two fans, u2 and u3, before checking their order.
        waitFor(() -> fans(list).size() == 2);
        assertEquals(Arrays.asList("u2", "u3"), Arrays.asList(fans(list).get(0).getUserid(), fans(list).get(1).getUserid()));

        layOut(list);
        // The adapter position comes from indexOf over all items, because the fan index and the
        // adapter position need not match; layOut first ensures a holder is bound at that
        // position.
        View lenaRow = list.findViewHolderForAdapterPosition(((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(fans(list).get(0))).itemView;
        TextView followBack = lenaRow.findViewById(R.id.tv_fouce);
        // Lena's status "fans" makes her row offer the follow-back label.
        assertEquals(page.getString(R.string.matrix_profile_user_following_back), followBack.getText().toString());
        followBack.performClick();

        // The bean in the list is checked first and the store's record after it, so both the shown
        // row and the server side must reach "both".
        waitFor(() -> "both".equals(fans(list).get(0).getFstatus()));
        assertEquals("both", store.user("u2").get("fstatus").getAsString());
    }

    /** A fan row shown sends that fan's impression (the rows' attach stream carried taps instead). */
    @Test
    public void aFanRowShownSendsItsImpression() throws Exception {
        // Clears recorded events so that only this page's impressions are matched.
        com.lorvodex.stubs.analytics.AnalyticsService.clear();
        RecyclerView list = openMyFans();
        waitFor(() -> fans(list).size() == 2);
        layOut(list);
        // Matches an impression action whose nested user.userId is u2, proving that the row being
        // laid out, not a tap, sent it.
        waitFor(() -> com.lorvodex.stubs.analytics.AnalyticsService.sent().stream().anyMatch(event ->
                tracker.model.ActionType2.impression == event.get("event", "action") && "u2".equals(event.get("user", "userId"))));
    }

    /** On another user's fans list the signed-in user's own row reads "myself", not follow (one cannot follow oneself). */
    @Test
    public void onAnotherUsersFansListOnesOwnRowReadsMyself() throws Exception {
        // The "user_id" extra opens u3's fans list rather than the viewer's; the only fan expected
        // there is the viewer, since u3's status is "both".
        Intent link = Routers.build("xhsdiscover://my_fans_page").withString("user_id", "u3").getIntent(RuntimeEnvironment.getApplication());
        FansActivity page = Robolectric.buildActivity(FansActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.userfansListRecyclerView);
        waitFor(() -> fans(list).size() == 1);
        assertEquals(store.meId, fans(list).get(0).getUserid());
        layOut(list);
        View ownRow = list.findViewHolderForAdapterPosition(((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(fans(list).get(0))).itemView;
        assertEquals(page.getString(R.string.matrix_mine), ((TextView) ownRow.findViewById(R.id.tv_fouce)).getText().toString());
    }

    /** The next page starts after the last fan shown (it started after the first, showing the first page again). */
    @Test
    public void theNextPageHoldsTheFansAfterTheLastOneShown() throws Exception {
        // Adds u10 to u31 as 22 more fans, 24 in all, so the first page of 20 leaves 4 for the
        // next.
        for (int i = 10; i < 32; i++) {
            addUser("u" + i, "Fan " + i, "fans");
        }
        RecyclerView list = openMyFans();
        waitFor(() -> fans(list).size() == 20);
        layOut(list);
        // Scrolling far past the content reaches the end of the list and triggers the request for
        // the next page.
        list.scrollBy(0, 100_000);
        waitFor(() -> fans(list).size() >= 24);
        // A distinct count of 24 requires every fan to be present, which a repeat of the first
        // page cannot give.
        assertEquals(24, fans(list).stream().map(BaseUserBean::getUserid).distinct().count());
    }

    /** Taps the iron fans header's see-more / collapse text. */
    private static void tapSeeMore(RecyclerView list) {
        // Advancing the looper by a second lets pending posted work settle before the header is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.layout(0, 0, 1080, 1920);
        // The header is drawn by the decoration rather than added as a child, so it is laid out
        // only by a draw; drawing onto a bitmap canvas forces that before getHeaderView is read.
        list.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        View more = ((FansDecoration) list.getItemDecorationAt(0)).getHeaderView(list, 0).findViewById(R.id.collapsedTV);
        // Takes the centre of the text from its bounds inside the header and uses it as list
        // coordinates, which holds for the header drawn at the list's top.
        float x = more.getLeft() + more.getWidth() / 2f, y = more.getTop() + more.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A DOWN and an UP 10 ms apart at the same point form a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Iron fans' next page (see more, also after a collapse to three) starts after the last iron fan shown (it started
     * after the first, repeating a page). */
    @Test
    public void theNextIronFansPageHoldsTheIronFansAfterTheLastOneShown() throws Exception {
        addIronFans(25);
        RecyclerView list = openMyFans();
        // Waits for 22 fan rows before the first see-more.
        waitFor(() -> fans(list).size() == 22);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The first tap expands; the size of 27 matching the distinct count of 27 shows no iron
        // fan appears twice.
        tapSeeMore(list);
        waitFor(() -> fans(list).size() == 27);
        assertEquals(27, fans(list).stream().map(BaseUserBean::getUserid).distinct().count());
        // The same text now collapses, leaving 5 fan rows.
        tapSeeMore(list);
        waitFor(() -> fans(list).size() == 5);
        // Tapping again after the collapse expands once more; the distinct check below again rules
        // out repeats.
        tapSeeMore(list);
        waitFor(() -> fans(list).size() == 23);
        assertEquals(23, fans(list).stream().map(BaseUserBean::getUserid).distinct().count());
    }

    /** A fan followed back just before the iron fans above collapse: the follow shows on that fan's row. */
    @Test
    public void aFanFollowedBackAsTheIronFansCollapseShowsTheFollow() throws Exception {
        // With only 5 iron fans, the first load already shows 7 fan rows.
        addIronFans(5);
        Intent link = Routers.build("xhsdiscover://my_fans_page").getIntent(RuntimeEnvironment.getApplication());
        FansActivity page = Robolectric.buildActivity(FansActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.userfansListRecyclerView);
        waitFor(() -> fans(list).size() == 7);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        Backend.actAndWaitForItsTasks(0, () -> { // its (empty) next page answered and handled
            tapSeeMore(list); // all iron fans shown: the header now collapses them
        });

        View lenaRow = list.findViewHolderForAdapterPosition(((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(
                fans(list).stream().filter(fan -> fan.getUserid().equals("u2")).findFirst().get())).itemView;
        // Starts the follow request, whose answer is not awaited before the header is collapsed.
        lenaRow.findViewById(R.id.tv_fouce).performClick();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the collapse before the answer
        // These are the steps of tapSeeMore without its looper idle, so the collapse is tapped
        // while the follow's answer can still be pending.
        list.layout(0, 0, 1080, 1920);
        list.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        View collapse = ((FansDecoration) list.getItemDecorationAt(0)).getHeaderView(list, 0).findViewById(R.id.collapsedTV);
        float x = collapse.getLeft() + collapse.getWidth() / 2f, y = collapse.getTop() + collapse.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));

        // The collapse leaves 5 fan rows, and the store records the follow.
        waitFor(() -> fans(list).size() == 5 && "both".equals(store.user("u2").get("fstatus").getAsString()));
        // The u2 bean in the collapsed list must also carry "both", so the follow survives the
        // rebuilt list.
        waitFor(() -> fans(list).stream().anyMatch(fan -> fan.getUserid().equals("u2") && "both".equals(fan.getFstatus())));
    }

    /** Every fan below the first keeps its divider line, the first of the next page too. */
    @Test
    public void fansOfTheNextPageKeepTheirDividers() throws Exception {
        for (int i = 10; i < 32; i++) {
            addUser("u" + i, "Fan " + i, "fans");
        }
        RecyclerView list = openMyFans();
        waitFor(() -> fans(list).size() == 20);
        layOut(list);
        list.scrollBy(0, 100_000);
        waitFor(() -> fans(list).size() == 24);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // Starts at the second fan, since the first fan's row has no divider.
        for (int i = items.indexOf(fans(list).get(1)); i < items.size(); i++) {
            // Scrolling each position into view before layOut makes
            // findViewHolderForAdapterPosition return a bound holder rather than null.
            list.scrollToPosition(i);
            layOut(list);
            assertEquals("row " + i, View.VISIBLE, list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.divider).getVisibility());
        }
    }

    /** The first iron fan of the iron fans' next page (the header's see-more) keeps its divider line. */
    @Test
    public void theNextIronFansPageKeepsItsFirstDivider() throws Exception {
        addIronFans(25);
        RecyclerView list = openMyFans();
        waitFor(() -> fans(list).size() == 22);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tapSeeMore(list);
        waitFor(() -> fans(list).size() == 27);
        // The fan at index 20 is mapped to its adapter position with indexOf, since fan indices
        // and adapter positions can differ.
        int first = ((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(fans(list).get(20));
        list.scrollToPosition(first);
        layOut(list);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.divider).getVisibility());
    }

    /** Rows made again for other fans as the list scrolls keep their divider line (the first fan's row has none). */
    @Test
    public void rowsMadeAgainAsTheListScrollsKeepTheirDividers() throws Exception {
        for (int i = 10; i < 32; i++) {
            addUser("u" + i, "Fan " + i, "fans");
        }
        RecyclerView list = openMyFans();
        waitFor(() -> fans(list).size() == 20);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        int firstFan = ((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(fans(list).get(0));
        for (int step = 0; step < 20; step++) {
            // Twenty steps of 120 px scroll 2400 px in all, re-laying out after each step so the
            // new children are bound.
            list.scrollBy(0, 120);
            list.layout(0, 0, 1080, 600);
            for (int c = 0; c < list.getChildCount(); c++) {
                int position = list.getChildAdapterPosition(list.getChildAt(c));
                // Skips the first fan and everything before it, and any item that is not a fan.
                if (position > firstFan && ((MultiTypeAdapter) list.getAdapter()).getItems().get(position) instanceof BaseUserBean) {
                    assertEquals("row " + position, View.VISIBLE, list.getChildAt(c).findViewById(R.id.divider).getVisibility());
                }
            }
        }
    }

    /** Iron fans' rows made again for other iron fans as the list scrolls keep their divider line (the first's has none). */
    @Test
    public void ironFansRowsMadeAgainAsTheListScrollsKeepTheirDividers() throws Exception {
        addIronFans(25);
        RecyclerView list = openMyFans();
        waitFor(() -> fans(list).size() == 22);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        for (int step = 0; step < 20; step++) {
            list.scrollBy(0, 120);
            list.layout(0, 0, 1080, 600);
            for (int c = 0; c < list.getChildCount(); c++) {
                Object item = ((MultiTypeAdapter) list.getAdapter()).getItems().get(list.getChildAdapterPosition(list.getChildAt(c)));
                // Checks only rows whose bean has isShowDivider set, so the first iron fan is
                // excluded by its data rather than by its position.
                if (item instanceof BaseUserBean && ((BaseUserBean) item).isShowDivider()) {
                    assertEquals(((BaseUserBean) item).getUserid(), View.VISIBLE, list.getChildAt(c).findViewById(R.id.divider).getVisibility());
                }
            }
        }
    }
}
