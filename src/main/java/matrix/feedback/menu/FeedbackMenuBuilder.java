/*
 * Builds the entries of a note's feedback menu as FeedBackBean objects, each pairing a styled
 * title with a grayed reason line and, for the nested menus, a list of child options. The
 * top-level builders make an icon title through buildIconText and a gray subtitle through
 * buildGrayText. They attach children made by the option builders, which turn each piece of
 * recommendation data (category, POI, author, topic, brand, tag) into one "label value" row. In
 * each row the label is bolded and the value grayed. The builder keeps no state, so the shared
 * INSTANCE and this are interchangeable.
 */
package matrix.feedback.menu;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.entities.NoteRecommendInfo;
import com.lorvodex.entities.PoiCategoryInfo;
import com.lorvodex.entities.PoiInfo;
import com.lorvodex.matrix.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.matrix.feedbackpanel.QuoteFormatter;
import feedback.types.FeedBackBean;
import feedback.types.FeedbackReason;
import feedback.types.FeedbackTarget;
import app.core.theme.color.ColorUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tracker.model.HideReason;

final public class FeedbackMenuBuilder {

    /**
     * Created once in the static initializer; the methods read no instance fields, so every call
     * through it gives the same result as calling on any other instance.
     */
    public static final FeedbackMenuBuilder INSTANCE;

    // Default-argument bridge: bit 8 of the mask drops the target id.
    public static FeedBackBean createItem(FeedbackMenuBuilder builder, SpannableString spannableString, String trackId, FeedbackTarget target, String name, int mask, Object obj) {
        // Every caller in this class passes mask 8, so bridge-built items never carry a target id
        // and end up with an empty one.
        if ((mask & 8) != 0) {
            name = null;
        }
        return builder.createItem(spannableString, trackId, target, name);
    }

    // Default-argument bridge: bit 8 of the mask resets the flag to false.
    public static FeedBackBean createItemWithIcon(FeedbackMenuBuilder builder, String title, String trackID, FeedbackTarget target, boolean isTopLevel, Drawable drawable, int mask, Object obj) {
        // Every caller in this class passes mask 8, so items built through this bridge are never
        // top-level.
        if ((mask & 8) != 0) {
            isTopLevel = false;
        }
        return builder.createItemWithIcon(title, trackID, target, isTopLevel, drawable);
    }

    static {
        FeedbackMenuBuilder feedbackMenuBuilder = new FeedbackMenuBuilder();
        INSTANCE = feedbackMenuBuilder;
    }

