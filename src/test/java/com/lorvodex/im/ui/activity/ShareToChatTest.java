package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.chat.ShareToChatBean;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Share to chat (xhsdiscover://im_share_page with the shared card as extra data): the signed-in user's follows from the
 * backend stand-in are listed; a picked user's confirm dialog shows the card, and send delivers the card and the
 * typed remark to the user's chat on the stand-in, and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareToChatTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /** The row whose name is the given one, or null while the list has none. */
    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(R.id.targetNameView);
            if (text != null && text.getText().toString().equals(name)) {
                return holder.itemView;
            }
        }
        return null;
    }

    @Test
    public void sharesACardWithARemarkToAFollowedUser() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u5");
        user.addProperty("nickname", "Lena");
        user.addProperty("fstatus", "both");
        store.users.put("u5", user);
        ShareToChatBean card = new ShareToChatBean("Sunset walk", "by the sea", "note", "", "", null, "xhsdiscover://item?id=n1");

        Intent link = Routers.build("xhsdiscover://im_share_page").withParcelable("data", card)
                .getIntent(RuntimeEnvironment.getApplication());
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> row(list, "Lena") != null);
        row(list, "Lena").performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sunset walk", ((TextView) dialog.findViewById(R.id.baseCardTitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.commentEditText)).setText("look!");
        dialog.findViewById(R.id.confirmButton).performClick();

        waitFor(() -> store.imMessages.size() == 2);
        JsonObject sent = store.imMessages.get(0);
        assertEquals("u5", sent.get("receiver_id").getAsString());
        assertEquals(3, sent.get("message_type").getAsInt());
        assertTrue(sent.get("content").getAsString().contains("Sunset walk"));
        assertEquals("look!", store.imMessages.get(1).get("content").getAsString());
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
