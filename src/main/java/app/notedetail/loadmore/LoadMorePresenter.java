/*
 * Presenter over a LoadMoreBinder that exposes the binder's ClickLoadMore subject. Because it is a
 * BehaviorSubject, a new subscriber first gets the most recent click, if there is one, and then
 * later clicks.
 */
package app.notedetail.loadmore;

import lib.core.notes.ui.notedetail.actions.ClickLoadMore;
import app.widget.adapter.linker.BasePresenter;
import com.lorvodex.matrix.v2.notedetail.itembinder.loadmore.LoadMoreBinder;

public final class LoadMorePresenter extends BasePresenter<LoadMoreBinder> {
  public LoadMorePresenter(LoadMoreBinder binder) {
    super(binder);
  }

  public final io.reactivex.subjects.BehaviorSubject<ClickLoadMore> observeImpressions() {
    return this.getBinder().getClickLoadMoreSubject();
  }
}
