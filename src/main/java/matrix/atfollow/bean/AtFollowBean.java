package matrix.atfollow.bean;

/** A followed user offered for an @ mention; recentContact marks the ones mentioned lately. */
public class AtFollowBean {
    public String userid = "";
    public String nickname = "";
    public String desc = "";
    public String images = "";
    public boolean recentContact;

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDesc() {
        return desc;
    }

    public String getImages() {
        return images;
    }

    public boolean getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(boolean recentContact) {
        this.recentContact = recentContact;
    }
}
