/*
 * Holds one phone code string, required non-null at construction and exposed read-only through
 * getPhoneCode.
 */
package app.login.model;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCodeInfo {
    public final String phoneCode;

    public PhoneCodeInfo(String phoneCode) {
        Intrinsics.checkParameterIsNotNull(phoneCode, "phoneCode");
        this.phoneCode = phoneCode;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }
}
