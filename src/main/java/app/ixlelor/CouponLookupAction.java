/*
 * Zero-argument callback that opens the captured link with the captured context. It then posts an
 * OnVideoShopLayerGoodsEvent of type COUPON_LOOKUP carrying the note id, position, extra and
 * count.
 */
package app.ixlelor;

import android.content.Context;

import com.lorvodex.android.xhscomm.router.Routers;

import app.util.bus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponLookupAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context $context;
    public final VideoShopDialogController $controller;
    public final String $link;
    public final int $position;
    public final String $extra;
    public final int $count;

    public CouponLookupAction(Context context, VideoShopDialogController controller, String label, String link, int position, String extra, int count) {
        super(0);
        this.$context = context;
        this.$controller = controller;
        this.$link = link;
        this.$position = position;
        this.$extra = extra;
        this.$count = count;
    }

    @Override
    public Unit invoke() {
        this.openCouponLookup();
        return Unit.INSTANCE;
    }

    public final void openCouponLookup() {
        Routers.build(this.$link).open(this.$context);
        EventBus eventBus = EventBus.INSTANCE;
        ShopTrackType trackType = ShopTrackType.COUPON_LOOKUP;
        // The note id is read from the controller when the action runs, not when it is built, so
        // it reflects the shop info injected by then.
        String noteId = this.$controller.getVideoShopInfo().getNoteId();
        // A null note id becomes "", so the event always carries a non-null id; for example,
        // position 3 with no note id gives ("", 3).
        OnVideoShopLayerGoodsEvent event = new OnVideoShopLayerGoodsEvent(trackType, noteId != null ? noteId : "", this.$position);
        event.setExtra(this.$extra);
        event.setCount(this.$count);
        eventBus.post(event);
    }
}
