/*
 * Opens note-creation pages for a photo filter through the app router. openFilterAlbum sends the
 * user to the album picker with a guide line that names the filter, and attaches the filter id as
 * JSON. openFilterNote opens the post page with the filter, note, user and tracking details. Both
 * methods build a source JSON through PostSourceUtils, and openFilterNote$default is the Kotlin
 * default-argument bridge: each set bit in mask replaces a trailing argument with its default
 * before delegating.
 */
package app.feed.tracking;

import android.content.Context;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.profile.utils.PostSourceUtils;
import com.lorvodex.pages.CapaDeeplinkUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class FilterNoteRouter {
    public static final FilterNoteRouter INSTANCE = new FilterNoteRouter();

    public static void openFilterNote$default(FilterNoteRouter filterNoteRouter, Context context, String filterId, String noteId, String firstNoteId, int notePosition, boolean isShortNote, String type, boolean isFromUserPage, boolean noNoteId, boolean showDialog, boolean isFromFollowPage, String userId, String trackId, int mask, Object marker) {
        // Bit i stands for parameter i, counting context as bit 0, so 64 is type; the lower bits
        // are never checked because those parameters have no defaults.
        if ((mask & 64) != 0) {
            type = "";
        }
        String typeValue = type;
        // An omitted boolean flag defaults to false.
        boolean fromUserPage = (mask & 128) != 0 ? false : isFromUserPage;
        boolean noNoteIdValue = (mask & 256) != 0 ? false : noNoteId;
        boolean showDialogValue = (mask & 512) != 0 ? false : showDialog;
        boolean fromFollowPage = (mask & 1024) != 0 ? false : isFromFollowPage;
        if ((mask & 2048) != 0) {
            userId = "";
        }
        String userIdValue = userId;
        if ((mask & 4096) != 0) {
            trackId = "";
        }
        // Example: mask 2112 (64 + 2048) sends an empty type and an empty userId, and every other
        // argument passes through as given.
        filterNoteRouter.openFilterNote(context, filterId, noteId, firstNoteId, notePosition, isShortNote, typeValue, fromUserPage, noNoteIdValue, showDialogValue, fromFollowPage, userIdValue, trackId);
    }

    public final void openFilterAlbum(Context context, String filterId, String filterName) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(filterId, "filterId");
        Intrinsics.checkParameterIsNotNull(filterName, "filterName");
        // The source JSON uses the default source name and the filter id; mask 4 makes the null
        // third argument take its own default.
        String source = PostSourceUtils.Companion.buildSourceJson$default(PostSourceUtils.Companion, "leica", filterId, null, "leica_filter", "leica_filter_profile", 4, null);
        // Guide line: a localized prefix, the filter name wrapped in red and closing markers, then
        // a localized suffix.
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.matrix_filter_select_file));
        sb.append(" <red>");
        sb.append(filterName);
        sb.append("</> ");
        sb.append(context.getString(R.string.matrix_filter_filter_effect));
        String guideLine = sb.toString();
        CapaDeeplinkUtils capaDeeplinkUtils = CapaDeeplinkUtils.INSTANCE;
        // getGuideText receives two parallel lists with one page name and one matching text.
        List guidePages = CollectionsKt.listOf(new String[]{"album"});
        List guideTexts = CollectionsKt.listOf(new String[]{guideLine});
        String guideText = capaDeeplinkUtils.getGuideText(guidePages, guideTexts);
        StringBuilder sb2 = new StringBuilder();
        // The attachment carries only the filter id, nested under a filter object.
        sb2.append("{\"filter\":{\"id\":\"");
        sb2.append(filterId);
        sb2.append("\"}}");
        // no_note_id is always true here; in openFilterNote the caller chooses it.
        Routers.build("xhsdiscover://post_new_note").withString("page", "{\"page_type\":\"album\"}").withString("attach", sb2.toString()).withString("guiders", guideText).withString("source", source).withString("note_extra_resource_id", filterId).withBoolean("no_note_id", true).open(context);
    }

    public final void openFilterNote(Context context, String filterId, String noteId, String firstNoteId, int notePosition, boolean isShortNote, String type, boolean isFromUserPage, boolean noNoteId, boolean showDialog, boolean isFromFollowPage, String userId, String trackId) {
        String typeOrNull;
        String source;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(filterId, "filterId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackID");
        // Example: an empty type falls through to the default source, and any non-empty type is
        // used unchanged as the source.
        boolean hasType = type.length() > 0;
        if (!hasType) {
            typeOrNull = null;
        } else {
            typeOrNull = type;
        }
        // An empty type falls back to the leica source
        if (typeOrNull == null) {
            source = "leica";
        } else {
            source = typeOrNull;
        }
        // pageSource stays null for any source other than the default one. Otherwise the user page
        // takes precedence over the follow page, and note detail is the fallback; for example,
        // with both flags true the profile value is chosen.
        String pageSource = null;
        if (Intrinsics.areEqual((Object) source, (Object) "leica")) {
            if (isFromUserPage) {
                pageSource = "leica_filter_profile";
            } else if (isFromFollowPage) {
                pageSource = "leica_filter_follow_feed";
            } else {
                pageSource = "leica_filter_note_detail";
            }
        }
        // isShortNote chooses between the short note and video note types; both origin flags are
        // also forwarded as given, whatever pageSource became.
        Routers.build("xhsdiscover://post").withString("source", PostSourceUtils.Companion.buildSourceJson$default(PostSourceUtils.Companion, source, filterId, null, "leica_filter", pageSource, 4, null)).withString("note_extra_resource_id", filterId).withString("extra_resource_type", "leica_filter").withString("note_id", noteId).withString("user_id", userId).withString("track_id", trackId).withString("first_note_id", firstNoteId).withInt("note_position", notePosition).withBoolean("showDialog", showDialog).withString("note_type", isShortNote ? "short_note" : "video").withBoolean("isFromUserPage", isFromUserPage).withBoolean("isFromFollowPage", isFromFollowPage).withBoolean("no_note_id", noNoteId).open(context);
    }
}
