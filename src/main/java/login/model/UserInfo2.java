/*
 * Immutable pair of a user id and a source string, set once in the constructor and exposed through
 * getters.
 */
package login.model;

public final class UserInfo2 {
    public final String userid;
    public final String source;

    public final String getUserid() {
        return this.userid;
    }

    public final String getSource() {
        return this.source;
    }

    public UserInfo2(String userid, String source) {
        this.userid = userid;
        this.source = source;
    }
}
