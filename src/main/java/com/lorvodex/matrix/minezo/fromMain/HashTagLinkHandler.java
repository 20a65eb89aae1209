/*
 * Opens the destination of a hashtag-style link through the app router, after adding tracking
 * query parameters to its URL. A known link is opened at once. Otherwise a link-search request is
 * chosen by type, run on the io scheduler, and its resulting link is opened on the main thread.
 * appendTrackingParams adds page_source, note_id and xhs_g_s only when the incoming link lacks
 * them, using hasQueryParam to check and appendQueryParam to choose between '?' and '&'.
 */
package com.lorvodex.matrix.minezo.fromMain;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.followfeed.fromMain.ErrorLogger;
import com.lorvodex.net.api.XhsApi;

import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

import app.dialog.model.LinkResult;
import app.utils.rx.RxSchedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public final class HashTagLinkHandler {
    public static final HashTagLinkHandler INSTANCE = new HashTagLinkHandler();

    public static final void openHashTagLink(final Context context, String targetId, String type, String name, String subname, final String link, final String noteId,
                                       String linkSource, final String pageSource, final String xhsGs) {
        // A non-blank link skips the network lookup; null, empty or whitespace-only links fall
        // through to the search.
        if (link != null && !StringsKt.isBlank(link)) {
            Routers.build(INSTANCE.appendTrackingParams(link, noteId, pageSource, xhsGs)).open(context);
        } else {
            // StoreLinkSearch
            boolean storeLinkSearch = TextUtils.equals(type, "spv") || TextUtils.equals(type, "goods");
            // Types "spv" and "goods" use the store search, which takes no note id; any other
            // type, null included, uses the general search with the note id.
            Observable<LinkResult> result = storeLinkSearch
                    ? XhsApi.INSTANCE.getJarvisApi(HashTagService.class).storeLinkSearchNew(targetId, type, name, subname, linkSource)
                    : XhsApi.INSTANCE.getJarvisApi(HashTagService.class).linkSearch4HashTagNew(targetId, type, name, subname, noteId, linkSource);

            // The result is delivered on the main thread for routing; with the UNBOUND scope the
            // callback, and the context it captures, live until the request ends.
            result.subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.<LinkResult>autoDisposable(ScopeProvider.UNBOUND))
                    .subscribe(new Consumer<LinkResult>() {
                        @Override
                        public void accept(LinkResult result) {
                            if (result == null) {
                                return;
                            }

                            final String link = result.getLink();
                            // A result with a blank link opens nothing and shows nothing, while
                            // request errors go to ErrorLogger, which toasts the message.
                            if (link != null && !StringsKt.isBlank(link)) {
                                Routers.build(INSTANCE.appendTrackingParams(link, noteId, pageSource, xhsGs)).open(context);
                            }
                        }
                    }, ErrorLogger.INSTANCE);
        }
    }

    public static final boolean hasQuery(String raw) {
        final Uri uri = Uri.parse(raw);
        final String encodedQuery = uri.getEncodedQuery();
        return encodedQuery != null && !StringsKt.isBlank(encodedQuery);
    }

    public static final String appendQueryParam(String url, String arg) {
        // A null url stays null, and appendTrackingParams then keeps its previous url.
        if (url == null) {
            return null;
        }
        // An empty arg leaves the url as it is, which is how appendTrackingParams skips a
        // parameter whose value is empty.
        if (TextUtils.isEmpty(arg) || TextUtils.isEmpty(url)) {
            return url;
        }
        return hasQuery(url) ? url + '&' + arg : url + '?' + arg;
    }

    public static final boolean hasQueryParam(String link, String param) {
        // An empty link or param counts as absent, so the caller goes on to append.
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        if (TextUtils.isEmpty(param)) {
            return false;
        }
        Uri uri = Uri.parse(link);
        // The link must parse as a hierarchical URI, since Android's getQueryParameterNames throws
        // UnsupportedOperationException for opaque ones.
        Set<String> nameSet = uri.getQueryParameterNames();
        return nameSet.contains(param);
    }

    public final String appendTrackingParams(String linkUrl, String noteId, String pageSource, String xhsGs) {
        // parameters are checked against the original link
        String url = linkUrl;

        // append page source parameter if need
        if (!hasQueryParam(linkUrl, "page_source")) {
            // Presence is checked on linkUrl, not on the growing url, so each parameter is judged
            // by the incoming link; an empty pageSource gives "", and nothing is appended.
            String pageSourceStr = TextUtils.isEmpty(pageSource) ? "" : "page_source=" + pageSource;
            String result = appendQueryParam(url, pageSourceStr);
            // appendQueryParam returns null only for a null url; in that case the current url is
            // kept.
            url = result != null ? result : url;
        }

        // append note id parameter if need
        if (!hasQueryParam(linkUrl, "note_id")) {
            String noteIdStr = TextUtils.isEmpty(noteId) ? "" : "note_id=" + noteId;
            String result = appendQueryParam(url, noteIdStr);
            url = result != null ? result : url;
        }

        // append xhs_g_s parameter if need
        if (!hasQueryParam(linkUrl, "xhs_g_s")) {
            String xhsGsStr = TextUtils.isEmpty(xhsGs) ? "" : "xhs_g_s=" + xhsGs;
            String result = appendQueryParam(url, xhsGsStr);
            url = result != null ? result : url;
        }

        return url;
    }


    /**
     * Obtained through XhsApi.getJarvisApi by openHashTagLink; the store variant takes no note id.
     */
    public interface HashTagService {

        /**
         * @param noteId 笔记ID
         */
        @GET("/api/sns/v1/link/search")
        Observable<LinkResult> linkSearch4HashTagNew(
                @Query("id") String targetId,
                @Query("type") String type,
                @Query("name") String name,
                @Query("subname") String subname,
                @Query("note_id") String noteId,
                @Query("source") String linkSource
        );

        /**
         * link search, for spv and goods only.
         **/
        @GET("/api/store/v2/link/search")
        Observable<LinkResult> storeLinkSearchNew(
                @Query("id") String targetId,
                @Query("type") String type,
                @Query("name") String name,
                @Query("subname") String subname,
                @Query("source") String linkSource
        );
    }
}
