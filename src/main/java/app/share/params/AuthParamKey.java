package app.share.params;

/** The names of the sign-in parameters sent to the server (a login's type, token, openid, code). */
public enum AuthParamKey {
    type,
    token,
    openid,
    code
}
