package com.lorvodex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
