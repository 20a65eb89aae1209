/*
 * Builds the explore-feed note card by walking the compiled layout resource with a pull parser and
 * calling each view's constructor directly, without inflating it. One AttributeSet is tied to the
 * parser and shared by every constructor and every generateLayoutParams call, so each view reads
 * the attributes of whichever tag the parser is on when that view is created. Before each child,
 * the parser moves to the next start tag, passing over text, end tags and merge tags. The order
 * and nesting of the blocks below must therefore match the resource tag for tag. The mask-based
 * method fills in a null parent and a false attach flag, then delegates.
 */
package app.feed.layout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.LiveAvatarView;
import com.lorvodex.redview.widgets.StaticLayoutTextView;
import com.lorvodex.widgets.XYImageView;
import com.lorvodex.xhstheme.utils.TextDrawable;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; each call opens a new parser on the layout resource and builds a fresh view tree.
 */
public final class ExploreNoteItemBuilder {

    /**
     * The parent is used only to work out layout params for the root, and the code never adds the
     * root to the parent; the params are set on the root only when attach is false. Parser and IO
     * exceptions pass straight to the caller.
     */
    public final CardView createNoteItemView(Context context, ViewGroup parent, boolean attach)
            throws XmlPullParserException, IOException {
        Resources res = context.getResources();
        // getLayout returns a parser over the precompiled XML for this layout, and the blocks
        // below read its start tags in exactly the order they appear.
        XmlResourceParser parser = res.getLayout(R.layout.matrix_new_explore_note_item_v3);

        parser.next();

        // attrs is a live view of the parser, so it always reflects the current tag
        AttributeSet attrs = Xml.asAttributeSet(parser);

        // The root is built from attrs at the parser's position after these two advances, and
        // unlike the child steps no loop passes over text or merge tags here.
        parser.next();

        CardView root = new CardView(context, attrs);

        // With a null parent the root gets no layout params here. With a parent, that parent's
        // generateLayoutParams turns the root tag's layout_ attributes into params of the parent's
        // own type.
        if (parent != null) {
            ViewGroup.LayoutParams lp = parent.generateLayoutParams(attrs);
            if (!attach) {
                root.setLayoutParams(lp);
            }
        }

        {
            // advance to the next start tag that is not <merge>
            while (parser.next() != XmlPullParser.START_TAG
                    || Intrinsics.areEqual(parser.getName(), "merge")) {
            }
            // The constructor and generateLayoutParams must both run while the parser is still on
            // this tag; a next() between them would give the params the following tag's
            // attributes.
            LinearLayout contentLayout = new LinearLayout(context, attrs);
            // CardView is a FrameLayout, so these params are parsed from this tag as FrameLayout
            // params.
            LayoutParams contentParams = root.generateLayoutParams(attrs);
            root.addView(contentLayout, contentParams);

            {
                // The loop body is empty and the condition does the work: it calls next() until it
                // lands on a START_TAG whose name is not merge.
                while (parser.next() != XmlPullParser.START_TAG
                        || Intrinsics.areEqual(parser.getName(), "merge")) {
                }
                // This FrameLayout is the first child of the content layout, and every view built
                // in the nested blocks up to its closing brace is added to it.
                FrameLayout parentView = new FrameLayout(context, attrs);
                LayoutParams layoutParams = contentLayout.generateLayoutParams(attrs);
                contentLayout.addView(parentView, layoutParams);

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // Example: if a TEXT event sits between the previous tag and this one, the
                    // first next() returns TEXT and the loop runs again, and the second returns
                    // START_TAG for this view.
                    SimpleDraweeView item0 = new SimpleDraweeView(context, attrs);

                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams2);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // The View constructor reads android:id and other attributes from attrs, so
                    // swapping two of these text blocks without swapping their tags would swap
                    // their ids and styling.
                    AppCompatTextView item0 = new AppCompatTextView(context, attrs);

                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams2);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // This is the second of three text views stacked inside the FrameLayout, each
                    // taking FrameLayout params from its own tag.
                    AppCompatTextView item0 = new AppCompatTextView(context, attrs);

                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams2);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // This is the third text view in the FrameLayout, and it consumes the tag
                    // right after the second one.
                    AppCompatTextView item0 = new AppCompatTextView(context, attrs);

                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams2);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }
                    // This nested LinearLayout takes the next two views. Where the nesting returns
                    // to the FrameLayout is fixed by this block's closing brace, not by any end
                    // tag in the XML.
                    LinearLayout parentView2 = new LinearLayout(context, attrs);
                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(parentView2, layoutParams2);

                    {
                        while (parser.next() != XmlPullParser.START_TAG
                                || Intrinsics.areEqual(parser.getName(), "merge")) {
                        }

                        SimpleDraweeView item0 = new SimpleDraweeView(context, attrs);

                        // The name layoutParams2x is used because layoutParams2 is already
                        // declared in the enclosing block.
                        LayoutParams layoutParams2x = parentView2.generateLayoutParams(attrs);
                        parentView2.addView(item0, layoutParams2x);
                    }

                    {
                        while (parser.next() != XmlPullParser.START_TAG
                                || Intrinsics.areEqual(parser.getName(), "merge")) {
                        }

                        // This is the second and last child of the nested LinearLayout, so its
                        // params come from parentView2 rather than from the FrameLayout.
                        AppCompatTextView item0 = new AppCompatTextView(context, attrs);

                        LayoutParams layoutParams2x = parentView2.generateLayoutParams(attrs);
                        parentView2.addView(item0, layoutParams2x);
                    }
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // After the nested block, the code is back on the FrameLayout, so this image
                    // gets FrameLayout params.
                    AppCompatImageView item0 = new AppCompatImageView(context, attrs);

                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams2);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }
                    // It is passed to addView and built with a (Context, AttributeSet)
                    // constructor, so TextDrawable must be a View subclass with that constructor.
                    TextDrawable parentView2 = new TextDrawable(context, attrs);
                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(parentView2, layoutParams2);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }
                    // This second nested LinearLayout holds an XYImageView and a text view, again
                    // placed by code structure.
                    LinearLayout parentView2 = new LinearLayout(context, attrs);
                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(parentView2, layoutParams2);

                    {
                        while (parser.next() != XmlPullParser.START_TAG
                                || Intrinsics.areEqual(parser.getName(), "merge")) {
                        }

                        // XYImageView is built from the same live attrs and gets LinearLayout
                        // params from parentView2.
                        XYImageView item2 = new XYImageView(context, attrs);
                        LayoutParams layoutParams2x = parentView2.generateLayoutParams(attrs);
                        parentView2.addView(item2, layoutParams2x);
                    }

                    {
                        while (parser.next() != XmlPullParser.START_TAG
                                || Intrinsics.areEqual(parser.getName(), "merge")) {
                        }

                        AppCompatTextView item2 = new AppCompatTextView(context, attrs);
                        LayoutParams layoutParams2x = parentView2.generateLayoutParams(attrs);
                        parentView2.addView(item2, layoutParams2x);
                    }
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }
                    // This is the last view placed in the FrameLayout; the next block goes back to
                    // contentLayout.
                    TextDrawable parentView2 = new TextDrawable(context, attrs);
                    LayoutParams layoutParams2 = parentView.generateLayoutParams(attrs);
                    parentView.addView(parentView2, layoutParams2);
                }
            }

            {
                while (parser.next() != XmlPullParser.START_TAG
                        || Intrinsics.areEqual(parser.getName(), "merge")) {
                }
                // This is the second row of contentLayout, a LinearLayout holding an image and a
                // text view.
                LinearLayout parentView = new LinearLayout(context, attrs);
                LayoutParams layoutParams2 = contentLayout.generateLayoutParams(attrs);
                contentLayout.addView(parentView, layoutParams2);

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // The image gets LinearLayout params, so weight and gravity attributes on its
                    // tag take effect here.
                    SimpleDraweeView item0 = new SimpleDraweeView(context, attrs);
                    LayoutParams layoutParams2x = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams2x);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    AppCompatTextView item0 = new AppCompatTextView(context, attrs);
                    LayoutParams layoutParams2x = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams2x);
                }
            }

            {
                while (parser.next() != XmlPullParser.START_TAG
                        || Intrinsics.areEqual(parser.getName(), "merge")) {
                }
                // This row holds only the StaticLayoutTextView; the block after it adds its view
                // to contentLayout.
                LinearLayout parentView = new LinearLayout(context, attrs);
                LayoutParams layoutParams2 = contentLayout.generateLayoutParams(attrs);
                contentLayout.addView(parentView, layoutParams2);

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // StaticLayoutTextView is constructed from the tag's attributes like the other
                    // views.
                    StaticLayoutTextView item0 = new StaticLayoutTextView(context, attrs);
                    LayoutParams layoutParams2x = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams2x);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // sibling of the row above, added to the content layout
                    AppCompatTextView item0 = new AppCompatTextView(context, attrs);
                    // The params come from contentLayout, the layout this view actually joins, so
                    // they are LinearLayout params of the outer layout.
                    LayoutParams layoutParams2x = contentLayout.generateLayoutParams(attrs);
                    contentLayout.addView(item0, layoutParams2x);
                }
            }

            {
                while (parser.next() != XmlPullParser.START_TAG
                        || Intrinsics.areEqual(parser.getName(), "merge")) {
                }
                // This row holds an avatar, text, a RelativeLayout group, an image and two more
                // text views, all added in tag order.
                LinearLayout parentView = new LinearLayout(context, attrs);
                LayoutParams layoutParams2 = contentLayout.generateLayoutParams(attrs);
                contentLayout.addView(parentView, layoutParams2);

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // LiveAvatarView is the first child of this row.
                    LiveAvatarView item0 = new LiveAvatarView(context, attrs);
                    LayoutParams layoutParams3 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams3);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    AppCompatTextView item0 = new AppCompatTextView(context, attrs);
                    LayoutParams layoutParams3 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams3);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }
                    // Views added to a RelativeLayout get RelativeLayout params, so position rules
                    // on the next two tags apply inside this group.
                    RelativeLayout parentView2 = new RelativeLayout(context, attrs);
                    LayoutParams layoutParams3 = parentView.generateLayoutParams(attrs);
                    parentView.addView(parentView2, layoutParams3);

                    {
                        while (parser.next() != XmlPullParser.START_TAG
                                || Intrinsics.areEqual(parser.getName(), "merge")) {
                        }

                        AppCompatTextView item3 = new AppCompatTextView(context, attrs);
                        LayoutParams layoutParams3x = parentView2.generateLayoutParams(attrs);
                        parentView2.addView(item3, layoutParams3x);
                    }

                    {
                        while (parser.next() != XmlPullParser.START_TAG
                                || Intrinsics.areEqual(parser.getName(), "merge")) {
                        }

                        // The LottieAnimationView is the second child of the RelativeLayout; after
                        // this block the code returns to the row's LinearLayout.
                        LottieAnimationView item3 = new LottieAnimationView(context, attrs);
                        LayoutParams layoutParams3x = parentView2.generateLayoutParams(attrs);
                        parentView2.addView(item3, layoutParams3x);
                    }
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // This image, and the two text views after it, follow the RelativeLayout in
                    // the same row.
                    AppCompatImageView item3 = new AppCompatImageView(context, attrs);
                    LayoutParams layoutParams3 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item3, layoutParams3);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    AppCompatTextView item3 = new AppCompatTextView(context, attrs);
                    LayoutParams layoutParams3 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item3, layoutParams3);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    // This is the last child of the row; the next block attaches directly to the
                    // root.
                    AppCompatTextView item3 = new AppCompatTextView(context, attrs);
                    LayoutParams layoutParams3 = parentView.generateLayoutParams(attrs);
                    parentView.addView(item3, layoutParams3);
                }
            }

            {
                while (parser.next() != XmlPullParser.START_TAG
                        || Intrinsics.areEqual(parser.getName(), "merge")) {
                }
                // Added to root rather than contentLayout, this RelativeLayout is a second child
                // of the CardView, stacked over the content with FrameLayout-style params.
                RelativeLayout parentView = new RelativeLayout(context, attrs);
                LayoutParams layoutParams3 = root.generateLayoutParams(attrs);
                root.addView(parentView, layoutParams3);

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    AppCompatTextView item0 = new AppCompatTextView(context, attrs);
                    LayoutParams layoutParams3x = parentView.generateLayoutParams(attrs);
                    // This text view and the next one are the RelativeLayout's only children, and
                    // they are placed by RelativeLayout params.
                    parentView.addView(item0, layoutParams3x);
                }

                {
                    while (parser.next() != XmlPullParser.START_TAG
                            || Intrinsics.areEqual(parser.getName(), "merge")) {
                    }

                    AppCompatTextView item0 = new AppCompatTextView(context, attrs);
                    LayoutParams layoutParams3x = parentView.generateLayoutParams(attrs);
                    parentView.addView(item0, layoutParams3x);
                }
            }

            {
                while (parser.next() != XmlPullParser.START_TAG
                        || Intrinsics.areEqual(parser.getName(), "merge")) {
                }

                // This is the root's last child, and FrameLayout draws children in the order they
                // were added, so it is drawn above the earlier children.
                AppCompatImageView item0 = new AppCompatImageView(context, attrs);
                LayoutParams layoutParams3 = root.generateLayoutParams(attrs);
                root.addView(item0, layoutParams3);
            }
        }
        // The parser is closed only after every step above completes.
        parser.close();
        return root;
    }

    /**
     * Bit 2 of i2 replaces parent with null and bit 4 replaces attach with false; the other bits
     * and obj are not read. For i2 = 6 the call becomes createNoteItemView(context, null, false).
     * For i2 = 4 the given parent is kept and only attach becomes false.
     */
    public static /* synthetic */ CardView createNoteItemView$default(ExploreNoteItemBuilder exploreNoteItemBuilder, Context context, ViewGroup viewGroup, boolean z, int i2, Object obj)
            throws XmlPullParserException, IOException {
        if ((i2 & 2) != 0) {
            viewGroup = null;
        }
        if ((i2 & 4) != 0) {
            z = false;
        }
        return exploreNoteItemBuilder.createNoteItemView(context, viewGroup, z);
    }
}
