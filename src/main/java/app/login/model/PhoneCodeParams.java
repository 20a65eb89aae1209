/*
 * Takes a phone code that is checked for null; the no-argument form defaults it.
 */
package app.login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneCodeParams {
    public PhoneCodeParams(String phoneCode) {
        Intrinsics.checkParameterIsNotNull(phoneCode, "phoneCode");
    }

    public PhoneCodeParams() {
        this(null, 1, null);
    }

    public PhoneCodeParams(String phoneCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The no-argument call passes mask 1, so 1 & 1 != 0 and the phone code becomes an empty
        // string.
        this((mask & 1) != 0 ? "" : phoneCode);
    }
}
