package app.matrix.danmaku.cache;

import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmaku;

/**
 * Holds one feed for the r.a.a.b.b.b interface; after release, a() returns null.
 */
public final class VideoFeedDanmakuHolder implements r.a.a.b.b.b<VideoFeedDanmaku> {

  public VideoFeedDanmaku data;

  public VideoFeedDanmakuHolder(VideoFeedDanmaku data) {
    this.data = data;
  }

  @Override
  public VideoFeedDanmaku a() {
    return data;
  }

  /**
   * Drops the reference so the feed can be collected; the holder is not usable afterwards.
   */
  public void release() {
    data = null;
  }
}
