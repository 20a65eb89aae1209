/*
 * Runs the edit-gender screen: it reads the stored gender entry from the launching activity's
 * intent and shows it, then lets the user pick man or woman and toggle a visibility switch before
 * saving through the remote source. onAttach fixes the order: intent extras first, because
 * initEditInfo needs editCommonInfo, then the initial view state, then the event subscriptions.
 * editValue and visible hold the pending choice, and after each change the presenter compares them
 * with the stored entry to enable or disable the save button. A save sends both values to
 * updateInfo and finishes the activity with a result flag whether or not it succeeds.
 */
package profile.editgender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.toast.ToastUtils;
import app.notes.widgets.MatrixLogger;
import app.bean.ApiResult;
import profile.editinfo.repo.EditInfoRemoteSource;
import lorvodex.lifecycle.linker.Controller;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Edit gender controller.
 */
public final class EditGenderController extends Controller<EditGenderPresenter, EditGenderController, EditGenderRouter> {

    /**
     * Set by EditGenderInjector during component injection and read through getActivity, which
     * throws while it is still null.
     */
    public XhsActivity activity;

    public final XhsActivity getActivity(){
        XhsActivity temp = this.activity;
        if(temp != null){
            return temp;
        }
        else{
            throw new UninitializedPropertyAccessException("lateinit property activity has not been initialized");
        }
    }

    /**
     * Entry taken from the intent extra in readIntentExtras; it stays null if the extra is
     * missing.
     */
    public EditCommonInfo editCommonInfo;

    // 0: man, 1: woman; 2 until a value is read
    public int editValue = 2;

    public EditInfoRemoteSource editUpdateInfoRepository;

    /**
     * Pending visibility flag, 1 when the switch is checked and 0 otherwise. It starts at 0 and is
     * overwritten from the stored entry in initEditInfo.
     */
    public int visible;

    private EditCommonInfo getEditCommonInfo(){
        EditCommonInfo temp = this.editCommonInfo;
        if(temp != null){
            return temp;
        }
        else{
            throw new UninitializedPropertyAccessException("lateinit property editCommonInfo has not been initialized");
        }
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        // initEditInfo throws if editCommonInfo is still null, so the intent must carry the gender
        // extra. bindEvents runs last, so the setChecked call in initEditInfo happens before the
        // switch subscription and never reaches the switch handler.
        readIntentExtras();

        initEditInfo();

        bindEvents();
    }

