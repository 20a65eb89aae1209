/*
 * Carries one note from the recommendation feed as read from JSON: author, images, text, like
 * count, and the user's like and favourite flags. calculateHeight sizes the note's cell from the
 * first image's aspect ratio. Equality and hashing both go by id alone, so a note can be matched
 * against another FeedNote or a NoteItemBean that shares its id.
 */
package app.bean;

import android.text.TextUtils;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.NoteItemBean;

import java.util.List;

//推荐流里的具体每一笔记实体
public class FeedNote {
    /**
     * Defaults to 0 when the JSON carries no view_type.
     */
    public int view_type = 0;
    public String id;
    public boolean infavs;
    public String imageb;
    public String time;
    public String desc;
    public int likes;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String link;
    public BaseUserBean user;
    public boolean inlikes;
    public String reason;

    public String getCursor_score() {
        return cursor_score;
    }

    public void setCursor_score(String cursor_score) {
        this.cursor_score = cursor_score;
    }

    public String cursor_score;

    public List<ImageBean> images_list;

    public List<ImageBean> singlerow_images_list;

    /**
     * 获取笔记高度
     */
    public int calculateHeight(int width) {
        // Starts square, so a null or empty image list returns width unchanged.
        int height = width;
        if (images_list != null && images_list.size() > 0) {
            // A null first image, or one without a width, also falls back to a square cell.
            if(images_list.get(0) == null || images_list.get(0).getWidth() <= 0){
                return height;
            }
            // Scales by the first image's aspect ratio, multiplying before dividing so integer
            // division loses as little as possible. For example, width 300 with a 600 by 800 image
            // gives 300 * 800 / 600 = 400.
            height = width * images_list.get(0).getHeight() / images_list.get(0).getWidth();
        }
        return height;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    
    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isInfavs() {
        return infavs;
    }

    
    public String getImageb() {
        return imageb;
    }

    
    public String getTime() {
        return time;
    }

    
    public String getDesc() {
        return desc;
    }

    
    public int getLikes() {
        return likes;
    }

    public boolean isInlikes() {
        return inlikes;
    }

    
    public BaseUserBean getUser() {
        return user;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setInfavs(boolean infavs) {
        this.infavs = infavs;
    }

    public void setInlikes(boolean inlikes) {
        this.inlikes = inlikes;
    }

    public void setImageb(String imageb) {
        this.imageb = imageb;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setUser(BaseUserBean user) {
        this.user = user;
    }


    /**
     * 比较笔记时使用id比较
     */
    @Override
    public boolean equals(Object o) {
        if(o == null) return false;
        // A NoteItemBean with the same id also counts as equal, so either type can be used to find
        // a note in a list. TextUtils.equals makes two null ids equal too.
        if (o instanceof FeedNote) {
            return TextUtils.equals(this.getId(), ((FeedNote) o).getId());
        }else if(o instanceof NoteItemBean){
            return TextUtils.equals(this.getId(), ((NoteItemBean) o).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals. A null id gives 0, so two id-less
        // notes, which are equal, share a hash.
        return id == null ? 0 : id.hashCode();
    }

}
