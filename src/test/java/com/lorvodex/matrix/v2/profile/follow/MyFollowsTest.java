/*
 * Checks the signed-in user's follow page for topics and boards. The setup fills the Backend
 * rule's store with two tags, a board owned by a second user, and the user following tag t1 and
 * board b1. The first test opens the page the way FollowTopicsAndBoardsActivity.Companion.start
 * does. It then reads the adapters of the pager's two lists, taps follow buttons on their rows,
 * and checks both the store and the bound items after each tap. The second test checks that the
 * page's TagFollowLinker and the tag list's adapter share one binder object for TopicBean2.
 */
package com.lorvodex.matrix.v2.profile.follow;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;
import com.lorvodex.matrix.v2.profile.follow.topics.FollowTopicsAndBoardsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.profile.model2.TopicBean2;
import lorvodex.lifecycle.linker.Linker;
import matrix.profile.follow.tag.TagFollowLinker;

/**
 * The signed-in user's followed topics and boards, opened as the follow list opens it
 * (FollowTopicsAndBoardsActivity.Companion.start): the topics tab lists the recommended and the
 * followed tags from the backend stand-in, the boards tab the followed boards; unfollowing (after
 * the confirm) and following change what the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyFollowsTest {
    /**
     * The rule is built signed in, so store.me() and store.meId refer to the user the page is
     * opened for.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    /**
     * Java runs field initializers in declaration order, so backend is already assigned when its
     * store is read here.
     */
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        // Only t1 is added to followed_tags below, so t2 is the tag the page is expected to show
        // as a RecommendTag.
        store.tags.add(tag("t1", "Travel"));
        store.tags.add(tag("t2", "Food"));
        // This user record backs the board's user_id, u2.
        JsonObject owner = new JsonObject();
        owner.addProperty("userid", "u2");
        owner.addProperty("nickname", "Lena");
        store.users.put("u2", owner);
        JsonObject board = new JsonObject();
        board.addProperty("id", "b1");
        board.addProperty("user_id", "u2");
        board.addProperty("name", "Beaches");
        store.boards.put("b1", board);
        // The followed lists are JSON arrays of ids on the user's own record, which the test reads
        // back through followed().
        JsonArray tags = new JsonArray();
        tags.add("t1");
        store.me().add("followed_tags", tags);
        JsonArray boards = new JsonArray();
        boards.add("b1");
        store.me().add("followed_boards", boards);
    }

    private static JsonObject tag(String id, String name) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("name", name);
        return tag;
    }

    /**
     * Returns the first item in the adapter's list that is an instance of the type, or null. A
     * null lets the waitFor conditions stay false until the list has loaded. The list's adapter
     * must be a MultiTypeAdapter or the cast throws.
     */
    private static <T> T item(RecyclerView list, Class<T> type) {
        for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    /**
     * Lays the list out first so a view holder exists for the item's position. The item has to be
     * in the adapter's list, since its index is looked up with indexOf.
     */
    private static View row(RecyclerView list, Object item) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(item)).itemView;
    }

    /**
     * Clicks the positive button of the most recent dialog, then idles the main looper so work
     * posted by the click runs before the test checks the store.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads one of the arrays on the signed-in user's record, for example followed_tags.
     */
    private JsonArray followed(String key) {
        return store.me().getAsJsonArray(key);
    }

    @Test
    public void listsFollowedTopicsAndBoardsAndFollowsOrUnfollows() throws Exception {
        // A blank host activity receives the start call, and its shadow records the started intent
        // so the page can be built from exactly that intent.
        Activity followList = Robolectric.buildActivity(Activity.class).setup().get();
        FollowTopicsAndBoardsActivity.Companion.start(followList, store.meId);
        Intent started = shadowOf(followList).getNextStartedActivity();
        FollowTopicsAndBoardsActivity page = Robolectric.buildActivity(FollowTopicsAndBoardsActivity.class, started).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Two pages: the views at index 0 and 1 are the topics list and the boards list.
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView tags = (RecyclerView) ((MyFollowAdapter) pager.getAdapter()).getViews().get(0);
        RecyclerView boards = (RecyclerView) ((MyFollowAdapter) pager.getAdapter()).getViews().get(1);

        // topics: the followed tag and the recommended one
        waitFor(() -> item(tags, TopicBean2.class) != null && item(tags, RecommendTag.class) != null);
        // The followed tag t1 comes back as a TopicBean2 and the unfollowed t2 as a RecommendTag.
        assertEquals("t1", item(tags, TopicBean2.class).getId());
        assertEquals("t2", item(tags, RecommendTag.class).getId());
        // Unfollowing asks for a confirmation first. Only after confirm() do the store and the
        // item's inlikes flag change.
        row(tags, item(tags, TopicBean2.class)).findViewById(R.id.tv_tag_follow).performClick();
        confirm();
        // JsonArray.contains compares by equals, so a new JsonPrimitive holding "t1" matches the
        // stored entry.
        waitFor(() -> !followed("followed_tags").contains(new com.google.gson.JsonPrimitive("t1")));
        waitFor(() -> !item(tags, TopicBean2.class).inlikes);
        // Following the recommended tag has no confirm step. The store gains t2 and the item's
        // getInlikes() turns true.
        row(tags, item(tags, RecommendTag.class)).findViewById(R.id.tv_tag_follow).performClick();
        waitFor(() -> followed("followed_tags").contains(new com.google.gson.JsonPrimitive("t2")));
        waitFor(() -> item(tags, RecommendTag.class).getInlikes());

        // boards: the followed board, unfollowed after the confirm
        waitFor(() -> item(boards, WishBoardDetail.class) != null);
        assertEquals("Beaches", item(boards, WishBoardDetail.class).getName());
        assertTrue(item(boards, WishBoardDetail.class).isFollowed());
        // b1 was the only followed board, so after the confirmed unfollow the array is expected to
        // be empty.
        row(boards, item(boards, WishBoardDetail.class)).findViewById(R.id.boardFollow).performClick();
        confirm();
        waitFor(() -> followed("followed_boards").size() == 0);
        waitFor(() -> !item(boards, WishBoardDetail.class).isFollowed());
    }

    @Test
    public void tagLinkerHoldsTheBinderItsListShowsTagsWith() {
        Activity followList = Robolectric.buildActivity(Activity.class).setup().get();
        FollowTopicsAndBoardsActivity.Companion.start(followList, store.meId);
        FollowTopicsAndBoardsActivity page = Robolectric.buildActivity(FollowTopicsAndBoardsActivity.class,
                shadowOf(followList).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        MultiTypeAdapter tags = (MultiTypeAdapter) ((RecyclerView) ((MyFollowAdapter) pager.getAdapter()).getViews().get(0)).getAdapter();
        TagFollowLinker tagLinker = null;
        // Searches the children of the page linker's first child. The last TagFollowLinker found
        // wins, and if none is found tagLinker stays null.
        for (Linker<?, ?, ?> child : page.linker.getChildren().get(0).getChildren()) {
            if (child instanceof TagFollowLinker) {
                tagLinker = (TagFollowLinker) child;
            }
        }
        Object tagBinder = null;
        // Matches the registered type whose clazz is exactly TopicBean2, using == rather than a
        // subclass check.
        for (int i = 0; i < tags.getTypes().getSize(); i++) {
            if (tags.getTypes().get(i).clazz == TopicBean2.class) {
                tagBinder = tags.getTypes().get(i).binder;
            }
        }
        // the binder the linker holds is the one the list binds tags with
        assertSame(tagBinder, tagLinker.getBinder());
    }
}