    /**
     * Subscribes four throttled, auto-disposed streams. Each gender tap swaps the checkmark icons
     * and sets editValue, and the switch sets visible; after each of these the save button state
     * is recomputed. The save tap submits the pending values.
     */
    public final void bindEvents(){
        Function1<Unit, Unit> manClickHandler = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                ViewUtils.show(getPresenter().getManIcon());
                ViewUtils.hide(getPresenter().getWomanIcon());
                editValue = 0;
                getPresenter().updateSaveButton(getEditCommonInfo(), editValue, visible);
                return Unit.INSTANCE;
            }
        };
        ObservableSubscribeProxy<Unit> manClicks = RxUtils.throttleFirst$default(this.getPresenter().getManLayout(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
        RxUtils.safeSubscribe(manClicks, manClickHandler);

        Function1<Unit, Unit> womanClickHandler = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                ViewUtils.hide(getPresenter().getManIcon());
                ViewUtils.show(getPresenter().getWomanIcon());
                editValue = 1;
                getPresenter().updateSaveButton(getEditCommonInfo(), editValue, visible);
                return Unit.INSTANCE;
            }
        };
        ObservableSubscribeProxy<Unit> womanClicks = RxUtils.throttleFirst$default(this.getPresenter().getWomanLayout(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
        RxUtils.safeSubscribe(womanClicks, womanClickHandler);

        Function1<Boolean, Unit> genderSwitchHandler = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean checked) {
                // Only changes made after subscription arrive here, because observeGenderSwitch
                // skips the switch's current value.
                visible = checked ? 1 : 0;
                getPresenter().updateSaveButton(getEditCommonInfo(), editValue, visible);
                return Unit.INSTANCE;
            }
        };
        ObservableSubscribeProxy<Boolean> switchChanges = this.getPresenter().observeGenderSwitch().as(AutoDispose.autoDisposable(this));
        RxUtils.safeSubscribe(switchChanges, genderSwitchHandler);

        Function1<Unit, Unit> saveClickHandler = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                Function1<ApiResult, Unit> onSuccess = new Function1<ApiResult, Unit>() {
                    @Override
                    public Unit invoke(ApiResult result) {
                        // On success the activity returns RESULT_OK with update_is_success_key set
                        // to true and closes.
                        Intent intent = new Intent();
                        intent.putExtra("update_is_success_key", true);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        return Unit.INSTANCE;
                    }
                };
                Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable error) {
                        MatrixLogger.logErrorThrowable(error);
                        Intent intent = new Intent();
                        // Failure also returns RESULT_OK, with the flag set to false, so the
                        // caller must read the extra rather than the result code. The error
                        // message is shown as a toast, or a fixed string if the message is null or
                        // empty.
                        intent.putExtra("update_is_success_key", false);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        String message = error.getMessage();
                        if (message != null && message.length() > 0) {
                            ToastUtils.show(message);
                        } else {
                            ToastUtils.show(getActivity().getString(R.string.matrix_new_edit_gender_save_error));
                        }
                        getActivity().finish();
                        return Unit.INSTANCE;
                    }
                };
                // Sends the field name gender, editValue as a string, and visible. If no gender
                // was chosen or stored, editValue is still 2 and is sent as "2". The subscription
                // is scoped to this controller.
                RxUtils.subscribeWithScope(getEditUpdateInfoRepository().updateInfo("gender", String.valueOf(editValue), Integer.valueOf(visible)),
                        EditGenderController.this, onSuccess, onError);
                return Unit.INSTANCE;
            }
        };
        ObservableSubscribeProxy<Unit> saveClicks = RxUtils.throttleFirst$default(this.getPresenter().getSaveView(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
        RxUtils.safeSubscribe(saveClicks, saveClickHandler);
    }

    public final EditInfoRemoteSource getEditUpdateInfoRepository(){
        EditInfoRemoteSource temp = this.editUpdateInfoRepository;
        if(temp != null){
            return temp;
        }
        else{
            throw new UninitializedPropertyAccessException("lateinit property editUpdateInfoRepository has not been initialized");
        }
    }

    /**
     * Requires editCommonInfo, otherwise it throws UninitializedPropertyAccessException. A stored
     * value of "0" shows the man icon, "1" shows the woman icon, and any other number shows
     * neither. A non-numeric value makes Integer.parseInt throw NumberFormatException. With no
     * stored value, editValue keeps 2.
     */
    public final void initEditInfo(){
        EditCommonInfo temp = this.editCommonInfo;
        if(temp != null) {
            EditInfoBean editInfo = editCommonInfo.getEditInfo();
            int gender;
            if (editInfo != null) {
                String value = editInfo.getValue();
                if (value != null) {
                    gender = Integer.parseInt(value);
                    if (gender != 0) {
                        if (gender == 1) {
                            ViewUtils.show(this.getPresenter().getWomanIcon());
                        }
                    } else {
                        ViewUtils.show(this.getPresenter().getManIcon());
                    }

                    // editValue takes the stored number as it is, including values other than 0
                    // and 1, so saving without a tap resends that number.
                    this.editValue = Integer.parseInt(value);
                }
            }

            Function1<Unit, Unit> cancelHandler = new Function1<Unit, Unit>() {
                @Override
                public Unit invoke(Unit it) {
                    getActivity().finish();
                    return Unit.INSTANCE;
                }
            };
            // Cancel closes the activity without setting a result.
            ObservableSubscribeProxy<Unit> cancelClicks = RxUtils.throttleFirst$default(this.getPresenter().getCancelTextView(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
            RxUtils.safeSubscribe(cancelClicks, cancelHandler);
            EditCommonInfo currentInfo = this.editCommonInfo;
            if (currentInfo != null) {
                EditInfoBean currentEditInfo = currentInfo.getEditInfo();
                if (currentEditInfo != null) {
                    // This local variable shadows the field. The switch is checked only for 1,
                    // while the field keeps the raw number.
                    int visible = currentEditInfo.getVisible();
                    this.getPresenter().getShowGenderSwitch().setChecked(visible == 1);
                    this.visible = visible;
                }

            }
            else{
                throw new UninitializedPropertyAccessException("lateinit property editCommonInfo has not been initialized");
            }
        }
        else{
            throw new UninitializedPropertyAccessException("lateinit property editCommonInfo has not been initialized");
        }
    }


    /**
     * Copies the EditCommonInfo parcelable stored under edit_common_info_gender_key. A missing
     * intent, extras bundle or entry leaves editCommonInfo unchanged. Throws if the activity has
     * not been injected yet.
     */
    public final void readIntentExtras(){
        XhsActivity temp = this.activity;
        if(temp != null) {
            Intent intent = temp.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    EditCommonInfo info = (EditCommonInfo) extras.getParcelable("edit_common_info_gender_key");
                    if (info != null) {
                        this.editCommonInfo = info;
                    }

                }

            }
        }
        else{
            throw new UninitializedPropertyAccessException("lateinit property activity has not been initialized");
        }
    }
}
