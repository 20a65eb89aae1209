/*
 * Presenter over an EmptyBinder that exposes the binder's comment-click subject. As a
 * BehaviorSubject it replays the latest click to a new subscriber, which is what
 * EmptyController.onAttach subscribes to.
 */
package note.detail.empty;

import app.notedetail.events.CommentHeaderEvent;
import app.widget.adapter.linker.BasePresenter;
import com.lorvodex.matrix.v2.notedetail.itembinder.empty.EmptyBinder;

public final class EmptyPresenter extends BasePresenter<EmptyBinder> {

    public EmptyPresenter(EmptyBinder binder) {
        super(binder);
    }

    public final io.reactivex.subjects.BehaviorSubject<CommentHeaderEvent> observeEvents() {
        return this.getBinder().getInputCommentClicks();
    }
}
