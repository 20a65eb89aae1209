package app.account.model;

import app.core.account.model.UserAccount;

/** The server's answer to a login: the signed-in account (with its session), as AccountManager keeps it. */
public class LoginResponse extends UserAccount {
    /** The account's avatar. */
    public String getImage() {
        return images;
    }
}
