/*
 * Hands the binder's back and close click subjects to the controller without wrapping them, so the
 * controller subscribes directly to the binder's streams.
 */
package dislike.title.binding;

import com.lorvodex.matrix.v2.dislike.item.title.DislikeTitleItemBinder;

import app.widget.adapter.linker.BasePresenter;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class DislikeTitlePresenter extends BasePresenter<DislikeTitleItemBinder> {
    public DislikeTitlePresenter(DislikeTitleItemBinder binder) {
        super(binder);
    }

    public final PublishSubject<Unit> getBackSubject() {
        return getBinder().getBackClicks();
    }

    public final PublishSubject<Unit> getCloseSubject() {
        return getBinder().getCloseClicks();
    }
}
