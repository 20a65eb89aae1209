package com.lorvodex.android.index;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.tapTab;
import static com.lorvodex.testkit.Views.withText;

import android.view.View;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The launcher's Me tab: the signed-in user's own profile page (the profile page on its main-tab source), loaded
 * from the backend stand-in: their nickname and red id in the header and their notes' count under the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MeTabTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    private static boolean shows(View view, String text) {
        return withText(view, text, false) != null;
    }

    @Test
    public void meTabShowsTheSignedInUsersProfile() throws Exception {
        backend.store.me().addProperty("nickname", "Mira");
        for (int i = 1; i <= 3; i++) {
            JsonObject note = new JsonObject();
            note.addProperty("id", "n" + i);
            note.addProperty("user_id", backend.store.meId);
            backend.store.notes.add(note);
        }

        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity home = screen.get();
        tapTab(home, R.string.me_tab);
        View page = home.findViewById(R.id.index_content);
        waitFor(() -> shows(page, "Mira ID: 100000001") && shows(page, "3 Notes"));
        screen.pause().stop().destroy();
    }

    /** An avatar saved as the edit page saves it (its upload's file id under the key image) shows on the Me tab. */
    @Test
    public void aSavedAvatarShowsOnTheMeTab() throws Exception {
        backend.store.profileImages.put("pic1", "upload");
        com.lorvodex.net.api.XhsApi.getJarvisApi(com.lorvodex.matrix.profile.services.UserServices.class).updateInfo("image", "pic1").blockingFirst();
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        tapTab(home, R.string.me_tab);
        String saved = backend.server.baseUrl() + "uploads/profile/pic1.jpg";
        waitFor(() -> home.findViewById(R.id.profileActionBarAvatar) != null && saved.equals(String.valueOf(
                ((com.lorvodex.redview.AvatarView) home.findViewById(R.id.profileActionBarAvatar)).getImageView().getImageUri())));
    }

    /** Recreated on the Me tab (a rotation), the launcher shows the Me page alone, not the first page over it. */
    @Test
    public void aRecreatedLauncherShowsTheMeTabAlone() throws Exception {
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        tapTab(screen.get(), R.string.me_tab);
        screen.recreate();
        android.view.ViewGroup pages = screen.get().findViewById(R.id.index_content);
        java.util.List<View> shown = new java.util.ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.add(pages.getChildAt(i));
            }
        }
        assertEquals(1, shown.size());
        waitFor(() -> shows(shown.get(0), "lorvodex_user ID: 100000001"));
    }

    /** Signed out, the Me tab is made for no one; signing in on the login page (the launcher goes to the back meanwhile)
     * makes it show the user once the launcher is back. */
    @Test
    public void meTabMadeSignedOutShowsTheUserOnceSignedIn() throws Exception {
        app.core.account.AccountManager.logout();
        backend.store.me().addProperty("nickname", "Mira");
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class,
                Routers.build("exampleapp://profile").getIntent(RuntimeEnvironment.getApplication())).setup();
        IndexActivity home = screen.get();
        screen.pause().stop();
        backend.signIn();
        screen.restart().start().resume();
        waitFor(() -> shows(home.findViewById(R.id.index_content), "Mira ID: 100000001"));
        screen.pause().stop().destroy();
    }

    /** A note the signed-in user collected, deleted since by its author, is no longer counted on the Me tab (a new fan is). */
    @Test
    public void aCollectedNoteDeletedByItsAuthorIsNotCounted() throws Exception {
        JsonObject fan = new JsonObject();
        fan.addProperty("userid", "u9");
        fan.addProperty("fstatus", "fans");
        backend.store.users.put("u9", fan);
        JsonObject note = new JsonObject();
        note.addProperty("id", "n9");
        note.addProperty("user_id", "u9");
        backend.store.notes.add(note);
        backend.store.collectedNotes.add("n9");
        backend.store.deletedNotes.add("n9");

        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        tapTab(screen.get(), R.string.me_tab);
        waitFor(() -> shows(screen.get().findViewById(R.id.index_content), "1 fans · 0 notes · 0 collected"));
        screen.pause().stop().destroy();
    }
}
