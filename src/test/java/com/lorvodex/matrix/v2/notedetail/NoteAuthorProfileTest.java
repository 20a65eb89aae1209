package com.lorvodex.matrix.v2.notedetail;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Screens.noteLink;
import static com.lorvodex.testkit.Views.holding;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tap on the note page's title bar (the author) opens the author's profile page in the page's drawer: the note
 * the page loads goes out on its event stream as InitProfileFragment, which the drawer's ProfileController needs
 * before it can show the author's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoteAuthorProfileTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * True when holding finds a view showing the text; the third argument is passed through
     * unchanged.
     */
    private static boolean shows(View view, String text) {
        return holding(view, text, true) != null;
    }

    @Test
    public void tappingTheAuthorShowsTheirProfile() throws Exception {
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u7");
        author.addProperty("nickname", "Mira");
        backend.store.users.put("u7", author);
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("user_id", "u7");
        note.addProperty("type", "normal");
        note.addProperty("desc", "The boats come in");
        JsonObject image = new JsonObject();
        image.addProperty("url", backend.server.baseUrl() + "n1.jpg");
        image.addProperty("width", 1080);
        image.addProperty("height", 1440);
        JsonArray images = new JsonArray();
        images.add(image);
        note.add("images_list", images);
        backend.store.notes.add(note);
        NoteItemBean card = new NoteItemBean();
        card.setId("n1");
        NoteDetailActivity activity = Robolectric.buildActivity(NoteDetailActivity.class,
                noteLink("n1", "explore_feed", card))
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        // The description showing means the note has loaded, which the profile depends on, so the
        // tap waits for it.
        waitFor(() -> shows(screen, "The boats come in"));

        ((ViewGroup) screen.findViewById(R.id.titleBarContainer)).getChildAt(0).performClick();
        // The search is limited to the profileContent subtree, so a nickname elsewhere on the
        // screen cannot satisfy the wait.
        waitFor(() -> shows(screen.findViewById(R.id.profileContent), "Mira"));
    }
}
