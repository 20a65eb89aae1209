/*
 * Decides what a tap on the avatar row does. onAttach subscribes to the presenter's click stream
 * on the main thread. A tap on editable info opens a dialog, and the string it returns is uploaded
 * through the repository. startLoadingObserver is signalled before the upload, and refreshObserver
 * is told true or false after it. A tap on non-editable info shows the info's tip toast instead,
 * and the handlers read the public fields the component's inject fills in.
 */
package editprofile.avatar;

import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;
import com.lorvodex.matrix.v2.profile.editinformation.entities.Tips;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.utils.rx.RxUtils;
import app.bean.ApiResult;
import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import app.lib.matrix.ui.profile.imagepicker.helper.BannerDialogHelper;
import profile.editinfo.repo.EditInfoRemoteSource;
import app.error.ErrorReporter;
import app.core.widgets.toast.ToastUtils;

public final class EditAvatarController extends Controller<AvatarPresenter, EditAvatarController, AvatarRouter>{
    /**
     * Tag sent with both upload outcome reports.
     */
    public final String tag = "EditProfileNewAvatarItemController";

    /**
     * These fields are written by ControllerMembersInjector when the component injects this
     * controller.
     */
    public XhsActivity activity;
    public EditInfoRemoteSource repository;
    public io.reactivex.subjects.BehaviorSubject<Boolean> refreshObserver;
    public PublishSubject<Object> startLoadingObserver;


    @Override
    public void onAttach(Bundle savedInstanceState) {
            super.onAttach(savedInstanceState);
            bindAvatarClick();
    }

    public final XhsActivity getActivity() {
            return activity;
    }

    /**
     * AvatarRouter's constructor reads this, and so does the upload callback.
     */
    public final EditInfoRemoteSource getRepository() {
        return repository;
    }

    public final io.reactivex.subjects.BehaviorSubject<Boolean> getRefreshObserver() {
        return refreshObserver;
    }

    public final PublishSubject<Object> getStartLoadingObserver() {
        return startLoadingObserver;
    }

    public final void bindAvatarClick() {
        Observable<AvatarItemBinder.AvatarClickInfo> clicks = getPresenter()
                .getAvatarClicks()
                .observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribe(clicks,
                this,
                new Function1<AvatarItemBinder.AvatarClickInfo, Unit>() {
                    @Override
                    public Unit invoke(final AvatarItemBinder.AvatarClickInfo info) {
                        // A missing edit info makes allowEdit null, and that tap is ignored below.
                        EditInfoBean originInfo = info.getEditCommonInfo().getEditInfo();
                        Boolean allowEdit = originInfo != null ? originInfo.getAllowEdit() : null;
                        if (allowEdit != null) {
                            if (allowEdit.booleanValue()) {
                                // Reached only when allowEdit is true. getActivity hosts the
                                // dialog, and the string given to its callback becomes the
                                // upload's first argument.
                                BannerDialogHelper.Dialog.show(getActivity(), new Function1<String, Unit>() {
                                    @Override
                                    public Unit invoke(String path) {
                                        // Signals the start of loading before the request is made.
                                        // The payload is a new Object that carries no data.
                                        getStartLoadingObserver().onNext(new Object());
                                        EditInfoRemoteSource repository = getRepository();
                                        // The edit info is read again at callback time from the
                                        // same click info. Its visible flag goes with the upload,
                                        // or null when the edit info is missing.
                                        EditInfoBean editInfo = info.getEditCommonInfo().getEditInfo();
                                        RxUtils.subscribeWithError(repository.uploadImageAndUpdate(path, "image", "image", editInfo != null ? editInfo.getVisible() : null), EditAvatarController.this, new Function1<ApiResult, Unit>() {
                                            @Override
                                            public Unit invoke(ApiResult apiResult) {
                                                ErrorReporter.report(tag, "update avatar success");
                                                // Success publishes true on the refresh subject and
                                                // failure below publishes false, so both outcomes
                                                // reach listeners as a boolean on one subject.
                                                getRefreshObserver().onNext(true);
                                                return Unit.INSTANCE;
                                            }
                                        }, new Function1<Throwable, Unit>() {
                                            @Override
                                            public Unit invoke(Throwable th) {
                                                ErrorReporter.report(tag, "update avatar failure");
                                                getRefreshObserver().onNext(false);
                                                MatrixLogger.logErrorThrowable(th);
                                                // only a non-empty message is shown to the user
                                                String message = th.getMessage();
                                                if (message != null && message.length() > 0) {
                                                    ToastUtils.showToast(message);
                                                }
                                                return Unit.INSTANCE;
                                            }
                                        });
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                            // allowEdit is false here, so the tip text is shown instead. Null is
                            // passed when the edit info or its tips are missing.
                            EditInfoBean originInfo2 = info.getEditCommonInfo().getEditInfo();
                            Tips tips = originInfo2 != null ? originInfo2.getTips() : null;
                            ToastUtils.showToast(tips != null ? tips.getToast() : null);
                            return Unit.INSTANCE;
                        }
                        // A null allowEdit ends here and the tap is ignored.
                        return Unit.INSTANCE;
                    }
                });
    }

}
