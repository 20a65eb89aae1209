/*
 * Wires the note detail page to its slide drawer view. The constructor applies and then restores
 * activity styling, turns on full-screen swipe-back when a helper and layout exist, and installs a
 * slide listener on the view. Drawer callbacks from the view become event objects pushed into
 * eventSubject, which consumers reach through getEventSubject. handleBackPressed, closeContent and
 * closeDrawer move the view between pages in the other direction. All fields are assigned before
 * initViewListeners runs, because the listener it installs reads arguments and eventSubject.
 */
package app.notedetail.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.base.widgets.slidedrawer.SlideDrawerLayout;
import com.lorvodex.matrix.v2.notedetail.NoteDetailView;
import com.lorvodex.xhstheme.arch.BaseActivity;
import com.lorvodex.xhstheme.view.swipeback.SwipeBackLayout;

import app.notedetail.args.NoteDetailArgs;
import app.notedetail.events.DrawerLayoutContentOpened;
import app.notedetail.events.DrawerLayoutDrawerOpened;
import app.notedetail.events.DrawerLayoutSlideBegin;
import app.notedetail.events.DrawerLayoutSlideCanceled;
import app.notedetail.events.DrawerLayoutSlideEnd;
import app.notes.widgets.ActivityStyleHelper;
import app.swipeback.SwipeBackHelper;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewPresenter;

/**
 * 页面的成员:
 * Activity
 * View
 * Args
 *
 * 页面的功能:
 * 各种 View 事件的监听
 */
public final class NoteDetailPresenter extends ViewPresenter<NoteDetailView> {

    /**
     * The constructor casts this to BaseActivity to reach the swipe-back helper, so the activity
     * passed in must be a BaseActivity subtype or construction fails with ClassCastException.
     */
    public final XhsActivity activity;
    public final NoteDetailArgs arguments;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a subscriber attached
     * after a drawer callback still receives the most recent drawer event.
     */
    public final io.reactivex.subjects.BehaviorSubject<Object> eventSubject;

    public NoteDetailPresenter(NoteDetailView view, XhsActivity activity, NoteDetailArgs arguments) {
        super(view);
        this.activity = activity;
        this.arguments = arguments;

        io.reactivex.subjects.BehaviorSubject<Object> create = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create<Any>()");
        eventSubject = create;

        ActivityStyleHelper instance = ActivityStyleHelper.INSTANCE;
        // applyStyle runs first and initActivity then calls restoreStyle on the same activity, so
        // both style calls happen in this order on every construction.
        instance.applyStyle(this.activity);
        initActivity();

        // Either getSwipeBackHelper or getSwipeBackLayout may return null; in that case
        // full-screen back is left as it was instead of failing.
        SwipeBackHelper swipeBackHelper = ((BaseActivity) this.activity).getSwipeBackHelper();
        if (swipeBackHelper != null) {
            SwipeBackLayout swipeBackLayout = swipeBackHelper.getSwipeBackLayout();
            if (swipeBackLayout != null) {
                swipeBackLayout.setIsSupportFullScreenBack(true);
            }
        }

        // Must stay after eventSubject and arguments are assigned, since setEnabled reads
        // arguments and every listener callback writes to eventSubject.
        initViewListeners();
    }

    public final void initActivity() {
        ActivityStyleHelper.INSTANCE.restoreStyle(activity);
    }

    public final io.reactivex.subjects.BehaviorSubject<Object> getEventSubject() {
        return eventSubject;
    }

    public final void initViewListeners() {
        NoteDetailView view = getView();
        // The view is enabled only when isPrimaryOrSecondarySource returns false.
        view.setEnabled(!arguments.isPrimaryOrSecondarySource());
        view.setMScrollCoefficient(0.5f);
        // Callbacks do not map to events by matching names: onDrawerClosed emits
        // DrawerLayoutContentOpened and onMoveBegin emits DrawerLayoutSlideCanceled, while the
        // other three map directly.
        view.setMOnSlideListener(new SlideDrawerLayout.OnSlideListener() {
            @Override
            public void onDrawerClosed() {
                eventSubject.onNext(new DrawerLayoutContentOpened());
            }

            @Override
            public void onSlideStart(SlideDrawerLayout.Direction orientation) {
                Intrinsics.checkParameterIsNotNull(orientation, "orientation");
                eventSubject.onNext(new DrawerLayoutSlideBegin(orientation));
            }

            @Override
            public void onDrawerOpened() {
                eventSubject.onNext(new DrawerLayoutDrawerOpened());
            }

            @Override
            public void onSlideEnd(SlideDrawerLayout.Direction orientation) {
                Intrinsics.checkParameterIsNotNull(orientation, "orientation");
                eventSubject.onNext(new DrawerLayoutSlideEnd(orientation));
            }

            @Override
            public void onMoveBegin() {
                eventSubject.onNext(new DrawerLayoutSlideCanceled());
            }
        });
    }

    // 抽屉展开时先滑回内容页，已处理则返回 true
    public final boolean handleBackPressed() {
        NoteDetailView view = getView();
        if (view.isDrawerOpenState()) {
            view.scrollToPage(SlideDrawerLayout.Page.Content);
            return true;
        }
        // False tells the caller the drawer was not open, so back handling is left to the caller.
        return false;
    }

    public final void closeContent() {
        // Makes the same call as handleBackPressed, but without checking the drawer state first.
        getView().scrollToPage(SlideDrawerLayout.Page.Content);
    }

    public final void closeDrawer() {
        // Scrolls to the Drawer page, the opposite target of closeContent.
        getView().scrollToPage(SlideDrawerLayout.Page.Drawer);
    }

}