    /**
     * Colors the range with the lighter gray level used for reason text and option values; start
     * and end must lie within the string or setSpan throws.
     */
    public final void applyGrayColor(SpannableString spannableString, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Bolds the range and colors it with the darker gray level, marking labels such as "分类" apart
     * from the gray value that follows them.
     */
    public final void applyHighlight(SpannableString spannableString, int start, int end) {
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * With no drawable the caller's start..end range is highlighted as given; with a drawable,
     * start is ignored and the range runs from 1 to end.
     */
    public final SpannableString buildIconText(int start, int end, String str, Drawable drawable) {

        Intrinsics.checkNotNullParameter(str, "str");
        SpannableString spannableString = new SpannableString(str);
        if (drawable == null) {
            INSTANCE.applyHighlight(spannableString, start, end);
        } else {
            // An ImageSpan draws its drawable at the drawable's bounds, so without sizing it to
            // its intrinsic width and height the icon would draw with empty bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The icon replaces the first character, so highlighting starts after it.
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            INSTANCE.applyHighlight(spannableString, 1, end);
        }
        return spannableString;
    }

    /**
     * Gives the whole given range the lighter gray; callers pass 0 and the string's length so the
     * full reason line is grayed.
     */
    public final SpannableString buildGrayText(int start, int end, String str) {

        Intrinsics.checkNotNullParameter(str, "str");
        SpannableString spannableString = new SpannableString(str);
        INSTANCE.applyGrayColor(spannableString, start, end);
        return spannableString;
    }

    /**
     * Returns the "hide this author" entry, whose gray reason line is the author's name passed
     * through QuoteFormatter.wrap.
     */
    public final FeedBackBean buildNoSeeAuthorItem(AppCompatActivity activity, String userName, String trackId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(trackId, "trackId");

        // The title is 7 characters, two spaces plus five, so end 7 highlights everything after
        // the icon that replaces the first space.
        SpannableString titleName = buildIconText(0, 7, "  不看该作者", activity.getResources().getDrawable(R.drawable.matrix_icon_no_see, null));
        String wrappedName = QuoteFormatter.wrap(userName);
        SpannableString hideReason = buildGrayText(0, wrappedName.length(), wrappedName);
        // This entry carries no child options, so the menu shows it as a single action.
        FeedBackBean feedBackBean = new FeedBackBean(FeedbackReason.USER, FeedbackTarget.USER, "", trackId, titleName, hideReason, HideReason.hide_author, null, false, 384, null);

        return feedBackBean;
    }

    /**
     * Returns the "hide this place" entry: its reason line lists every POI name, and its children
     * come from buildPoiOptions over the same POI list.
     */
    public final FeedBackBean buildNoSeePoiItem(AppCompatActivity activity, String trackId, NoteRecommendInfo recommend) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        Intrinsics.checkNotNullParameter(recommend, "recommend");
        SpannableString titleName = buildIconText(0, 7, "  不看该地点", activity.getResources().getDrawable(R.drawable.matrix_icon_no_see, null));
        Iterable poiInfos = recommend.poiInfos;
        Intrinsics.checkNotNullExpressionValue(poiInfos, "recommend.poiInfos");
        // Mapped only for the side effect; every step yields Unit.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(poiInfos, 10));
        String combine = "";

        // The names are joined with no separator; for two POIs A and B the line is wrap(A)
        // followed directly by wrap(B).
        for (Object item : poiInfos) {
            PoiInfo poiInfo = (PoiInfo) item;

            combine = combine + QuoteFormatter.wrap(poiInfo.poiName);
            collection.add(Unit.INSTANCE);
        }
        SpannableString hideReason = buildGrayText(0, combine.length(), combine);
        List poiInfoList = recommend.poiInfos;
        Intrinsics.checkNotNullExpressionValue(poiInfoList, "recommend.poiInfos");
        // The children are a header row followed by one row per POI, each keeping its poiId as
        // target id.
        List poiItemList = buildPoiOptions(activity, poiInfoList, trackId);
        FeedBackBean feedBackBean = new FeedBackBean(FeedbackReason.USER, FeedbackTarget.USER, "", trackId, titleName, hideReason, HideReason.hide_author, poiItemList, false, 256, null);

        return feedBackBean;
    }

    /**
     * Wraps the single plain "not interested" item in a list, for menus that show it as an option
     * rather than as a top-level entry.
     */
    public final List<FeedBackBean> buildUninterestList(AppCompatActivity activity, String trackId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trackId, "trackId");

        FeedBackBean item = createItemWithIcon(this, "   不感兴趣", trackId, FeedbackTarget.CONTENT, false, activity.getResources().getDrawable(R.drawable.matrix_icon_uninterest, null), 8, null);
        return CollectionsKt.listOf(item);
    }

    /**
     * Returns the "report a problem" entry, whose children are the report reasons from
     * buildSickOptions.
     */
    public final FeedBackBean buildFeedbackItem(AppCompatActivity activity, String trackId, boolean needAds) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        // Because a drawable is passed, the start value 1 is ignored and the highlight runs from 1
        // to 7, the full length of the three-space, four-character title.
        SpannableString titleName = buildIconText(1, 7, "   反馈问题", activity.getResources().getDrawable(R.drawable.matrix_icon_feedback, null));
        // End 16 equals the reason text's length, six characters, comma, four, comma, four, so the
        // whole line is grayed.
        SpannableString hideReason = buildGrayText(0, 16, "内容令人不适，搬运抄袭，广告内容");
        List sickItems = buildSickOptions(activity, trackId);
        FeedBackBean feedBackBean = new FeedBackBean(FeedbackReason.NO_INTEREST, FeedbackTarget.CONTENT_ADS, "", trackId, titleName, hideReason, HideReason.hide_topic, sickItems, false, 256, null);

