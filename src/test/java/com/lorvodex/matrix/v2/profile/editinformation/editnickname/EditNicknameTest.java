/*
 * Tests the nickname editor on its own. open places an EditCommonInfo under
 * "edit_common_info_name_key", as the editor expects, and sets the activity up with a given
 * starting name. type sets the field and idles the main looper so the text listener updates the
 * save button and the counter. waitUntilFinishing polls while idling, because the save's answer
 * arrives off the main thread. The tests cover a trimmed successful save, the inputs that keep
 * save disabled, and a refused name that ends with a failure result and the server's message.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editnickname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The edit-nickname job against the backend stand-in: the screen opened with the Intent that
 * EditInfoNavigator.openNameEdit sends, a name typed and saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditNicknameTest {
    @Rule
    public final Backend backend = new Backend();

    private EditNewNameActivity open(String currentName) {
        // as EditInfoNavigator.openNameEdit builds it
        EditCommonInfo info = new EditCommonInfo(0, false, new EditInfoBean(currentName, 1, true, null, null), null);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("edit_common_info_name_key", info);
        intent.putExtras(bundle);
        ActivityController<EditNewNameActivity> controller =
                Robolectric.buildActivity(EditNewNameActivity.class, intent).setup();
        return controller.get();
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        // The ten-second cap ends the loop without failing, so a save that never finishes is
        // reported by the callers' isFinishing assertion.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            // Idling the main looper delivers callbacks posted from the network side, such as
            // setting the result and finishing; sleeping alone would never run them.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void type(EditNewNameActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.editNameEditTv)).setText(text);
        // Idling here runs the listener's updates before the test reads the save button or the
        // counter.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedNicknameReachesTheBackendAndTheScreenReportsSuccess() throws Exception {
        EditNewNameActivity activity = open(backend.store.me().get("nickname").getAsString());
        EditText name = activity.findViewById(R.id.editNameEditTv);
        assertEquals("lorvodex_user", name.getText().toString());

        // The surrounding spaces check that the server receives the trimmed "New Name".
        type(activity, "  New Name ");
        TextView save = activity.findViewById(R.id.editRightSaveView);
        assertTrue(save.isEnabled());
        save.performClick();
        waitUntilFinishing(activity);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default of false means a missing success extra fails this check.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("update_is_success_key", false));
        // the name is sent trimmed, and the stand-in keeps it
        assertEquals("New Name", backend.store.me().get("nickname").getAsString());
        // The save also writes nickname_visible, which the store is expected to hold as 1.
        assertEquals(1, backend.store.me().get("nickname_visible").getAsInt());
    }

    @Test
    public void unchangedShortOrEmptyNameCannotBeSaved() {
        EditNewNameActivity activity = open("lorvodex_user");
        TextView save = activity.findViewById(R.id.editRightSaveView);
        View remain = activity.findViewById(R.id.remainNum);

        // Typing the unchanged name leaves save disabled; the counter reads 13/24 because
        // "lorvodex_user" has 8 + 1 + 4 = 13 characters.
        type(activity, "lorvodex_user");
        assertFalse(save.isEnabled());
        assertEquals("13/24", ((TextView) remain).getText().toString());

        // A single character is too short to enable save.
        type(activity, "a");
        assertFalse(save.isEnabled());

        type(activity, "");
        assertFalse(save.isEnabled());
        // Empty text hides the counter entirely instead of showing zero.
        assertEquals(View.GONE, remain.getVisibility());
    }

    @Test
    public void refusedNameReportsFailureWithTheServersMessage() throws Exception {
        EditNewNameActivity activity = open("lorvodex_user");
        // two spaces are trimmed to nothing, which the server refuses (save stays off for them; performClick still sends)
        type(activity, "  ");
        activity.findViewById(R.id.editRightSaveView).performClick();
        waitUntilFinishing(activity);

        assertTrue(activity.isFinishing());
        // The default of true here means only an explicit false passes, so a missing extra cannot
        // look like a failure.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("update_is_success_key", true));
        // The toast shows the server's refusal text as it came back.
        assertEquals("nickname must not be empty", ShadowToast.getTextOfLatestToast());
        // The store still holds the old name, so the refused save wrote nothing.
        assertEquals("lorvodex_user", backend.store.me().get("nickname").getAsString());
    }
}
