/*
 * Checked exception for login failures, with constructors taking nothing, a message, or a message
 * and cause; the latter two reject null arguments.
 */
package com.lorvodex.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginException extends Exception {

    public LoginException() {
    }

    public LoginException(String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    public LoginException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }
}
