/*
 * Drives the native ads banner child: when attached, it subscribes to the bind subject shared with
 * the parent card and turns each arriving Pair into a bindItem call on the child presenter.
 */
package matrix.home.card.banner;

import android.os.Bundle;

import com.lorvodex.entities.NativeMediaBean;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerChildController extends Controller<NativeAdsBannerChildPresenter, BannerChildController, BannerChildLinker> {
    public PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> bindSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> publishSubject = this.bindSubject;
        // bindSubject is filled by ChildBindSubjectInjector; attaching before that throws
        // UninitializedPropertyAccessException.
        if (publishSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindSubject");
            throw null;
        } else {
            // Subscribes with this controller as the scope and only on attach, so items published
            // before attachment are not seen.
            RxUtils.subscribeWithScope(publishSubject, this, new BindSubjectHandler());
        }
    }

    /** Passes each bound item with its current position to the presenter. */
    public final class BindSubjectHandler extends Lambda implements Function1 {
        /**
         * Arity 1 matches the single argument of Function1.
         */
        public BindSubjectHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Bridge from the untyped Function1 signature; the argument must be a Pair, or a
            // ClassCastException follows.
            invoke((Pair) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Pair<? extends Function0<Integer>, ? extends NativeMediaBean> pair) {
            // The position function is invoked on each delivery, so bindItem gets the value it
            // returns at that moment, unboxed from Number to int.
            BannerChildController.this.getPresenter().bindItem(((Number) ((Function0) pair.getFirst()).invoke()).intValue(), (NativeMediaBean) pair.getSecond());
        }
    }
}
