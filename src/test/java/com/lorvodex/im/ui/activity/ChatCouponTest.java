/*
 * Checks that tapping a coupon card in a chat with a followed shop claims the coupon and rewrites
 * the stored message. The test builds the card JSON and wraps it as the content of a message. It
 * saves a friend user row and the message straight into the message database, then opens the chat
 * page for that shop through the router. After the card's row binds, one click is expected to add
 * the rule id to the store's claimed set and to change the saved content so that it reports the
 * coupon as taken. The coupon helper lays out the list on each call and finds the row by its
 * holder's class name.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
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

/**
 * A followed shop's coupon card in a chat: a tap claims the coupon on the backend stand-in and the card is kept as claimed on
 * the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatCouponTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Test
    public void aTappedCouponIsClaimed() throws Exception {
        // The card is turned into a string and nested inside the outer content object, so the
        // saved content is JSON holding escaped JSON.
        JsonObject card = new JsonObject();
        card.addProperty("type", "coupon");
        card.addProperty("ruleId", "rule7");
        card.addProperty("shopName", "Tea House");
        card.addProperty("price", 1000);
        card.addProperty("offer", "5000");
        // Expiry is one day (86,400,000 ms) ahead, so the coupon has not expired when the card is
        // tapped.
        card.addProperty("expireTime", String.valueOf(System.currentTimeMillis() + 86_400_000L));
        JsonObject content = new JsonObject();
        content.addProperty("content", card.toString());
        // Content type 3 matches the content type set on the message below.
        content.addProperty("contentType", 3);
        // a shop the user follows (its chat is no stranger's)
        User shop = new User();
        shop.setUserId("u46");
        // The local user id joins the peer id and the signed-in id with an @, the same form the
        // message's local chat user id uses.
        shop.setLocalUserId("u46@" + store.meId);
        shop.setFriend(true);
        MsgDbManager.getInstance().getDatabase().userDataCacheDao().insert(shop);
        Message message = new Message();
        message.setUuid("cp1");
        message.setMsgId("cp1");
        message.setStoreId(1);
        message.setSenderId("u46");
        message.setReceiverId(store.meId);
        message.setChatId("u46");
        message.setLocalChatUserId("u46@" + store.meId);
        // The local message id joins the uuid and the chat id with an @.
        message.setLocalMsgId("cp1@u46");
        message.setMsgType(3);
        message.setContentType(3);
        message.setContent(content.toString());
        message.setCreateTime(System.currentTimeMillis());
        MsgDbManager.getInstance().insertMessage(message);

        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u46").withString("nickname", "Tea House")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        // Polls until a coupon row is bound, because the page loads its messages after setup
        // returns.
        waitFor(() -> coupon(list) != null);
        coupon(list).performClick();

        // The two conditions are polled in turn: first the store records the claim for rule7, then
        // the saved message shows the taken flag.
        waitFor(() -> store.imClaimedCoupons.contains("rule7"));
        // The flag lives inside the nested card string, so its quote is escaped in the stored
        // text, and the check looks for that escaped form.
        waitFor(() -> MsgDbManager.getInstance().getDatabase().messageDataCacheDao().getMsgByUUID("cp1").getContent()
                .contains("hasGet\\\":true"));
    }

    /** The coupon card's body, or null while its row is not bound. */
    private static View coupon(RecyclerView list) {
        // The list is laid out on every call, so rows bound after the data arrives are found.
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Rows are matched by the simple name of the holder class, and any other holder type
            // is passed over.
            if (row != null && row.getClass().getSimpleName().equals("ChatCouponItemHolder")) {
                return row.itemView.findViewById(R.id.chatContentRoot);
            }
        }
        // Null when no coupon row is bound yet, which keeps the caller's wait polling.
        return null;
    }
}
