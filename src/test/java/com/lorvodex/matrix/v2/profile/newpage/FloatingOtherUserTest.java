package com.lorvodex.matrix.v2.profile.newpage;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.holding;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The half-screen profile page (nothing in the code opens it: started by its class with a user's profile link, as
 * the profile page reads it, and the link as key_raw_url): the user from the backend stand-in, the action bar's left
 * icon shown; the first time, the guide tips show and a tap hides them; the dim area above closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FloatingOtherUserTest {
    @Rule
    public final Backend backend = new Backend();

    private static boolean shows(View view, String text) {
        return holding(view, text, false) != null;
    }

    @Test
    public void showsTheUserWithItsTipsAndCloses() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u5");
        user.addProperty("nickname", "Odile");
        backend.store.users.put("u5", user);
        Intent link = Routers.build("xhsdiscover://other_user_page").withString("uid", "u5")
                .withString(Routers.KEY_RAW_URL, "xhsdiscover://other_user_page?uid=u5")
                .getIntent(RuntimeEnvironment.getApplication());
        link.setClass(RuntimeEnvironment.getApplication(), FloatingOtherUserActivity.class);
        FloatingOtherUserActivity activity = Robolectric.buildActivity(FloatingOtherUserActivity.class, link).setup().get();
        View screen = activity.getWindow().getDecorView();

        // the tips show from 2 s to 5 s after the start: looked for first
        View tips = screen.findViewById(R.id.guideTips);
        waitFor(() -> tips.getVisibility() == View.VISIBLE);
        tips.performClick();
        waitFor(() -> tips.getVisibility() != View.VISIBLE);
        waitFor(() -> shows(screen.findViewById(R.id.main_content), "Odile"));
        waitFor(() -> screen.findViewById(R.id.profileActionBarLeftView).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.backBtn).performClick();
        waitFor(activity::isFinishing);
    }
}
