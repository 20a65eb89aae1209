/*
 * Runs the edit-birthday screen: on attach it reads the saved birthday and visibility from the
 * shared edit info, shows them through the presenter, and listens to cancel, date, visibility and
 * save events. value and visibleType hold the pending edit. Each date or visibility change updates
 * one of them and enables save only when hasChanged reports a difference. Saving sends both to the
 * remote source under the "birthday" field and finishes the activity whether it succeeds or fails,
 * with the result intent telling the caller which.
 */
package app.profile.editbirthday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import java.util.Date;

import app.bean.ApiResult;
import app.contacts.upload.DateUtil;
import app.notes.widgets.MatrixLogger;
import app.profile.editinfo.state.InfoDisplayType;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profile.editinfo.repo.EditInfoRemoteSource;

import lorvodex.lifecycle.linker.Controller;

public final class EditBirthdayController extends Controller<EditBirthdayPresenter, EditBirthdayController, EditBirthdayLinker> {

    public XhsActivity activity;
    public EditInfoRemoteSource editUpdateInfoRepository;
    public EditCommonInfo editCommonInfo;

    /**
     * Pending birthday text, first taken from the saved info and then replaced by
     * DateUtil.formatDate on each picker selection.
     */
    public String value;

    /**
     * Pending visibility choice; starts from the saved value and changes with each option tapped.
     */
    public InfoDisplayType visibleType;

    public final XhsActivity getActivity() {
        return activity;
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        
        // A missing edit info passes null, so valueOf gets CONSTELLATION as its fallback.
        visibleType = InfoDisplayType.Companion.valueOf(editCommonInfo.getEditInfo() != null 
                ? editCommonInfo.getEditInfo().getVisible() : null, InfoDisplayType.CONSTELLATION);
        value = editCommonInfo.getEditInfo() != null ? editCommonInfo.getEditInfo().getValue() : null;
        // With no saved birthday an empty string is parsed; if parsing yields null, setTime leaves
        // the picker on the current time.
        getPresenter().setTime(DateUtil.instance.parseDate(value != null ? value : ""));
        getPresenter().updateVisibility(visibleType);

        RxUtils.subscribeWithProvider(getPresenter().cancelClicks(), this, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                activity.finish();
                return Unit.INSTANCE;
            }
        });
        RxUtils.subscribeWithErrorHandler(getPresenter().dateSelections(), this, new Function1<Date, Unit>() {
            @Override
            public Unit invoke(Date it) {
                value = DateUtil.instance.formatDate(it);
                // Save stays enabled only while value or visibleType differs from the saved info.
                getPresenter().setSaveEnabled(hasChanged());
                return Unit.INSTANCE;
            }
        }, (Function1) new LogErrorFunction(MatrixLogger.instance));
        RxUtils.subscribeWithProvider(getPresenter().visibleTypeChanges(), this, new Function1<InfoDisplayType, Unit>() {
            @Override
            public Unit invoke(InfoDisplayType selectVisible) {
                Intrinsics.checkParameterIsNotNull(selectVisible, "selectVisible");
                visibleType = selectVisible;
                getPresenter().updateVisibility(selectVisible);
                getPresenter().setSaveEnabled(hasChanged());
                return Unit.INSTANCE;
            }
        });
        RxUtils.subscribeWithProvider(getPresenter().saveClicks(), this, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                // A null value is sent as an empty string, and each save tap starts a new request.
                RxUtils.subscribeWithErrorHandler(getEditUpdateInfoRepository().updateInfo("birthday",
                                value != null ? value : "",
                                    visibleType != null ? visibleType.getValue() : null),
                            EditBirthdayController.this,
                            new Function1<ApiResult, Unit>() {
                                @Override
                                public Unit invoke(ApiResult apiResult) {
                                    // Success reports true under update_is_success_key, which the
                                    // caller can read from the result.
                                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("update_is_success_key", true));
                                    activity.finish();
                                    return Unit.INSTANCE;
                                }
                            }, new Function1<Throwable, Unit>() {
                                @Override
                                public Unit invoke(Throwable error) {
                                    MatrixLogger.logErrorThrowable(error);
                                    // A failure still returns RESULT_OK; only the extra flag, set
                                    // to false here, tells it apart from success.
                                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("update_is_success_key", false));
                                    // Show the server message unless it is blank, else a generic error text
                                    if (error.getMessage() != null && !kotlin.text.StringsKt.isBlank(error.getMessage())) {
                                        ToastUtils.showToast(error.getMessage());
                                    } else {
                                        ToastUtils.showToast(activity.getString(R.string.matrix_new_edit_birthday_save_error));
                                    }
                                    activity.finish();
                                    return Unit.INSTANCE;
                                }
                            });
                return Unit.INSTANCE;
            }
        });
        // Save starts disabled; only the date and visibility handlers turn it on again.
        getPresenter().setSaveEnabled(false);
    }

    public final EditInfoRemoteSource getEditUpdateInfoRepository() {
        return editUpdateInfoRepository;
    }

    // True when the visibility or the birthday differs from the saved info
    public final boolean hasChanged() {
        // The saved visibility is derived exactly as in onAttach, with the same CONSTELLATION
        // fallback, so an untouched screen compares equal; value uses a null-safe equality.
        return InfoDisplayType.Companion.valueOf(editCommonInfo.getEditInfo() != null 
                ? editCommonInfo.getEditInfo().getVisible() : null, InfoDisplayType.CONSTELLATION) != visibleType
                || !Intrinsics.areEqual((Object) this.value, (Object) (editCommonInfo.getEditInfo() != null ? editCommonInfo.getEditInfo().getValue() : null));
    }
}
