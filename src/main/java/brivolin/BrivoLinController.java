/*
 * Reacts to the brivolin item's events once attached. onAttach subscribes a handler to the
 * presenter's event subject. The handler turns impression and click events into goods tracking
 * calls, and jump events into opening a route. Note data comes from the injected repository, note
 * and source ids from the injected arguments, and the routing activity from the base controller.
 * getDetailHolder reads repository without a null check, so injection must happen before onAttach.
 */
package brivolin;

import android.os.Bundle;

import app.feed.tracking2.FeedTracker;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.JumpToBrivoLinDetailClick;
import app.notedetail.events.BrivoLinClick;
import app.notedetail.events.BrivoLinImpression;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.utils.rx.RxUtils;

public final class BrivoLinController extends BaseDetailController<BrivoLinPresenter, BrivoLinController, BrivoLinLinker> {

    /**
     * Set by the component through ControllerInjector.injectAdapter with the adapter cached in the
     * component.
     */
    public MultiTypeAdapter adapter;

    public NoteDetailRepository repository;

    /**
     * May return null; both tracking branches then drop the event without tracking it.
     */
    public final DetailNoteFeedHolder getDetailHolder() {
        return this.repository.getDetailNoteFeedHolder();
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Tracks related goods impressions and clicks, and opens the goods page on jump events
        final class EventHandler extends Lambda<Unit> implements Function1<Object, Unit> {
            EventHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Object event) {
                handle(event);
                return Unit.INSTANCE;
            }

            /**
             * Each event type is tested in turn. An event of none of the three types is dropped,
             * and so is a tracking event that arrives before the holder exists. Casting
             * getBaseNoteFeed to MineZo throws ClassCastException if the base feed is of another
             * type.
             */
            public final void handle(Object event) {
                if (event instanceof BrivoLinImpression) {
                    DetailNoteFeedHolder holder = getDetailHolder();
                    if (holder != null) {
                        FeedTracker tracker = FeedTracker.INSTANCE;
                        NoteFeed noteFeed = holder.getNoteFeed();
                        String source = getArguments().getSourceId();
                        BrivoLinImpression impression = (BrivoLinImpression) event;
                        // The base feed is cast to MineZo to read its track id; the 0 argument
                        // is passed the same way for clicks.
                        tracker.trackGoodsExposure(noteFeed, getArguments().getNoteId(), impression.getGoodsId(), impression.getSaleStatus(),
                                ((MineZo) holder.getBaseNoteFeed()).getTrackId(), impression.getGoodsPosition(), 0, source);
                        return;
                    }
                } else if (event instanceof BrivoLinClick) {
                    DetailNoteFeedHolder holder = getDetailHolder();
                    if (holder != null) {
                        FeedTracker tracker = FeedTracker.INSTANCE;
                        NoteFeed noteFeed = holder.getNoteFeed();
                        String source = getArguments().getSourceId();
                        BrivoLinClick click = (BrivoLinClick) event;
                        // Same steps as the impression branch, but calls trackGoodsView with the
                        // click's goods id, sale status and position.
                        tracker.trackGoodsView(noteFeed, getArguments().getNoteId(), click.getGoodsId(), click.getSaleStatus(),
                                ((MineZo) holder.getBaseNoteFeed()).getTrackId(), click.getGoodsPosition(), 0, source);
                        return;
                    }
                } else if (event instanceof JumpToBrivoLinDetailClick) {
                    // Opens the event's link through the router with the controller's activity; no
                    // check on the link is made here.
                    Routers.build(((JumpToBrivoLinDetailClick) event).getLink()).open(getActivity());
                }
            }
        }
        // Every event from the presenter's BehaviorSubject runs through handle. That includes the
        // latest value, which a BehaviorSubject replays at subscribe time.
        RxUtils.subscribe(getPresenter().events(), this, new EventHandler());
    }
}
