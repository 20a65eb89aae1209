package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Screens;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Sending a photo in a 1:1 chat: the plus panel's album entry opens the system picker; the picked image is uploaded
 * and sent to the backend stand-in as an image message with its remote link and size. The camera entry's photo is sent too; a photo the
 * uploader refuses shows as failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatPhotoTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Test
    public void aPickedPhotoIsSent() throws Exception {
        pickPhoto();

        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("message_type").getAsInt() == 2
                && m.get("content").getAsString().contains("https://") && m.get("content").getAsString().contains("40")));
    }

    /** A photo picked while the chat page was re-created (the screen turned while the picker was open) is sent. */
    @Test
    public void aPhotoPickedWhileThePageTurnedIsSent() throws Exception {
        File photo = beachPhoto();
        ActivityController<ChatActivity> screen = openPlusEntryOn(R.string.im_chat_plus_album);
        Intent picker = shadowOf(screen.get()).getNextStartedActivityForResult().intent;

        screen.recreate();
        shadowOf(screen.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("message_type").getAsInt() == 2
                && m.get("content").getAsString().contains("https://")));
    }

    /** Tapping a sent photo shows it in the system's viewer, handed over by the app's file provider: the system ends an app
     * (targeting 24 or later) that hands a file:// link out. */
    @Test
    public void aSentPhotoOpensInTheViewer() throws Exception {
        ChatActivity page = pickPhoto();
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        waitFor(() -> {
            layOut(list);
            return store.imMessages.size() == 1 && list.findViewHolderForAdapterPosition(0) != null;
        });

        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure"); // as the system does for the app
        try {
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chatContentImageView).performClick();
            waitFor(() -> {
                Intent viewer = shadowOf(page).peekNextStartedActivity();
                return viewer != null && Intent.ACTION_VIEW.equals(viewer.getAction()) && "content".equals(viewer.getData().getScheme());
            });
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    /** A sent photo shows in the open message tab's row as a photo (the text the share dialog shows for one), not its data. */
    @Test
    public void aSentPhotoShowsAsAPhotoInTheMessageTab() throws Exception {
        org.robolectric.android.controller.ActivityController<com.lorvodex.android.index.IndexActivity> screen =
                Robolectric.buildActivity(com.lorvodex.android.index.IndexActivity.class).setup();
        com.lorvodex.testkit.Views.tapTab(screen.get(), R.string.index_tab_message);
        RecyclerView chats = screen.get().findViewById(R.id.msgRecyclerView);
        Thread.sleep(1000); // the tab's syncs answered
        pickPhoto();

        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("message_type").getAsInt() == 2));
        waitFor(() -> {
            layOut(chats);
            java.util.List<?> items = ((com.lorvodex.redview.multiadapter.MultiTypeAdapter) chats.getAdapter()).getItems();
            int at = items.size() - 1; // the chat's row, under the header
            RecyclerView.ViewHolder row = chats.findViewHolderForAdapterPosition(at);
            return at > 0 && items.get(at) instanceof com.lorvodex.chatbase.db.entity.Chat
                    && "[Image]".equals(((TextView) row.itemView.findViewById(R.id.msgContent)).getText().toString());
        });
        screen.pause().stop().destroy();
    }

    /** The camera entry gives the camera app a link to write the photo to (else it answers a thumbnail only); the photo is sent. */
    @Test
    public void aCameraPhotoIsSent() throws Exception {
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity page = openPlusEntry(R.string.im_chat_plus_camera);

        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // the camera app writes the photo where the link points: the app's file provider's folder XHS/ (im_camera_paths)
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "XHS/" + output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);

        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("message_type").getAsInt() == 2
                && m.get("content").getAsString().contains("\"width\":40")));
    }

    /** A picked photo the uploader refuses (an empty file) shows as failed, with its resend mark. */
    @Test
    public void aRefusedUploadShowsAsFailed() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "empty.png");
        photo.createNewFile();
        ChatActivity page = openPlusEntry(R.string.im_chat_plus_album);
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        waitFor(() -> {
            layOut(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && ((MsgUIData) page.getChatAdapter().getMData().get(0)).getPushStatus() == 1
                    && row.itemView.findViewById(R.id.pushStatusView).getVisibility() == View.VISIBLE;
        });
    }

    private static ChatActivity openPlusEntry(int label) {
        return openPlusEntryOn(label).get();
    }

    /** The chat's album entry opened and a picture picked in the system picker; returns the chat page. */
    private static ChatActivity pickPhoto() throws Exception {
        File photo = beachPhoto();
        ChatActivity page = openPlusEntry(R.string.im_chat_plus_album);
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return page;
    }

    /** A picture in the app's files, as the picker hands one. */
    private static File beachPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    private static ActivityController<ChatActivity> openPlusEntryOn(int label) {
        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u44").withString("nickname", "Lou")
                .getIntent(RuntimeEnvironment.getApplication());
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, link).setup();
        ChatActivity page = screen.get();
        View plus = page.findViewById(R.id.chat_plus_view);
        plus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY));
        plus.layout(0, 0, 1080, 660);
        ((View) text(plus, page.getString(label)).getParent()).findViewById(R.id.chat_plus_item_bg).performClick();
        return screen;
    }

    private static TextView text(View view, String text) {
        return withText(view, text, false);
    }
}
