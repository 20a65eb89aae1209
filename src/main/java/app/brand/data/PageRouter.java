/*
 * Opens in-app pages from static helpers. Each helper builds a Page from its arguments, then
 * passes the page's URL to Routers together with the page converted to a Bundle, and opens it from
 * the given Context. The four helpers differ only in the page type and what it is built from.
 * Non-null arguments are checked first, so a null context or entity fails before any navigation
 * starts.
 */
package app.brand.data;

import android.content.Context;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.VideoFeed;
import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.pages.BoardPage;
import com.lorvodex.pages.NoteDetailPage;
import com.lorvodex.pages.Page;
import com.lorvodex.pages.PageExtensionsKt;
import com.lorvodex.pages.PhoneFriendsPage;
import com.lorvodex.pages.VideoFeedPage;

import kotlin.jvm.internal.Intrinsics;

public final class PageRouter {
    static {
        // Creates one instance when the class loads; the helpers are static and never use it.
        new PageRouter();
    }

    public static final void openPhoneFriends(Context context, int type, int friendsCount, int phoneContactsCount, boolean isFromProfile) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Page page = new PhoneFriendsPage(type, friendsCount, phoneContactsCount, isFromProfile);
        Routers.build(page.getUrl()).with(PageExtensionsKt.toBundle(page)).open(context);
    }

    public static final void openNoteDetail(Context context, NoteItemBean noteItemBean, String source) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
        Intrinsics.checkParameterIsNotNull(source, "source");
        String id = noteItemBean.getId();
        // The note id is read and checked on its own, so a note with a null id fails here instead
        // of producing a NoteDetailPage that lacks one.
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "noteItemBean.id");
        Page page = new NoteDetailPage(noteItemBean, source, id);
        Routers.build(page.getUrl()).with(PageExtensionsKt.toBundle(page)).open(context);
    }

    public static final void openVideoFeed(Context context, VideoFeed videoFeed, String source) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(videoFeed, "videoFeed");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Page page = new VideoFeedPage(source, videoFeed, "");
        Routers.build(page.getUrl()).with(PageExtensionsKt.toBundle(page)).open(context);
    }

    public static final void openBoard(Context context, WishBoardDetail data) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Page page = new BoardPage(data);
        Routers.build(page.getUrl()).with(PageExtensionsKt.toBundle(page)).open(context);
    }
}
