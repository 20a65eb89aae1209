/*
 * A stateless Kotlin Function0 whose invoke always returns true; the shared INSTANCE can stand
 * wherever a Boolean supplier is expected.
 */
package com.lorvodex.matrix.follow.doublerow.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return true;
    }
}
