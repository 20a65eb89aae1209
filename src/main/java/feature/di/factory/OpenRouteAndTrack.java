/*
 * A no-argument action that, when invoked, opens a route from the BridgeGoodsController's activity
 * and then reports a template click for the note in the captured holder. Every input is captured
 * at construction and read at call time, including the controller's arguments, which supply the
 * note id and the source id.
 */
package feature.di.factory;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import app.feed.tracking2.FeedTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRouteAndTrack extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Supplies both the note feed and the base feed whose track id is reported.
     */
    public final DetailNoteFeedHolder $holder;
    public final BridgeGoodsController this$0;
    /**
     * Position, source and type go to the tracker unchanged; the tracker's sixth argument is
     * always 0.
     */
    public final int $position;
    public final String $source;
    public final int $type;
    public final String $route;
    
    @Override
    public Unit invoke() {
        openAndTrack();
        return Unit.INSTANCE;
    }
    
    public final void openAndTrack() {
        Routers.build(this.$route).open(this.this$0.getActivity());
        // Assumes getBaseNoteFeed() is a MineZo; any other type throws ClassCastException
        // after the route has already opened.
        FeedTracker.INSTANCE.trackTemplateClick(this.$holder.getNoteFeed(), this.this$0.getArguments().getNoteId(),
                ((MineZo) this.$holder.getBaseNoteFeed()).getTrackId(), this.$position,
                this.this$0.getArguments().getSourceId(), 0, this.$source, this.$type);
    }
    
    public OpenRouteAndTrack(DetailNoteFeedHolder detailNoteFeedHolder, BridgeGoodsController controller, int position, final String source, final int type, final String text, final String route) {
        super(0);
        this.$holder = detailNoteFeedHolder;
        this.this$0 = controller;
        this.$position = position;
        this.$source = source;
        this.$type = type;
        this.$route = route;
    }
}
