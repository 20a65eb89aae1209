package app.account.model;

/** The server's answer to a right SMS code: the token that stands for the checked phone number. */
public final class SmsTokenResult {
    public String token = "";

    public final String getToken() {
        return token;
    }
}
