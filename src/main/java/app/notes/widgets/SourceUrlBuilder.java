package app.notes.widgets;

import com.app.note.domain.mapper.FeedSourceMapper;

import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SourceUrlBuilder {
    public static final SourceUrlBuilder instance = new SourceUrlBuilder();

    /**
     * An empty source adds no source parameter, and an empty contractTrackId leaves the URL as
     * built. The source is mapped before it is appended.
     */
    public final String appendTrackingParams(String str, String str2, String str3) {
        Intrinsics.checkParameterIsNotNull(str2, "source");
        Intrinsics.checkParameterIsNotNull(str3, "contractTrackId");
        String url = HashTagLinkHandler.appendQueryParam(str, str2.length() == 0 ? "" : "source=" + FeedSourceMapper.companion.mapSource(str2));
        return str3.length() == 0 ? url : HashTagLinkHandler.appendQueryParam(url, "contract_track_id=" + str3);
    }
}
