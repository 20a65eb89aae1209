/*
 * Holds the fields shared by feed entries read from JSON, tagged by modelType as goods or banner,
 * and equates two entries by id alone.
 */
package app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FeedItem {
    
    public static final String MODEL_TYPE_GOODS="item";
    public static final String MODEL_TYPE_BANNER="banner";

    @SerializedName("id")
    public String id;

    @SerializedName("model_type")
    public String modelType; //GOODS:item BANNER:banner

    @SerializedName("track_id")
    public String trackId;

    @SerializedName("cursor_score")
    public String cursorScore;

    /**
     * TextUtils.equals makes two null ids equal. Any subclass passes the instanceof check, so a
     * GoodsItem equals a FeedItem with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (o instanceof FeedItem) {
            final FeedItem other = (FeedItem) o;
            return TextUtils.equals(other.id, this.id);
        }
        return false;
    }
}
