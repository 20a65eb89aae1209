/*
 * Checked exception with a required message; passing null makes the constructor throw.
 */
package com.lorvodex.hey.renrinix.db;

import kotlin.jvm.internal.Intrinsics;

public final class RoomException extends Exception {
    public RoomException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
