/*
 * Builds the store index screen by hand from the matrix_index_store_view layout resource and
 * returns its IndexStoreView root. The parser is walked one non-merge start tag at a time, and
 * each view is constructed from that tag's attributes. Each view is given layout params made by
 * its intended parent from the same attributes and is then added to that parent. Parents are fixed
 * in code rather than read from tag depth, so the resource and the step order here must change
 * together. The tree nests root, swipe layout, coordinator, app bar and collapsing toolbar, with a
 * pager under the coordinator and two image views on the root.
 */
package app.feed.layout;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.profile.view.SwipeRefreshLayoutVpFix;
import com.lorvodex.matrix.store.view.CustomCoordinatorLayout;
import com.lorvodex.matrix.store.view.tab.StoreTabLayout;
import com.lorvodex.matrix.v2.store.IndexStoreView;
import com.lorvodex.widgets.XYTabLayout;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParserException;

public final class IndexStoreViewInflater {

    /**
     * Kotlin default-argument entry point. Mask value 2 resets viewGroup to null and 4 resets z to
     * false. For example, a mask of 4 keeps the given parent and uses z false, so the root only
     * receives params.
     */
    public static IndexStoreView inflateIndexStoreView$default(IndexStoreViewInflater indexStoreViewInflater, Context context, ViewGroup viewGroup, boolean z, int i, Object obj) throws XmlPullParserException, IOException {
        if ((i & 2) != 0) {
            viewGroup = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        return indexStoreViewInflater.inflateIndexStoreView(context, viewGroup, z);
    }

    public final IndexStoreView inflateIndexStoreView(Context context, ViewGroup viewGroup, boolean z) throws XmlPullParserException, IOException {
        XmlResourceParser layout = context.getResources().getLayout(R.layout.matrix_index_store_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) layout, "res.getLayout(R.layout.matrix_index_store_view)");
        layout.next();
        // XmlResourceParser implements AttributeSet, so this set tracks the parser. Every later
        // constructor reads the attributes of the tag the parser is on at that moment.
        AttributeSet asAttributeSet = Xml.asAttributeSet(layout);
        Intrinsics.checkExpressionValueIsNotNull((Object) asAttributeSet, "Xml.asAttributeSet(parser)");
        layout.next();
        // The trailing 0, 4, null is the Kotlin default-constructor form. Mask 4 marks the third
        // parameter as defaulted, so the 0 is a placeholder that the constructor replaces with its
        // own default.
        IndexStoreView indexStoreView = new IndexStoreView(context, asAttributeSet, 0, 4, null);
        // Parent params are set on the root when z is false; when z is true the root is attached
        // to the parent with those params.
        if (viewGroup != null) {
            LayoutParams rootLayoutParams = viewGroup.generateLayoutParams(asAttributeSet);
            if (!z) {
                indexStoreView.setLayoutParams(rootLayoutParams);
            } else {
                viewGroup.addView(indexStoreView, rootLayoutParams);
            }
        }
        // The following steps run the same whether or not a parent was given. With a null parent,
        // no params are set on the root here.
        int next;
        do {
            // Skips to the next START_TAG (event value 2) whose name is not merge, passing over
            // end tags and other events. No tag name is compared with the view type built next, so
            // an extra or reordered element shifts every later view onto the wrong attributes.
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        ViewGroup swipeRefreshLayoutVpFix = new SwipeRefreshLayoutVpFix(context, asAttributeSet);
        // Params come from the view the child is added to, so they are that parent's own
        // LayoutParams type and read the tag's layout_ attributes as that parent understands them.
        LayoutParams generateLayoutParams = indexStoreView.generateLayoutParams(asAttributeSet);
        indexStoreView.addView(swipeRefreshLayoutVpFix, generateLayoutParams);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        ViewGroup customCoordinatorLayout = new CustomCoordinatorLayout(context, asAttributeSet);
        LayoutParams generateLayoutParams2 = swipeRefreshLayoutVpFix.generateLayoutParams(asAttributeSet);
        // The coordinator is nested in the swipe layout, one level below the root.
        swipeRefreshLayoutVpFix.addView(customCoordinatorLayout, generateLayoutParams2);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // The app bar sits in the coordinator. The collapsing toolbar and the three views built
        // after the recycler view are all added to it.
        ViewGroup appBarLayout = new AppBarLayout(context, asAttributeSet);
        LayoutParams generateLayoutParams3 = customCoordinatorLayout.generateLayoutParams(asAttributeSet);
        customCoordinatorLayout.addView(appBarLayout, generateLayoutParams3);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        ViewGroup collapsingToolbarLayout = new CollapsingToolbarLayout(context, asAttributeSet);
        LayoutParams generateLayoutParams4 = appBarLayout.generateLayoutParams(asAttributeSet);
        appBarLayout.addView(collapsingToolbarLayout, generateLayoutParams4);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // This plain View and the RecyclerView after it both go into the collapsing toolbar, using
        // that toolbar's params type.
        View view = new View(context, asAttributeSet);
        LayoutParams generateLayoutParams5 = collapsingToolbarLayout.generateLayoutParams(asAttributeSet);
        collapsingToolbarLayout.addView(view, generateLayoutParams5);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        ViewGroup recyclerView = new RecyclerView(context, asAttributeSet);
        LayoutParams generateLayoutParams6 = collapsingToolbarLayout.generateLayoutParams(asAttributeSet);
        collapsingToolbarLayout.addView(recyclerView, generateLayoutParams6);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        ViewGroup xYTabLayout = new XYTabLayout(context, asAttributeSet);
        // The params variable is reassigned from a new generateLayoutParams call for each app bar
        // child, so each child gets params read from its own tag.
        generateLayoutParams4 = appBarLayout.generateLayoutParams(asAttributeSet);
        appBarLayout.addView(xYTabLayout, generateLayoutParams4);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // Same Kotlin default-constructor form as the root: mask 4 defaults the third parameter.
        ViewGroup storeTabLayout = new StoreTabLayout(context, asAttributeSet, 0, 4, null);
        generateLayoutParams4 = appBarLayout.generateLayoutParams(asAttributeSet);
        appBarLayout.addView(storeTabLayout, generateLayoutParams4);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        View view2 = new View(context, asAttributeSet);
        generateLayoutParams4 = appBarLayout.generateLayoutParams(asAttributeSet);
        appBarLayout.addView(view2, generateLayoutParams4);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // The ViewPager returns to the coordinator, beside the app bar rather than inside it.
        ViewGroup viewPager = new ViewPager(context, asAttributeSet);
        generateLayoutParams3 = customCoordinatorLayout.generateLayoutParams(asAttributeSet);
        customCoordinatorLayout.addView(viewPager, generateLayoutParams3);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // The last two views go back to the root, so they are siblings of the swipe layout and
        // follow it in child order.
        View simpleDraweeView = new SimpleDraweeView(context, asAttributeSet);
        generateLayoutParams2 = indexStoreView.generateLayoutParams(asAttributeSet);
        indexStoreView.addView(simpleDraweeView, generateLayoutParams2);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        View appCompatImageView = new AppCompatImageView(context, asAttributeSet);
        LayoutParams generateLayoutParams7 = indexStoreView.generateLayoutParams(asAttributeSet);
        indexStoreView.addView(appCompatImageView, generateLayoutParams7);
        // The parser is closed once the last expected tag has been consumed. Any later elements in
        // the resource produce no views.
        layout.close();
        return indexStoreView;
    }
}
