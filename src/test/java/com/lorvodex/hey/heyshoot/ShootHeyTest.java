package com.lorvodex.hey.heyshoot;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;

import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.hey.R;
import com.lorvodex.hey.taltanix.TaltaNixPresenter;
import com.lorvodex.hey.taltanix.text.HeyStickerEditTextLayout;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Screens;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.hey.startup.HeyStartup;
import app.image.helper.ImageEditPresenter;

/**
 * Shooting a hey: the hey camera opens from its link (xhsdiscover://hey_post, as HeyStartup opens it) with the
 * camera previewing; a tap on the shoot button (photo mode) takes a picture and opens the editor on it as a photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShootHeyTest {
    @Rule
    public final Backend backend = new Backend();

    private static TaltaNixActivity shootAPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent link = Routers.build("xhsdiscover://hey_post").withString("router_hey_param_source", "test").getIntent(app);
        TaltaNixActivity camera = Robolectric.buildActivity(TaltaNixActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isShootLayoutVisible());
        assertTrue(camera.getCameraCapture().isPreviewing());

        View shoot = camera.findViewById(R.id.hey_shoot_button);
        long down = SystemClock.uptimeMillis();
        shoot.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        shoot.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        waitFor(() -> camera.getEditFragment() != null && camera.getEditFragment().isAdded());
        TaltaNixPresenter editor = (TaltaNixPresenter) camera.getEditFragment().getPresenter();
        waitFor(() -> editor.getCaptureBitmap() != null); // the editor previews the picture (made in the background)
        return camera;
    }

    @Test
    public void tappingShootTakesAPictureAndOpensTheEditorOnIt() throws Exception {
        TaltaNixActivity camera = shootAPicture();
        assertTrue(camera.isEditFragmentShown());
        assertEquals(1, camera.getEditFragment().requireArguments().getInt("mediaTypeKey"));
        TaltaNixPresenter editor = (TaltaNixPresenter) camera.getEditFragment().getPresenter();
        assertTrue(editor.getMediaPresenter() instanceof ImageEditPresenter);
    }

    /** A denied camera is taken as denied: the camera says it needs camera access (and asks again on the next shot). */
    @Test
    public void aDeniedCameraShowsItsHint() throws Exception {
        Intent link = Routers.build("xhsdiscover://hey_post").getIntent(RuntimeEnvironment.getApplication());
        TaltaNixActivity camera = Robolectric.buildActivity(TaltaNixActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(camera.getString(R.string.hey_request_permission_camera), ShadowToast.getTextOfLatestToast());
        assertFalse(camera.hasCameraPermission);
    }

    /** A text confirmed as a sticker stays on the picture, and leaving the editor goes back to the camera. */
    @Test
    public void aTextStickerThenExitGoesBackToTheCamera() throws Exception {
        TaltaNixActivity camera = shootAPicture();
        View editor = camera.getEditFragment().requireView();
        editor.findViewById(R.id.button_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((HeyStickerEditTextLayout) editor.findViewById(R.id.eidt_richtext_edittext)).setContent(new SpannableStringBuilder("Hi"));
        editor.findViewById(R.id.edit_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, camera.getEditFragment().getStickerGroup().getMStickerList().size());

        editor.findViewById(R.id.iv_post_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isShootLayoutVisible());
        assertNull(camera.getEditFragment());
    }

    /** "@" typed in a text sticker lists the friends one follows to mention. */
    @Test
    public void anAtTypedInATextStickerListsTheFollowedFriends() throws Exception {
        View editor = textStickerWithTwoFriends();
        type(editor, "@");
        waitFor(() -> friendRow(editor, "Amber") != null && friendRow(editor, "Bo") != null);
    }

    /** Two friends @mentioned one after the other in a text sticker both stay in its text. */
    @Test
    public void twoFriendsMentionedInATextStickerBothStayInItsText() throws Exception {
        View editor = textStickerWithTwoFriends();
        for (String[] mention : new String[][]{{"@", "Amber"}, {"hi @", "Bo"}}) {
            type(editor, mention[0]);
            waitFor(() -> friendRow(editor, mention[1]) != null);
            friendRow(editor, mention[1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("@Amber hi @Bo ", ((HeyStickerEditTextLayout) editor.findViewById(R.id.eidt_richtext_edittext)).getContent().toString());
    }

    /** A new "@" after a mention lists the followed friends while their answer is on its way, not only the one picked. */
    @Test
    public void anAtTypedAfterAMentionStillListsEveryFollowedFriend() throws Exception {
        View editor = textStickerWithTwoFriends();
        type(editor, "@");
        waitFor(() -> friendRow(editor, "Amber") != null);
        Backend.actAndWaitForItsTasks(0, () -> friendRow(editor, "Amber").performClick());
        synchronized (backend.store) { // the stand-in answers nothing until the list is read
            type(editor, "hi @");
            assertTrue(friendRow(editor, "Bo") != null);
        }
    }

    /** An "@" typed after a mention and deleted again closes the friends list and keeps the text. */
    @Test
    public void anAtDeletedAfterAMentionClosesTheFriendsList() throws Exception {
        View editor = textStickerWithTwoFriends();
        type(editor, "@");
        waitFor(() -> friendRow(editor, "Amber") != null);
        friendRow(editor, "Amber").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(editor, "@");
        HeyStickerEditTextLayout text = editor.findViewById(R.id.eidt_richtext_edittext);
        text.getContent().delete(text.getContent().length() - 1, text.getContent().length()); // backspace
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("@Amber ", text.getContent().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.rv_at_friends).getVisibility());
    }

    /** An "@" typed in front of the text lists the friends, and a backspace at the text's end then keeps the text. */
    @Test
    public void anAtTypedInFrontOfTheTextKeepsItThroughABackspaceAtItsEnd() throws Exception {
        View editor = textStickerWithTwoFriends();
        type(editor, "hi");
        HeyStickerEditTextLayout text = editor.findViewById(R.id.eidt_richtext_edittext);
        text.getContent().insert(0, "@");
        shadowOf(Looper.getMainLooper()).idle();
        text.getContent().delete(text.getContent().length() - 1, text.getContent().length()); // backspace
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("@h", text.getContent().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rv_at_friends).getVisibility());
    }

    /** The editor of a shot picture with its text palette open, by a signed-in user who follows Amber and Bo. */
    private View textStickerWithTwoFriends() throws Exception {
        backend.signIn();
        for (String[] friend : new String[][]{{"u1", "Amber"}, {"u2", "Bo"}}) {
            com.google.gson.JsonObject user = new com.google.gson.JsonObject();
            user.addProperty("userid", friend[0]);
            user.addProperty("nickname", friend[1]);
            user.addProperty("fstatus", "both");
            backend.store.users.put(friend[0], user);
        }
        View editor = shootAPicture().getEditFragment().requireView();
        editor.findViewById(R.id.button_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** Types the keys one at a time into the text sticker's text. */
    private static void type(View editor, String keys) {
        for (char c : keys.toCharArray()) {
            ((HeyStickerEditTextLayout) editor.findViewById(R.id.eidt_richtext_edittext)).getContent().append(c);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The row of the shown friends list (laid out as a frame does) that shows the name, null when none. */
    private static View friendRow(View editor, String name) {
        androidx.recyclerview.widget.RecyclerView friends = editor.findViewById(R.id.rv_at_friends);
        if (friends.getVisibility() != View.VISIBLE) {
            return null;
        }
        friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        friends.layout(0, 0, 1080, 400);
        for (int i = 0; i < friends.getChildCount(); i++) {
            if (com.lorvodex.testkit.Views.withText(friends.getChildAt(i), name, false) != null) {
                return friends.getChildAt(i);
            }
        }
        return null;
    }

    /** The sticker and music buttons open their panels over the shot picture (the editor previews the picture). */
    @Test
    public void theStickerAndMusicButtonsOpenTheirPanels() throws Exception {
        View editor = shootAPicture().getEditFragment().requireView();
        editor.findViewById(R.id.button_sticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.editStickerLayout).getVisibility());
        editor.findViewById(R.id.editStickerLayout).setVisibility(View.GONE);
        editor.findViewById(R.id.button_music).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.editSmartMusicLayout).getVisibility());
    }

    /** The camera is fitted to its 375 dp design width; back from it, the screen below draws at the device's density. */
    @Test
    public void theScreenBelowKeepsTheDevicesDensity() throws Exception {
        Field callbacks = AutoSizeConfig.class.getDeclaredField("callbacks"); // set up by an earlier test's app
        callbacks.setAccessible(true);
        callbacks.set(AutoSizeConfig.getInstance(), null);
        HeyStartup.INSTANCE.initAutoSize(RuntimeEnvironment.getApplication());
        ActivityController<IndexActivity> below = Robolectric.buildActivity(IndexActivity.class).setup();
        float density = below.get().getResources().getDisplayMetrics().density;
        below.pause().stop();
        Intent link = Routers.build("xhsdiscover://hey_post").getIntent(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(TaltaNixActivity.class, link).setup().pause().stop().destroy();
        below.restart().start().resume();
        assertEquals(density, below.get().getResources().getDisplayMetrics().density, 0f);
    }

    /** On a new install the camera shows its shoot guide over the preview (for 3 s, once). */
    @Test
    public void aNewInstallSeesTheShootGuide() throws Exception {
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent link = Routers.build("xhsdiscover://hey_post").getIntent(RuntimeEnvironment.getApplication());
        View guide = Robolectric.buildActivity(TaltaNixActivity.class, link).setup().get().findViewById(R.id.iv_guide_shoot);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isShown() && guide.getWidth() > 0);
    }

    /** On an Arabic device the diary template's date line stays English: its year in Latin digits, as its day. */
    @Test
    public void theDiaryDateLineStaysEnglishOnAnArabicDevice() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent link = Routers.build("xhsdiscover://hey_post").getIntent(RuntimeEnvironment.getApplication());
            TaltaNixActivity camera = Robolectric.buildActivity(TaltaNixActivity.class, link).setup().get();
            String date = ((TextView) camera.findViewById(R.id.layout_diary).findViewById(R.id.tv_date)).getText().toString();
            assertTrue(date, date.matches("[A-Z]+ \\d{2}\\. \\d{4}"));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
