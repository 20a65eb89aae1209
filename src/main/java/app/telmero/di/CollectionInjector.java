/*
 * Opens screens for a tapped feed note and opens system settings pages. openNoteItem is the entry
 * point for notes: it sends video notes to a video feed page and all other notes to a note detail
 * page. Both paths build a page object, turn it into a Bundle, add the item's list position and
 * open the page URL through the router with a request code. The two settings methods start system
 * settings intents and keep launch failures from escaping, in the ways described below.
 */
package app.telmero.di;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.VideoInfo;
import com.lorvodex.pages.NoteDetailV2Page;
import com.lorvodex.pages.Page;
import com.lorvodex.pages.PageExtensionsKt;
import com.lorvodex.pages.VideoFeedV2Page;

import kotlin.jvm.internal.Intrinsics;

import app.perf.link.LinkType;
import app.perf.link.LinkTracker;

public final class CollectionInjector {
    public static final CollectionInjector INSTANCE = new CollectionInjector();

    /**
     * The width/height ratio starts at -1 and is replaced only when the note carries video info.
     * None of the parameters is null-checked here.
     */
    public final void openVideoFeed(Context context, NoteItemBean noteItemBean, int i, String sourceStr) {
        float whRatio = -1.0f;
        String id = noteItemBean.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "noteItemBean.id");
        long currentTimeMillis = System.currentTimeMillis();
        // Only ad notes pass their recommend track id; every other note passes an empty string. If
        // an ad note has a null track id, the check below throws.
        String recommendTrackId = noteItemBean.isAd ? noteItemBean.getRecommendTrackId() : "";
        Intrinsics.checkExpressionValueIsNotNull((Object) recommendTrackId, "if (noteItemBean.isAd) n….recommendTrackId else \"\"");
        VideoInfo videoInfo = noteItemBean.videoInfo;
        if (videoInfo != null) {
            whRatio = videoInfo.getWhRatio();
        }
        Page videoFeedV2Page = new VideoFeedV2Page(id, sourceStr, null, null, currentTimeMillis, recommendTrackId, noteItemBean, whRatio, 0, 0, null, null, 3852, null);
        // Link tracking for the video feed starts before the router opens the page.
        LinkTracker.start(LinkType.MAIN_LINK_VIDEO_FEED);
        Bundle bundle = PageExtensionsKt.toBundle(videoFeedV2Page);
        // The tapped item's list position goes in the same bundle as the page's own fields, under
        // need_remove_item_position.
        bundle.putInt("need_remove_item_position", i);
        Routers.build(videoFeedV2Page.getUrl(), bundle).open(context, 666);
    }

    public final void openNoteItem(Context context, NoteItemBean noteItemBean, int i, String sourceStr, String titleStr) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
        Intrinsics.checkParameterIsNotNull(sourceStr, "sourceStr");
        Intrinsics.checkParameterIsNotNull(titleStr, "titleStr");
        // The type is compared with a null-tolerant equality. A note whose type is null or
        // anything other than video goes to the detail page.
        if (Intrinsics.areEqual((Object) noteItemBean.getType(), (Object) "video")) {
            openVideoFeed(context, noteItemBean, i, sourceStr);
        } else {
            openNoteDetail(context, noteItemBean, i, sourceStr, titleStr);
        }
    }

    public final void openNoteDetail(Context context, NoteItemBean noteItemBean, int i, String sourceStr, String titleStr) {
        String id = noteItemBean.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "noteItemBean.id");
        // Same ad-only track id rule as on the video path.
        String recommendTrackId = noteItemBean.isAd ? noteItemBean.getRecommendTrackId() : "";
        Intrinsics.checkExpressionValueIsNotNull((Object) recommendTrackId, "if (noteItemBean.isAd) n….recommendTrackId else \"\"");
        NoteDetailV2Page noteDetailV2Page = new NoteDetailV2Page(id, sourceStr, null, titleStr, "multiple", null, null, null, null, null, recommendTrackId, noteItemBean, false, 5092, null);
        Bundle bundle = PageExtensionsKt.toBundle(noteDetailV2Page);
        bundle.putInt("need_remove_item_position", i);
        Routers.build(noteDetailV2Page.getUrl(), bundle).open(context, 666);
    }

    /**
     * Opens this app's details page in system settings, using a package URI built from the
     * activity's own package name. Any exception thrown by the launch is printed and then dropped.
     */
    public final void openAppSettings(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "fragmentActivity");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openLocationSettings(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intent intent = new Intent();
        // The new-task flag is set once and stays on the intent for the fallback, because only the
        // action is changed below.
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fall back to the general settings screen
            intent.setAction("android.settings.SETTINGS");
            // Only ActivityNotFoundException leads to this fallback launch, and any exception the
            // fallback throws is ignored.
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }
}
