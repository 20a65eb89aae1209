/*
 * Builds the single follow-feed video card by stepping a pull parser through its layout resource
 * and building each view from the parser's live AttributeSet. The root is a RoundFrameLayout with
 * three children in tag order: the video widget, a Lottie animation, and a LinearLayout holding an
 * image and a text view. A loop before each child advances to the next non-merge start tag, so the
 * blocks must follow the resource's tag order. The mask-based method fills in default arguments.
 */
package app.feed.layout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.RoundFrameLayout;
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget;
import com.lorvodex.widgets.XYImageView;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MineZoVideoBuilder {

    /**
     * As in the note builder, the parent only supplies layout params for the root, which are
     * applied when attach is false; the root is never added to the parent.
     */
    public final RoundFrameLayout createVideoFeedView(Context context, ViewGroup parent, boolean attach)
            throws XmlPullParserException, IOException {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getLayout(R.layout.matrix_single_follow_feed_video_layout);

        parser.next();

        // attrs is a live view of the parser, so it always reflects the current tag
        AttributeSet attrs = Xml.asAttributeSet(parser);

        parser.next();

        // The root reads its attributes from the parser's position after the two advances above.
        RoundFrameLayout root = new RoundFrameLayout(context, attrs, 0, 4, null);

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

            // Each child's constructor and its root.generateLayoutParams call read attrs while the
            // parser is still on that child's tag.
            SingleMineZoVideoWidget item = new SingleMineZoVideoWidget(context, attrs);
            LayoutParams layoutParams = root.generateLayoutParams(attrs);
            root.addView(item, layoutParams);
        }

        {
            while (parser.next() != XmlPullParser.START_TAG
                    || Intrinsics.areEqual(parser.getName(), "merge")) {
            }

            LottieAnimationView item = new LottieAnimationView(context, attrs);
            LayoutParams layoutParams = root.generateLayoutParams(attrs);
            root.addView(item, layoutParams);
        }

        {
            while (parser.next() != XmlPullParser.START_TAG
                    || Intrinsics.areEqual(parser.getName(), "merge")) {
            }
            // The image and text view in the next two blocks go into this LinearLayout, not the
            // root.
            LinearLayout parentView = new LinearLayout(context, attrs);
            LayoutParams layoutParams = root.generateLayoutParams(attrs);
            root.addView(parentView, layoutParams);

            {
                while (parser.next() != XmlPullParser.START_TAG
                        || Intrinsics.areEqual(parser.getName(), "merge")) {
                }

                XYImageView item0 = new XYImageView(context, attrs);
                LayoutParams layoutParams0 = parentView.generateLayoutParams(attrs);
                parentView.addView(item0, layoutParams0);
            }

            {
                while (parser.next() != XmlPullParser.START_TAG
                        || Intrinsics.areEqual(parser.getName(), "merge")) {
                }

                AppCompatTextView item0 = new AppCompatTextView(context, attrs);
                LayoutParams layoutParams0 = parentView.generateLayoutParams(attrs);
                parentView.addView(item0, layoutParams0);
            }
        }
        // The parser is closed only when every step above completes.
        parser.close();
        return root;
    }

    /**
     * Bit 2 of i2 gives a null parent and bit 4 gives a false attach; for i2 = 6 both defaults
     * apply.
     */
    public static /* synthetic */ RoundFrameLayout createVideoFeedView$default(MineZoVideoBuilder mineZoVideoBuilder, Context context, ViewGroup viewGroup, boolean z, int i2, Object obj)
            throws XmlPullParserException, IOException {
        if ((i2 & 2) != 0) {
            viewGroup = null;
        }
        if ((i2 & 4) != 0) {
            z = false;
        }
        return mineZoVideoBuilder.createVideoFeedView(context, viewGroup, z);
    }
}
