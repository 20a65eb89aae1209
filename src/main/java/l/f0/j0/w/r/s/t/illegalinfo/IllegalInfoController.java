/*
 * Shows or hides the note's illegal-info banner on each note event. When shown, it fills text,
 * icons, colours and opacity from the note's IllegalInfo and subscribes to the banner's clicks.
 * Each click is tracked and then opens the info's link from the current activity. Click
 * subscriptions are tied to the controller's scope through RxUtils.subscribeWithScope.
 */
package l.f0.j0.w.r.s.t.illegalinfo;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.entities.IllegalInfo;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.illegalinfo.IllegalInfoView;

import com.uber.autodispose.ScopeProvider;
import app.feed.tracking2.FeedTracker;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.core.utils.rx.RxUtils;
import app.core.theme.color.ColorUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IllegalInfoController extends BaseDetailController<IllegalInfoPresenter, IllegalInfoController, IllegalInfoLinker> {
    /**
     * Static entry point that IllegalInfoClickHandler calls with its stored controller.
     */
    public static final void access$onIllegalInfoClick(IllegalInfoController controller, DetailNoteFeedHolder noteFeedHolder) {
        controller.onIllegalInfoClick(noteFeedHolder);
    }

    public final void onIllegalInfoClick(DetailNoteFeedHolder noteFeedHolder) {
        IllegalInfo illegalInfo = noteFeedHolder.getNoteFeed().getIllegalInfo();
        // Tracking runs before navigation. The base note feed is cast to MineZo to read its track
        // id, so any other type throws before the link opens.
        FeedTracker.INSTANCE.trackIllegalInfo(noteFeedHolder.getNoteFeed(), getArguments().getNoteId(), ((MineZo) noteFeedHolder.getBaseNoteFeed()).getTrackId(), 0, getArguments().getSourceId(), illegalInfo.getDesc());
        // The link from IllegalInfo is routed with the injected activity as the starting context.
        Routers.build(illegalInfo.getLink()).open(getActivity());
    }

    public final void updateIllegalInfo(final DetailNoteFeedHolder noteFeedHolder) {
        // Captured as final so the block and the click mapper below see this event's values
        // whenever they run.
        final IllegalInfo illegalInfo = noteFeedHolder.getNoteFeed().getIllegalInfo();

        // Fills the view from the illegal info and routes its clicks to onIllegalInfoClick
        final class IllegalInfoBlock extends Lambda<Unit> implements Function1<IllegalInfoView, Unit> {
            IllegalInfoBlock() {
                super(1);
            }

            /**
             * Runs when the view invokes the block passed to setVisibleWithBlock at the end of
             * updateIllegalInfo.
             */
            public final void bind(IllegalInfoView view) {
                Intrinsics.checkParameterIsNotNull(view, "$receiver");
                IllegalInfoPresenter presenter = IllegalInfoController.this.getPresenter();
                presenter.setInfoText(illegalInfo.getDesc());
                presenter.setLogoUrl(illegalInfo.getLeftIcon());
                presenter.setIllegalIndicator2(illegalInfo.getRightIcon());
                presenter.setPublishText(illegalInfo.getRightText());
                // The second argument of each parseColor call supplies a resource colour alongside
                // the string from IllegalInfo. Opacity is passed through unchanged.
                presenter.updateIndicator(ColorUtils.parseColor(illegalInfo.getBgColor(), ColorUtils.getColor(R.color.matrix_red_FFE9EC)),
                        ColorUtils.parseColor(illegalInfo.getFontColor(), ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed)),
                        illegalInfo.getOpacity());
                // Each click is mapped to the holder captured for this event, so the handler
                // receives the note that bound the view.
                Observable<DetailNoteFeedHolder> clicks = presenter.illegalInfoClicks().map(new Function<Unit, DetailNoteFeedHolder>() {
                    @Override
                    public DetailNoteFeedHolder apply(Unit it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return noteFeedHolder;
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(clicks, "illegalInfoClicks()\n    \u2026  .map { noteFeedHolder }");
                IllegalInfoController controller = IllegalInfoController.this;
                // The subscription ends with the controller's scope, which is why the controller
                // is passed as the ScopeProvider.
                RxUtils.subscribeWithScope(clicks, (ScopeProvider) controller, new IllegalInfoClickHandler(controller));
            }

            @Override
            public Unit invoke(IllegalInfoView view) {
                bind(view);
                return Unit.INSTANCE;
            }
        }

        // Visible only when the description is non-empty and the order-cooperation status is not
        // 401. For example, an empty description hides the banner whatever the status. The block
        // is passed in either case.
        getPresenter().setVisibleWithBlock((illegalInfo.getDesc().length() > 0 ? 1 : null) != null && noteFeedHolder.getNoteFeed().getOrderCooperate().getStatus() != 401, new IllegalInfoBlock());
    }

    @Override
    public void handleAction(Object action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Every ActionEvent refreshes the banner, including ones already marked handled.
        super.handleAction(action);
        if (action instanceof ActionEvent) {
            updateIllegalInfo(((ActionEvent) action).getNoteFeedHolder());
        }
    }
}
