/*
 * Maps a NoteItemBean into a new VideoFeed. User, video info and cover go through the feed's own
 * setters, while id, title, description, post time, like, favourite and comment data go through
 * the BaseNote setters. The bean is read as a MultiItemBean for user, title, description and
 * favourite count. A null bean yields null; otherwise each call builds a fresh feed.
 */
package app.contacts.upload;

import com.lorvodex.entities.BaseNote;
import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.VideoFeed;

import com.app.utils.common.TimeUtils;

/**
 * 用于将 model 中的 NoteItemBean 对象转换为model 中的 VideoFeed 对象
 */
public class NoteConverter {

    public static VideoFeed toVideoFeed(NoteItemBean bean) {
        if (bean == null) {
            return null;
        } else {
            VideoFeed feed = new VideoFeed();
            feed.setUser(((MultiItemBean) bean).getUser());
            feed.setVideo(bean.videoInfo);
            feed.setCover(bean.cover);
            ((BaseNote) feed).setId(bean.getId());
            ((BaseNote) feed).setTitle(((MultiItemBean) bean).getTitle());
            ((BaseNote) feed).setContent(((MultiItemBean) bean).getDesc());
            TimeUtils timeUtils = TimeUtils.INSTANCE;
            ((BaseNote) feed).setTime(TimeUtils.parseTime(bean.postTime, 0L));
            ((BaseNote) feed).setLiked(bean.inlikes);
            ((BaseNote) feed).setLikeCount(bean.likes);
            ((BaseNote) feed).setFaved(bean.infavs);
            ((BaseNote) feed).setFavCount(((MultiItemBean) bean).getFavCount());
            ((BaseNote) feed).setCommentCount(bean.getCommentCount());
            return feed;
        }
    }


}
