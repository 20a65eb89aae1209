package app.minezo.nns;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The same-prop sheet, as a follow feed card's next step (103) opens it (FeedActions.openSameProp): the prop the
 * step names, loaded from the backend stand-in; its topic text opens the topic and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SamePropSheetTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void nextStepOpensThePropFromTheBackend() throws Exception {
        JsonObject prop = new JsonObject();
        prop.addProperty("prop_id", "57");
        prop.addProperty("name", "Snow globe");
        prop.addProperty("description", "Falling snow over the picture");
        prop.addProperty("use_count_desc", "#snow globe");
        JsonObject topic = new JsonObject();
        topic.addProperty("link", "xhsdiscover://other_user_page?uid=u7");
        prop.add("topic", topic);
        JsonObject step = new JsonObject();
        step.addProperty("type", 103);
        step.add("prop", prop);
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.add("next_step", step);
        backend.store.notes.add(note);
        NoteFeed card = new Gson().fromJson(note, NoteFeed.class);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedActions.INSTANCE.openSameProp(activity, card, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> "Snow globe".equals(((TextView) sheet.findViewById(R.id.title)).getText().toString()));
        waitFor(() -> "Falling snow over the picture".equals(((TextView) sheet.findViewById(R.id.content)).getText().toString()));

        sheet.findViewById(R.id.clickText).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(sheet.isShowing());
    }
}
