/*
 * Static setters that store the activity and the outgoing click subject in a controller; the
 * component calls them after binding the presenter, and passes values it has already checked for
 * null.
 */
package matrix.profile.currentlocation;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

public final class ControllerMembersInjector {
    public static void injectActivity(CurrentLocationController instance, XhsActivity activity) {
        instance.activity = activity;
    }

    public static void injectClickSubject(CurrentLocationController instance, PublishSubject<Object> clickSubject) {
        instance.clickSubject = clickSubject;
    }
}
