/*
 * Registers a LiveSingleMineZoItemBinder for FollowLive in a MultiTypeAdapter and shows two live
 * cards in a RecyclerView. It then sends a MusicPauseAction(true) payload over the whole range and
 * checks that the video controller of each card's live widget has volume enabled. The payload only
 * reaches views that are bound at the time, so both cards must be on screen first.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.showList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget;
import com.lorvodex.matrix.minezo.entities.FollowLive;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.follow.feed.actions.MusicPauseAction;
import io.reactivex.subjects.PublishSubject;

/** The follow feed's live cards (LiveSingleMineZoItemBinder), as the feed shows them in its list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveSingleMineZoItemBinderTest {

    @Test
    public void soundTurnedOnReachesEveryShownLiveCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The binder gets a new PublishSubject with no subscriber; the test reads only the
        // widgets' state.
        adapter.register(FollowLive.class, new LiveSingleMineZoItemBinder(PublishSubject.create()));
        FollowLive first = new FollowLive();
        // Distinct ids l1 and l2 make the two items separate cards.
        first.liveInfo.id = "l1";
        FollowLive second = new FollowLive();
        second.liveInfo.id = "l2";
        adapter.setItems(Arrays.asList(first, second));
        RecyclerView list = showList(activity, adapter);
        // Both cards must be attached children before the payload goes out, or no bound holder
        // would receive it.
        assertEquals(2, list.getChildCount());

        // as the feed does when the sound is turned on (FollowController, DalteTecController)
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), new MusicPauseAction(true));
        // The range change is applied only on the next layout pass; layOut forces that pass so the
        // widgets have handled the action before they are read.
        layOut(list);

        // Child index matches adapter position here, because both cards fit and nothing has
        // scrolled.
        for (int i = 0; i < 2; i++) {
            SingleMineZoLiveWidget widget = list.getChildAt(i).findViewById(R.id.liveWidget);
            assertTrue("live card " + i, widget.getVideoController().isVolumeEnabled());
        }
    }
}
