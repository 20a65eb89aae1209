/*
 * Helpers for paging a VideoFeedDanmaku. hasNextPageDanmakus is true only for a non-negative next
 * start time together with a non-null, non-empty info list, and merge appends a later page to this
 * one.
 */
package app.matrix.danmaku.report;

import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmaku;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuFeedKt {
    public final static boolean hasNextPageDanmakus(VideoFeedDanmaku $this$hasNextPageDanmakus) {
        Intrinsics.checkParameterIsNotNull($this$hasNextPageDanmakus, "$this$hasNextPageDanmakus");
        if ($this$hasNextPageDanmakus.getNextBeginMilSec() >= 0) {
            Collection infos = $this$hasNextPageDanmakus.getInfos();
            return infos != null && !infos.isEmpty();
        }
        return false;
    }

    public final static void merge(VideoFeedDanmaku $this$merge, VideoFeedDanmaku videoFeedDanmaku) {
        Intrinsics.checkParameterIsNotNull($this$merge, "$this$merge");
        Intrinsics.checkParameterIsNotNull(videoFeedDanmaku, "videoFeedDanmaku");
        // A feed whose next start is negative stays unchanged. For example, a feed at 5000 merged
        // with a page at 9000 gains that page's infos and moves to 9000.
        if (!($this$merge.getNextBeginMilSec() >= 0)) {
            return;
        }
        $this$merge.getInfos().addAll(videoFeedDanmaku.getInfos());
        $this$merge.setNextBeginMilSec(videoFeedDanmaku.getNextBeginMilSec());
    }
}
