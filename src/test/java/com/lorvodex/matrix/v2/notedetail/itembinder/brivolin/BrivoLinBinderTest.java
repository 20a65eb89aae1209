/*
 * Shows one goods card through the binder inside a RecyclerView on a Robolectric activity, lets
 * simulated time pass, and checks the impression event the binder publishes. The binder is
 * registered on a MultiTypeAdapter for the holder type, so the adapter hands the single
 * BrivoLinHolder item to it to bind. The test then reads the latest value the binder's subject
 * holds.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.brivolin;

import static com.lorvodex.testkit.Views.showList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.notedetail.r10.entities.BrivoLin;
import com.lorvodex.matrix.notedetail.r10.entities.BrivoLinHolder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

import app.notedetail.events.BrivoLinImpression;

/** The note's related goods row (BrivoLinBinder): its goods cards, and what it reports of them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BrivoLinBinderTest {

    @Test
    public void aGoodsCardSeenForASecondReportsItsImpression() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BrivoLinBinder binder = new BrivoLinBinder();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(BrivoLinHolder.class, binder);
        // The id "g1" and the 2 given here are the first two values of the expected impression, so
        // changing either means changing the assertion too.
        BrivoLin goods = new BrivoLin("g1", "", "Linen shirt", "", 2, false,
                Collections.emptyList(), Collections.emptyList());
        adapter.setItems(Collections.singletonList(new BrivoLinHolder(Collections.singletonList(goods))));
        RecyclerView list = showList(activity, adapter);

        // Robolectric's main looper is paused, so this advances its clock by 1500 ms and runs
        // every task posted for that span, including delayed ones; the assertion below runs only
        // after that simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // getValue gives the subject's most recent value, and the comparison relies on
        // BrivoLinImpression's equals over its three values.
        assertEquals(new BrivoLinImpression("g1", 2, 0), binder.getSubject().getValue());
    }
}
