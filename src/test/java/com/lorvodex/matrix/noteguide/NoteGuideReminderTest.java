package com.lorvodex.matrix.noteguide;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.tapTab;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import matrix.music.guide.GuideCountStore;

/**
 * The reminder to post a note: on a later visit of one's own profile (the launcher's Me tab) the reminder the backend
 * stand-in holds for the user pops up over the page (NoteStatusGuideView, from CapaNoteGuideManger); a tap on it closes
 * it. (The tap also sends xhsdiscover://post_new_note, which no screen of the build handles; that is not checked.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoteGuideReminderTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    private static PopupWindow reminder(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView guideText = popup == null ? null : popup.getContentView().findViewById(R.id.noteGuideText);
        return guideText != null && popup.isShowing() && guideText.getText().toString().equals(text) ? popup : null;
    }

    @Test
    public void reminderPopsUpOnTheMeTabAndATapGoesOnToPost() throws Exception {
        JsonObject reminder = new JsonObject();
        reminder.addProperty("desc", "Share what you did today");
        reminder.addProperty("frequency", 3);
        reminder.addProperty("guide_type", "daily");
        backend.store.noteReminders.put(backend.store.meId, reminder);
        // three earlier visits of one's own profile: the guides start on the fourth
        for (int i = 0; i < 3; i++) {
            GuideCountStore.INSTANCE.incrementIntoAppCount();
        }

        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity home = screen.get();
        tapTab(home, R.string.me_tab);
        waitFor(() -> reminder("Share what you did today") != null);
        PopupWindow popup = reminder("Share what you did today");
        popup.getContentView().performClick();
        waitFor(() -> !popup.isShowing());
        screen.pause().stop().destroy();
    }
}
