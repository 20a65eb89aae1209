package app.notedetail.loadmore;

import app.modules.matrix.feature.notedetail.events.LoadMoreClickEvent;
import app.widget.adapter.linker.BasePresenter;
import com.lorvodex.matrix.v2.notedetail.itembinder.loadmore.LoadMoreBinder;

/**
 * Exposes the binder's load-more click stream to LoadMoreFragment.
 */
public final class LoadMorePresenter extends BasePresenter<LoadMoreBinder> {
  public LoadMorePresenter(LoadMoreBinder binder) {
    super(binder);
  }

  /**
   * Hands back the binder's click subject itself, so every subscriber sees the same load-more
   * clicks.
   */
  public final io.reactivex.subjects.BehaviorSubject<LoadMoreClickEvent> observeImpressions() {
    return this.getBinder().getClickLoadMoreSubject();
  }
}
