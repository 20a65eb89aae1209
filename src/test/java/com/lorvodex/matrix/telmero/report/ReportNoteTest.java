package com.lorvodex.matrix.telmero.report;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/**
 * Reporting a note (the report screen as the note page's feedback menu opens it, ReportActivityV3.launcher.start):
 * the reasons come from the app's report config; picking "Other" asks for a required description (submit stays
 * off until it is typed); submitting sends the report to the backend stand-in and closes the screen with RESULT_OK.
 * Pictures picked as evidence are uploaded and go with the report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReportNoteTest {
    @Rule
    public final Backend backend = new Backend();

    private static TextView find(View view, String text) {
        return withText(view, text, false);
    }

    private static ReportActivityV3 openAndPick(String reason) throws InterruptedException {
        Activity notePage = Robolectric.buildActivity(Activity.class).setup().get();
        ReportActivityV3.launcher.start(notePage, "note1", "target1", 0);
        Intent intent = shadowOf(notePage).getNextStartedActivityForResult().intent;
        ReportActivityV3 screen = Robolectric.buildActivity(ReportActivityV3.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        waitFor(() -> find(root, reason) != null);
        View row = find(root, reason);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void otherReasonWithDescriptionIsSent() throws Exception {
        ReportActivityV3 screen = openAndPick("Other");
        View root = screen.getWindow().getDecorView();

        Button submit = screen.findViewById(R.id.submitBtn);
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertFalse(submit.isEnabled());
        EditText description = ((View) find(root, "Description").getParent()).findViewById(R.id.inputEdit);
        description.setText("Copies my photos");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());

        submit.performClick();
        waitFor(() -> backend.store.reports.size() == 1 && screen.isFinishing());
        JsonObject report = backend.store.reports.get(0);
        assertEquals("note1", report.get("target_id").getAsString());
        assertEquals("other", report.get("reason_type").getAsString());
        assertTrue(report.get("reason_desc").getAsString().contains("Copies my photos"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** A picture picked as evidence is uploaded first, and the report carries the URL the upload answered. */
    @Test
    public void pickedPictureIsUploadedWithTheReport() throws Exception {
        ReportActivityV3 screen = openAndPick("Advertising");
        screen.findViewById(R.id.reportImageAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("evidence", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> backend.store.reports.size() == 1 && screen.isFinishing());
        assertTrue(backend.store.reports.get(0).get("images").getAsString().startsWith("uploads/1/"));
    }

    /** Pictures picked in two goes keep to the three the screen takes (the add button gone at three): with two picked, a
     * second pick of three adds one (all five were uploaded and sent, two of them never shown). */
    @Test
    public void picturesPickedInTwoGoesKeepToThree() throws Exception {
        ReportActivityV3 screen = openAndPick("Advertising");
        for (int pick : new int[]{2, 3}) {
            screen.findViewById(R.id.reportImageAdd).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
            android.content.ClipData pictures = null;
            for (int i = 0; i < pick; i++) {
                File picture = File.createTempFile("evidence", ".jpg");
                Files.write(picture.toPath(), new byte[]{1, 2, 3});
                android.content.ClipData.Item item = new android.content.ClipData.Item(Uri.fromFile(picture));
                if (pictures == null) {
                    pictures = new android.content.ClipData("pictures", new String[]{"image/jpeg"}, item);
                } else {
                    pictures.addItem(item);
                }
            }
            Intent result = new Intent();
            result.setClipData(pictures);
            shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, result);
            shadowOf(Looper.getMainLooper()).idle();
        }

        screen.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> backend.store.reports.size() == 1 && screen.isFinishing());
        assertEquals(3, backend.store.reports.get(0).get("images").getAsString().split(",").length);
    }
}
