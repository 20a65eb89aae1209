package com.lorvodex.matrix.profile;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The banner preview (ProfileBannerImagePreviewFragment), as the profile page opens it: a tap on the clear action
 * bar's avatar area shows the user's banner full size; on one's own page its button asks the page's header to pick a
 * new banner (the system's image picker opens) and closes the preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BannerPreviewTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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

        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        assertNull(page.findViewById(R.id.bannerIv));
    }
}
