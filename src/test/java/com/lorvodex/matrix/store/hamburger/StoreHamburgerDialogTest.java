/*
 * Builds the store menu on a bare Activity, feeds it badge flags through an RxJava
 * BehaviorSubject, and checks one badge and one entry click.
 */
package com.lorvodex.matrix.store.hamburger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lorvodex.matrix.R;

import app.feed.layout.store.model.StoreBadgeModel;

import io.reactivex.subjects.BehaviorSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The store menu (nothing in the code opens it): its badges follow the badge model it is given, and a tapped entry
 * closes the menu and tells its listener the entry's label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StoreHamburgerDialogTest {
    @Test
    public void aTappedEntryClosesTheMenuAndIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicked = new ArrayList<>();
        // A BehaviorSubject replays its latest value to each new subscriber, so the dialog gets
        // this model as soon as it subscribes; only the first flag is true.
        BehaviorSubject<StoreBadgeModel> badges = BehaviorSubject.createDefault(new StoreBadgeModel(true, false, false));
        StoreHamburgerDialog dialog = new StoreHamburgerDialog(activity, badges, clicked::add);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        View cart = dialog.findViewById(R.id.storeHamburgerCart);
        View cartFrame = (View) cart.getParent();
        // The badge is read as the second child of the cart icon's parent, so this check depends
        // on that layout's child order.
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) cartFrame).getChildAt(1).getVisibility());

        dialog.findViewById(R.id.storeHamburgerOrderLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one label in the list: the click was reported once, with the order entry's
        // string.
        assertEquals(List.of(activity.getString(R.string.matrix_me_order)), clicked);
        assertFalse(dialog.isShowing());
    }
}
