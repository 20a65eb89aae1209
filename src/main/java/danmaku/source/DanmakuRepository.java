/*
 * Keeps per-note danmaku feeds and the report-reason list in memory, and fetches them from the
 * remote danmaku service as RxJava Observables. fetchReportReasons returns the held reasons if
 * present; otherwise it requests them and stores whatever is emitted, so later calls skip the
 * network. fetchDanmaku returns a cached feed only when that feed's next begin time is zero or
 * less. Otherwise it requests a page and, on the main thread, either stores that page as the
 * note's entry or merges it into the existing one. sendDanmaku posts a new danmaku and then
 * appends a locally built copy to that note's cached feed, but only when the feed meets the same
 * zero-or-less condition.
 */
package danmaku.source;

import com.lorvodex.matrix.v2.danmaku.model.api.DanmakuService;
import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmaku;
import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmakuInfo;
import com.lorvodex.net.api.XhsApi;

import java.util.HashMap;
import java.util.Map;

import app.matrix.danmaku.report.DanmakuFeedKt;
import app.matrix.danmaku.report.DanmakuReport;
import app.matrix.danmaku.report.DanmakuReportResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuRepository {
  /**
   * Keyed by note id. Each value is a single VideoFeedDanmaku object that later pages are merged
   * into, so any holder of that object sees every page added so far.
   */
  public final HashMap<String, VideoFeedDanmaku> danmakuCache = new HashMap<>();
  public DanmakuReport danmakuReportReason;

  /**
   * Static accessor the anonymous consumers below use to reach the cache.
   */
  public static final HashMap getDanmakuCache$p(DanmakuRepository danmakuRepository) {
    return danmakuRepository.danmakuCache;
  }

  /**
   * Fills in omitted arguments from the bit mask: bit 4 sets num to 6 and bit 8 sets span to 1000.
   * For example, mask 12 calls fetchDanmaku(noteId, beginMilSec, 6, 1000), while mask 0 passes the
   * given values through.
   */
  public static Observable fetchDanmaku$default(DanmakuRepository danmakuRepository, String noteId, long beginMilSec, int num, int span, int mask, Object obj) {
    if ((mask & 4) != 0) {
      num = 6;
    }
    if ((mask & 8) != 0) {
      span = 1000;
    }
    return danmakuRepository.fetchDanmaku(noteId, beginMilSec, num, span);
  }

  public static final void setReportReason$p(DanmakuRepository danmakuRepository, DanmakuReport danmakuReport) {
    danmakuRepository.danmakuReportReason = danmakuReport;
  }

  /**
   * Returns at most one network round trip's worth of reasons per repository instance. Once a
   * reason object has been stored, every later call emits that same object.
   */
  public final Observable<DanmakuReport> fetchReportReasons() {
    DanmakuReport danmakuReport = this.danmakuReportReason;
    if (danmakuReport != null) {
      Observable<DanmakuReport> c = Observable.just(danmakuReport);
      Intrinsics.checkExpressionValueIsNotNull((Object) c, "Observable.just(danmakuReportReason)");
      return c;
    }
    // doOnNext stores each emitted reason before it reaches the subscriber, so the next call takes
    // the in-memory branch above.
    Observable<DanmakuReport> c2 = XhsApi.Companion.getEdithApi(DanmakuService.class).getDanmakuReportReasons().doOnNext(new Consumer<DanmakuReport>() {
      @Override
      public final void accept(DanmakuReport reason) {
        setReportReason$p(DanmakuRepository.this, reason);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull((Object) c2, "XhsApi.getEdithApi(Danma…on = it\n                }");
    return c2;
  }

  public final Observable<VideoFeedDanmaku> fetchDanmaku(final String noteId, long beginMilSec, int num, int span) {
    Intrinsics.checkParameterIsNotNull(noteId, "noteId");
    VideoFeedDanmaku videoFeedDanmaku = this.danmakuCache.get(noteId);
    if (videoFeedDanmaku != null) {
      // A cached feed with a positive next begin time does not short-circuit. The request still
      // goes out and its page is merged into the cached object. A feed with a value of zero or
      // less is returned as is, whatever beginMilSec is asked for.
      if (videoFeedDanmaku.getNextBeginMilSec() <= 0) {
        Observable<VideoFeedDanmaku> c = Observable.just(videoFeedDanmaku);
        Intrinsics.checkExpressionValueIsNotNull((Object) c, "Observable.just(targetDanmakus)");
        return c;
      }
    }
    Observable<VideoFeedDanmaku> a2 = XhsApi.Companion.getEdithApi(DanmakuService.class).getDanmaku(noteId, beginMilSec, num, span).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<VideoFeedDanmaku>() {
      // The first page is stored as the cache entry. Later pages are merged into that same object,
      // so earlier emitters see the merged data. This runs after observeOn, on the main thread.
      @Override
      public final void accept(VideoFeedDanmaku fetched) {
        if (getDanmakuCache$p(DanmakuRepository.this).get(noteId) == null) {
          Map map = getDanmakuCache$p(DanmakuRepository.this);
          Intrinsics.checkExpressionValueIsNotNull((Object) fetched, "it");
          map.put(noteId, fetched);
          return;
        }
        // Reached only when an entry already exists. The null check guards against the entry being
        // removed between the two reads.
        VideoFeedDanmaku cached = (VideoFeedDanmaku) getDanmakuCache$p(DanmakuRepository.this).get(noteId);
        if (cached != null) {
          Intrinsics.checkExpressionValueIsNotNull((Object) fetched, "it");
          DanmakuFeedKt.merge(cached, fetched);
        }
      }
    });
    Intrinsics.checkExpressionValueIsNotNull((Object) a2, "XhsApi.getEdithApi(Danma…dSchedulers.mainThread())");
    return a2;
  }

  public final Observable<DanmakuReportResponse> sendDanmaku(final String noteId, final String content, final long time) {
    Intrinsics.checkParameterIsNotNull(noteId, "noteId");
    Intrinsics.checkParameterIsNotNull(content, "content");
    // doAfterNext runs the local append only after the subscriber has received the response. It
    // runs on the main thread, like the fetch merge, so both touch the cache from one thread.
    Observable<DanmakuReportResponse> a2 = XhsApi.Companion.getEdithApi(DanmakuService.class).sendDanmaku(noteId, content, time).observeOn(AndroidSchedulers.mainThread()).doAfterNext(new Consumer<DanmakuReportResponse>() {
      @Override
      public final void accept(DanmakuReportResponse response) {
        // The local entry is built from the sent content and time, not from the response body.
        VideoFeedDanmakuInfo info = VideoFeedDanmakuInfo.Companion.generateNewDanmaku(content, time);
        VideoFeedDanmaku cached = (VideoFeedDanmaku) getDanmakuCache$p(DanmakuRepository.this).get(noteId);
        // A note with no cached feed, or whose feed has a positive next begin time, is left
        // unchanged. Such a feed is served from the network on its next fetch anyway.
        if (cached != null && cached.getNextBeginMilSec() <= 0L) {
          cached.getInfos().add(info);
        }
      }
    });
    Intrinsics.checkExpressionValueIsNotNull((Object) a2, "XhsApi.getEdithApi(Danma…dSchedulers.mainThread())");
    return a2;
  }
}
