/*
 * Runs the edit-school screen. It reads the current school and entry year from the launching
 * intent and shows them through the presenter. It lets the user pick a school in CalvoLixActivity
 * and a year in a time picker, then saves both on leaving. onAttach sets the order:
 * readIntentExtras, then bindFormFields, then bindBackClick plus a system back-press callback. The
 * two String fields hold the user's current choices and are shared by the listeners,
 * onActivityResult and saveEditInfo. Both back paths call saveEditInfo, which finishes the
 * activity with a result whether the request succeeds or fails.
 */
package editschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.ControllerExtensionsKt;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix.CalvoLixActivity;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;

import java.util.Calendar;
import java.util.Date;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.toast.ToastUtils;
import app.notes.widgets.MatrixLogger;

import lorvodex.lifecycle.linker.Controller;
import app.profile.editinfo.state.ResultHolder;
import profile.editinfo.repo.EditInfoRemoteSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class EditSchoolController extends Controller<EditSchoolPresenter, EditSchoolController, EditSchoolLinker> {

    /**
     * Set by EditSchoolControllerInjector before onAttach. Every read goes through a null check
     * that throws UninitializedPropertyAccessException if it is still unset.
     */
    public XhsActivity activity;
    /**
     * Parcelable taken from the intent extra "edit_common_info_school_key". It holds a school bean
     * (getEditInfo) and an entry-year bean (getSchoolYear), each with a value and a getVisible()
     * integer.
     */
    public EditCommonInfo editCommonInfo;
    public EditInfoRemoteSource editUpdateInfoRepository;
    /**
     * An empty string means no school has been chosen. The time-row listener checks this field for
     * blank, and choosing the hidden-school entry resets it to empty.
     */
    public String selectedSchoolName = "";
    /**
     * Empty means no year is set. A non-blank value is parsed with Integer.parseInt by the
     * time-row listener, so a value from the intent that is not an integer makes that tap throw
     * NumberFormatException.
     */
    public String schoolYear = "";

    static {
        new Companion(null);
    }

    /**
     * Saves and closes the screen on every toolbar left-icon click. AutoDispose ties the
     * subscription to this controller, so it ends when the controller's scope ends.
     */
    public final void bindBackClick() {
        ObservableSubscribeProxy as2 = getPresenter().getLeftIconClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(as2, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class BackClickConsumer extends Lambda<Unit> implements Function1<Unit, Unit> {
            public BackClickConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                EditSchoolController.access$saveEditInfo(EditSchoolController.this);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeWith(as2, new BackClickConsumer());
    }

    /**
     * Sets up both form rows. The school row opens CalvoLixActivity, and the presenter's time
     * picker is prepared with the activity. The current school and year from editCommonInfo then
     * fill the labels. Only after that are the time-row click and date-change listeners
     * subscribed. Throws if editCommonInfo or activity is unset, so readIntentExtras must already
     * have found the parcelable.
     */
    public final void bindFormFields() {
        // Taps on the school row pass through RxUtils.throttleFirst with its default window before
        // they reach the listener.
        ObservableSubscribeProxy as2 = RxUtils.throttleFirst$default(getPresenter().getSelectSchoolLayout(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(as2, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class SelectSchoolClickConsumer extends Lambda<Unit> implements Function1<Unit, Unit> {
            public SelectSchoolClickConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                // The chosen school comes back through onActivityResult with request code 1000
                Intent intent = new Intent(EditSchoolController.this.getActivity(), CalvoLixActivity.class);
                EditSchoolController.this.getActivity().startActivityForResult(intent, 1000);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeWith(as2, new SelectSchoolClickConsumer());
        EditSchoolPresenter timePickerPresenter = getPresenter();
        XhsActivity pickerActivity = this.activity;
        if (pickerActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The picker is prepared once here. The time-row listener later only sets its date.
        timePickerPresenter.showTimePicker(pickerActivity);
        EditCommonInfo editCommonInfo2 = this.editCommonInfo;
        if (editCommonInfo2 != null) {
            EditInfoBean editInfo2 = editCommonInfo2.getEditInfo();
            String value2 = editInfo2 != null ? editInfo2.getValue() : null;
            // A school counts as present only when its value is non-null and not blank. For
            // example, "  " takes the placeholder branch.
            boolean hasSchool = true;
            if (value2 == null || StringsKt.isBlank(value2)) {
                hasSchool = false;
            }
            if (hasSchool) {
                EditCommonInfo editCommonInfo3 = this.editCommonInfo;
                if (editCommonInfo3 != null) {
                    EditInfoBean editInfo3 = editCommonInfo3.getEditInfo();
                    if (editInfo3 != null) {
                        String value3 = editInfo3.getValue();
                        if (value3 != null) {
                            this.selectedSchoolName = value3;
                            // Copies the intent value into selectedSchoolName, so saveEditInfo and
                            // the time-row check see it even if the user never opens the school
                            // picker.
                            getPresenter().showSchoolName(this.selectedSchoolName);
                            ViewUtils.show(getPresenter().getTipsView());
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editCommonInfo");
                    throw null;
                }
            } else {
                // No school: shows the add-your-school prompt and hides the tips view.
                EditSchoolPresenter editSchoolPresenter = getPresenter();
                XhsActivity xhsActivity2 = this.activity;
                if (xhsActivity2 != null) {
                    String string2 = xhsActivity2.getString(R.string.matrix_add_your_school);
                    Intrinsics.checkExpressionValueIsNotNull(string2, "activity.getString(R.str…g.matrix_add_your_school)");
                    editSchoolPresenter.showSchoolName(string2);
                    ViewUtils.hide(getPresenter().getTipsView());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            EditCommonInfo editCommonInfo4 = this.editCommonInfo;
            if (editCommonInfo4 != null) {
                EditInfoBean schoolYear2 = editCommonInfo4.getSchoolYear();
                String value4 = schoolYear2 != null ? schoolYear2.getValue() : null;
                // The same non-blank rule applies to the year. A stored "2015" is shown as "2015"
                // followed by the matrix_edit_school_year text, and the time tips are shown.
                if (value4 != null && !StringsKt.isBlank(value4)) {
                    EditCommonInfo editCommonInfo5 = this.editCommonInfo;
                    if (editCommonInfo5 != null) {
                        EditInfoBean schoolYear3 = editCommonInfo5.getSchoolYear();
                        if (schoolYear3 != null) {
                            String value5 = schoolYear3.getValue();
                            if (value5 != null) {
                                this.schoolYear = value5;
                                EditSchoolPresenter editSchoolPresenter2 = getPresenter();
                                StringBuilder sb2 = new StringBuilder(this.schoolYear);
                                XhsActivity xhsActivity3 = this.activity;
                                if (xhsActivity3 != null) {
                                    sb2.append(xhsActivity3.getString(R.string.matrix_edit_school_year));
                                    String sb3 = sb2.toString();
                                    Intrinsics.checkExpressionValueIsNotNull(sb3, "StringBuilder(mSchoolYea…_school_year)).toString()");
                                    editSchoolPresenter2.showSelectedTime(sb3);
                                    ViewUtils.show(getPresenter().getEditTimeTips());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editCommonInfo");
                        throw null;
                    }
                } else {
                    // No year: hides the time tips, shows the select-time prompt and leaves
                    // schoolYear empty.
                    ViewUtils.hide(getPresenter().getEditTimeTips());
                    EditSchoolPresenter editSchoolPresenter3 = getPresenter();
                    XhsActivity xhsActivity4 = this.activity;
                    if (xhsActivity4 != null) {
                        String string22 = xhsActivity4.getString(R.string.matrix_select_your_join_school_time);
                        Intrinsics.checkExpressionValueIsNotNull(string22, "activity.getString(R.str…ct_your_join_school_time)");
                        editSchoolPresenter3.showSelectedTime(string22);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                // Reached only on the path where editCommonInfo is non-null. Every other path
                // throws before these two listeners are subscribed.
                ObservableSubscribeProxy as22 = RxUtils.throttleFirst$default(getPresenter().getSelectTimeLayout(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(as22, "this.`as`(AutoDispose.autoDisposable(provider))");
                final class SelectTimeClickConsumer extends Lambda<Unit> implements Function1<Unit, Unit> {
                    public SelectTimeClickConsumer() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(Unit unit) {
                        Intrinsics.checkParameterIsNotNull(unit, "it");
                        // Refuses to set the picker until a school is chosen, and shows a toast
                        // instead.
                        if (StringsKt.isBlank(EditSchoolController.access$getSelectedSchoolName$p(EditSchoolController.this))) {
                            ToastUtils.show(EditSchoolController.this.getActivity().getString(R.string.matrix_add_your_school_first));
                            return Unit.INSTANCE;
                        }
                        String year = EditSchoolController.access$getSchoolYear$p(EditSchoolController.this);
                        if (year == null || StringsKt.isBlank(year)) {
                            // Without a saved year the picker starts at 2010
                            Calendar selectedDate = Calendar.getInstance();
                            selectedDate.set(Calendar.YEAR, 2010);
                            EditSchoolPresenter presenter = EditSchoolController.this.getPresenter();
                            Intrinsics.checkExpressionValueIsNotNull(selectedDate, "selectedDate");
                            presenter.setTimePickerDate(selectedDate);
                            return Unit.INSTANCE;
                        }
                        // With a saved year such as "2015", only the YEAR field of the current
                        // date is replaced, so month and day stay today's.
                        Calendar selectedDate = Calendar.getInstance();
                        selectedDate.set(Calendar.YEAR, Integer.parseInt(EditSchoolController.access$getSchoolYear$p(EditSchoolController.this)));
                        EditSchoolPresenter presenter = EditSchoolController.this.getPresenter();
                        Intrinsics.checkExpressionValueIsNotNull(selectedDate, "selectedDate");
                        presenter.setTimePickerDate(selectedDate);
                        return Unit.INSTANCE;
                    }
                }
                RxUtils.subscribeWith(as22, new SelectTimeClickConsumer());
                // Each date the picker emits updates the label and schoolYear. Only the year part
                // of the date is kept.
                ObservableSubscribeProxy as3 = getPresenter().getDateChanges().as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(as3, "this.`as`(AutoDispose.autoDisposable(provider))");
                final class DateChangeConsumer extends Lambda<Unit> implements Function1<Date, Unit> {
                    public DateChangeConsumer() {
                        super(1);
                    }

                    public final void onDateChanged(Date date) {
                        Intrinsics.checkParameterIsNotNull(date, "it");
                        Calendar calendar = Calendar.getInstance();
                        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
                        calendar.setTime(date);
                        EditSchoolPresenter presenter = EditSchoolController.this.getPresenter();
                        // Builds the label: a date in 2015 gives "2015" followed by the
                        // matrix_edit_school_year text.
                        StringBuilder yearText = new StringBuilder(String.valueOf(calendar.get(Calendar.YEAR)));
                        yearText.append(EditSchoolController.this.getActivity().getString(R.string.matrix_edit_school_year));
                        Intrinsics.checkExpressionValueIsNotNull(yearText, "StringBuilder(calendar.g…matrix_edit_school_year))");
                        presenter.showSelectedTime(yearText);
                        ViewUtils.show(EditSchoolController.this.getPresenter().getEditTimeTips());
                        // Stored as the bare year digits without the suffix, so saveEditInfo
                        // sends, for example, "2015".
                        EditSchoolController.access$setSchoolYear$p(EditSchoolController.this, String.valueOf(calendar.get(Calendar.YEAR)));
                    }

                    @Override
                    public Unit invoke(Date date) {
                        onDateChanged(date);
                        return Unit.INSTANCE;
                    }
                }
                RxUtils.subscribeWith(as3, new DateChangeConsumer());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("editCommonInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editCommonInfo");
        throw null;
    }

    /**
     * Leaves editCommonInfo untouched when the intent, its extras or the parcelable is missing.
     * Only an unset activity throws here.
     */
    public final void readIntentExtras() {
        Bundle extras;
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            Intent intent2 = xhsActivity.getIntent();
            if (!(intent2 == null || (extras = intent2.getExtras()) == null)) {
                EditCommonInfo editCommonInfo2 = (EditCommonInfo) extras.getParcelable("edit_common_info_school_key");
                if (editCommonInfo2 != null) {
                    this.editCommonInfo = editCommonInfo2;
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Sends the chosen school name and year through fetchSchoolInfo, together with the
     * getVisible() integers from the original beans. A missing bean gives a null integer rather
     * than an error, but an unset repository or editCommonInfo throws. The request is subscribed
     * with this controller as its scope. On success or failure the activity gets RESULT_OK, with
     * "update_is_success_key" set to true or false, and then finishes.
     */
    public final void saveEditInfo() {
        EditInfoRemoteSource editInfoRemoteSource = this.editUpdateInfoRepository;
        if (editInfoRemoteSource != null) {
            String schoolName = this.selectedSchoolName;
            EditCommonInfo editCommonInfo2 = this.editCommonInfo;
            // Carries the year bean's getVisible() value and stays null when that bean is missing.
            Integer num = null;
            if (editCommonInfo2 != null) {
                EditInfoBean editInfo2 = editCommonInfo2.getEditInfo();
                Integer visible = editInfo2 != null ? editInfo2.getVisible() : null;
                String year = this.schoolYear;
                EditCommonInfo editCommonInfo3 = this.editCommonInfo;
                if (editCommonInfo3 != null) {
                    EditInfoBean schoolYear2 = editCommonInfo3.getSchoolYear();
                    if (schoolYear2 != null) {
                        num = schoolYear2.getVisible();
                    }
                    final class SaveSuccessConsumer extends Lambda<Unit> implements Function1<ResultHolder, Unit> {
                        public SaveSuccessConsumer() {
                            super(1);
                        }

                        public final void onSuccess(ResultHolder response) {
                            Intrinsics.checkParameterIsNotNull(response, "it");
                            MatrixLogger.logInfoTagged("EditSchoolController ", "success");
                            Intent intent = new Intent();
                            // The result code is RESULT_OK on both paths, so only this boolean
                            // separates success from failure.
                            intent.putExtra("update_is_success_key", true);
                            EditSchoolController.this.getActivity().setResult(Activity.RESULT_OK, intent);
                            EditSchoolController.this.getActivity().finish();
                        }

                        @Override
                        public Unit invoke(ResultHolder response) {
                            onSuccess(response);
                            return Unit.INSTANCE;
                        }
                    }
                    final class SaveFailureConsumer extends Lambda<Unit> implements Function1<Throwable, Unit> {
                        public SaveFailureConsumer() {
                            super(1);
                        }

                        public final void onFailure(Throwable throwable) {
                            Intrinsics.checkParameterIsNotNull(throwable, "it");
                            MatrixLogger.logInfoTagged("EditSchoolController ", "failure");
                            MatrixLogger.logErrorThrowable(throwable);
                            Intent intent = new Intent();
                            intent.putExtra("update_is_success_key", false);
                            EditSchoolController.this.getActivity().setResult(Activity.RESULT_OK, intent);
                            String message = throwable.getMessage();
                            // Shows the exception's message when it is non-empty. A null or empty
                            // message falls back to matrix_new_edit_school_save_error.
                            if (message != null && message.length() > 0) {
                                ToastUtils.show(throwable.getMessage());
                            } else {
                                ToastUtils.show(EditSchoolController.this.getActivity().getString(R.string.matrix_new_edit_school_save_error));
                            }
                            // The activity finishes after a failure as well as after a success.
                            EditSchoolController.this.getActivity().finish();
                        }

                        @Override
                        public Unit invoke(Throwable throwable) {
                            onFailure(throwable);
                            return Unit.INSTANCE;
                        }
                    }
                    // Each call subscribes anew, so every back press or icon tap starts its own
                    // request.
                    RxUtils.subscribe(editInfoRemoteSource.fetchSchoolInfo(schoolName, visible, year, num), this, new SaveSuccessConsumer(), new SaveFailureConsumer());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("editCommonInfo");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("editCommonInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUpdateInfoRepository");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so listener code can
     * call it without its own checks.
     */
    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Same throwing accessor for the repository. EditSchoolLinker calls it, so the repository must
     * be injected before the linker is constructed.
     */
    public final EditInfoRemoteSource getEditUpdateInfoRepository() {
        EditInfoRemoteSource editInfoRemoteSource = this.editUpdateInfoRepository;
        if (editInfoRemoteSource != null) {
            return editInfoRemoteSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUpdateInfoRepository");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String schoolName;
        super.onActivityResult(requestCode, resultCode, intent);
        // 1000 is the request code of the school picker
        if (requestCode == 1000) {
            if (intent != null) {
                schoolName = intent.getStringExtra("school_name");
            } else {
                schoolName = null;
            }
            if (!(schoolName == null || StringsKt.isBlank(schoolName))) {
                XhsActivity xhsActivity = this.activity;
                if (xhsActivity != null) {
                    if (Intrinsics.areEqual((Object) schoolName, (Object) xhsActivity.getString(R.string.matrix_hidden_school))) {
                        EditSchoolPresenter editSchoolPresenter = getPresenter();
                        XhsActivity xhsActivity2 = this.activity;
                        if (xhsActivity2 != null) {
                            String string2 = xhsActivity2.getString(R.string.matrix_add_your_school);
                            Intrinsics.checkExpressionValueIsNotNull(string2, "activity.getString(R.str…g.matrix_add_your_school)");
                            editSchoolPresenter.showSchoolName(string2);
                            EditSchoolPresenter editSchoolPresenter2 = getPresenter();
                            XhsActivity xhsActivity3 = this.activity;
                            if (xhsActivity3 != null) {
                                String string22 = xhsActivity3.getString(R.string.matrix_select_your_join_school_time);
                                Intrinsics.checkExpressionValueIsNotNull(string22, "activity.getString(R.str…ct_your_join_school_time)");
                                editSchoolPresenter2.showSelectedTime(string22);
                                ViewUtils.hide(getPresenter().getTipsView());
                                ViewUtils.hide(getPresenter().getEditTimeTips());
                                // Both choices are cleared, so a save sends empty strings and the
                                // time row refuses to open until a new school is picked.
                                this.schoolYear = "";
                                this.selectedSchoolName = "";
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else if (schoolName != null) {
                        getPresenter().showSchoolName(schoolName);
                        ViewUtils.show(getPresenter().getTipsView());
                        this.selectedSchoolName = schoolName;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        readIntentExtras();
        bindFormFields();
        bindBackClick();
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            final class BackPressedCallback extends Lambda<Unit> implements Function0<Unit> {
                public BackPressedCallback() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    MatrixLogger.logInfoTagged("EditSchoolController ", "obtainBackPressedCallback");
                    EditSchoolController.access$saveEditInfo(EditSchoolController.this);
                    return Unit.INSTANCE;
                }
            }
            // Registers a system back-press callback on the activity that logs and then calls
            // saveEditInfo, matching the toolbar back icon.
            ControllerExtensionsKt.obtainBackPressedCallback(this, xhsActivity, false, new BackPressedCallback(), 2, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Static accessors through which the listener classes read and write the controller's state.
     */
    public static final String access$getSchoolYear$p(EditSchoolController editSchoolController) {
        return editSchoolController.schoolYear;
    }

    public static final String access$getSelectedSchoolName$p(EditSchoolController editSchoolController) {
        return editSchoolController.selectedSchoolName;
    }

    public static final void access$saveEditInfo(EditSchoolController editSchoolController) {
        editSchoolController.saveEditInfo();
    }

    public static final void access$setSchoolYear$p(EditSchoolController editSchoolController, String str) {
        editSchoolController.schoolYear = str;
    }

    /**
     * Has no members and is used only by the static block.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
