package tracker.model;

/** A tracker section builder under the name DanmakuSetting; {@link TrackSection} implements it. */
public interface DanmakuSetting {
}
