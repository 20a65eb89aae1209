/*
 * Assigns the click subject and the activity straight into a LocationController's fields;
 * LocationComponent calls both methods each time it injects a controller.
 */
package profile.location;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

public final class ControllerMembersInjector {
    public static void injectClickSubject(LocationController locationController, PublishSubject<Object> publishSubject) {
        locationController.clickSubject = publishSubject;
    }

    public static void injectActivity(LocationController locationController, XhsActivity xhsActivity) {
        locationController.activity = xhsActivity;
    }
}
