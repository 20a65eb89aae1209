/*
 * Static setters the component uses to fill the controller's injected fields. Each one writes the
 * value straight into a public field and checks nothing. A null written here only shows up later,
 * when a controller getter or onAttach throws an uninitialized-property exception.
 */
package app.profile.edit;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import profile.editinfo.repo.EditInfoListLoader;

public final class ControllerMembersInjector {

    public static void injectActivity(EditNewProfileController editNewProfileController, XhsActivity activity) {
        editNewProfileController.activity = activity;
    }

    public static void injectAdapter(EditNewProfileController editNewProfileController, MultiTypeAdapter multiTypeAdapter) {
        editNewProfileController.adapter = multiTypeAdapter;
    }

    public static void injectRepository(EditNewProfileController editNewProfileController, EditInfoListLoader editInfoListLoader) {
        editNewProfileController.repository = editInfoListLoader;
    }

    /**
     * Under DoubleCheck, this is the same subject the component returns from refreshObservable. An
     * emission from there therefore reaches this controller.
     */
    public static void injectRefreshObserver(EditNewProfileController controller, BehaviorSubject<Boolean> booleanBehaviorSubject) {
        controller.refreshObserver = booleanBehaviorSubject;
    }

    public static void injectStartLoadingObserver(EditNewProfileController controller, PublishSubject<Object> objectPublishSubject) {
        controller.startLoadingObserver = objectPublishSubject;
    }

}
