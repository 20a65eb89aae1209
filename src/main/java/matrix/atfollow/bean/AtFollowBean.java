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

    /** Two beans are equal when all their fields are (the recent contacts list finds a user already in it so). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AtFollowBean)) {
            return false;
        }
        AtFollowBean that = (AtFollowBean) other;
        return recentContact == that.recentContact && java.util.Objects.equals(userid, that.userid)
                && java.util.Objects.equals(nickname, that.nickname) && java.util.Objects.equals(desc, that.desc)
                && java.util.Objects.equals(images, that.images);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(userid, nickname, desc, images, recentContact);
    }
}
