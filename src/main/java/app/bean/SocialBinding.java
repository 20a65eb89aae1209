/*
 * Holds the user's Weibo, contacts and WeChat binding state read from JSON, one nested object
 * each. The count and authorization helpers read through the Weibo and contacts objects and return
 * 0 or false when that object is absent, so callers need no null checks. The plain getters return
 * the object itself, which may be null.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

public class SocialBinding extends BaseType {

    public static class WeiboInfo{
        @SerializedName("weibo_user_count")
        public int userCount;
        @SerializedName("weibo_friends_count")
        public int friendCount;
        @SerializedName("has_authorized")
        public boolean hasAuthorized;
        public String desc;
    }

    public static class ContactInfo{
        @SerializedName("contact_user_count")
        public int userCount;
        @SerializedName("contact_friends_count")
        public int friendCount;
        /**
         * Same JSON key as in the other two info classes. Each class reads it from its own nested
         * object, so the keys do not clash.
         */
        @SerializedName("has_authorized")
        public boolean hasAuthorized;
        public String desc;
    }

    public static class WechatInfo{
        @SerializedName("has_authorized")
        public boolean hasAuthorized;
        public String link;
        public String desc;
    }

    public WeiboInfo weibo;

    public ContactInfo contact;

    public WechatInfo wechat;

    public ContactInfo getContact() {
        return contact;
    }

    public WeiboInfo getWeibo() {
        return weibo;
    }

    public int getWeiboUserCount(){
        return weibo == null? 0 : weibo.userCount;
    }

    public int getWeiboFriendCount(){
        return weibo == null? 0 : weibo.friendCount;
    }

    public int getContactUserCount(){
        return contact == null? 0 : contact.userCount;
    }

    public int getContactFriendCount(){
        return contact == null? 0 : contact.friendCount;
    }

    public boolean hasWeiboAuthorized(){
        return weibo != null && weibo.hasAuthorized;
    }

    public boolean hasContactAuthorized(){
        return contact != null && contact.hasAuthorized;
    }

}
