/*
 * Maps a string through ImageUtilsKt.rotateAndCompress, for use as an Rx mapping function on a
 * single shared instance.
 */
package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.chat.util.ImageUtilsKt;

public final class StringMapper<T, R> implements Function<T, R> {
    public static final StringMapper INSTANCE = new StringMapper();

    public final String convertString(String str) {
        // A null string throws here, before rotateAndCompress is called.
        Intrinsics.checkParameterIsNotNull(str, "it");
        return ImageUtilsKt.rotateAndCompress(str);
    }

    @Override
    public Object apply(Object obj) {
        // The upstream item is cast to String, so an item of another type fails with
        // ClassCastException.
        return convertString((String) obj);
    }
}
