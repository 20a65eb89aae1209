package com.lorvodex.matrix.v2.collection.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.net.api.XhsApi;
import com.lorvodex.stubs.backend.StandInServer;
import com.lorvodex.stubs.backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * Creating a collection: save stays off until both name and description are typed; saving creates the signed-in
 * user's collection on the backend stand-in and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreateCollectionTest {
    private StandInServer server;
    private Store store;

    @Before
    public void startBackend() throws Exception {
        server = StandInServer.withAllEndpoints();
        store = server.store();
        System.setProperty(XhsApi.BASE_URL_SETTING, server.start(0));
    }

    @After
    public void stopBackend() {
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

    @Test
    public void savingANamedCollectionCreatesItOnTheBackend() throws Exception {
        Intent link = Routers.build("xhsdiscover://portfolio_edit_page").getIntent(RuntimeEnvironment.getApplication());
        CreateCollectionActivity page = Robolectric.buildActivity(CreateCollectionActivity.class, link).setup().get();
        TextView save = page.findViewById(R.id.save);
        ((EditText) page.findViewById(R.id.collectionNameEdit)).setText("Trips");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(save.isEnabled());
        ((EditText) page.findViewById(R.id.collectionDescEdit)).setText("Places I went");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isEnabled());

        save.performClick();
        waitFor(() -> !store.collections.isEmpty() && page.isFinishing());
        JsonObject created = store.collections.values().iterator().next();
        assertEquals("Trips", created.get("name").getAsString());
        assertEquals("Places I went", created.get("desc").getAsString());
        assertEquals(store.meId, created.get("user_id").getAsString());
    }
}
