package tracker.model;

/** A tracker section builder under the name DanmakuBuilder; {@link TrackSection} implements it. */
public interface DanmakuBuilder {
    void setContent(String value);
    void setDanmakuId(String value);
    void setSetting(DanmakuSetting danmakuSetting);
}
