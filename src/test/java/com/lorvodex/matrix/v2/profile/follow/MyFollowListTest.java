package com.lorvodex.matrix.v2.profile.follow;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.follow.topics.FollowTopicsAndBoardsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.matrix.v2.profile.recommendv2.repo.RecommendUserModel;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.matrix.v2.profile.follow.user.entities.TopicsAndBoardsEntry;
import app.feed.story.SingleMineZoRecommendUser;
import profile.repo.UserRepository;

/**
 * My follows from its link (xhsdiscover://my_follow_page): the users the signed-in user follows come from the
 * backend stand-in; unfollowing one (after the confirm) unfollows it there; the topics-and-boards row opens the
 * followed topics and boards. Typing in the search box lists the followed users whose name holds the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyFollowListTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        addUser("u2", "Lena", "follows");
        addUser("u3", "Omar", "both");
        addUser("u4", "Ines", "fans");
        JsonArray tags = new JsonArray();
        tags.add("t1");
        store.me().add("followed_tags", tags);
    }

    private void addUser(String id, String nickname, String fstatus) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", fstatus);
        store.users.put(id, user);
    }

    /** Twenty more users followed (twenty-two in all), the follows page opened and its first page (twenty) shown; returns its list. */
    private RecyclerView firstPageOfTwentyShown() throws InterruptedException {
        for (int i = 10; i < 30; i++) {
            addUser("f" + i, "F" + i, "follows");
        }
        Intent link = Routers.build("xhsdiscover://my_follow_page").getIntent(RuntimeEnvironment.getApplication());
        RecyclerView list = Robolectric.buildActivity(MyFollowActivity.class, link).setup().get().findViewById(R.id.myFollowDataContainer);
        waitFor(() -> users(list).size() == 20);
        return list;
    }

    private static List<Object> items(RecyclerView list) {
        return new ArrayList<>(((MultiTypeAdapter) list.getAdapter()).getItems());
    }

    private static List<String> users(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : items(list)) {
            if (item instanceof BaseUserBean) {
                ids.add(((BaseUserBean) item).getUserid());
            }
        }
        return ids;
    }

    private static int indexOf(RecyclerView list, java.util.function.Predicate<Object> which) {
        List<Object> items = items(list);
        for (int i = 0; i < items.size(); i++) {
            if (which.test(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheFollowedUsersAndUnfollowsOne() throws Exception {
        Intent link = Routers.build("xhsdiscover://my_follow_page").getIntent(RuntimeEnvironment.getApplication());
        MyFollowActivity page = Robolectric.buildActivity(MyFollowActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.myFollowDataContainer);
        waitFor(() -> users(list).size() == 2);
        assertEquals(Arrays.asList("u2", "u3"), users(list));

        int lena = indexOf(list, item -> item instanceof BaseUserBean && "u2".equals(((BaseUserBean) item).getUserid()));
        row(list, lena).findViewById(R.id.tv_fouce).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "none".equals(store.user("u2").get("fstatus").getAsString()));
        waitFor(() -> !((BaseUserBean) items(list).get(lena)).isFollowed());

        row(list, indexOf(list, item -> item instanceof TopicsAndBoardsEntry)).performClick();
        assertEquals(FollowTopicsAndBoardsActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchListsTheFollowedUsersWhoseNameHoldsTheText() throws Exception {
        Intent link = Routers.build("xhsdiscover://my_follow_page").getIntent(RuntimeEnvironment.getApplication());
        MyFollowActivity page = Robolectric.buildActivity(MyFollowActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.myFollowDataContainer);
        waitFor(() -> users(list).size() == 2);
        // "n": Lena (followed) and Ines (a fan, not followed) hold it; Omar does not
        ((EditText) page.findViewById(R.id.searchViewEt)).setText("n");
        waitFor(() -> users(list).equals(Arrays.asList("u2")));
    }

    /** A search no followed user matches shows the search's empty row (the list had no binder for it and threw). */
    @Test
    public void aSearchMatchingNoFollowedUserShowsTheEmptyRow() throws Exception {
        Intent link = Routers.build("xhsdiscover://my_follow_page").getIntent(RuntimeEnvironment.getApplication());
        MyFollowActivity page = Robolectric.buildActivity(MyFollowActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.myFollowDataContainer);
        waitFor(() -> users(list).size() == 2);
        ((EditText) page.findViewById(R.id.searchViewEt)).setText("zz");
        waitFor(() -> users(list).isEmpty() && items(list).size() == 1);
        android.widget.TextView title = row(list, 0).findViewById(R.id.emptyTitle);
        assertEquals(page.getString(R.string.matrix_profile_msg_search_my_follow_user_empty), title.getText().toString());
    }

    /** "ar" typed right after "a" (sooner than the search's 400 ms): the list comes to show the matches for "ar"
     * (Omar), not those for "a" (the later text was never asked for). */
    @Test
    public void aNameTypedOnRightAfterASearchListsItsOwnMatches() throws Exception {
        Intent link = Routers.build("xhsdiscover://my_follow_page").getIntent(RuntimeEnvironment.getApplication());
        MyFollowActivity page = Robolectric.buildActivity(MyFollowActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.myFollowDataContainer);
        waitFor(() -> users(list).size() == 2);
        ((EditText) page.findViewById(R.id.searchViewEt)).setText("a");
        ((EditText) page.findViewById(R.id.searchViewEt)).setText("ar");
        waitFor(() -> users(list).equals(Arrays.asList("u3")));
    }

    /** Recreated (a rotation), the page lists the users again. */
    @Test
    public void aRecreatedPageListsTheFollowedUsersAgain() throws Exception {
        Intent link = Routers.build("xhsdiscover://my_follow_page").getIntent(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<MyFollowActivity> page = Robolectric.buildActivity(MyFollowActivity.class, link).setup();
        waitFor(() -> users(page.get().findViewById(R.id.myFollowDataContainer)).size() == 2);
        page.recreate();
        RecyclerView list = page.get().findViewById(R.id.myFollowDataContainer);
        waitFor(() -> users(list).size() == 2);
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(Arrays.asList("u2", "u3"), users(list));
    }

    /** The user at the end of the first page (twenty), unfollowed there, does not start the next page over: the users
     * after it come, none twice. */
    @Test
    public void unfollowingAPagesLastUserKeepsTheNextPageAfterIt() throws Exception {
        RecyclerView list = firstPageOfTwentyShown();
        int last = indexOf(list, item -> item instanceof BaseUserBean && "f27".equals(((BaseUserBean) item).getUserid()));
        list.scrollToPosition(last);
        row(list, last).findViewById(R.id.tv_fouce).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "none".equals(store.user("f27").get("fstatus").getAsString()));
        layOut(list);
        list.scrollBy(0, -500);
        list.scrollBy(0, 100_000);
        waitFor(() -> users(list).size() > 20);
        assertEquals(Arrays.asList("f28", "f29"), users(list).subList(20, users(list).size()));
    }

    /** The topics-and-boards row heads the list once: the next page (after twenty) adds none in the middle. */
    @Test
    public void theNextPageAddsNoSecondTopicsAndBoardsRow() throws Exception {
        RecyclerView list = firstPageOfTwentyShown();
        layOut(list);
        list.scrollBy(0, 100_000);
        waitFor(() -> users(list).size() == 22);
        assertEquals(1, items(list).stream().filter(item -> item instanceof TopicsAndBoardsEntry).count());
    }


    /** The next page (after twenty) failed while offline: scrolled to the end once the network is back, it loads
     * (every later try was refused as the page already asked for). */
    @Test
    public void aNextPageThatFailedOfflineLoadsOnceTheNetworkIsBack() throws Exception {
        RecyclerView list = firstPageOfTwentyShown();
        int port = java.net.URI.create(backend.server.baseUrl()).getPort();
        backend.server.stop();
        ShadowLog.clear();
        layOut(list);
        list.scrollBy(0, 100_000);
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof java.io.IOException));

        backend.server.start(port);
        list.scrollBy(0, -500);
        list.scrollBy(0, 100_000);
        waitFor(() -> users(list).size() == 22);
    }
    /** The second user of the recommendation card followed, the list holding only that card: the card shows them
     * followed (the card's index was read as a row of the whole list, out of its range, after the stand-in followed). */
    @Test
    public void aRecommendedUserAfterTheFirstIsFollowedFromTheCard() throws Exception {
        addUser("u5", "Pia", "none");
        FollowUserRepo repo = new FollowUserRepo();
        repo.model = new UserRepository();
        repo.recommendModel = new RecommendUserModel();
        TestObserver<?> shown = repo.loadRecommendUsers().test();
        waitFor(() -> shown.valueCount() == 1);
        TestObserver<kotlin.Pair<List<Object>, DiffUtil.DiffResult>> follow = repo.followUser("u5", 1, true).test();
        waitFor(() -> follow.valueCount() + follow.errorCount() > 0);
        follow.assertNoErrors();
        BaseUserBean pia = ((SingleMineZoRecommendUser) follow.values().get(0).getFirst().get(0)).getUserList().get(1);
        assertEquals("u5", pia.getId());
        assertTrue(pia.isFollowed());
    }
}
