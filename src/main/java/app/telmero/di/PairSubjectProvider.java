/*
 * Supplies the interactor's mediaClickSubject(), a PublishSubject of Triple of String, MediaBean
 * and Integer, to Dagger. Its type matches the mediaAdsBannerEventSubject field that
 * NearbyFeedFragmentInjector.injectMediaAdsBannerSubject sets. get() re-queries the interactor on
 * every call.
 */
package app.telmero.di;

import com.lorvodex.matrix.telmero.entities.MediaBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Triple;

public final class PairSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Triple<String, MediaBean, Integer>>> {
    public final NearbyBuilder.NearbyInteractor component;

    public PairSubjectProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Triple<String, MediaBean, Integer>> get() {
        return providePairSubject(this.component);
    }

    public static PairSubjectProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new PairSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<Triple<String, MediaBean, Integer>> providePairSubject(NearbyBuilder.NearbyInteractor categoryComponent) {
        // Throws a NullPointerException with this message on null. Otherwise the same subject is
        // returned, with the raw cast only affecting its static type.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.mediaClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
