/*
 * Warms caches ahead of display: images are prefetched into the Fresco bitmap cache, comments get
 * their formatted, ellipsized text built in advance, and note titles are laid out once and stored
 * in NoteTitleCache. preloadNotes walks a list and sends each note through preloadNoteImage, which
 * prefetches the cover image with a timing listener and then the author avatar through
 * preloadImage. The title path runs prefetchNoteTitle into cacheNoteTitle, where the boolean
 * decides whether an existing cache entry is overwritten. The $default methods fill omitted
 * trailing arguments from a bit mask before calling the full overloads.
 */
package com.lorvodex.matrix.telmero.utils;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.utils.XYUtilsCenter;
import com.lorvodex.xhstheme.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.image.ImageSource;
import app.core.image.ImageSourceType;
import app.notes.widgets.MatrixLogger;
import app.comment.ui.RichTextHelper;
import minezo.model.comment.Comment;
import app.feed.volume.observer.StaticLayoutCompat;
import app.feed.volume.observer.TextSuffixLayout;
import app.base.render.caption.NoteTitleCache;
import app.notes.layout.TitleLayoutBuilder;
import app.widgets.image.ImageLoader;
import app.core.theme.color.ColorUtils;
import lib.app.theme.style.TextStyler;
import app.apm.ApmEventTracker;
import app.apm.ApmEventType;
import lib.app.utils.screen.ScreenUtils2;

public final class MatrixPreloadUtils {
    public static final MatrixPreloadUtils INSTANCE = new MatrixPreloadUtils();

    /**
     * Prefetch the image at [url]; non-default source types are requested through ImageSource.
     */
    public static final void preloadImage(String url, ImageSourceType type, String params) {
        // Both branches start from the same Uri-based builder; only the non-default branch wraps
        // it with a source config built from type and params, while the default branch goes
        // through ImageLoader.configure instead.
        ImageRequest imageRequest;
        if (type != ImageSourceType.DEFULT) {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            imageRequest = new ImageSource(builder, ImageSource.Companion.createConfig(type, params));
        } else {
            ImageRequestBuilder builder2 = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            ImageLoader.configure(builder2, null, 1, null);
            imageRequest = builder2.build();
        }
        // The null caller context is passed straight through; the request is only prefetched into
        // the bitmap cache, not displayed.
        Fresco.getImagePipeline().prefetchToBitmapCache(imageRequest, null);
    }

    /** Prefetch the image at [url] as a plain pipeline request. */
    public static final void preloadImage(String url) {
        preloadImage(url, ImageSourceType.DEFULT, "");
    }

    /**
     * Bit 2 stands for the second argument and bit 4 for the third; a set bit replaces the passed
     * value with its default, so mask 6 ignores both type and params and uses DEFULT and "".
     */
    public static void preloadImage$default(String url, ImageSourceType type, String params, int mask, Object marker) {
        if ((mask & 2) != 0) {
            type = ImageSourceType.DEFULT;
        }
        if ((mask & 4) != 0) {
            params = "";
        }
        preloadImage(url, type, params);
    }

