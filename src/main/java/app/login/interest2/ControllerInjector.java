/*
 * Member injector that writes the activity and click subject into the controller's public fields.
 * Both must be set before onAttach, which dereferences both.
 */
package app.login.interest2;

import com.lorvodex.foundation.framework.v2.XhsActivity;


public final class ControllerInjector {
    public ControllerInjector() {
    }

    public static void injectActivity(OldUserInterestController instance, XhsActivity mActivity) {
        instance.activity = mActivity;
    }

    public static void injectClickSubject(OldUserInterestController instance, io.reactivex.subjects.PublishSubject<Integer> mClickSubject) {
        instance.clickSubject = mClickSubject;
    }
}
