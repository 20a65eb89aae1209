/*
 * Drives the red ID editing screen. onAttach first reads an EditCommonInfo from the activity
 * intent, then styles and configures the view by whether editing is allowed, then subscribes to
 * text changes and clicks. That order matters: setupViews and bindActions read editCommonInfo,
 * which only parseIntent assigns, so a missing parcelable makes the lateinit access throw. Saving
 * sends the trimmed text under "red_id" to the remote source, and both outcomes finish the
 * activity with RESULT_OK and a success flag in the result intent. AutoDispose ties every
 * subscription to the controller's lifecycle.
 */
package app.profile.edit.editredid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.notes.widgets.ActivityStyleHelper
import app.notes.widgets.MatrixLogger
import com.uber.autodispose.AutoDispose
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo
import com.lorvodex.xhstheme.R as ThemeR
import profile.editinfo.repo.EditInfoRemoteSource
import lorvodex.lifecycle.linker.Controller
import app.core.theme.color.ColorUtils
import app.core.utils.rx.RxUtils
import app.core.widgets.toast.ToastUtils

class EditRedIdController :Controller<EditNewRedIdPresenter, EditRedIdController, EditNewRedIdLinkBuilder>(){
    /**
     * Assigned only in parseIntent; there is no fallback value.
     */
    lateinit var  editCommonInfo:EditCommonInfo
    /**
     * Must be set before onAttach, because parseIntent reads its intent straight away.
     */
    lateinit var  activity:XhsActivity
    /**
     * Read only by the save handler.
     */
    lateinit var editUpdateInfoRepository: EditInfoRemoteSource
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        parseIntent()
        setupViews()
        bindActions()
    }

    fun bindActions() {
        // Prefills the current value with the cursor at its end; with no value the field stays
        // empty.
        editCommonInfo.editInfo?.value?.apply {
            presenter.editText.setText(this)
            presenter.editText.setSelection(this.length)
        }

        // Save starts disabled and only the content-change handler below enables it.
        presenter.saveView.isEnabled = false
        RxUtils.subscribe(presenter.contentChanges()
            .`as`(AutoDispose.autoDisposable(this@EditRedIdController))) {
                if (it.content.isEmpty()) {
                    presenter.setRightSaveVisible(false)
                } else {
                    presenter.setRightSaveVisible(true)
                    // The counter shows the untrimmed length followed by a suffix string, for
                    // example "7" plus the remain text for "abc 123". On empty input this line is
                    // skipped, so the counter keeps its last text.
                    presenter.remainNumView.text = StringBuilder(it.content.length.toString()).append(activity.resources.getString(R.string.matrix_new_edit_red_id_remain_text))
                }
                presenter.setRemainNumVisible(true)
                // Saving needs at least six characters that differ from the current value
                if (it.content.toString().trim().length >= 6) {
                    // With current value "abc123", typing " abc123 " trims to an equal string, so
                    // save stays disabled.
                    if (it.content.toString().trim() == editCommonInfo.editInfo?.value) {
                        presenter.setSaveEnabled(false)
                    } else {
                        presenter.setSaveEnabled(true)
                    }
                } else {
                    presenter.setSaveEnabled(false)
                }
            }

        RxUtils.subscribe(presenter.editClicks()
            .`as`(AutoDispose.autoDisposable(this@EditRedIdController))) {
                // A missing editInfo makes this comparison false, so the keyboard is shown.
                if (editCommonInfo.editInfo?.allowEdit == false) {
                    ToastUtils.show(editCommonInfo.editInfo?.tips?.toast)
                    presenter.setKeyboardVisible(false)
                } else {
                    presenter.setKeyboardVisible(true)
                }
            }

        RxUtils.subscribe(presenter.cancelClicks()
            .`as`(AutoDispose.autoDisposable(this@EditRedIdController))) { activity.finish() }

        RxUtils.subscribe(presenter.closeClicks()
            .`as`(AutoDispose.autoDisposable(this@EditRedIdController))) { activity.finish() }

        RxUtils.subscribe(presenter.saveClicks()
            .`as`(AutoDispose.autoDisposable(this@EditRedIdController))) {
                // The visible flag is passed through as is and may be null when editInfo is
                // missing.
                RxUtils.subscribeWithScope(editUpdateInfoRepository.updateInfo("red_id", presenter.editText.text.toString().trim(), editCommonInfo.editInfo?.visible),
                        this@EditRedIdController, {
                            val intent = Intent()
                            intent.putExtra("update_is_success_key", true)
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        }, { t ->
                            MatrixLogger.logErrorThrowable(t)
                            val intent = Intent()
                            intent.putExtra("update_is_success_key", false)
                            // Failure also reports RESULT_OK; the caller can tell the outcome only
                            // from the boolean extra.
                            activity.setResult(Activity.RESULT_OK, intent)
                            // Fall back to the generic error text when the error carries no message
                            if (!t.message.isNullOrEmpty()) ToastUtils.show(t.message) else ToastUtils.show(activity.getString(R.string.matrix_new_edit_red_id_save_error))
                            activity.finish()
                        })
            }
    }
    fun parseIntent() {
        // With no extras or no parcelable under this key, editCommonInfo stays unassigned.
        activity.intent?.extras?.let {
            it.getParcelable<EditCommonInfo>("edit_common_info_red_id_key")?.let { temp ->
                editCommonInfo = temp
            }
        }
    }
    fun setupViews() {
        ActivityStyleHelper.applyStyle(activity)
        ActivityStyleHelper.applyLightStyle(activity)
        presenter.configureEditText()
        presenter.showToast(editCommonInfo.editInfo?.tips?.notice)
        // When editInfo is null, none of the visibility or editability settings below are applied.
        editCommonInfo.editInfo?.let {
            it.allowEdit.let { allowEdit ->
                presenter.setEditable(allowEdit)
                presenter.setLeftCloseIconVisible(!allowEdit)
                presenter.setRemainNumVisible(allowEdit)
                presenter.setCancelVisible(allowEdit)
                presenter.setRightSaveVisible(allowEdit)
                if (allowEdit) {
                    presenter.setBottomTipsVisible(true)
                } else {
                    // For a read-only screen, bottom tips are hidden only for brand accounts;
                    // editable screens always show them.
                    if (editCommonInfo.isBrandAccount) presenter.setBottomTipsVisible(false) else presenter.setBottomTipsVisible(true)
                }

                if (allowEdit) {
                    // Editable text uses gray level 1 and read-only text gray level 3.
                    presenter.editText.setTextColor(ColorUtils.getColor(ThemeR.color.xhsTheme_colorGrayLevel1))
                } else {
                    presenter.editText.setTextColor(ColorUtils.getColor(ThemeR.color.xhsTheme_colorGrayLevel3))
                }
            }
        }
    }
}
