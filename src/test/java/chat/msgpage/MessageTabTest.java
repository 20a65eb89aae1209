package chat.msgpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.im.R;
import com.lorvodex.net.api.XhsApi;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.backend.StandInServer;
import com.lorvodex.stubs.backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;

/**
 * The launcher's message tab: the chats the IM sync loads from the backend stand-in are listed (a friend's chat with
 * its last message); a long press offers delete, which deletes the chat on the stand-in and its row goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessageTabTest {
    private StandInServer server;
    private Store store;

    @Before
    public void startBackend() throws Exception {
        server = StandInServer.withAllEndpoints();
        store = server.store();
        System.setProperty(XhsApi.BASE_URL_SETTING, server.start(0));
        UserAccount me = new UserAccount();
        me.setUserid(store.meId);
        me.sessionId = "session";
        AccountManager.saveAccount(me);
    }

    @After
    public void stopBackend() {
        AccountManager.logout();
        server.stop();
        System.clearProperty(XhsApi.BASE_URL_SETTING);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int chatRow(RecyclerView list) {
        java.util.List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Chat) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void listsTheSyncedChatsAndDeletesOne() throws Exception {
        JsonObject friend = new JsonObject();
        friend.addProperty("id", "u7");
        friend.addProperty("nickname", "Ann");
        friend.addProperty("fstatus", "both");
        store.users.put("u7", friend);
        JsonObject message = new JsonObject();
        message.addProperty("uuid", "m1");
        message.addProperty("store_id", 1);
        message.addProperty("sender_id", "u7");
        message.addProperty("receiver_id", store.meId);
        message.addProperty("content", "see you at eight");
        message.addProperty("created_at", System.currentTimeMillis());
        store.imMessages.add(message);

        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity home = screen.get();
        LinearLayout tabs = home.findViewById(com.lorvodex.matrix.R.id.index_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(home.getString(R.string.index_tab_message))) {
                tabs.getChildAt(i).performClick();
            }
        }
        RecyclerView list = home.findViewById(R.id.msgRecyclerView);
        waitFor(() -> chatRow(list) >= 0);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(chatRow(list)).itemView;
        assertEquals("see you at eight", ((TextView) row.findViewById(R.id.msgContent)).getText().toString());
        row.performLongClick();

        ListView items = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(0), 0, 0);
        waitFor(() -> chatRow(list) < 0);
        assertTrue(store.imMessages.isEmpty());
        // the page syncs again on each sign-in while it lives: gone with its screen
        screen.pause().stop().destroy();
    }

    private static View find(View view) {
        if (view instanceof ListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
