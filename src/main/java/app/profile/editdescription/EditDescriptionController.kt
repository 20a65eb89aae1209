/*
 * Runs the description-edit screen: it reads the current description info from the activity's
 * intent, sets the title, length limit, hint and edit permissions, then wires text, click and save
 * events. The activity and remote source must be set before onAttach. onAttach reads the intent
 * first because initViews and bindEvents both use editCommonInfo. Typing updates a character
 * counter and enables Save only when the trimmed text differs from the stored value. Save sends
 * the trimmed text as "desc", then finishes the activity with a success flag in the result intent.
 */
package app.profile.editdescription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import com.uber.autodispose.AutoDispose
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo
import com.lorvodex.xhstheme.R as XhsThemeR
import app.notes.widgets.ActivityStyleHelper
import app.notes.widgets.MatrixLogger
import profile.editinfo.repo.EditInfoRemoteSource
import lorvodex.lifecycle.linker.Controller
import app.core.theme.color.ColorUtils
import app.core.widgets.toast.ToastUtils
import app.core.utils.view.clicks
import app.utils.rx.subscribeSafely
import main.modules.utils.ext.subscribeWithErrors
import app.core.utils.view.subscribeWithScope

class EditDescriptionController :
    Controller<EditDescriptionPresenter, EditDescriptionController, EditDescriptionLinker>() {

    /**
     * Set from outside before onAttach; onAttach reads its intent at once, so an unset value
     * throws.
     */
    internal lateinit var activity: XhsActivity
    /**
     * Set only by readEditCommonInfoFromIntent. If the intent lacks the extra, the field stays
     * unset and the first read in initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var editCommonInfo: EditCommonInfo
    internal lateinit var editUpdateInfoRepository: EditInfoRemoteSource

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        readEditCommonInfoFromIntent()
        initViews()
        bindEvents()
    }

    fun initViews() {
        ActivityStyleHelper.applyStyle(activity)
        ActivityStyleHelper.applyLightStyle(activity)
        // Brand accounts get the brand title and a 20-character limit; all other accounts get a
        // 100-character limit. Both branches set the same hint.
        if (editCommonInfo.isBrandAccount) {
            presenter.getDescTitle().text = activity.getString(R.string.matrix_edit_brand_description)
            presenter.getDescEditText().filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            presenter.getDescEditText().hint = activity.getString(R.string.matrix_new_profile_hint_info_desc)
        } else {
            presenter.getDescTitle().text = activity.getString(R.string.matrix_edit_description)
            presenter.getDescEditText().filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(100))
            presenter.getDescEditText().hint = activity.getString(R.string.matrix_new_profile_hint_info_desc)
        }
        presenter.showNotice(editCommonInfo.editInfo?.tips?.notice)
        // With no editInfo these steps are skipped and the views keep the state the layout gave
        // them. allowEdit true shows the cancel text, Save, input and counter; false shows the
        // close icon, disables input and uses a greyer text colour.
        editCommonInfo.editInfo?.let {
            val isAllowEdit = it.allowEdit
            presenter.setLeftCancelVisible(isAllowEdit)
            presenter.setLeftCloseVisible(!isAllowEdit)
            presenter.setSaveVisible(isAllowEdit)
            presenter.setInputEnabled(isAllowEdit)
            presenter.setRemainNumVisible(isAllowEdit)
            if (isAllowEdit) {
                presenter.getDescEditText().setTextColor(ColorUtils.getColor(XhsThemeR.color.xhsTheme_colorGrayLevel1))
            } else {
                presenter.getDescEditText().setTextColor(ColorUtils.getColor(XhsThemeR.color.xhsTheme_colorGrayLevel3))
            }
        }
    }

    fun bindEvents() {
        editCommonInfo.editInfo?.let {
            val desc = it.value
            // Prefills the stored description and puts the cursor at its end.
            if (desc != null) {
                presenter.getDescEditText().setText(desc)
                presenter.getDescEditText().setSelection(desc.length)
            }
        }
        // Save starts disabled, so only a later text change can enable it.
        presenter.getSaveView().isEnabled = false

        presenter.textChanges()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribeSafely { t ->
                if (t.content.length == 0) {
                    presenter.setRemainNumVisible(false)
                } else {
                    presenter.setRemainNumVisible(true)
                    if (editCommonInfo.isBrandAccount) {
                        presenter.getRemainNum().text = StringBuilder(t.content.length.toString()).append(activity.resources.getString(R.string.matrix_new_edit_brand_desc_remain_text))
                    } else {
                        presenter.getRemainNum().text = StringBuilder(t.content.length.toString()).append(activity.resources.getString(R.string.matrix_new_edit_desc_remain_text))
                    }
                }
                presenter.setSaveVisible(true)
                // Compares the trimmed input, the value that is sent, so adding only spaces leaves
                // Save disabled.
                presenter.setSaveEnabled(t.content.toString().trim() != editCommonInfo.editInfo?.value)
                presenter.limitLines(presenter.getDescEditText().text)
            }

        presenter.getDescEditText()
            .clicks()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribeSafely {
                // Only an explicit allowEdit of false shows the tip toast and hides the keyboard;
                // a missing editInfo counts as editable.
                if (editCommonInfo.editInfo?.allowEdit == false) {
                    ToastUtils.showToast(editCommonInfo.editInfo?.tips?.toast)
                    presenter.toggleKeyboard(false)
                } else {
                    presenter.toggleKeyboard(true)
                }
            }

        // Cancel and close both finish the activity without setting a result.
        presenter.getLeftCancelText()
            .clicks()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribeSafely { activity.finish() }

        presenter.getLeftCloseIcon()
            .clicks()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribeSafely { activity.finish() }
        // Sends the trimmed description and reports the outcome to the calling screen
        presenter.getSaveView().clicks().subscribeWithScope(this) {
            editUpdateInfoRepository
                .updateInfo("desc", presenter.getDescEditText().text.toString().trim(),
                    editCommonInfo.editInfo?.visible)
                .subscribeWithErrors(this, { _ ->
                    val data = Intent()
                    data.putExtra("update_is_success_key", true)
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }) { throwable ->
                    MatrixLogger.logErrorThrowable(throwable)
                    val data = Intent()
                    data.putExtra("update_is_success_key", false)
                    // The result code is RESULT_OK on failure too, so callers must read
                    // update_is_success_key to tell the outcomes apart.
                    activity.setResult(Activity.RESULT_OK, data)
                    val errorMessage = throwable.message
                    // The elvis binds before the comparison, so a null message counts as length 0
                    // and falls back to the brand or regular save-error string.
                    if (errorMessage?.length ?: 0 > 0) {
                        ToastUtils.showToast(throwable.message)
                    } else {
                        if (editCommonInfo.isBrandAccount) {
                            ToastUtils.showToast(activity.getString(R.string.matrix_new_edit_brand_desc_save_error))
                        } else {
                            ToastUtils.showToast(activity.getString(R.string.matrix_new_edit_desc_save_error))
                        }
                    }
                    // The screen closes after a failed save as well as after a successful one.
                    activity.finish()
                }
        }
    }

    fun readEditCommonInfoFromIntent() {
        val intent = activity.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Reads the parcelable stored under edit_common_info_desc_key and casts it; a
                // parcelable of another type throws ClassCastException.
                val editInfo = bundle.getParcelable<Parcelable>("edit_common_info_desc_key")
                if (editInfo != null) {
                    this.editCommonInfo = editInfo as EditCommonInfo
                }
            }
        }
    }

    // ---------------------------------- Public Methods ----------------------------------- //
    fun getActivity(): XhsActivity = activity

    /**
     * Accessor for the lateinit remote source; calling it before the field is set throws.
     */
    fun getEditUpdateInfoRepository(): EditInfoRemoteSource = editUpdateInfoRepository
}
