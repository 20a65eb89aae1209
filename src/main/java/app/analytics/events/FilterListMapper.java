/*
 * RxJava mapping step that ignores its non-null string input and wraps the current FilterManager
 * filter list in a Guava Optional. FilterListUnwrapper takes the list back out.
 */
package app.analytics.events;

import com.lorvodex.hey.taltanix.filter.HeyFilter;

import java.util.List;

import app.filter.FilterManager;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FilterListMapper implements Function<String, com.google.common.base.Optional<List<HeyFilter>>> {
    public static final FilterListMapper INSTANCE = new FilterListMapper();

    @Override
    public final com.google.common.base.Optional<List<HeyFilter>> apply(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // fromNullable yields an absent Optional for a null list rather than throwing.
        return com.google.common.base.Optional.fromNullable(FilterManager.getFilters());
    }
}
