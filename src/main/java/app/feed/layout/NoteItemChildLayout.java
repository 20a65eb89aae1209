/*
 * Builds a note-item card's view tree in code by walking a compiled layout resource one start tag
 * at a time and constructing, for each tag, a hard-coded view type from that tag's attributes. One
 * parser drives the whole method, and the single AttributeSet taken from it always reflects
 * whatever tag the parser currently sits on. Each view is therefore created and added right after
 * its tag is reached, before the next advance. The fixed order of construction steps and the
 * parent chosen at each step encode the resource's nesting, so the two must change together.
 * inflate$default supplies default arguments through a bitmask before delegating to inflate.
 */
package app.feed.layout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.explore.noteitem.child.NewNoteItemChildView;
import com.lorvodex.redview.LiveAvatarView;
import com.lorvodex.redview.widgets.StaticLayoutTextView;
import com.lorvodex.widgets.XYImageView;
import com.lorvodex.xhstheme.utils.TextDrawable;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Holds no fields; each inflate call opens and closes its own parser, so separate calls do not
 * share state.
 */
public final class NoteItemChildLayout {
    /**
     * Returns the root NewNoteItemChildView with every child already attached. Any
     * XmlPullParserException or IOException from advancing the parser propagates to the caller
     * unchanged.
     */
    public final NewNoteItemChildView inflate(Context context, ViewGroup viewGroup, boolean attachToParent) throws XmlPullParserException, IOException {
        Resources res = context.getResources();
        // getLayout yields a parser positioned before the document's first event. Every later step
        // reads from it in strict forward order.
        XmlResourceParser parser = res.getLayout(R.layout.matrix_new_explore_note_item_new_child);
        // The first advance leaves the parser on the resource's opening content, so the attribute
        // set below first exposes those attributes.
        parser.next();
        // For a resource parser, Xml.asAttributeSet hands back the parser itself rather than a
        // snapshot. Every later use of attrs therefore reads the attributes of the parser's
        // current tag, which is why each view must be built before the parser moves on.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        parser.next();
        // The root is built from attrs as they stand after the two advances above. The remaining
        // constructor arguments 0, 4 and null are passed exactly as shown.
        NewNoteItemChildView noteItemChildLayout = new NewNoteItemChildView(context, attrs, 0, 4, null);

        // Asking the parent to generate the params makes the root's layout_ attributes be read
        // into the parent's own LayoutParams type. Without a parent there is nothing to interpret
        // them, so params stays null.
        ViewGroup.LayoutParams params = viewGroup != null ? viewGroup.generateLayoutParams(attrs) : null;
        // Params are applied only when a parent was given and attachToParent is false. This method
        // itself never adds the root to viewGroup, so with attachToParent true the caller receives
        // the root without these params set.
        if (!attachToParent && viewGroup != null) {
            noteItemChildLayout.setLayoutParams(params);
        }

        // Each step advances the parser to the next start tag (skipping <merge>) and builds that view from its attributes
        do {
            // A do-while always advances at least once, so the tag that built the previous view is
            // never reused. Text and END_TAG events fail the START_TAG test and keep the loop
            // going, which is how closing tags between siblings are passed over.
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // The first child tag becomes a LinearLayout placed directly under the root. Most of the
        // card's content hangs beneath this container.
        LinearLayout layoutContainer = new LinearLayout(context, attrs);
        // Each child gets its params from the container that receives it, so its layout_
        // attributes are parsed by that container's type. Adding a view to a different parent here
        // would silently change which attributes take effect.
        noteItemChildLayout.addView(layoutContainer, noteItemChildLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // Children of a FrameLayout overlap, and later additions draw on top. The add order in the
        // following steps therefore fixes their stacking.
        FrameLayout frameLayout = new FrameLayout(context, attrs);
        layoutContainer.addView(frameLayout, layoutContainer.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context, attrs);
        frameLayout.addView(simpleDraweeView, frameLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView = new AppCompatTextView(context, attrs);
        frameLayout.addView(appCompatTextView, frameLayout.generateLayoutParams(attrs));


        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView2 = new AppCompatTextView(context, attrs);
        frameLayout.addView(appCompatTextView2, frameLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView3 = new AppCompatTextView(context, attrs);
        frameLayout.addView(appCompatTextView3, frameLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // This LinearLayout nests inside frameLayout and receives only the next two views. After
        // those, steps return to frameLayout, mirroring the container's closing tag, which the
        // loop skips.
        LinearLayout layoutContainer2 = new LinearLayout(context, attrs);
        frameLayout.addView(layoutContainer2, frameLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        SimpleDraweeView simpleDraweeView2 = new SimpleDraweeView(context, attrs);
        layoutContainer2.addView(simpleDraweeView2, layoutContainer2.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView4 = new AppCompatTextView(context, attrs);
        layoutContainer2.addView(appCompatTextView4, layoutContainer2.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // Back on frameLayout: this image view is a sibling of layoutContainer2, not its child. It
        // is drawn above everything added to the frame before it.
        AppCompatImageView appCompatImageView = new AppCompatImageView(context, attrs);
        frameLayout.addView(appCompatImageView, frameLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        TextDrawable textDrawable = new TextDrawable(context, attrs);
        frameLayout.addView(textDrawable, frameLayout.generateLayoutParams(attrs));


        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // Another nested row inside frameLayout, filled by the next two steps before control
        // returns to frameLayout for textDrawable2.
        LinearLayout layoutContainer3 = new LinearLayout(context, attrs);
        frameLayout.addView(layoutContainer3, frameLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        XYImageView xyImageView = new XYImageView(context, attrs);
        layoutContainer3.addView(xyImageView, layoutContainer3.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView6 = new AppCompatTextView(context, attrs);
        layoutContainer3.addView(appCompatTextView6, layoutContainer3.generateLayoutParams(attrs));


        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        TextDrawable textDrawable2 = new TextDrawable(context, attrs);
        frameLayout.addView(textDrawable2, frameLayout.generateLayoutParams(attrs));


        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // Adding to layoutContainer rather than frameLayout marks the end of the frame's subtree.
        // The following views are laid out in layoutContainer's linear order below or beside it.
        LinearLayout layoutContainer4 = new LinearLayout(context, attrs);
        layoutContainer.addView(layoutContainer4, layoutContainer.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        SimpleDraweeView simpleDraweeView3 = new SimpleDraweeView(context, attrs);
        layoutContainer4.addView(simpleDraweeView3, layoutContainer4.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView7 = new AppCompatTextView(context, attrs);
        layoutContainer4.addView(appCompatTextView7, layoutContainer4.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // This row holds a single StaticLayoutTextView. The text view after it goes back to
        // layoutContainer directly.
        LinearLayout layoutContainer5 = new LinearLayout(context, attrs);
        layoutContainer.addView(layoutContainer5, layoutContainer.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        StaticLayoutTextView staticLayoutTextView = new StaticLayoutTextView(context, attrs);
        layoutContainer5.addView(staticLayoutTextView, layoutContainer5.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView8 = new AppCompatTextView(context, attrs);
        layoutContainer.addView(appCompatTextView8, layoutContainer.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // This row is the last child of layoutContainer and collects the views from the avatar
        // through appCompatTextView13, including the nested likeLayout.
        LinearLayout layoutContainer6 = new LinearLayout(context, attrs);
        layoutContainer.addView(layoutContainer6, layoutContainer.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        LiveAvatarView liveAvatarView = new LiveAvatarView(context, attrs);
        layoutContainer6.addView(liveAvatarView, layoutContainer6.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView9 = new AppCompatTextView(context, attrs);
        layoutContainer6.addView(appCompatTextView9, layoutContainer6.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // Because likeLayout is a RelativeLayout, its generateLayoutParams returns RelativeLayout
        // params. Relative-position rules on the next two tags are therefore honored for their
        // children.
        RelativeLayout likeLayout = new RelativeLayout(context, attrs);
        layoutContainer6.addView(likeLayout, layoutContainer6.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView10 = new AppCompatTextView(context, attrs);
        likeLayout.addView(appCompatTextView10, likeLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // The animation view is added after the text view, so within likeLayout it draws above the
        // text wherever they overlap.
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context, attrs);
        likeLayout.addView(lottieAnimationView, likeLayout.generateLayoutParams(attrs));


        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // Goes to layoutContainer6 again, so this image view follows likeLayout in that row rather
        // than sitting inside it.
        AppCompatImageView appCompatImageView2 = new AppCompatImageView(context, attrs);
        layoutContainer6.addView(appCompatImageView2, layoutContainer6.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView12 = new AppCompatTextView(context, attrs);
        layoutContainer6.addView(appCompatTextView12, layoutContainer6.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView13 = new AppCompatTextView(context, attrs);
        layoutContainer6.addView(appCompatTextView13, layoutContainer6.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // A second direct child of the root, placed after layoutContainer, so the root's own
        // layout decides how the two relate.
        RelativeLayout layoutContainer7 = new RelativeLayout(context, attrs);
        noteItemChildLayout.addView(layoutContainer7, noteItemChildLayout.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView5 = new AppCompatTextView(context, attrs);
        layoutContainer7.addView(appCompatTextView5, layoutContainer7.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        AppCompatTextView appCompatTextView11 = new AppCompatTextView(context, attrs);
        layoutContainer7.addView(appCompatTextView11, layoutContainer7.generateLayoutParams(attrs));

        do {
            parser.next();
        } while (parser.getEventType() != XmlPullParser.START_TAG || Intrinsics.areEqual((Object) parser.getName(), (Object) "merge"));
        // The last tag this method consumes; the root gets this image view as its final child. Any
        // later tags in the resource are left unread and produce no views.
        AppCompatImageView appCompatImageView3 = new AppCompatImageView(context, attrs);
        noteItemChildLayout.addView(appCompatImageView3, noteItemChildLayout.generateLayoutParams(attrs));

        // Closing releases the parser. Because attrs is the same parser object, it must not be
        // read after this point.
        parser.close();
        // The same root is returned whether or not attachToParent was set.
        return noteItemChildLayout;
    }

    /**
     * Fills in defaults chosen by bitmask i and then delegates. For example, i = 6 sets both bits
     * 2 and 4, so the call becomes inflate(context, null, false); i = 0 passes every argument
     * through. No bit is tested for context, and obj is never read.
     */
    public static NewNoteItemChildView inflate$default(NoteItemChildLayout noteItemChildLayout, Context context, ViewGroup viewGroup, boolean z, int i, Object obj) throws XmlPullParserException, IOException {
        // Bit 2 clears the parent, which also means no layout params are generated for the root.
        if ((i & 2) != 0) {
            viewGroup = null;
        }
        // Bit 4 forces attachToParent to false, so params are applied whenever a parent is still
        // present.
        if ((i & 4) != 0) {
            z = false;
        }
        return noteItemChildLayout.inflate(context, viewGroup, z);
    }

}
