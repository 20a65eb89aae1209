/*
 * Network access for the music header: one call loads header data for a music id, and the other
 * flips a track's collected state on the server. Both methods build a MusicHeaderService through
 * XhsApi on every call and return the service's Observable.
 */
package app.feed.music.action;

import com.lorvodex.matrix.v2.music.header.MusicHeaderService;
import com.lorvodex.net.api.XhsApi;

import l.f0.j0.w.o.music.MusicBean;
import l.f0.j0.w.o.music.MusicHeader;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 音乐Header接口Repository.
 */
public final class MusicHeaderRepository {

    /**
     * 获取音乐Header信息.
     *
     * @param musicId 音乐ID
     * @return 音乐header信息
     */
    public final Observable<MusicHeader> fetchMusicHeader(String musicId) {
        return XhsApi.INSTANCE.createService(MusicHeaderService.class).getMusicHeaderData(musicId);
    }

    /**
     * 音乐收藏与取消.
     *
     * @param music 音乐数据
     * @return 返回音乐数据
     */
    public final Observable<MusicBean> toggleCollect(MusicBean music) {

        // The current flag picks the request: a collected track is uncollected by id, and any
        // other track is collected by id and category id.
        Observable observable = music.getCollected() ? XhsApi.INSTANCE.createService(MusicHeaderService.class).cancelCollectMusic(music.getId()) : XhsApi.INSTANCE.createService(MusicHeaderService.class).collectMusic(music.getId(), music.getCategoryId());
        // On success the mapper flips the flag on this same bean; on an error map never runs and
        // the flag stays as it was.
        return observable.map(new CollectToggleMapper(music));
    }

    /**
     * 收藏音乐Mapper
     */
    public static final class CollectToggleMapper implements Function<String, MusicBean> {

        public final MusicBean music;

        public CollectToggleMapper(MusicBean music) {
            this.music = music;
        }

        @Override
        public final MusicBean apply(String str) {
            // The response string is ignored. The passed bean is changed in place and returned, so
            // any holder of that MusicBean sees the new flag; for example, collected=true becomes
            // false.
            MusicBean musicBean = this.music;
            musicBean.setCollected(true ^ musicBean.getCollected());
            return musicBean;
        }
    }
}
