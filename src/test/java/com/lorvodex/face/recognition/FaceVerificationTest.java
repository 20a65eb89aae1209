package com.lorvodex.face.recognition;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Face verification: the screen opens the face provider's check page for a new order on the stand-in; back asks
 * whether the order passed, which only the provider's confirmation makes so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FaceVerificationTest {
    @Rule
    public final Backend backend = new Backend();

    /** Opens the screen and waits for the check page of its order; returns the order. */
    private JsonObject openCheckPage(FaceRecognitionActivity[] screen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRecognitionActivity.class)
                .putExtra("name", "Li Lei").putExtra("identity_no", "110101199001011234").putExtra("type", "realname");
        // The one-element array carries the started activity back to the caller, since the
        // method's return value is the order.
        screen[0] = Robolectric.buildActivity(FaceRecognitionActivity.class, intent).setup().get();
        WebView page = screen[0].findViewById(R.id.webview);
        // Loading is asynchronous, so this waits until the web view has loaded any url before
        // checking it.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // Exactly one order must exist so that the loaded page can be matched to it by its
        // order_id.
        assertEquals(1, backend.store.faceOrders.size());
        JsonObject order = backend.store.faceOrders.values().iterator().next();
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("face_check/" + order.get("order_id").getAsString()));
        return order;
    }

    @Test
    public void confirmedOrderPasses() throws Exception {
        FaceRecognitionActivity[] screen = new FaceRecognitionActivity[1];
        JsonObject order = openCheckPage(screen);
        order.addProperty("passed", true);
        screen[0].findViewById(R.id.leftImageView).performClick();
        waitFor(screen[0]::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen[0]).getResultCode());
        assertEquals(order.get("order_id").getAsString(), shadowOf(screen[0]).getResultIntent().getStringExtra("order_id"));
    }

    @Test
    public void unconfirmedOrderIsRefused() throws Exception {
        FaceRecognitionActivity[] screen = new FaceRecognitionActivity[1];
        openCheckPage(screen);
        screen[0].findViewById(R.id.leftImageView).performClick();
        waitFor(screen[0]::isFinishing);
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen[0]).getResultCode());
        assertEquals("人脸验证未通过", ShadowToast.getTextOfLatestToast());
    }
}
