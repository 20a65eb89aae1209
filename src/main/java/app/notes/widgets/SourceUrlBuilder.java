/*
 * Appends tracking query parameters to a URL: a mapped source and a contract track id, each left
 * out when empty.
 */
package app.notes.widgets;

import com.app.note.domain.mapper.FeedSourceMapper;

import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SourceUrlBuilder {
    public static final SourceUrlBuilder instance = new SourceUrlBuilder();

    public final String appendTrackingParams(String str, String source, String contractTrackId) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(contractTrackId, "contractTrackId");
        // An empty source still passes through appendQueryParam with an empty string, while a
        // non-empty one is translated by FeedSourceMapper before being added.
        String url = HashTagLinkHandler.appendQueryParam(str, source.length() == 0 ? "" : "source=" + FeedSourceMapper.companion.mapSource(source));
        return contractTrackId.length() == 0 ? url : HashTagLinkHandler.appendQueryParam(url, "contract_track_id=" + contractTrackId);
    }
}
