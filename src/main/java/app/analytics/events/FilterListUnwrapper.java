/*
 * RxJava mapping step that takes the filter list out of a Guava Optional, reversing
 * FilterListMapper's wrapping.
 */
package app.analytics.events;

import com.lorvodex.hey.taltanix.filter.HeyFilter;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FilterListUnwrapper implements Function<com.google.common.base.Optional<List<HeyFilter>>, List<HeyFilter>> {
    public static final FilterListUnwrapper INSTANCE = new FilterListUnwrapper();

    @Override
    public final List<HeyFilter> apply(com.google.common.base.Optional<List<HeyFilter>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Guava's get throws IllegalStateException on an absent Optional, so a null filter list
        // errors the stream at this step.
        return it.get();
    }
}
