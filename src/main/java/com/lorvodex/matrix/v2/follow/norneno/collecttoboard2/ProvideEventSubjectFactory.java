/*
 * A Dagger factory for the Unit event subject. get() and the static provideEventSubject both call
 * the module's provideEventSubject and reject a null result through Preconditions.checkNotNull.
 * Because the module creates a new PublishSubject on each call, two separate get() calls return
 * two independent subjects, and an event sent on one is not seen by subscribers of the other.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class ProvideEventSubjectFactory implements Factory<PublishSubject<Unit>> {

    public final CollectToBoardBuilder.CollectToBoardModule module;

    public ProvideEventSubjectFactory(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        this.module = collectToBoardModule;
    }

    public static ProvideEventSubjectFactory create(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        return new ProvideEventSubjectFactory(collectToBoardModule);
    }

    public static PublishSubject<Unit> provideEventSubject(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        PublishSubject<Unit> provideEventSubject = collectToBoardModule.provideEventSubject();
        Preconditions.checkNotNull(provideEventSubject, "Cannot return null from a non-@Nullable @Provides method");
        // The result passed the null check, so callers may rely on a non-null subject.
        return (PublishSubject) provideEventSubject;
    }

    @Override
    public PublishSubject<Unit> get() {
        return provideEventSubject(this.module);
    }
}
