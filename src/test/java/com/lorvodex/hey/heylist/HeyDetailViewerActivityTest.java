/*
 * Opens HeyDetailViewerActivity on an intent carrying two viewers and a hey id, lays out its
 * viewer list by hand, and checks the row count, the first row's name and each row's reaction
 * emoji. It then taps the first row and checks that the started intent targets
 * NewOtherUserActivity with that viewer's id.
 */
package com.lorvodex.hey.heylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.hey.HeyItemViewer;
import com.lorvodex.hey.R;
import com.lorvodex.matrix.v2.profile.newpage.NewOtherUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A hey's viewers (HeyDetailViewerActivity, given the viewers and the hey's id): one row each, with the viewer's
 * name and reaction; a tapped row opens the viewer's profile page (xhsdiscover://user/{id}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HeyDetailViewerActivityTest {
    @Test
    public void aViewersRowOpensTheirProfile() {
        ArrayList<HeyItemViewer> viewers = new ArrayList<>();
        // The clock is divided by 1000 to get seconds, so the two viewers are stamped 120 and 30
        // seconds before now.
        long now = System.currentTimeMillis() / 1000;
        // The two viewers differ in their last constructor argument (3 here, 0 below), and the
        // emoji assertions expect the first row's emoji shown and the second row's gone.
        viewers.add(new HeyItemViewer("u1", "Ann", "", now - 120, 0, 3));
        viewers.add(new HeyItemViewer("u2", "Bo", "", now - 30, 0, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeyDetailViewerActivity.class)
                .putParcelableArrayListExtra("viewerList", viewers).putExtra("heyId", "hey1");
        HeyDetailViewerActivity page = Robolectric.buildActivity(HeyDetailViewerActivity.class, intent).setup().get();
        // Running the main looper's pending messages lets work posted during setup finish before
        // any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.findViewById(R.id.heyDetailViewerList);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list has not scrolled, so child 0 holds adapter position 0, the first viewer.
        View first = list.getChildAt(0);
        assertEquals("Ann", ((TextView) first.findViewById(R.id.heyDetailViewerUserName)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.heyDetailViewerUserEmoji).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.heyDetailViewerUserEmoji).getVisibility());

        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records started intents instead of launching them, and this returns null if
        // none was started.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertTrue(opened != null);
        assertEquals(NewOtherUserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("u1", opened.getStringExtra("uid"));
    }
}
