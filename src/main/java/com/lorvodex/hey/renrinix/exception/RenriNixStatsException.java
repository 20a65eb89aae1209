/*
 * Checked Throwable holding a message; a null message makes the constructor throw.
 */
package com.lorvodex.hey.renrinix.exception;

import kotlin.jvm.internal.Intrinsics;

public final class RenriNixStatsException extends Throwable {
    public RenriNixStatsException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
