/*
 * Tests how a refused coupon claim reaches the note page. The store gets note n1 with bridge cards
 * enabled, one image served by backend.server, and a coupon strip entry with claim_id c1. Once the
 * strip shows the coupon name, c1 is marked as claimed elsewhere. The coupon's row is clicked, and
 * the test waits for the toast text.
 */
package com.lorvodex.net.api;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Screens.noteLink;
import static com.lorvodex.testkit.Views.withText;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.v2.notedetail.NoteDetailActivity;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A server's refusal reaches the screen in the form the screen's code reads it: the note page's coupon strip shows
 * the claim's refusal message (the claim's answer carries error_code and msg, which the strip reads).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServerRefusalTest {
    /**
     * Signed in, since claiming a coupon is done as the store's own user.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();

    /**
     * Passes true as withText's third argument, unlike the false used with holding in the profile
     * tests.
     */
    private static View find(View view, String text) {
        return withText(view, text, true);
    }

    @Test
    public void aCouponClaimedElsewhereShowsTheServersMessage() throws Exception {
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("type", "normal");
        // enable_bridge_cards is set so the note page asks for the bridge cards kept under n1
        // below.
        note.addProperty("enable_bridge_cards", true);
        JsonObject image = new JsonObject();
        image.addProperty("url", backend.server.baseUrl() + "n1.jpg");
        JsonArray images = new JsonArray();
        images.add(image);
        note.add("images_list", images);
        backend.store.notes.add(note);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("claim_id", "c1");
        coupon.addProperty("coupon_name", "10 off kites");
        JsonArray coupons = new JsonArray();
        coupons.add(coupon);
        JsonObject cards = new JsonObject();
        // bridge_type 4 and the coupons array are stored together under the note id "n1".
        cards.addProperty("bridge_type", 4);
        cards.add("coupons", coupons);
        backend.store.bridgeCards.put("n1", cards);
        // The card carries only the id and is passed to noteLink together with the source
        // "music_page".
        NoteItemBean card = new NoteItemBean();
        card.setId("n1");
        View screen = Robolectric.buildActivity(NoteDetailActivity.class, noteLink("n1", "music_page", card)).setup().get()
                .getWindow().getDecorView();
        waitFor(() -> find(screen, "10 off kites") != null);

        // The claim is refused only after the strip has loaded, so the first load is unaffected
        // and only the click meets the refusal.
        backend.store.claimedCoupons.put("c1", "claimed on another device");
        View row = find(screen, "10 off kites");
        // Climbs from the text view up to the list's direct child, the row that takes the click.
        // If there is no RecyclerView ancestor, the climb reaches a parent that is not a View and
        // the cast fails.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The wait expects the toast "coupon already claimed", while the store holds "claimed on
        // another device" for c1.
        waitFor(() -> "coupon already claimed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
