package com.lorvodex.matrix.follow.doublerow.video;

import p.z.b.a;
import p.z.c.o_2;

/**
 * Zero-argument function that always yields true, shared through INSTANCE.
 */
public final class AlwaysTrueProvider extends o_2 implements a<Boolean> {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return true;
    }
}
