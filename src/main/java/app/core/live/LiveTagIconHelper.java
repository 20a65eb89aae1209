package app.core.live;

import android.graphics.drawable.Drawable;

import com.lorvodex.matrix.R;

import app.core.theme.color.ColorUtils;

/**
 * The tag shown on the avatar of a user who is live, by what the live room offers: a lucky draw
 * first, then a red packet, then goods; a plain live tag when it offers none of them.
 */
public final class LiveTagIconHelper {

    private LiveTagIconHelper() {
    }

    public static Drawable getLiveTagIcon(boolean hasDraw, boolean hasRedPacket, boolean hasGoods) {
        int res;
        if (hasDraw) {
            res = R.drawable.matrix_live_tag_draw;
        } else if (hasRedPacket) {
            res = R.drawable.matrix_live_tag_red_packet;
        } else if (hasGoods) {
            res = R.drawable.matrix_live_tag_goods;
        } else {
            res = R.drawable.matrix_live_tag_live;
        }
        return ColorUtils.getDrawable(res);
    }

    public static Drawable getIcon(boolean hasDraw, boolean hasRedPacket, boolean hasGoods) {
        return getLiveTagIcon(hasDraw, hasRedPacket, hasGoods);
    }

    public static Drawable resolveIcon(boolean hasDraw, boolean hasRedPacket, boolean hasGoods) {
        return getLiveTagIcon(hasDraw, hasRedPacket, hasGoods);
    }

    public static Drawable createTagIcon(boolean hasDraw, boolean hasRedPacket, boolean hasGoods) {
        return getLiveTagIcon(hasDraw, hasRedPacket, hasGoods);
    }
}
