/*
 * Exposes the binder's two click subjects to the controller: collapse clicks as getRefreshEvents
 * and load-more clicks as getLoadMoreEvents. As BehaviorSubjects, each hands its latest click to a
 * new subscriber.
 */
package notedetail.subcommentloadmore;

import com.lorvodex.matrix.v2.notedetail.itembinder.subcommentloadmore.SubCommentLoadMoreBinder;

import app.notedetail.events.SubCommentLoadLessClick;
import app.notedetail.events.SubCommentLoadMoreClick;

import app.widget.adapter.linker.BasePresenter;

import org.jetbrains.annotations.NotNull;

public final class SubCommentLoadMorePresenter extends BasePresenter<SubCommentLoadMoreBinder> {
    public SubCommentLoadMorePresenter(@NotNull SubCommentLoadMoreBinder binder) {
        super(binder);
    }

    /**
     * These are load-less (collapse) clicks, whatever the method name suggests.
     */
    public final io.reactivex.subjects.BehaviorSubject<SubCommentLoadLessClick> getRefreshEvents() {
        return getBinder().getLoadLessSubject();
    }

    public final io.reactivex.subjects.BehaviorSubject<SubCommentLoadMoreClick> getLoadMoreEvents() {
        return getBinder().getLoadMoreSubject();
    }
}
