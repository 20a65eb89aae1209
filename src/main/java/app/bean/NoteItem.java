/*
 * Holds a note's id, icon, name, video flag, the user's liked flag and its share info, read from
 * JSON with the share info under the share_info key.
 */
package app.bean;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.ShareInfoDetail;

@SuppressLint("ParcelCreator")
public class NoteItem {

    public String id;

    public String icon;

    public String name;

    public boolean hasvideo;

    public boolean inlikes;// 用户是否已经喜欢这篇

    @SerializedName("share_info")
    public ShareInfoDetail shareInfo;

    public boolean isInlikes() {
        return inlikes;
    }

}
