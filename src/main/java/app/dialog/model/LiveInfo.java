package app.dialog.model;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.VideoInfo;

/**
 * A live room as the follow feed's live card shows it: the room, its user and link, title, when it started (as text),
 * its status (LiveState), how many watch it, its picture and cover, its preview video and whether it has a draw, a
 * red packet or goods. Written from the live card's calls (LiveSingleMineZoItemBinder, LiveFollowViewHolder) and the
 * feed's trackers (userId, roomId); guess: the JSON names.
 */
public class LiveInfo {
    public String id = "";
    @SerializedName("user_id")
    public String userId = "";
    @SerializedName("room_id")
    public String roomId = "";
    public String link = "";
    public String title = "";
    @SerializedName("start_info")
    public String startInfo = "";
    public int status;
    @SerializedName("watch_num")
    public int watchNum;
    public Image image = new Image();
    public Image cover = new Image();
    public VideoInfo video;
    @SerializedName("has_draw")
    public boolean hasDraw;
    @SerializedName("has_red_packet")
    public boolean hasRedPacket;
    @SerializedName("has_goods")
    public boolean hasGoods;

    /** A picture of the room (its URL). */
    public static class Image {
        public String url = "";

        public final String getUrl() {
            return url;
        }
    }

    public final String getId() {
        return id;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getLink() {
        return link;
    }

    public final String getTitle() {
        return title;
    }

    public final int getWatchNum() {
        return watchNum;
    }

    public final Image getImage() {
        return image;
    }

    public final Image getCover() {
        return cover;
    }

    public final VideoInfo getVideo() {
        return video;
    }
}
