package com.lorvodex.matrix.v2.floating;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Screens.noteLink;
import static com.lorvodex.testkit.Views.holding;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The floating note screen (nothing in the code opens it: started by its class with a note's link, as the note page
 * gets it): the note page in its rounded container with the note from the backend stand-in; the first time, the
 * guide tips show, and a tap hides them; the close button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FloatingNoteDetailTest {
    @Rule
    public final Backend backend = new Backend();

    private static boolean shows(View view, String text) {
        return holding(view, text, true) != null;
    }

    @Test
    public void showsTheNoteWithItsTipsAndCloses() throws Exception {
        String base = backend.server.baseUrl();
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u7");
        author.addProperty("nickname", "Mira");
        backend.store.users.put("u7", author);
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("user_id", "u7");
        note.addProperty("type", "normal");
        note.addProperty("title", "Harbour at dusk");
        note.addProperty("desc", "The boats come in");
        JsonObject image = new JsonObject();
        image.addProperty("url", base + "n1.jpg");
        image.addProperty("width", 1080);
        image.addProperty("height", 1440);
        JsonArray images = new JsonArray();
        images.add(image);
        note.add("images_list", images);
        backend.store.notes.add(note);
        NoteItemBean card = new NoteItemBean();
        card.setId("n1");
        Intent link = noteLink("n1", "explore_feed", card);
        link.setClass(RuntimeEnvironment.getApplication(), FloatingNoteDetailActivity.class);
        FloatingNoteDetailActivity activity = Robolectric.buildActivity(FloatingNoteDetailActivity.class, link).setup().get();
        View screen = activity.getWindow().getDecorView();

        waitFor(() -> shows(screen.findViewById(R.id.roundedContainer), "The boats come in"));
        View tips = screen.findViewById(R.id.guideTips);
        waitFor(() -> tips.getVisibility() == View.VISIBLE);
        tips.performClick();
        waitFor(() -> tips.getVisibility() != View.VISIBLE);
        screen.findViewById(R.id.backBtn).performClick();
        waitFor(activity::isFinishing);
    }
}
