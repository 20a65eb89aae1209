/*
 * Handles the two user actions on a profile cover item. On attach it subscribes, on the main
 * thread, to cover clicks and QR-code clicks from the presenter. A cover click on an editable item
 * opens an image picker and uploads the chosen image through the repository, signalling the start
 * of loading on one subject and success or failure on the refresh subject. A click on a locked
 * item shows the item's tip toast, and a QR-code click opens the route in targetUrl. The injected
 * fields are read only inside the click callbacks, so they must be set before the first click.
 */
package profile.editcover.inject;

import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;
import com.lorvodex.matrix.v2.profile.editinformation.entities.Tips;

import app.bean.ApiResult;
import lorvodex.lifecycle.linker.Controller;
import profile.editinfo.repo.EditInfoRemoteSource;
import app.lib.matrix.ui.profile.imagepicker.helper.BannerDialogHelper;
import app.notes.widgets.MatrixLogger;
import app.error.ErrorReporter;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditCoverControllerImpl extends Controller<EditCoverPresenter, EditCoverControllerImpl, EditCoverRouter> {

    public XhsActivity activity;
    public EditInfoRemoteSource repository;
    public BehaviorSubject<Boolean> refreshObserver;
    public PublishSubject<Object> startLoadingObserver;

    /**
     * Route opened with the router on each QR-code click.
     */
    public final String targetUrl =  "xhsdiscover://webview/www.notes-platform.example/qrcode?isRN=true&rnName=new-retail-qrcode&rnPath=page";
    /**
     * Tag for the success and failure info logs of the cover upload.
     */
    public final String logTag = "EditProfileNewCoverItemController";

    public EditCoverControllerImpl() {
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        bindEvents();
    }

    public final void bindEvents() {
        Observable<CoverInfoAdapter.CoverClickInfo> coverObservable = getPresenter().coverClicks();
        // observeOn moves handling to the main thread, since the handlers show dialogs and toasts.
        Observable<CoverInfoAdapter.CoverClickInfo> observable = coverObservable.observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribe(observable, this, new Function1<CoverInfoAdapter.CoverClickInfo, Unit>() {
            @Override
            public Unit invoke(final CoverInfoAdapter.CoverClickInfo clickInfo) {
                EditInfoBean editInfo = clickInfo.getEditCommonInfo().getEditInfo();
                // Example: edit info present with allowEdit true opens the picker; missing edit
                // info gives null, which becomes false below, and the tips branch runs.
                Boolean allowEdit = editInfo != null ? editInfo.getAllowEdit() : null;
                // An item without edit info or without an allowEdit value is treated as not
                // editable.
                if(allowEdit == null) {
                    allowEdit = false;
                }

                if(allowEdit) {
                    // let the user pick a new cover image, then upload it
                    BannerDialogHelper.imageSelector.show(getActivity(), new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(final String path) {
                            // Sent before the upload starts, so listeners can show loading while
                            // the request runs.
                            getStartLoadingObserver().onNext(new Object());
                            EditInfoRemoteSource repository = getRepository();
                            EditInfoBean pathEditInfo = clickInfo.getEditCommonInfo().getEditInfo();
                            // Edit info is read again when the image is picked; visibility is null
                            // when it is missing and is passed to the upload unchanged.
                            Integer visible = pathEditInfo != null ? pathEditInfo.getVisible() : null;
                            Observable<ApiResult> repositoryObservable = repository.uploadImageAndUpdate(path, "banner_image", "banner_image", visible);
                            RxUtils.subscribe(repositoryObservable, EditCoverControllerImpl.this, new Function1<ApiResult, Unit>() {
                                @Override
                                public Unit invoke(ApiResult it) {
                                    ErrorReporter.logInfo(logTag, "update cover success");
                                    // Listeners get true on success and false on failure; being a
                                    // BehaviorSubject, it also replays the last result to later
                                    // subscribers.
                                    getRefreshObserver().onNext(true);
                                    return Unit.INSTANCE;
                                }
                            }, new Function1<Throwable, Unit>() {
                                @Override
                                public Unit invoke(Throwable it) {
                                    ErrorReporter.logInfo(logTag, "update cover failure");
                                    getRefreshObserver().onNext(false);
                                    MatrixLogger.logErrorThrowable(it);
                                    String message = it.getMessage();
                                    // Only a non-empty message is shown; a null or empty message
                                    // leaves just the log entries.
                                    if(message != null && message.length() > 0) {
                                        ToastUtils.show(it.getMessage());
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    // A locked item shows the tip text from its edit info; toast stays null when
                    // the edit info or its tips are missing.
                    String toast = null;
                    EditInfoBean tipsEditInfo = clickInfo.getEditCommonInfo().getEditInfo();
                    if(tipsEditInfo != null) {
                        Tips tips = tipsEditInfo.getTips();
                        if(tips != null) {
                            toast = tips.getToast();
                        }
                    }

                    ToastUtils.show(toast);
                }
                return Unit.INSTANCE;
            }
        });
        Observable<Unit> qrCodeObservable = getPresenter().qrCodeClicks();
        Observable<Unit> observable1 = qrCodeObservable.observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribe(observable1, this, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                // Opens targetUrl with the injected activity as context.
                Routers.build(targetUrl).open(getActivity());
                return Unit.INSTANCE;
            }
        });
    }

    public final XhsActivity getActivity() {
        return this.activity;
    }

    public final EditInfoRemoteSource getRepository() {
        return this.repository;
    }

    public final BehaviorSubject<Boolean> getRefreshObserver() {
        return this.refreshObserver;
    }

    public final PublishSubject<Object> getStartLoadingObserver() {
        return this.startLoadingObserver;
    }

}
