/*
 * Provides the bind subject by calling the router's createPublishSubject on every get. It caches
 * nothing itself, so having one shared subject per component depends on the DoubleCheck wrapping
 * in BannerComponentImpl.
 */
package matrix.home.card;

import com.lorvodex.entities.NativeMediaBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class BindSubjectFactory implements Factory<PublishSubject<Pair<Function0<Integer>, NativeMediaBean>>> {
    public final CommonCardBuilder.CardRouter module;

    public BindSubjectFactory(CommonCardBuilder.CardRouter module) {
        this.module = module;
    }

    public static PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> provideBindSubject(CommonCardBuilder.CardRouter cardRouter) {
        PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> createPublishSubject = cardRouter.createPublishSubject();
        // A null subject from the router throws NullPointerException with this message here,
        // rather than failing later at onNext.
        Preconditions.checkNotNull(createPublishSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createPublishSubject;
    }

    public static BindSubjectFactory create(CommonCardBuilder.CardRouter module) {
        return new BindSubjectFactory(module);
    }

    @Override
    public PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> get() {
        return provideBindSubject(this.module);
    }
}