    /**
     * For each comment, in order, builds the rich content, a styled "name：content" line, a static
     * layout and an end-ellipsized one-line copy, and stores all of them on the comment; an empty
     * list returns at once.
     */
    public static final void preloadComments(ArrayList<Comment> arrayList) {
        boolean useCustomFont;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (!(i < size)) {
                return;
            }
            Comment comment = arrayList.get(i);
            Application application = XYUtilsCenter.getApp();
            comment.setRichContent(RichTextHelper.parseCommentContent(application, comment));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(comment.getUser().getUserName());
            // A full-width colon separates the user name from the content, so the name plus
            // separator is name length + 1 characters long.
            stringBuilder.append("\uff1a");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());
            spannableStringBuilder.append(comment.getRichContent());
            // The bold span covers the name and the colon, the normal span the rest; for user
            // "Ann" bold runs over 0..4 and normal from 4 to the end.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, comment.getUser().getUserName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), comment.getUser().getUserName().length() + 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextPaint textPaint = new TextPaint();
            Resources system = Resources.getSystem();
            // 13dp is converted with the system display metrics, so at density 3 the paint draws
            // 39px text; this paint only drives the ellipsize call below, not the static layout.
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13.0f, system.getDisplayMetrics()));
            Boolean fontAvailable = TextStyler.getFontAvailable();
            useCustomFont = fontAvailable;
            textPaint.setTypeface(useCustomFont ? TextStyler.getTypeface(XYUtilsCenter.getApp(), Typeface.NORMAL) : Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            // The static layout is built from the same styled text, colored with the theme's gray
            // level 1.
            comment.setCommentStaticLayout(StaticLayoutCompat.INSTANCE.createStaticLayout(TextSuffixLayout.INSTANCE.createEllipsizedLayout(spannableStringBuilder, ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1))));
            int screenWidth = ScreenUtils2.getScreenWidth();
            Resources system2 = Resources.getSystem();
            // Available width is the screen width minus 30dp; on a 1080px screen at density 3 that
            // is 1080 - 90 = 990px, and text wider than that is cut at the end with an ellipsis.
            CharSequence ellipsize = TextUtils.ellipsize(spannableStringBuilder, textPaint, screenWidth - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0f, system2.getDisplayMetrics())), TextUtils.TruncateAt.END);
            comment.setFormatCommentsContent(ellipsize);
            i++;
        }
    }

    /**
     * preload note related images, include:
     * <li>note images</li>
     * <li>user images</li>
     */
    public static final void preloadNoteImage(NoteItemBean noteItemBean) {
        // The start time is captured before the request is built, so the listener measures from
        // here to a successful load.
        final long currentTimeMillis = System.currentTimeMillis();
        String image = noteItemBean.getImage();
        // Starts true and is cleared only when the user avatar URL is non-null and non-empty.
        boolean isUserImagesEmpty = true;
        if (!(image == null || image.length() == 0)) {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(noteItemBean.getImage()));
            ImageLoader.configure(builder, null, 1, null);
            // On success the elapsed time goes to an APM custom trace; a negative value is
            // reported as NegativeCostTimeException instead, with an empty uri when the request or
            // its source is missing, and no trace is sent.
            builder.setRequestListener(new BaseRequestListener() {
                @Override
                public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
                    long costTime = System.currentTimeMillis() - currentTimeMillis;
                    if (costTime < 0L) {
                        Uri uri;
                        String uriString;
                        if (request == null || (uri = request.getSourceUri()) == null || (uriString = uri.toString()) == null) {
                            uriString = "";
                        }
                        MatrixLogger.reportException(new NegativeCostTimeException(uriString, costTime));
                        return;
                    }
                    ApmEventTracker tracker = new ApmEventTracker();
                    tracker.setType(ApmEventType.CUSTOM_EVENT_TRACE);
                    ApmEventTracker.ApmEventDetail detail = new ApmEventTracker.ApmEventDetail();
                    detail.setValue(costTime);
                    detail.setName("explore_note_image_load_cost_time");
                    tracker.setDetail(detail);
                    tracker.track();
                }
            });
            ImageRequest request = builder.build();
            Fresco.getImagePipeline().prefetchToBitmapCache(request, null);
        }
        String images = noteItemBean.getUser().getImage();
        if (images != null && images.length() != 0) {
            isUserImagesEmpty = false;
        }
        if (!isUserImagesEmpty) {
            // Mask 6 makes the null type and params fall back to DEFULT and "", so the avatar
            // takes the plain pipeline path.
            preloadImage$default(noteItemBean.getUser().getImage(), null, null, 6, null);
        }
    }

    public static final void preloadNotes(List<? extends NoteItemBean> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            preloadNoteImage((NoteItemBean) it.next());
        }
    }

    /**
     * A null displayTitle is cached as an empty string rather than skipped.
     */
    public static final void prefetchNoteTitle(NoteItemBean noteItemBean, boolean isOriginalTitle) {
        String id = noteItemBean.getId();
        String displayTitle = noteItemBean.displayTitle;
        if (displayTitle == null) {
            displayTitle = "";
        }
        cacheNoteTitle(id, displayTitle, isOriginalTitle);
    }

    /**
     * Passes false, so a title already cached for this note is kept.
     */
    public static final void prefetchNoteTitle(NoteItemBean noteItemBean) {
        prefetchNoteTitle(noteItemBean, false);
    }

    /**
     * Cache note title.
     * <p>
     * [isOriginalTitle] true means the title replaces one that is already cached; otherwise an
     * already cached title is kept.
     */
    public static final void cacheNoteTitle(String noteId, String noteTitle, boolean isOriginalTitle) {
        // With false, an id already in the cache ends the call; a failure while checking is logged
        // and also ends it without caching.
        if (!isOriginalTitle) {
            try {
                if (NoteTitleCache.getInstance().contains(noteId)) {
                    return;
                }
            } catch (Exception e) {
                MatrixLogger.logErrorTagged("abc-exception", e.toString());
                return;
            }
        }
        // Builds the title layout in gray level 1 and stores it, replacing any entry for the id;
        // errors are logged under the same tag and swallowed.
        try {
            int color = ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1);
            NoteTitleCache.getInstance().put(noteId, TitleLayoutBuilder.build(noteTitle, color));
        } catch (Exception e) {
            MatrixLogger.logErrorTagged("abc-exception", e.toString());
        }
    }

    /**
     * Bit 4 marks the third argument as omitted, which then defaults to false.
     */
    public static void cacheNoteTitle$default(String noteId, String noteTitle, boolean isOriginalTitle, int mask, Object marker) {
        if ((mask & 4) != 0) {
            isOriginalTitle = false;
        }
        cacheNoteTitle(noteId, noteTitle, isOriginalTitle);
    }

    /**
     * Bit 2 marks the second argument as omitted, which then defaults to false.
     */
    public static void prefetchNoteTitle$default(NoteItemBean noteItemBean, boolean isOriginalTitle, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isOriginalTitle = false;
        }
        prefetchNoteTitle(noteItemBean, isOriginalTitle);
    }

    /**
     * Negative costTime exception
     */
    public static final class NegativeCostTimeException extends RuntimeException {
        /**
         * For uri "a" and cost -5 the message reads "Homefeed prefetch image uri: a  -> cost time:
         * -5".
         */
        private static String buildMessage(String uri, long costTime) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Homefeed prefetch image uri: ");
            stringBuilder.append(uri);
            stringBuilder.append("  -> cost time: ");
            stringBuilder.append(costTime);
            return stringBuilder.toString();
        }

        public NegativeCostTimeException(String uri, long costTime) {
            super(buildMessage(uri, costTime));
        }
    }
}
