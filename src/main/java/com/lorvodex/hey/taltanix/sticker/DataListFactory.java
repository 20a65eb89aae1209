/*
 * Supplies a fresh empty ArrayList on each invoke; the sticker adapter passes the shared FACTORY
 * to LazyKt.lazy to create its data list.
 */
package com.lorvodex.hey.taltanix.sticker;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataListFactory extends Lambda<ArrayList<Object>> implements Function0<ArrayList<Object>> {
    public static final DataListFactory FACTORY = new DataListFactory();

    @Override
    public final ArrayList<Object> invoke() {
        return new ArrayList<Object>();
    }

    public DataListFactory() {
        // The argument is the lambda's arity, zero to match Function0.
        super(0);
    }
}