        return feedBackBean;
    }

    /**
     * Builds the top-level "not interested" entry with the subtitle "减少此类内容" and no children; its
     * end values 7 and 6 match the title and subtitle lengths.
     */
    public final FeedBackBean buildUninterestItem(AppCompatActivity activity, String trackId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        SpannableString titleName = buildIconText(0, 7, "   不感兴趣", activity.getResources().getDrawable(R.drawable.matrix_icon_uninterest, null));
        SpannableString hideReason = buildGrayText(0, 6, "减少此类内容");

        FeedBackBean feedBackBean = new FeedBackBean(FeedbackReason.NO_INTEREST, FeedbackTarget.CONTENT, "", trackId, titleName, hideReason, HideReason.hide_topic, null, false, 384, null);

        return feedBackBean;
    }

    /**
     * Produces the "hide this place" submenu: first an icon header row targeting POI, then one "地点
     * name" row per POI.
     */
    public final List<FeedBackBean> buildPoiOptions(AppCompatActivity activity, List<? extends PoiInfo> list, String trackId) {

        List ret = new ArrayList();
        FeedBackBean noSeePoiItem = createItemWithIcon(this, "  " + "不看该地点", trackId, FeedbackTarget.POI, false, activity.getResources().getDrawable(R.drawable.matrix_icon_no_see, null), 8, null);
        ret.add(noSeePoiItem);

        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            PoiInfo poiInfo = (PoiInfo) iterator2.next();
            // The label "地点" is two characters, so 0..2 is bolded and 2..length, the space and the
            // wrapped name, is grayed.
            SpannableString poi = new SpannableString("地点 " + QuoteFormatter.wrap(poiInfo.poiName));
            FeedbackMenuBuilder.INSTANCE.applyHighlight(poi, 0, 2);
            FeedbackMenuBuilder.INSTANCE.applyGrayColor(poi, 2, poi.length());
            // The direct createItem call is used here, not the bridge, so the poiId survives as
            // the target id; the collected booleans are not read.
            collection.add(ret.add(FeedbackMenuBuilder.INSTANCE.createItem(poi, trackId, FeedbackTarget.POI, poiInfo.poiId)));
        }
        return ret;
    }

    /**
     * Returns four rows in fixed order: an icon header, then the three report reasons. Rows
     * without a drawable get their whole title highlighted, because buildIconText then uses
     * 0..length.
     */
    public final List<FeedBackBean> buildSickOptions(AppCompatActivity activity, String trackId) {

        List listOf = CollectionsKt.listOf(new FeedBackBean[]{createItemWithIcon(this, "  反馈问题", trackId, FeedbackTarget.CONTENT_SICK, false, activity.getResources().getDrawable(R.drawable.matrix_icon_feedback, null), 8, null), createItemWithIcon(this, "内容令人不适", trackId, FeedbackTarget.CONTENT_SICK, false, null, 8, null),

                createItemWithIcon(this, "疑似搬运抄袭", trackId, FeedbackTarget.CONTENT_COPY, false, null, 8, null)

                ,

                createItemWithIcon(this, "疑似广告内容", trackId, FeedbackTarget.CONTENT_ADS, false, null, 8, null)});
        return listOf;
    }

    /**
     * All three rows are made with isTopLevel true and each has its own icon: not interested, ad
     * shown repeatedly, poor ad quality.
     */
    public final List<FeedBackBean> buildContentOptions(AppCompatActivity activity, String trackId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trackId, "trackId");

        List listOf = CollectionsKt.listOf(new FeedBackBean[]{createItemWithIcon("   不感兴趣", trackId, FeedbackTarget.CONTENT, true, activity.getResources().getDrawable(R.drawable.matrix_icon_uninterest, null)), createItemWithIcon("   广告重复出现", trackId, FeedbackTarget.ADS_REPEAT, true, activity.getResources().getDrawable(R.drawable.matrix_icon_content_repeat, null)), createItemWithIcon("   广告内容质量差", trackId, FeedbackTarget.ADS_BAD, true, activity.getResources().getDrawable(R.drawable.matrix_icon_content_bad, null))});
        return listOf;
    }

    /**
     * Collects the options under the "屏蔽" entry in a fixed order: header, category, then, only
     * when needAds is set, up to two POI categories and the author. Topics, brand and tag follow.
     * A value that is blank is skipped.
     */
    public final List<FeedBackBean> buildDetailOptions(AppCompatActivity activity, String categoryName, String topicName, String brandName, String tagName, String authorName, String trackId, List<? extends PoiCategoryInfo> list, boolean needAds) {

        List options = new ArrayList();
        options.add(createItemWithIcon(this, "  " + "屏蔽", trackId, FeedbackTarget.CATEGORY, false, activity.getResources().getDrawable(R.drawable.matrix_icon_block, null), 8, null));

        // Category, brand and tag values are shown as passed; buildNoteItem has already wrapped
        // them with QuoteFormatter.
        if (!StringsKt.isBlank(categoryName)) {
            SpannableString category = new SpannableString("分类 " + categoryName);
            applyHighlight(category, 0, 2);
            applyGrayColor(category, 2, category.length());

            options.add(createItem(this, category, trackId, FeedbackTarget.CATEGORY, null, 8, null));
        }
        if (needAds) {

            if (list != null) {
                int index = 0;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // The index can only be negative after int overflow past Integer.MAX_VALUE
                    // elements, which the Kotlin helper reports by throwing.
                    if ((index < 0)) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PoiCategoryInfo category2 = (PoiCategoryInfo) item;
                    // Only the first two POI categories are offered.
                    if (index < 2) {
                        SpannableString poiCategory = new SpannableString("分类 " + QuoteFormatter.wrap(category2.poiCategoryName));
                        FeedbackMenuBuilder.INSTANCE.applyHighlight(poiCategory, 0, 2);
                        FeedbackMenuBuilder.INSTANCE.applyGrayColor(poiCategory, 2, poiCategory.length());
                        // POI category rows keep their poiCategoryId as target id, unlike the
                        // category, author, topic, brand and tag rows, which go through the bridge
                        // and get an empty id.
                        options.add(FeedbackMenuBuilder.INSTANCE.createItem(poiCategory, trackId, FeedbackTarget.POI_CATEGORY, category2.poiCategoryId));
                    }
                    index++;
                }
            }
            // The author row is added whenever needAds is set, even if authorName is blank.
            SpannableString author = new SpannableString("作者 " + QuoteFormatter.wrap(authorName));
            applyHighlight(author, 0, 2);
            applyGrayColor(author, 2, author.length());
            options.add(createItem(this, author, trackId, FeedbackTarget.USER, null, 8, null));
        }
        // When needAds is set, a topic string holding several quoted topics becomes one row per
        // topic; otherwise the whole string forms one row.
        if (!StringsKt.isBlank(topicName)) {
            if (needAds) {
                // Topics arrive as 「a」「b」; split them into separate options.
                List<String> parts = StringsKt.split(topicName, new String[]{"「"}, false, 0);
                Collection<String> cleanedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    cleanedParts.add(StringsKt.replace(part, "」", "", false));
                }

                Collection<String> topics = new ArrayList<>();
                for (String part : cleanedParts) {
                    if ((part.length() > 0)) {
                        topics.add(part);
                    }
                }

                // Each remaining topic is wrapped again for display; the collected booleans are
                // only the results of options.add and are not read.
                Collection<Boolean> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topics, 10));
                for (String it3 : topics) {
                    SpannableString topic = new SpannableString("话题 " + QuoteFormatter.wrap(it3));
                    FeedbackMenuBuilder.INSTANCE.applyHighlight(topic, 0, 2);
                    FeedbackMenuBuilder.INSTANCE.applyGrayColor(topic, 2, topic.length());
                    results.add(options.add(createItem(FeedbackMenuBuilder.INSTANCE, topic, trackId, FeedbackTarget.TOPIC, null, 8, null)));
                }
            } else {
                SpannableString topic2 = new SpannableString("话题 " + topicName);
                applyHighlight(topic2, 0, 2);
                applyGrayColor(topic2, 2, topic2.length());
                options.add(createItem(this, topic2, trackId, FeedbackTarget.TOPIC, null, 8, null));
            }
        }

        if (!StringsKt.isBlank(brandName)) {
            SpannableString brand = new SpannableString("品牌 " + brandName);
            applyHighlight(brand, 0, 2);
            applyGrayColor(brand, 2, brand.length());
            options.add(createItem(this, brand, trackId, FeedbackTarget.BRAND, null, 8, null));
        }
        if (!StringsKt.isBlank(tagName)) {
            SpannableString keyWords = new SpannableString("关键词 " + tagName);
            // The label "关键词" is three characters long, so the bold range and the gray start are 3
            // here instead of the 2 used for the two-character labels.
            applyHighlight(keyWords, 0, 3);
            applyGrayColor(keyWords, 3, keyWords.length());
            options.add(createItem(this, keyWords, trackId, FeedbackTarget.TAGS, null, 8, null));
        }
        return options;
    }

    /**
     * Returns the "屏蔽" entry for a note, or null when there is nothing to show in its reason line.
     * The reason line and the option list both draw on the same recommendation fields, which are
     * wrapped once below.
     */
    public final FeedBackBean buildNoteItem(AppCompatActivity activity, NoteRecommendInfo recommend, String userName, boolean needAds) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(recommend, "recommend");
        String categoryName = QuoteFormatter.wrap(recommend.categoryName);
        String topicName = QuoteFormatter.wrap(recommend.topicName);
        String commonTagName = QuoteFormatter.wrap(recommend.commonTagName);
        String brandName = QuoteFormatter.wrap(recommend.brandName);
        SpannableString titleName = buildIconText(0, 5, "   屏蔽", activity.getResources().getDrawable(R.drawable.matrix_icon_block, null));
        String hideReason = "";

        if (needAds) {
            String combine = categoryName;
            // Without a category, fall back to the first two POI category names.
            if (Intrinsics.areEqual(categoryName, "")) {
                Collection poiCategoryInfoList = recommend.poiCategoryInfos;
                if (poiCategoryInfoList != null && !poiCategoryInfoList.isEmpty()) {
                    Iterable poiCategoryInfos = recommend.poiCategoryInfos;
                    Intrinsics.checkNotNullExpressionValue(poiCategoryInfos, "recommend.poiCategoryInfos");
                    int index = 0;
                    for (Object element : poiCategoryInfos) {
                        if (index >= 2) {
                            break;
                        }
                        PoiCategoryInfo poiCategory = (PoiCategoryInfo) element;
                        combine = combine + QuoteFormatter.wrap(poiCategory.poiCategoryName);
                        index++;
                    }

                }
            }
            categoryName = combine;
            // With needAds the reason line becomes category (or POI categories), author and topic;
            // without it, category, topic, tag and brand.
            hideReason = combine + QuoteFormatter.wrap(userName) + topicName;
        } else {

            hideReason = categoryName + topicName + commonTagName + brandName;
        }
        SpannableString hideReason2 = buildGrayText(0, hideReason.length(), hideReason);
        // A blank reason means every field wrapped to blank text, and the entry is dropped rather
        // than shown with an empty subtitle.
        if (StringsKt.isBlank(hideReason)) {
            return null;
        }
        if (needAds) {
            // buildDetailOptions adds POI categories from the list itself, so it gets the plain
            // wrapped category again rather than the combined string used for the reason line.
            categoryName = QuoteFormatter.wrap(recommend.categoryName);
        }
        String trackId = recommend.trackId;
        Intrinsics.checkNotNullExpressionValue(trackId, "recommend.trackId");
        // The options reuse the note's trackId, and topicName is already wrapped, which is the
        // quoted form the needAds branch there splits apart.
        List poiItemList = buildDetailOptions(activity, categoryName, topicName, brandName, commonTagName, userName, trackId, recommend.poiCategoryInfos, needAds);
        String noteTrackId = recommend.trackId;
        Intrinsics.checkNotNullExpressionValue(noteTrackId, "recommend.trackId");
        FeedBackBean feedBackBean = new FeedBackBean(FeedbackReason.AGAINST, FeedbackTarget.TOPIC, "", noteTrackId, titleName, hideReason2, HideReason.hide_note, poiItemList, false, 256, null);
        return feedBackBean;
    }

    /**
     * A null targetId is stored as an empty string; the reason line is left empty because child
     * rows show their value inside the title itself.
     */
    public final FeedBackBean createItem(SpannableString spannableString, String trackId, FeedbackTarget target, String targetId) {
        FeedBackBean feedBackBean = new FeedBackBean(FeedbackReason.NO_INTEREST, target, targetId != null ? targetId : "", trackId, spannableString, new SpannableString(""), HideReason.hide_topic, null, false, 384, null);
        return feedBackBean;
    }

    public final FeedBackBean createItemWithIcon(String title, String trackId, FeedbackTarget target, boolean isTopLevel, Drawable drawable) {
        // Passing title.length() as end means the whole title is highlighted when there is no
        // icon, and everything after the first character when there is one.
        SpannableString titleName = buildIconText(0, title.length(), title, drawable);

        FeedBackBean feedBackBean = new FeedBackBean(FeedbackReason.NO_INTEREST, target, "", trackId, titleName, new SpannableString(""), HideReason.hide_topic, null, isTopLevel, 128, null);
        return feedBackBean;
    }
}
