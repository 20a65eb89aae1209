/*
 * Holds one push message read from JSON in final fields. The ten-argument constructor rejects null
 * for any of its five strings. The mask constructor replaces each argument whose bit is set with
 * an empty string or zero before delegating to it. The no-arg constructor sets every bit, so Gson
 * starts from an all-empty message and fills in the keys present.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 推送消息
 */
public final class PushMessage {

    /**
     * 消息 id
     */
    @SerializedName("msg_id")
    @NotNull
    public final String msgId;

    /**
     * 消息所属大品类
     */
    @SerializedName("biz_category")
    @NotNull
    public final String bizCategory;

    /**
     * 消息所属小类别
     */
    @SerializedName("biz_name")
    @NotNull
    public final String bizName;

    /**
     * 跟业务相关的一些 json data
     */
    @SerializedName("biz_json_data")
    @NotNull
    public final String bizJsonData;

    /**
     * 优先级标记
     */
    @SerializedName("priority")
    public final int priority;

    /**
     * 过期时间
     */
    @SerializedName("expire_time")
    public final long expireTime;

    /**
     * 消息类型
     */
    @SerializedName("type")
    public final int type;

    /**
     * 对应的 url
     */
    @NotNull
    public final String url;
    public final int voice;
    public final int vibrate;

    public final int getVibrate() {
        return vibrate;
    }

    public final int getVoice() {
        return voice;
    }

    public final String getMsgId() {
        return msgId;
    }

    public final String getBizCategory() {
        return bizCategory;
    }

    public final String getBizName() {
        return bizName;
    }

    public final String getBizJsonData() {
        return bizJsonData;
    }

    public final int getPriority() {
        return priority;
    }

    public final long getExpireTime() {
        return expireTime;
    }

    public final int getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public PushMessage(){
        // Mask 1023 is binary 1111111111, one bit for each of the ten arguments. Every null and
        // zero here is therefore swapped for an empty string or 0, and no null reaches the null
        // checks.
        this(null, null, null, null, 0, 0L,0, null, 0, 0, 1023, null);
    }

    public PushMessage(@NotNull String msgId, @NotNull String bizCategory, @NotNull String bizName,
                       @NotNull String bizJsonData, int priority, long expireTime, int type,
                       @NotNull String url, int voice, int vibrate) {
        super();
        // All checks run before any assignment, so a null string fails the call without setting a
        // field.
        Intrinsics.checkParameterIsNotNull(msgId, "msgId");
        Intrinsics.checkParameterIsNotNull(bizCategory, "bizCategory");
        Intrinsics.checkParameterIsNotNull(bizName, "bizName");
        Intrinsics.checkParameterIsNotNull(bizJsonData, "bizJsonData");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.msgId = msgId;
        this.bizCategory = bizCategory;
        this.bizName = bizName;
        this.bizJsonData = bizJsonData;
        this.priority = priority;
        this.expireTime = expireTime;
        this.type = type;
        this.url = url;
        this.voice = voice;
        this.vibrate = vibrate;
    }

    // 按 mask 中的位使用默认值
    public PushMessage(String msgId, String bizCategory, String bizName, String bizJsonData, int priority, long expireTime,int type, String url, int voice, int vibrate,
                       int mask, DefaultConstructorMarker marker){
        // Bits map to arguments in order: 1 msgId, 2 bizCategory, 4 bizName, 8 bizJsonData, 16
        // priority, 32 expireTime, 64 type, 128 url, 256 voice, 512 vibrate. For example, mask 129
        // empties msgId and url and keeps the rest as passed. The marker argument is not read.
        this(((mask & 1) != 0)? "": msgId, ((mask & 2) != 0)? "": bizCategory, ((mask & 4) != 0)? "": bizName, ((mask & 8) != 0)? "": bizJsonData, ((mask & 16) != 0)? 0:  priority, ((mask & 32) != 0)? 0L: expireTime, ((mask & 64) != 0)? 0: type, ((mask & 128) != 0)? "": url,((mask & 256) != 0)? 0: voice, ((mask & 512) != 0)? 0: vibrate);
    }
}
