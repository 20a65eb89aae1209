/*
 * Tests MultiTypeAdapter with the app's own binders, shown in a RecyclerView by showList. The
 * adapter picks a binder by the item's class. A linker can choose among several binders for one
 * class, each with its own view type. An item of a class that was never registered makes
 * getItemViewType throw IllegalStateException.
 */
package com.lorvodex.redview.multiadapter;

import static com.lorvodex.testkit.Views.showList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import collection.inject.binder.EmptyItemBinder;
import matrix.profile.follow.ui.FollowDescItemBinder;
import matrix.profile.followdesc.model.FollowDesc;

/** A list screen made of the app's own row binders, shown through MultiTypeAdapter. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MultiTypeAdapterListTest {

    /**
     * FollowDesc and String are each registered with their own binder, so the two rows come from
     * different layouts.
     */
    @Test
    public void eachItemIsShownByTheBinderOfItsClass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(FollowDesc.class, new FollowDescItemBinder());
        adapter.register(String.class, new EmptyItemBinder());
        adapter.setItems(Arrays.asList(new FollowDesc(), "No notes in this collection yet"));

        RecyclerView list = showList(activity, adapter);

        // Both items are laid out as children, in the order of setItems.
        assertEquals(2, list.getChildCount());
        View descRow = list.getChildAt(0);
        // A default FollowDesc shows the matrix_profile_follow_desc_tag text and hides its divider
        // (GONE).
        assertEquals(activity.getString(R.string.matrix_profile_follow_desc_tag),
                ((TextView) descRow.findViewById(R.id.follow_desc)).getText().toString());
        assertEquals(View.GONE, descRow.findViewById(R.id.desc_divider).getVisibility());
        assertEquals("No notes in this collection yet",
                ((TextView) list.getChildAt(1).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void aLinkerPicksOneOfTheBindersOfAClassPerItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // One class with two binders. The linker returns the binder's index, so "!second" gets 1
        // and the other items get 0.
        adapter.register(String.class).to(new EmptyItemBinder(), new EmptyItemBinder())
                .withLinker((position, item) -> ((String) item).startsWith("!") ? 1 : 0);
        adapter.setItems(Arrays.asList("first", "!second", "third"));

        RecyclerView list = showList(activity, adapter);

        assertEquals(3, list.getChildCount());
        int[] types = new int[3];
        for (int i = 0; i < 3; i++) {
            types[i] = list.getChildViewHolder(list.getChildAt(i)).getItemViewType();
        }
        // With view types handed out in registration order, "first" and "third" share one type.
        // "!second" has that type plus 1, for example 0, 1, 0.
        assertEquals(types[0], types[2]);
        assertEquals(types[0] + 1, types[1]);
        assertEquals("!second", ((TextView) list.getChildAt(1).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void anItemOfAnUnregisteredClassIsRefused() {
        // Only String is registered, so the Integer 42 has no binder. The view type lookup for
        // position 0 fails without needing any layout.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(String.class, new EmptyItemBinder());
        adapter.setItems(Collections.singletonList(42));

        assertThrows(IllegalStateException.class, () -> adapter.getItemViewType(0));
    }
}
