/*
 * Handles a banner item's bind in the list: on a full bind it makes sure the child banner is
 * attached, resets the card background and publishes the position function and item on
 * bindSubject.
 */
package matrix.home.card;

import com.lorvodex.entities.NativeMediaBean;

import java.util.List;

import app.core.widgets.list.item.base.BaseController;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerController extends BaseController<BannerPresenter, BannerController, BannerLinker, NativeMediaBean> {
    public PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> bindSubject;

    @Override
    public void onBindData(Function0<Integer> position, NativeMediaBean data, Object payload) {
        // only a full bind (no partial payload) attaches the child and forwards the item
        if (payload == null || ((payload instanceof List) && ((List) payload).isEmpty())) {
            BannerLinker bannerLinker = getLinker();
            if (bannerLinker != null) {
                // Attached before the item is published, because a PublishSubject delivers only to
                // existing subscribers and the child subscribes when it attaches.
                bannerLinker.attachBannerChild();
            }
            getPresenter().updateCardBackground();
            // The position goes out as a function, so the receiver reads it when it handles the
            // event.
            Pair pair = new Pair(position, data);
            PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> publishSubject = this.bindSubject;
            if (publishSubject == null) {
                // Reached when BindSubjectInjector has not run; throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("bindSubject");
                throw null;
            } else {
                try {
                    publishSubject.onNext(pair);
                } catch (Throwable th) {
                    // a failing subscriber is ignored
                }
            }
        }
    }
}
