/*
 * A Kotlin function object that supplies the set of result subjects that XhsActivity creates
 * lazily.
 */
package com.lorvodex.foundation.framework.v2;

import java.util.HashSet;

import app.core.arch.lifecycle.linker.result.OnActivityResultBean;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnActivityResultSetInitializer extends Lambda<HashSet<PublishSubject<OnActivityResultBean>>> implements Function0<HashSet<PublishSubject<OnActivityResultBean>>> {

    public static final OnActivityResultSetInitializer INSTANCE = new OnActivityResultSetInitializer();

    @Override
    public final HashSet<PublishSubject<OnActivityResultBean>> invoke() {
        // Returns a new empty set on each call; the lazy delegate calls it at most once per
        // activity.
        return new HashSet();
    }

    public OnActivityResultSetInitializer() {
        // Arity 0, because invoke takes no arguments.
        super(0);
    }
}
