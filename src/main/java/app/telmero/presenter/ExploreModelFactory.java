/*
 * Zero-argument Kotlin function that builds a new HomeFeedRepository when invoked.
 * TelmeRoPresenter hands its single instance to a lazy delegate, which invokes it only on first
 * use.
 */
package app.telmero.presenter;

import feed.repository.HomeFeedRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreModelFactory extends Lambda<HomeFeedRepository> implements Function0<HomeFeedRepository> {
    public static final ExploreModelFactory INSTANCE = new ExploreModelFactory();

    public ExploreModelFactory() {
        // The 0 passed to Lambda is the function's arity.
        super(0);
    }

    @Override
    public final HomeFeedRepository invoke() {
        return new HomeFeedRepository();
    }
}
