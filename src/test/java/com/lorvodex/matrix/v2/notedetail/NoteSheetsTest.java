package com.lorvodex.matrix.v2.notedetail;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Screens.noteLink;
import static com.lorvodex.testkit.Views.holding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

/**
 * The sheets the note page's gallery opens, each as the page opens it (signed in, the note from the backend
 * stand-in): a long press on a picture offers to save it, the music tag opens the music sheet, the note's next-step
 * tag its campaign, live reservation, lottery, leads, video goods or goods sheet; a lottery that asks for it shows the
 * notice on the page's first load. The same-prop sheet has no opener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoteSheetsTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private String base;
    private NoteDetailActivity activity;

    @Before
    public void startBackend() throws Exception {
        base = backend.server.baseUrl();
        backend.store.users.put("u7", user("u7", "Mira"));
    }

    private static JsonObject user(String id, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("red_id", "red_" + id);
        return user;
    }

    /** A note of u7 with one picture, as the stand-in keeps it. */
    private JsonObject note() {
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("user_id", "u7");
        note.addProperty("type", "normal");
        note.addProperty("title", "Harbour at dusk");
        note.addProperty("likes", 12);
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("url", base + "n1.jpg");
        image.addProperty("fileid", "f1");
        image.addProperty("width", 1080);
        image.addProperty("height", 1440);
        images.add(image);
        note.add("images_list", images);
        backend.store.notes.add(note);
        return note;
    }

    private static JsonObject nextStep(JsonObject note, int type, String title) {
        JsonObject step = new JsonObject();
        step.addProperty("type", type);
        step.addProperty("title", title);
        note.add("next_step", step);
        return step;
    }

    private static View find(View view, String text) {
        return holding(view, text, true);
    }

    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static View sheetView(int id) {
        View sheet = sheet();
        return sheet == null ? null : sheet.findViewById(id);
    }

    private View openNotePage() throws InterruptedException {
        NoteItemBean card = new NoteItemBean();
        card.setId("n1");
        activity = Robolectric.buildActivity(NoteDetailActivity.class,
                noteLink("n1", "music_page", card))
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> screen.findViewById(R.id.photoImageView) != null && find(screen, "Harbour at dusk") != null);
        return screen;
    }

    private static void tapNextStep(View screen) throws InterruptedException {
        waitFor(() -> screen.findViewById(R.id.noteDetailNnsLayout).isShown());
        screen.findViewById(R.id.noteDetailNnsLayout).performClick();
    }

    /** A long press on a picture the page has shown (in the image cache) offers to save it; saving writes it. */
    @Test
    public void longPressSavesThePicture() throws Exception {
        note();
        String url = base + "n1.jpg";
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        View screen = openNotePage();
        Fresco.getImagePipelineFactory().getMainFileCache().insert(new SimpleCacheKey(url),
                out -> picture.compress(Bitmap.CompressFormat.JPEG, 90, out));

        View photo = screen.findViewById(R.id.photoImageView);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> sheetView(R.id.savePictureConfirmView) != null);

        sheetView(R.id.savePictureConfirmView).performClick();
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "f1.jpg");
        waitFor(saved::exists);
        assertFalse(sheet() != null);
    }

    /** The note's music tag (a music whose click opens the sheet) opens the music sheet: play, then collect it. The
     * gallery of a note with music still counts its pictures. */
    @Test
    public void musicSheetPlaysAndCollectsTheMusic() throws Exception {
        JsonObject note = note();
        note.getAsJsonArray("images_list").add(note.getAsJsonArray("images_list").get(0).deepCopy());
        JsonObject music = new JsonObject();
        music.addProperty("id", "m1");
        music.addProperty("name", "Rain");
        music.addProperty("url", base + "m1.mp3");
        music.addProperty("click_type", 2);
        note.add("music", music);
        JsonObject header = music.deepCopy();
        header.addProperty("img", base + "m1.jpg");
        header.addProperty("use_count", 3);
        backend.store.musics.put("m1", header);
        View screen = openNotePage();
        waitFor(() -> screen.findViewById(R.id.waveMusicViewV2).isShown());
        assertEquals("1/2", ((TextView) screen.findViewById(R.id.imageNumberTextView)).getText().toString());

        screen.findViewById(R.id.waveMusicViewV2).performClick();
        waitFor(() -> sheet() != null && find(sheet(), "Rain") != null);
        sheetView(R.id.coverLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.matrix_music_header_pause_icon,
                shadowOf(((android.widget.ImageView) sheetView(R.id.playStatus)).getDrawable()).getCreatedFromResId());
        sheetView(R.id.collectBtn).performClick();
        waitFor(() -> backend.store.musics.get("m1").has("collected") && backend.store.musics.get("m1").get("collected").getAsBoolean()
                && ((TextView) sheetView(R.id.collectText)).getText().toString()
                .equals(RuntimeEnvironment.getApplication().getString(R.string.matrix_music_collected)));
    }

    /**
     * A note with a live trailer (next step 402): its tag opens the reservation sheet; reserving asks for the calendar
     * (declined: the live is reserved without a calendar reminder); tapped again, the confirmed cancel undoes it.
     */
    @Test
    public void liveSheetReservesAndCancels() throws Exception {
        JsonObject trailer = new JsonObject();
        View reserve = openLiveSheet(trailer);
        reserveWithoutCalendar(reserve);
        waitFor(() -> backend.store.subscribedTrailers.contains("t1") && reserve.isSelected());
        assertEquals(5, trailer.get("num").getAsInt());

        reserve.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !backend.store.subscribedTrailers.contains("t1") && !reserve.isSelected());
        assertEquals(4, trailer.get("num").getAsInt());
    }

    /** A reservation the stand-in refuses (its trailer is gone) reaches the sheet's failure log; the sheet still offers to reserve. */
    @Test
    public void aRefusedReservationStaysUnreserved() throws Exception {
        View reserve = openLiveSheet(new JsonObject());
        backend.store.liveTrailers.clear();
        ShadowLog.clear();
        reserveWithoutCalendar(reserve);
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.throwable).contains("no such live trailer t1")));
        assertFalse(reserve.isSelected());
    }

    /** A note with the live trailer t1 (next step 402): its tag opens the reservation sheet; returns its reserve button. */
    private View openLiveSheet(JsonObject trailer) throws InterruptedException {
        nextStep(note(), 402, "Live tonight");
        trailer.addProperty("id", "t1");
        trailer.addProperty("title", "Harbour live");
        trailer.addProperty("start_time", String.valueOf(System.currentTimeMillis() + 3_600_000));
        trailer.addProperty("num", 4);
        backend.store.liveTrailers.put("n1", trailer);
        tapNextStep(openNotePage());
        waitFor(() -> sheetView(R.id.live_reserve) != null && find(sheet(), "Harbour live") != null);
        return sheetView(R.id.live_reserve);
    }

    /** Reserve, declining the calendar it asks for (the live is reserved without a calendar reminder). */
    private void reserveWithoutCalendar(View reserve) {
        reserve.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }

    /** A campaign note (next step 401): its tag opens the campaign sheet; its join button opens the campaign's link. */
    @Test
    public void campaignSheetShowsTheCampaignAndJoins() throws Exception {
        JsonObject note = note();
        nextStep(note, 401, "Harbour week");
        JsonObject campaign = new JsonObject();
        campaign.addProperty("title", "Harbour week");
        JsonObject about = new JsonObject();
        about.addProperty("name", "Post your harbour");
        about.addProperty("desc", "One week of harbour pictures");
        campaign.add("activity", about);
        JsonObject join = new JsonObject();
        join.addProperty("text", "Join");
        join.addProperty("link", "xhsdiscover://note_detail/n9");
        campaign.add("button", join);
        note.add("campaign", campaign);
        View screen = openNotePage();

        tapNextStep(screen);
        waitFor(() -> sheet() != null && find(sheet(), "One week of harbour pictures") != null);
        sheetView(R.id.campaignBtn).performClick();
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("n9", opened.getStringExtra("id"));
    }

    /**
     * A lottery note (next step 302): its tag opens the lottery sheet of tasks, which enters the user in the draw on
     * the stand-in; the follow task follows the brand and shows it done.
     */
    @Test
    public void lotterySheetJoinsAndFollowsTheBrand() throws Exception {
        JsonObject note = note();
        nextStep(note, 302, "Win a kite");
        backend.store.users.put("brand1", user("brand1", "Kites"));
        JsonObject lottery = new JsonObject();
        lottery.addProperty("lottery_id", "l1");
        lottery.addProperty("lottery_status", 1);
        lottery.addProperty("note_id", "n1");
        lottery.addProperty("user_id", "brand1");
        lottery.addProperty("goods_name", "A red kite");
        JsonArray tasks = new JsonArray();
        JsonObject follow = new JsonObject();
        follow.addProperty("type", 1);
        follow.addProperty("desc", "Follow Kites");
        tasks.add(follow);
        lottery.add("lottery_tasks", tasks);
        note.add("lottery", lottery);
        View screen = openNotePage();

        waitFor(() -> {
            if (sheet() == null && screen.findViewById(R.id.noteDetailNnsLayout).isShown()) {
                screen.findViewById(R.id.noteDetailNnsLayout).performClick();
            }
            return sheet() != null && find(sheet(), "Follow Kites") != null;
        });
        waitFor(() -> lottery.has("joined_user_ids")
                && lottery.getAsJsonArray("joined_user_ids").contains(new com.google.gson.JsonPrimitive(backend.store.meId)));
        sheetView(R.id.lotteryDoTaskTV).performClick();
        String followed = RuntimeEnvironment.getApplication().getString(R.string.matrix_has_follow);
        waitFor(() -> find(sheet(), followed) != null);
        assertEquals("follows", backend.store.user("brand1").get("fstatus").getAsString());
    }

    /**
     * A lottery whose info asks for the notice (show_notice_dialog): the page's first load shows the now/later
     * notice (LotteryNoticeDialog); now opens the receipt form's link (no screen in the build: the router reports it).
     */
    @Test
    public void lotteryNoticeNowOpensTheReceiptForm() throws Exception {
        JsonObject note = note();
        nextStep(note, 302, "Win a kite");
        JsonObject lottery = new JsonObject();
        lottery.addProperty("lottery_id", "l1");
        lottery.addProperty("lottery_status", 2);
        lottery.addProperty("user_id", "u7");
        lottery.addProperty("show_notice_dialog", true);
        lottery.addProperty("fill_receipt_info_link", "xhsdiscover://lottery/receipt/l1");
        note.add("lottery", lottery);
        openNotePage();

        waitFor(() -> sheetView(R.id.alert_now_take) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        ShadowLog.clear();
        sheetView(R.id.alert_now_take).performClick();
        assertTrue(ShadowLog.getLogsForTag("Routers").stream()
                .anyMatch(log -> log.msg.contains("xhsdiscover://lottery/receipt/l1")));
        assertFalse(notice.isShowing());
    }

    /**
     * A video-goods note (next step 201, bridge type 3): its tag opens the video goods sheet with the note's goods
     * from the stand-in; a tapped goods opens its link (no goods page is in the build: the router reports it).
     */
    @Test
    public void videoGoodsSheetListsAndOpensTheGoods() throws Exception {
        JsonObject step = nextStep(note(), 201, "2 goods");
        JsonObject goods = new JsonObject();
        goods.addProperty("bridge_type", 3);
        goods.addProperty("num", 2);
        step.add("goods", goods);
        JsonObject cards = new JsonObject();
        cards.addProperty("bridge_type", 3);
        JsonArray items = new JsonArray();
        for (String name : new String[]{"Red kite", "Blue kite"}) {
            JsonObject item = new JsonObject();
            item.addProperty("id", name.substring(0, 3));
            item.addProperty("title", name);
            item.addProperty("desc", name);
            item.addProperty("link", "xhsdiscover://goods_detail/" + name.substring(0, 3));
            items.add(item);
        }
        cards.add("goods", items);
        backend.store.bridgeCards.put("n1", cards);
        View screen = openNotePage();

        tapNextStep(screen);
        waitFor(() -> sheet() != null && find(sheet(), "Red kite") != null && find(sheet(), "Blue kite") != null);
        ShadowLog.clear();
        View row = find(sheet(), "Blue kite");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(ShadowLog.getLogsForTag("Routers").stream()
                .anyMatch(log -> log.msg.contains("xhsdiscover://goods_detail/Blu")));
    }

    /** A leads note (next step 301): its tag opens the leads sheet from the stand-in; consult sends the connect request. */
    @Test
    public void leadsSheetConnects() throws Exception {
        nextStep(note(), 301, "Ask the harbour school");
        JsonObject leads = new JsonObject();
        String[][] fields = {{"note_id", "n1"}, {"user_id", "u7"}, {"user_name", "Mira"}, {"avatar", base + "u7.jpg"},
                {"leads_id", "ld1"}, {"leads_name", "Harbour school"}, {"leads_type", "School"},
                {"leads_desc", "Sailing lessons"}, {"key_word", "sailing"}, {"about_us_title", "About us"},
                {"about_us", "Since 1990"}, {"btn_desc", "Consult"}};
        for (String[] field : fields) {
            leads.addProperty(field[0], field[1]);
        }
        backend.store.leads.put("n1", leads);
        View screen = openNotePage();

        tapNextStep(screen);
        waitFor(() -> sheet() != null && find(sheet(), "Sailing lessons") != null);
        sheetView(R.id.leadsConnectTextView).performClick();
        waitFor(() -> leads.has("connected") && leads.get("connected").getAsBoolean());
    }

    /**
     * A note whose goods step carries the shop sheet's title (next step 201): its tag opens the goods sheet
     * (IxleLorDialog) with the note's sellers from the stand-in; a seller's enter button opens the seller's link.
     */
    @Test
    public void goodsSheetListsSellersAndOpensOne() throws Exception {
        nextStep(note(), 201, RuntimeEnvironment.getApplication().getString(R.string.matrix_nns_shop_dialog_title));
        JsonObject cards = new JsonObject();
        JsonArray sellers = new JsonArray();
        JsonObject seller = new JsonObject();
        seller.addProperty("id", "s1");
        seller.addProperty("title", "Kite shop");
        seller.addProperty("link", "xhsdiscover://vendor/s1");
        sellers.add(seller);
        cards.add("sellers", sellers);
        backend.store.bridgeCards.put("n1", cards);
        View screen = openNotePage();

        tapNextStep(screen);
        waitFor(() -> sheet() != null && find(sheet(), "Kite shop") != null);
        ShadowLog.clear();
        sheetView(R.id.nns_shop_enter).performClick();
        assertTrue(ShadowLog.getLogsForTag("Routers").stream().anyMatch(log -> log.msg.contains("xhsdiscover://vendor/s1")));
    }
}
