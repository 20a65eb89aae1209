/*
 * Deferred sticker request that loadStickers hands to runIf together with its non-blank check.
 * When invoked, it fetches the item's interactive stickers through the presenter's repository and
 * passes the list to the view's showStickers if the view is still set. Errors go to
 * StickerErrorConsumer.
 */
package hey.detail.presenter;

import app.comment.InteractPlayer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractStickerBean;
import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class StickerLoadTask extends Lambda<Unit> implements Function0<Unit> {
    public final HeyDetailPresenter presenter;
    public final String heyId;

    public StickerLoadTask(HeyDetailPresenter presenter, String heyId) {
        super(0);
        this.presenter = presenter;
        this.heyId = heyId;
    }

    @Override
    public Unit invoke() {
        this.invokeLoad();
        return Unit.INSTANCE;
    }

    public final void invokeLoad() {
        Observable retVal = (this.presenter.heyModel).getInteractStickers(this.heyId);
        // With an unbound scope the subscription outlives destroy, so the callback re-reads
        // presenter.view at delivery time instead of capturing it earlier.
        Object proxy = retVal.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<List<HeyInteractStickerBean>>() {
            @Override
            public final void accept(List<HeyInteractStickerBean> it) {
                InteractPlayer player = StickerLoadTask.this.presenter.view;
                if (player != null) {
                    player.showStickers(it);
                }
            }
        }, StickerErrorConsumer.INSTANCE);
    }
}
