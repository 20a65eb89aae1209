/*
 * Presenter whose getClicks() returns its binder's click subject, so every caller shares that one
 * subject and receives TagClickInfo events as the binder emits them.
 */
package matrix.profile.follow.tag;

import io.reactivex.subjects.PublishSubject;
import app.widget.adapter.linker.BasePresenter;

public final class TagClickPresenter extends BasePresenter<TagFollowBinder> {

    public TagClickPresenter(TagFollowBinder topicCardBinder) {
        super(topicCardBinder);
    }

    public final PublishSubject<TagFollowBinder.TagClickInfo> getClicks() {
        return getBinder().getClickSubject();
    }

}
