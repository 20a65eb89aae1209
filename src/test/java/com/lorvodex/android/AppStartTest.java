package com.lorvodex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.hey.heylist.HeyDetailViewerActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.newpage.NewOtherUserActivity;
import com.lorvodex.testkit.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theManifestStartsTheApplicationAndTheLauncherShows() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof XhsApplication);
        Activity launcher = StartApp.launch(null);
        assertTrue(launcher instanceof IndexActivity);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.index_tabs).getVisibility());
        assertTrue(launcher.getWindow().getDecorView().isShown());
    }

    /** A link from outside the app (a profile link the share sheet sends: VIEW in a new task, the app just created)
     * opens its screen with its item, through the Routers table. */
    @Test
    public void aLinkFromOutsideOpensItsScreen() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("xhsdiscover://user/u7")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes the link", entry);
        Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), view).setup();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewOtherUserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("u7", opened.getStringExtra("uid"));
    }

    /** A screen nothing in the code opens starts by its class (-Dactivity) with its string extras (-Dextra.KEY); a class
     * the manifest does not declare is refused. */
    @Test
    public void aScreenStartsByItsClassWithItsExtras() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("extra.heyId", "hey1");
        Activity viewers = StartApp.launchClass(HeyDetailViewerActivity.class.getName(), settings);
        assertTrue(viewers instanceof HeyDetailViewerActivity);
        assertEquals("hey1", viewers.getIntent().getStringExtra("heyId"));
        assertThrows(IllegalArgumentException.class, () -> StartApp.launchClass(AppStartTest.class.getName(), settings));
    }
}
