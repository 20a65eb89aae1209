/*
 * Builds the explore page views by hand from the matrix_explore_page layout resource: a
 * SwipeRefreshLayout added to the given parent, holding a RecyclerView. Each view takes the
 * attributes of the start tag the parser is on and is added to a parent fixed in code. Null is
 * returned on both paths, so callers reach the new views through the parent they passed.
 */
package app.feed.layout;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvodex.matrix.R;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParserException;

public final class ExplorePageInflater {

    /**
     * Kotlin default-argument entry point. Mask value 2 resets viewGroup to null and 4 resets z to
     * false, so a mask of 6 ends in inflateExplorePage(context, null, false), which builds
     * nothing.
     */
    public static View inflateExplorePage$default(ExplorePageInflater explorePageInflater, Context context, ViewGroup viewGroup, boolean z, int i, Object obj) throws XmlPullParserException, IOException {
        if ((i & 2) != 0) {
            viewGroup = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        return explorePageInflater.inflateExplorePage(context, viewGroup, z);
    }

    public final View inflateExplorePage(Context context, ViewGroup viewGroup, boolean z) throws XmlPullParserException, IOException {
        XmlResourceParser layout = context.getResources().getLayout(R.layout.matrix_explore_page);
        Intrinsics.checkExpressionValueIsNotNull((Object) layout, "res.getLayout(R.layout.matrix_explore_page)");
        layout.next();
        // An XmlResourceParser is itself an AttributeSet, so this set moves with the parser and
        // shows the attributes of whichever tag it is on.
        AttributeSet asAttributeSet = Xml.asAttributeSet(layout);
        Intrinsics.checkExpressionValueIsNotNull((Object) asAttributeSet, "Xml.asAttributeSet(parser)");
        // With no parent, nothing is built or attached, and the parser is closed before returning.
        if (viewGroup == null) {
            layout.close();
            return null;
        }
        int next;
        do {
            // Advances to the next START_TAG (event value 2) not named merge. Tag names are not
            // matched against the view built next, so the resource must list its elements in this
            // order.
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        ViewGroup swipeRefreshLayout = new SwipeRefreshLayout(context, asAttributeSet);
        LayoutParams generateLayoutParams = viewGroup.generateLayoutParams(asAttributeSet);
        viewGroup.addView(swipeRefreshLayout, generateLayoutParams);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        RecyclerView recyclerView = new RecyclerView(context, asAttributeSet);
        LayoutParams generateLayoutParams2 = swipeRefreshLayout.generateLayoutParams(asAttributeSet);
        swipeRefreshLayout.addView(recyclerView, generateLayoutParams2);
        layout.next();
        layout.close();
        return null;
    }
}
