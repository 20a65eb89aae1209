/*
 * Builds a single-column note item by hand from its layout resource and returns the root
 * LinearLayout. The parser is stepped from one non-merge start tag to the next, and each view is
 * constructed from that tag's attributes. Each view gets layout params from its intended parent
 * and is added to it. Parents are chosen in code, not from tag depth, so element order in the
 * resource must match the step order here. The root holds a FrameLayout of media, overlay and text
 * views, followed by a RelativeLayout with a page indicator.
 */
package app.feed.layout;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.animation.coreView.TextureRenderViewV2;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.widgets.PageIndicatorView;
import com.lorvodex.matrix.notedetail.r10.widget.WaveMusicLayoutV2;
import com.lorvodex.widgets.XYImageView;
import com.lorvodex.widgets.recyclerviewwidget.HorizontalRecyclerView;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParserException;

public final class SingleColumnNoteInflater {

    /**
     * Kotlin default-argument entry point. Mask value 2 resets viewGroup to null and 4 resets z to
     * false. For example, a mask of 2 drops the parent, so the root gets no parent params.
     */
    public static LinearLayout inflateSingleColumnNote$default(SingleColumnNoteInflater singleColumnNoteInflater, Context context, ViewGroup viewGroup, boolean z, int i, Object obj) throws XmlPullParserException, IOException {
        if ((i & 2) != 0) {
            viewGroup = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        return singleColumnNoteInflater.inflateSingleColumnNote(context, viewGroup, z);
    }

    public final LinearLayout inflateSingleColumnNote(Context context, ViewGroup viewGroup, boolean z) throws XmlPullParserException, IOException {
        XmlResourceParser layout = context.getResources().getLayout(R.layout.matrix_follow_feed_single_column_image_note_item_v2);
        Intrinsics.checkExpressionValueIsNotNull((Object) layout, "res.getLayout(R.layout.m…olumn_image_note_item_v2)");
        layout.next();
        // The parser is an AttributeSet itself, so this set reflects whichever tag the parser
        // currently sits on when each constructor reads it.
        AttributeSet asAttributeSet = Xml.asAttributeSet(layout);
        Intrinsics.checkExpressionValueIsNotNull((Object) asAttributeSet, "Xml.asAttributeSet(parser)");
        layout.next();
        // The returned root is built from the attributes at the parser's position after the two
        // preceding next() calls.
        LinearLayout rootLayout = new LinearLayout(context, asAttributeSet);
        // Parent params are applied to the root only when z is false. When z is true they are
        // dropped, and the root is not added to viewGroup in this method in either case.
        if (viewGroup != null) {
            LayoutParams generateLayoutParams = viewGroup.generateLayoutParams(asAttributeSet);
            if (!z) {
                rootLayout.setLayoutParams(generateLayoutParams);
            }
        }
        int next;
        do {
            // Moves to the next START_TAG (event value 2) not named merge. Tag names are not
            // checked against the view built next, so an added or reordered element shifts all
            // later attributes.
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        ViewGroup frameLayout = new FrameLayout(context, asAttributeSet);
        // The root's generateLayoutParams yields LinearLayout params, so layout_weight and
        // layout_gravity on the tag take effect.
        LayoutParams generateLayoutParams2 = rootLayout.generateLayoutParams(asAttributeSet);
        rootLayout.addView(frameLayout, generateLayoutParams2);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // The horizontal recycler is the first child of the FrameLayout.
        ViewGroup horizontalRecyclerView = new HorizontalRecyclerView(context, asAttributeSet);
        LayoutParams generateLayoutParams3 = frameLayout.generateLayoutParams(asAttributeSet);
        frameLayout.addView(horizontalRecyclerView, generateLayoutParams3);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // This inner LinearLayout is placed in the frame. The image view and text view that follow
        // are added to it, not to the frame.
        ViewGroup linearLayout = new LinearLayout(context, asAttributeSet);
        LayoutParams generateLayoutParams4 = frameLayout.generateLayoutParams(asAttributeSet);
        frameLayout.addView(linearLayout, generateLayoutParams4);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        View xYImageView = new XYImageView(context, asAttributeSet);
        LayoutParams generateLayoutParams5 = linearLayout.generateLayoutParams(asAttributeSet);
        linearLayout.addView(xYImageView, generateLayoutParams5);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        View appCompatTextView = new AppCompatTextView(context, asAttributeSet);
        LayoutParams generateLayoutParams6 = linearLayout.generateLayoutParams(asAttributeSet);
        linearLayout.addView(appCompatTextView, generateLayoutParams6);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // From here, views return to the FrameLayout. The five views from the texture view to the
        // Lottie view are stacked in this order, and a FrameLayout draws later children over
        // earlier ones.
        View textureRenderViewV2 = new TextureRenderViewV2(context, asAttributeSet);
        LayoutParams generateLayoutParams7 = frameLayout.generateLayoutParams(asAttributeSet);
        frameLayout.addView(textureRenderViewV2, generateLayoutParams7);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // Although this is a ViewGroup, it gets no children here. The next tag's view is added to
        // the frame.
        ViewGroup waveMusicLayoutV2 = new WaveMusicLayoutV2(context, asAttributeSet);
        LayoutParams generateLayoutParams8 = frameLayout.generateLayoutParams(asAttributeSet);
        frameLayout.addView(waveMusicLayoutV2, generateLayoutParams8);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        View appCompatImageView = new AppCompatImageView(context, asAttributeSet);
        LayoutParams generateLayoutParams9 = frameLayout.generateLayoutParams(asAttributeSet);
        frameLayout.addView(appCompatImageView, generateLayoutParams9);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        View appCompatTextView2 = new AppCompatTextView(context, asAttributeSet);
        LayoutParams generateLayoutParams10 = frameLayout.generateLayoutParams(asAttributeSet);
        frameLayout.addView(appCompatTextView2, generateLayoutParams10);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        View lottieAnimationView = new LottieAnimationView(context, asAttributeSet);
        LayoutParams generateLayoutParams11 = frameLayout.generateLayoutParams(asAttributeSet);
        frameLayout.addView(lottieAnimationView, generateLayoutParams11);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // The RelativeLayout is the root's second child, placed after the frame.
        ViewGroup relativeLayout = new RelativeLayout(context, asAttributeSet);
        LayoutParams generateLayoutParams12 = rootLayout.generateLayoutParams(asAttributeSet);
        rootLayout.addView(relativeLayout, generateLayoutParams12);
        do {
            next = layout.next();
        } while (!(next == 2 && !Intrinsics.areEqual(layout.getName(), "merge")));
        // Kotlin default-constructor form: mask 4 marks the third parameter as defaulted, so the 0
        // is only a placeholder.
        View pageIndicatorView = new PageIndicatorView(context, asAttributeSet, 0, 4, null);
        LayoutParams generateLayoutParams13 = relativeLayout.generateLayoutParams(asAttributeSet);
        relativeLayout.addView(pageIndicatorView, generateLayoutParams13);
        // The parser is closed after the page indicator, the last element consumed. No further
        // tags are read.
        layout.close();
        return rootLayout;
    }
}
