/*
 * Gives the controller the binder's tap stream; getAvatarClicks returns the binder's own subject
 * rather than a new one.
 */
package editprofile.avatar;

import io.reactivex.subjects.PublishSubject;
import app.widget.adapter.linker.BasePresenter;

public final class AvatarPresenter extends BasePresenter<AvatarItemBinder>{

    public AvatarPresenter(AvatarItemBinder binder) {
        super(binder);
    }

    public final PublishSubject<AvatarItemBinder.AvatarClickInfo> getAvatarClicks() {
        return getBinder().getClickSubject();
    }

}
