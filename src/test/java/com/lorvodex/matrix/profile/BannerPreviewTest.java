package com.lorvodex.matrix.profile;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.holding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.newpage.MyUserActivity;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/**
 * The banner preview (ProfileBannerImagePreviewFragment), as the profile page opens it: a tap on the clear action
 * bar's avatar area shows the user's banner full size; on one's own page its button asks the page's header to pick a
 * new banner (the system's image picker opens) and closes the preview; the picked picture is uploaded as the banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BannerPreviewTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    private static boolean shows(View view, String text) {
        return holding(view, text, false) != null;
    }

    @Test
    public void avatarAreaShowsTheBannerWhoseButtonPicksANewOne() throws Exception {
        backend.store.me().addProperty("banner_image", backend.server.baseUrl() + "banner.jpg");
        Intent link = Routers.build("xhsdiscover://my_user_page").getIntent(RuntimeEnvironment.getApplication());
        MyUserActivity page = Robolectric.buildActivity(MyUserActivity.class, link).setup().get();
        waitFor(() -> shows(page.getWindow().getDecorView(), "lorvodex_user"));

        page.findViewById(R.id.profileActionBarAvatarLayout).performClick();
        waitFor(() -> page.findViewById(R.id.bannerIv) != null
                && page.findViewById(R.id.btn_banner_select_pic).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.btn_banner_select_pic).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertNull(page.findViewById(R.id.bannerIv));

        // the picked picture is uploaded and becomes the banner on the stand-in
        File picture = new File(page.getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> (backend.server.baseUrl() + "uploads/profile/profile_image_1.jpg")
                .equals(backend.store.me().get("banner_image").getAsString()));
    }
}
