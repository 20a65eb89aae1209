/*
 * Names the two danmaku settings a DanmakuSettingChangeEvent can report.
 */
package app.danmaku.tracking;

public enum SettingType {
    SPEED, TRANSPARENCY
}
