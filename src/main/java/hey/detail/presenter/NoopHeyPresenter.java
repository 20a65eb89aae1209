/*
 * Presenter whose dispatch ignores every action and whose destroy only defers to BasePresenter, so
 * a screen can hold a presenter that starts no requests on dispatch.
 */
package hey.detail.presenter;

import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import app.comment.CommentListenerMarker;
import app.hey.interact.model.HeyInteractRepository;

public final class NoopHeyPresenter extends BasePresenter {

    public NoopHeyPresenter(final CommentListenerMarker listener) {
        new HeyInteractRepository();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    // Every action is ignored.
    @Override
    public <T> void dispatch(Action<T> action) {
    }

    public static final class Defaults {
    }
}
