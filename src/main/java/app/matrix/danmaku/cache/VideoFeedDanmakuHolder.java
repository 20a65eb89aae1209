package app.matrix.danmaku.cache;

import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmaku;

/**
 * Holds one feed for the master.flame.danmaku.danmaku.parser.IDataSource interface; after release, a() returns null.
 */
public final class VideoFeedDanmakuHolder implements master.flame.danmaku.danmaku.parser.IDataSource<VideoFeedDanmaku> {

  public VideoFeedDanmaku data;

  public VideoFeedDanmakuHolder(VideoFeedDanmaku data) {
    this.data = data;
  }

  @Override
  public VideoFeedDanmaku data() {
    return data;
  }

  /**
   * Drops the reference so the feed can be collected; the holder is not usable afterwards.
   */
  public void release() {
    data = null;
  }
}
