/*
 * Static setters that write injected values into the public fields of EditCoverControllerImpl;
 * EditCoverComponentImpl.injectController binds the presenter first and then calls all four, in
 * the order activity, repository, refresh subject, loading subject.
 */
package profile.editcover.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import profile.editinfo.repo.EditInfoRemoteSource;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class ControllerInjector {

    public static final void injectActivity(EditCoverControllerImpl instance, XhsActivity arg) {
        instance.activity = arg;
    }

    public static final void injectRepository(EditCoverControllerImpl instance, EditInfoRemoteSource arg) {
        instance.repository = arg;
    }

    public static final void injectRefreshObserver(EditCoverControllerImpl instance, BehaviorSubject<Boolean> arg) {
        instance.refreshObserver = arg;
    }

    /**
     * Overwrites any earlier value and does no null check itself; the component checks the subject
     * before calling.
     */
    public static final void injectStartLoadingObserver(EditCoverControllerImpl instance, PublishSubject<Object> arg) {
        instance.startLoadingObserver = arg;
    }
}
