/*
 * Deferred booking request that HeyDetailPresenter.bookHey hands to runIf together with its
 * non-blank id check. When invoked, it submits the interaction through the presenter's repository.
 * On a zero result code it switches player looping and shows the matching toast; errors go to
 * BookErrorConsumer.
 */
package hey.detail.presenter;

import app.bean.ApiResult;
import app.comment.InteractPlayer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class BookTask extends Lambda<Unit> implements Function0<Unit> {
    public final HeyDetailPresenter presenter;
    public final long ownerId;
    public final String heyId;
    public final boolean enabled;
    public final boolean notification;

    public BookTask(
            HeyDetailPresenter presenter
            , long ownerId
            , String heyId
            , boolean enabled
            , boolean notification
    ) {
        // super(0) declares a zero-argument Kotlin lambda, matching Function0.
        super(0);
        this.presenter = presenter;
        this.ownerId = ownerId;
        this.heyId = heyId;
        this.enabled = enabled;
        this.notification = notification;
    }

    @Override
    public Unit invoke() {
        this.invokeBook();
        return Unit.INSTANCE;
    }

    public final void invokeBook() {
        // The third argument is always 1, and the state is 1 for booking and 2 for cancelling. For
        // example, enabled=false with id "42" sends (ownerId, 42L, 1, 2).
        Observable retVal =
                (this.presenter.heyModel).submitStickerInteraction(this.ownerId
                        , (Long.parseLong(this.heyId))
                        , 1
                        , (this.enabled) ? 1 : 2);
        // The UNBOUND scope ties the subscription to no lifecycle, so the callback can fire after
        // the presenter is destroyed. The view null checks below handle that case.
        Object proxy = retVal.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<ApiResult>() {
            @Override
            public final void accept(ApiResult it) {
                // Only result code 0 changes the UI; any other code is ignored without logging.
                if (it.getResult() == 0) {
                    if (BookTask.this.enabled) {
                        InteractPlayer player = BookTask.this.presenter.view;
                        if (player != null) {
                            player.setLooping(true);
                        }

                        BookTask.this.presenter.showBookToast(BookTask.this.notification);
                    } else {
                        InteractPlayer player = BookTask.this.presenter.view;
                        if (player != null) {
                            player.setLooping(false);
                        }

                        BookTask.this.presenter.showCancelBookSuccess();
                    }
                }

            }
        }, BookErrorConsumer.INSTANCE);
    }
}
