/*
 * Holds a share link reply read from JSON, with red packet details in the nested RedPacketData.
 * Both constructors end in ShareResult(int), which sets shareLink and id to empty and data to a
 * new RedPacketData, so the getters start non-null. getId prefers the top-level id and falls back
 * to data's id.
 */
package app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 得到分享链接的实体类
 */
public final class ShareResult {
    public final int result;

    public final int getResult() {
        return result;
    }
    @SerializedName("share_link")
    @NotNull
    public String shareLink;

    @NotNull
    public final String getShareLink() {
        return shareLink;
    }


    public final void setShareLink(@NotNull String shareLink) {
        Intrinsics.checkParameterIsNotNull(shareLink, "<set-?>");
        this.shareLink = shareLink;
    }
    @NotNull
    public String id;

    public final String getId() {
        // TextUtils.isEmpty treats null like empty, so a null id from JSON also falls back. For
        // example, id "" and data.id "9" give "9", and both empty give "". ApiResult.getId checks
        // the two in the other order.
        if (TextUtils.isEmpty(id)){
            return data.getId();
        }
        return id;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }
    @NotNull
    public RedPacketData data;

    @NotNull
    public final RedPacketData getData() {
        return this.data;
    }

    public final void setData(@NotNull RedPacketData data) {
        Intrinsics.checkParameterIsNotNull(data, "<set-?>");
        this.data = data;
    }


    public ShareResult() {
        // Mask 1 selects the default for result, so instances made here, including those Gson
        // creates, start with result 0.
        this(0, 1, (DefaultConstructorMarker)null);
    }

    public ShareResult(int result) {
        super();
        this.shareLink = "";
        this.id = "";

        this.data = new RedPacketData();

        this.result = result;
    }

    // 按 mask 中的位使用默认值
    public ShareResult(int result, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 is read, and it replaces result with 0. The marker argument is ignored.
        this((mask & 1) != 0 ? 0 : result);
    }


    /**
     * Both strings start empty from their initializers and hasRedPacket starts false. Gson builds
     * it through the no-arg constructor, so keys missing from the JSON keep those values.
     */
    public static final class RedPacketData {

        /**
         * Has a red packet to share
         */
        @SerializedName("has_red_packet")
        public boolean hasRedPacket;

        /**
         * Red packet's url
         */
        @SerializedName("red_packet_url")
        @NotNull
        public String redPacketUrl = "";

        @NotNull
        public String id = "";

        public RedPacketData() { }

        public final boolean getHasRedPacket() {
            return hasRedPacket;
        }

        public final void setHasRedPacket(boolean hasRedPacket) {
            this.hasRedPacket = hasRedPacket;
        }

        @NotNull
        public final String getRedPacketUrl() {
            return redPacketUrl;
        }

        public final void setRedPacketUrl(@NotNull String redPacketUrl) {
            Intrinsics.checkParameterIsNotNull(redPacketUrl, "<set-?>");
            this.redPacketUrl = redPacketUrl;
        }

        @NotNull
        public final String getId() {
            return id;
        }

        public final void setId(@NotNull String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }
    }

}
