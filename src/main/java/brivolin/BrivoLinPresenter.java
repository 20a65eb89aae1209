/*
 * Gives the controller the binder's event subject through events(), which asks the binder passed
 * at construction on each call.
 */
package brivolin;

import com.lorvodex.matrix.v2.notedetail.itembinder.brivolin.BrivoLinBinder;
import app.widget.adapter.linker.BasePresenter;

public final class BrivoLinPresenter extends BasePresenter<BrivoLinBinder> {
    public BrivoLinPresenter(BrivoLinBinder brivoLinBinder) {
        super(brivoLinBinder);
    }

    public final io.reactivex.subjects.BehaviorSubject<Object> events() {
        return getBinder().getSubject();
    }
}
