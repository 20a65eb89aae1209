/*
 * Static setters that write injected values straight into ProfileLocationController's fields. The
 * component calls one per binding, after the presenter has been bound.
 */
package matrix.profile.location;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import profile.location.inject.ProfileLocationPicker;

public final class EditLocationControllerInjector {
    public static void injectActivity(ProfileLocationController profileLocationController, XhsActivity xhsActivity) {
        profileLocationController.activity = xhsActivity;
    }

    public static void injectAdapter(ProfileLocationController profileLocationController, MultiTypeAdapter multiTypeAdapter) {
        profileLocationController.adapter = multiTypeAdapter;
    }

    /**
     * The names cross here. The click-events binding lands in locationCallbackSubject, and the
     * event-subject binding below lands in clickSubject. Keep this mapping when editing either
     * method, because the component passes each subject by its binding name.
     */
    public static void injectClickEvents(ProfileLocationController profileLocationController, PublishSubject<Unit> publishSubject) {
        profileLocationController.locationCallbackSubject = publishSubject;
    }

    public static void injectEventSubject(ProfileLocationController profileLocationController, PublishSubject<Object> publishSubject) {
        profileLocationController.clickSubject = publishSubject;
    }

    public static void injectRepository(ProfileLocationController profileLocationController, ProfileLocationPicker profileLocationPicker) {
        profileLocationController.repository = profileLocationPicker;
    }
}
