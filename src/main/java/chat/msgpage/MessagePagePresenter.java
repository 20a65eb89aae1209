/*
 * Drives the message page view: it sets up the list and refresh layout, turns taps on the create
 * icon (and, in debug mode, the title) into Unit events on two PublishSubjects, and passes
 * pull-to-refresh to a caller's action. Views are looked up by id on each call and not kept. The
 * subjects are created at construction, but they emit nothing until setOnPullRefresh connects the
 * clicks.
 */
package chat.msgpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.chat.util.ImFeatureSwitch;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import com.lorvodex.im.R;
import com.lorvodex.im.v2.message.MessagePageView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.widgets.recyclerviewwidget.RVUtils;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePagePresenter extends ViewPresenter<View> {
    /**
     * Emits one Unit for each throttled tap on the creatMsg icon, exposed through
     * getCreateMsgClicks.
     */
    public final PublishSubject<Unit> createSubject;
    /**
     * Fed by throttled taps on the title, and only when ImFeatureSwitch reports debug mode;
     * otherwise it never emits. It is exposed as getLongClicks.
     */
    public final PublishSubject<Unit> titleClickSubject;

    public MessagePagePresenter(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Both subjects exist from construction, so they can be subscribed to before setOnPullRefresh
        // connects any clicks. Until then they emit nothing.
        PublishSubject createClicks = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(createClicks, "PublishSubject.create<Unit>()");
        this.createSubject = createClicks;
        PublishSubject titleClicks = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(titleClicks, "PublishSubject.create<Unit>()");
        this.titleClickSubject = titleClicks;
    }

    public final PublishSubject<Unit> getCreateMsgClicks() {
        return this.createSubject;
    }

    public final PublishSubject<Unit> getLongClicks() {
        return this.titleClickSubject;
    }

    /**
     * If the recycler view is missing, the adapter is silently not attached. Setting the item
     * animator to null turns off change animations, and setHasFixedSize tells RecyclerView that
     * adapter changes don't resize it.
     */
    public final void bindAdapter(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.msgRecyclerView);
        if (recyclerView != null) {
            RVUtils.initRecyclerView(recyclerView);
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(multiTypeAdapter);
        }
        ViewUtils.styleBackButton((ImageView) getView().findViewById(R.id.msgBackIv));
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.msgRefreshLayout);
        if (swipeRefreshLayout != null) {
            // The spinner is red on a white background. The layout is looked up twice, and each
            // lookup has its own null guard.
            swipeRefreshLayout.setColorSchemeResources(new int[]{com.lorvodex.xhstheme.R.color.xhsTheme_colorRed});
        }
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) getView().findViewById(R.id.msgRefreshLayout);
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setProgressBackgroundColorSchemeColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
        }
    }

    public final void setOnPullRefresh(Function0<Unit> refreshAction) {
        Intrinsics.checkParameterIsNotNull(refreshAction, "refreshAction");
        // Passing the subject to subscribe makes it the observer, so each throttled tap is pushed
        // into createSubject as a Unit.
        RxUtils.throttleClicks((ImageView) getView().findViewById(R.id.creatMsg), 0L, 1, null).subscribe(this.createSubject);
        if (ImFeatureSwitch.isDebugMode()) {
            RxUtils.throttleClicks((TextView) getView().findViewById(R.id.tv_title), 0L, 1, null).subscribe(this.titleClickSubject);
        }
        // Unlike the click wiring, the refresh listener is set only when the layout exists.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.msgRefreshLayout);
        if (swipeRefreshLayout != null) {
            // Each pull-to-refresh runs refreshAction. Calling setOnPullRefresh again replaces the
            // earlier listener.
            swipeRefreshLayout.setOnRefreshListener(new RefreshListener(refreshAction));
        }
    }

    /**
     * Throws if the layout is missing, unlike bindAdapter, which skips a missing view.
     */
    public final SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.msgRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "view.msgRefreshLayout");
        return swipeRefreshLayout;
    }

    /**
     * Throws if the recycler view is missing, the same way getRefreshLayout does.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.msgRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.msgRecyclerView");
        return recyclerView;
    }

    /**
     * Not null-checked, so this returns null if the title view is absent.
     */
    public final TextView getStatusText() {
        return (TextView) getView().findViewById(R.id.tv_title);
    }

    /**
     * Returns null when the root view is not a MessagePageView. Otherwise it returns that view's
     * visibility BehaviorSubject, which replays the latest value to new subscribers.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> getVisibleState() {
        View view2 = getView();
        if (!(view2 instanceof MessagePageView)) {
            view2 = null;
        }
        MessagePageView messagePageView = (MessagePageView) view2;
        io.reactivex.subjects.BehaviorSubject<Boolean> behaviorSubject = null;
        if (messagePageView != null) {
            behaviorSubject = messagePageView.getVisibleSubject();
        }
        return behaviorSubject;
    }
}
