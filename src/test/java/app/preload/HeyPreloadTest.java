/*
 * Checks that opening the hey camera downloads the resources listed by the backend into the app's
 * files directory. A local HTTP server on the loopback address serves fixed bytes, chosen only by
 * the path's extension. offer adds a resource entry to the backend store, with a URL pointing at
 * that server and the MD5 of the expected bytes. The test grants the permissions, opens the camera
 * from a router link, waits for both files, and then compares their bytes.
 */
package app.preload;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertArrayEquals;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.hey.heyshoot.TaltaNixActivity;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Screens;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * The hey camera's resources (the star template's video and the text font): when the camera opens and they are not
 * on the device, their list comes from the backend and each file is downloaded into the app's files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HeyPreloadTest {
    /**
     * These bytes are both served and hashed in offer, so the served content matches the MD5 each
     * entry announces.
     */
    private static final byte[] VIDEO = "star sky video".getBytes(StandardCharsets.UTF_8);
    private static final byte[] FONT = "text font".getBytes(StandardCharsets.UTF_8);

    @Rule
    public final Backend backend = new Backend();
    /** where the resources are served from (their CDN) */
    private HttpServer files;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; offer reads it back through
        // getAddress().getPort().
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", exchange -> {
            // Any path ending in ".mp4" gets VIDEO and every other path gets FONT. For example,
            // "/hey/FZLTZHJW.TTF" gets FONT.
            byte[] body = exchange.getRequestURI().getPath().endsWith(".mp4") ? VIDEO : FONT;
            // Sending the real length gives a fixed-length response whose body matches the byte
            // count.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        files.start();
    }

    @After
    public void stopBackend() {
        // A delay of 0 stops the server without waiting for open exchanges.
        files.stop(0);
    }

    private void offer(String name, byte[] content) throws Exception {
        JsonObject resource = new JsonObject();
        resource.addProperty("file_name", name);
        resource.addProperty("url", "http://127.0.0.1:" + files.getAddress().getPort() + "/hey/" + name);
        // Signum 1 reads the digest as a positive number, and %032x pads it to 32 lowercase hex
        // digits. A digest starting with byte 0x0a therefore prints as "0a…" and not "a…".
        resource.addProperty("md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content))));
        resource.addProperty("type", 1);
        backend.store.heyResources.add(resource);
    }

    @Test
    public void openingTheCameraDownloadsTheMissingResources() throws Exception {
        offer("hey_star_sky.mp4", VIDEO);
        offer("FZLTZHJW.TTF", FONT);
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the activity is set up, so the camera screen starts
        // with them.
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent link = Routers.build("xhsdiscover://hey_post").withString("router_hey_param_source", "test").getIntent(app);
        Robolectric.buildActivity(TaltaNixActivity.class, link).setup();

        File video = new File(app.getFilesDir(), "hey_star_sky.mp4");
        File font = new File(app.getFilesDir(), "FZLTZHJW.TTF");
        // The downloads finish off the main thread, so waitFor polls until both files exist.
        waitFor(() -> video.isFile() && font.isFile());
        assertArrayEquals(VIDEO, Files.readAllBytes(video.toPath()));
        assertArrayEquals(FONT, Files.readAllBytes(font.toPath()));
    }
}
