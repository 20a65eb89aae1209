/*
 * Kinds of action on a recommended-music item, carried by RecommendMusicClickEvent.
 */
package app.music.recommend.component;

public enum RecommendMusicAction {
    MUSIC_INFO,
    COLECT,
    USE
}
