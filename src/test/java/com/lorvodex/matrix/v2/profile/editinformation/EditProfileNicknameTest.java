/*
 * Drives the nickname edit end to end under Robolectric. The test opens the edit-profile activity
 * through its router link and waits until the nickname row shows the store's current name. It then
 * clicks that row and checks that the nickname editor was started for a result. The editor is
 * built from that captured intent, and a typed name is saved and checked in the Backend rule's
 * store. Finally the editor's result code and intent are handed back to the profile activity, and
 * the test waits for the row to show the new name.
 */
package com.lorvodex.matrix.v2.profile.editinformation;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editnickname.EditNewNameActivity;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The edit-nickname job from the app's link: xhsdiscover://edit_profile_page opens the edit-profile
 * screen, which lists the signed-in user's fields from the backend stand-in; its nickname row opens
 * the nickname editor, whose saved name the stand-in keeps and the list then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditProfileNicknameTest {
    /**
     * The rule provides the server and store for the test, and its store is read afterwards to
     * check what the save sent.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The list row titled {@code title}, or null. */
    private static View row(RecyclerView list, String title) {
        // Scans only the attached children, not adapter positions, so a row that is not laid out
        // on screen gives null; contentEquals compares the title's CharSequence without converting
        // it first.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rowTitle = list.getChildAt(i).findViewById(R.id.editTitle);
            if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String valueOf(View row) {
        // Tolerates null so the waitFor conditions can poll before the row exists; valueOf(null)
        // is null, and the equals checks on it are simply false.
        return row == null ? null : ((TextView) row.findViewById(R.id.editInfo)).getText().toString();
    }

    @Test
    public void nicknameEditedFromTheEditProfileScreenIsSavedAndListed() throws Exception {
        Intent link = Routers.build("xhsdiscover://edit_profile_page").getIntent(RuntimeEnvironment.getApplication());
        EditProfileNewActivity profile = Robolectric.buildActivity(EditProfileNewActivity.class, link).setup().get();
        RecyclerView list = profile.findViewById(R.id.editNewProfileRecyclerView);
        String nicknameTitle = profile.getString(R.string.matrix_ed_nickname);
        // Waiting for the store's initial nickname, "lorvodex_user", ensures the list has loaded
        // before its row is clicked.
        waitFor(() -> "lorvodex_user".equals(valueOf(row(list, nicknameTitle))));

        row(list, nicknameTitle).performClick();
        // Idling the main looper runs the work the click posted, so the start request is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The recorded request is consumed here; opened.intent is reused both to build the editor
        // and as the request key that receiveResult matches.
        ShadowActivity.IntentForResult opened = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull(opened);
        assertEquals(EditNewNameActivity.class.getName(), opened.intent.getComponent().getClassName());

        EditNewNameActivity editor = Robolectric.buildActivity(EditNewNameActivity.class, opened.intent).setup().get();
        ((EditText) editor.findViewById(R.id.editNameEditTv)).setText("New Name");
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.editRightSaveView).performClick();
        // The editor finishes itself once the save has been answered, so finishing marks the point
        // at which the store has been written.
        waitFor(editor::isFinishing);
        assertEquals("New Name", backend.store.me().get("nickname").getAsString());

        // the editor's result goes back to the edit-profile screen, which loads the list again
        shadowOf(profile).receiveResult(opened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The list reloads asynchronously after the result arrives, which is why this is polled
        // rather than asserted at once.
        waitFor(() -> "New Name".equals(valueOf(row(list, nicknameTitle))));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
