/*
 * Reacts to taps on profile-edit rows and to results from edit screens, and signals through the
 * injected refresh subject. onAttach subscribes to the presenter's row clicks on the main thread
 * and dispatches each row by its title resource to an EditInfoNavigator screen, or, for the skin
 * row, opens the row's link and sets the editing flag. A lifecycle subscription then waits for an
 * ON_RESUME while that flag is set, pushes true and clears the flag. onActivityResult pushes true
 * or false from the returned success extra. Both fields must be injected before onAttach runs.
 */
package app.profile.editinfo.page;

import android.content.Intent;
import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent;
import app.notes.widgets.MatrixLogger;
import app.core.utils.storage.KeyValueStore;
import app.error.ErrorReporter;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;
import com.lorvodex.xhstheme.arch.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profile.editinfo.nav.EditInfoNavigator;
import profile.editinfo.nav.EditPageTracker;

public final class EditProfileController extends Controller<EditProfilePresenter, EditProfileController, EditProfileRouterImpl> {
    /**
     * Set by ControllerInjector; getActivity throws UninitializedPropertyAccessException while it
     * is still null.
     */
    public XhsActivity activity;
    public io.reactivex.subjects.BehaviorSubject<Boolean> refreshObserver;

    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return xhsActivity;
    }

    public final io.reactivex.subjects.BehaviorSubject<Boolean> getRefreshObserver() {
        io.reactivex.subjects.BehaviorSubject<Boolean> subject = this.refreshObserver;
        if (subject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshObserver");
        }
        return subject;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // observeOn moves click handling onto the Android main thread, where the handlers open
        // screens and show toasts.
        Observable<EditCommonInfo> observeOn = getPresenter().getItemClicks().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "presenter.itemClick().ob\u2026dSchedulers.mainThread())");
        RxUtils.bindLifecycle(observeOn, this, new Function1<EditCommonInfo, Unit>() {
            @Override
            public Unit invoke(EditCommonInfo editCommonInfo) {
                handleItemClick(editCommonInfo);
                return Unit.INSTANCE;
            }

            public final void handleItemClick(EditCommonInfo editCommonInfo) {
                EditInfoBean editInfo;
                // Null items are ignored; an item whose getEditInfo is null shows the
                // network-error string as a toast and opens nothing.
                if (editCommonInfo != null) {
                    if (editCommonInfo.getEditInfo() != null) {
                        int title = editCommonInfo.getTitle();
                        // Rows are matched by title string resource id, so nickname and brand
                        // nickname share one editor, as do signature and brand signature; a title
                        // matching no branch does nothing.
                        if (title == R.string.matrix_ed_nickname || title == R.string.matrix_ed_brand_nickname) {
                            EditInfoNavigator.INSTANCE.openNameEdit(EditProfileController.this.getActivity(), editCommonInfo);
                        } else if (title == R.string.matrix_profile_red_id_title) {
                            EditInfoNavigator.INSTANCE.openRedIdEdit(EditProfileController.this.getActivity(), editCommonInfo);
                        } else if (title == R.string.matrix_profile_ed_birthday) {
                            EditInfoNavigator.INSTANCE.openBirthdayEdit(EditProfileController.this.getActivity(), editCommonInfo);
                        } else if (title == R.string.matrix_ed_xingbie) {
                            EditInfoNavigator.INSTANCE.openGenderEdit(EditProfileController.this.getActivity(), editCommonInfo);
                        } else if (title == R.string.matrix_ed_school) {
                            EditInfoNavigator.INSTANCE.openSchoolEdit(EditProfileController.this.getActivity(), editCommonInfo);
                        } else if (title == R.string.matrix_ed_sign || title == R.string.matrix_ed_brand_sign) {
                            EditInfoNavigator.INSTANCE.openDescriptionEdit(EditProfileController.this.getActivity(), editCommonInfo);
                        } else if (title == R.string.matrix_profile_chose_address) {
                            EditInfoNavigator.INSTANCE.openLocationEdit(EditProfileController.this.getActivity(), editCommonInfo);
                        } else if (title == R.string.matrix_profile_my_skin && (editInfo = editCommonInfo.getEditInfo()) != null) {
                            Routers.build(editInfo.getLink()).open(EditProfileController.this.getActivity());
                            KeyValueStore.getInstance().putBoolean("has_show_skin_info", true);
                            EditInfoNavigator.INSTANCE.setEditing(true);
                            EditPageTracker.INSTANCE.trackEditPage();
                        }
                    } else {
                        ToastUtils.showToast(EditProfileController.this.getActivity().getString(R.string.matrix_network_error));
                    }
                }
            }
        });
        listenLifecycleEvent();
    }

    public final io.reactivex.disposables.Disposable listenLifecycleEvent() {
        // Holding the XhsActivity as a BaseActivity gives access to lifecycle(), the event stream
        // this subscription observes.
        BaseActivity baseActivity = this.activity;
        if (baseActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return RxUtils.bindLifecycle(baseActivity.lifecycle(), this, new Function1<LifecycleEvent, Unit>() {
            @Override
            public Unit invoke(LifecycleEvent lifecycleEvent) {
                handleEvent(lifecycleEvent);
                return Unit.INSTANCE;
            }

            public final void handleEvent(LifecycleEvent lifecycleEvent) {
                if (lifecycleEvent != null) {
                    // Only ON_RESUME with the editing flag set counts. Returning from the skin
                    // page therefore pushes true once, and clearing the flag stops later resumes
                    // from repeating it.
                    if (lifecycleEvent == LifecycleEvent.ON_RESUME && EditInfoNavigator.INSTANCE.isEditing()) {
                        ErrorReporter.reportInfo("EditProfileNewItemController ", "back from skin info page");
                        EditProfileController.this.getRefreshObserver().onNext(true);
                        EditInfoNavigator.INSTANCE.setEditing(false);
                    }
                }
            }
        }, new LogErrorFunction(MatrixLogger.instance));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; cancelled results or a null intent push nothing. On OK the
        // subject gets true when update_is_success_key is set and false otherwise, so RESULT_OK
        // without that extra pushes false.
        if (i2 == -1 && intent != null) {
            if (intent.getBooleanExtra("update_is_success_key", false)) {
                io.reactivex.subjects.BehaviorSubject<Boolean> subject2 = this.refreshObserver;
                if (subject2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("refreshObserver");
                }
                subject2.onNext(true);
                // Returning here keeps the false push below from also firing after a true.
                return;
            }
            io.reactivex.subjects.BehaviorSubject<Boolean> subject = this.refreshObserver;
            if (subject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refreshObserver");
            }
            subject.onNext(false);
        }
    }
}
