/*
 * Runs the nickname edit screen once attached. It reads an EditCommonInfo parcel from the activity
 * intent, styles and shows views according to whether editing is allowed, then binds the
 * text-change and click streams. The order in onAttach matters: setupViews and bindEditInfo both
 * read editCommonInfo, which only readCommonInfoFromIntent assigns. Text changes drive the length
 * label and whether save is enabled. Save sends the trimmed text under the "nickname" key, and on
 * success or failure it sets RESULT_OK with a success flag and finishes the activity.
 */
package edit.nickname.inject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import lorvodex.lifecycle.linker.Controller
import app.notes.widgets.ActivityStyleHelper
import app.notes.widgets.MatrixLogger
import app.core.theme.color.ColorUtils
import app.core.utils.rx.RxUtils
import app.core.utils.view.clicks
import app.core.widgets.toast.ToastUtils
import com.uber.autodispose.autoDispose
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo
import javax.inject.Inject
import profile.editinfo.repo.EditInfoRemoteSource

class EditNickNameController : Controller<EditNicknamePresenter, EditNickNameController, EditNicknameLinker>() {
    /**
     * Must be assigned by readCommonInfoFromIntent before any other method reads it. If the parcel
     * is absent, that method returns early and leaves this unset.
     */
    private lateinit var editCommonInfo: EditCommonInfo

    @Inject lateinit var activity: XhsActivity

    @Inject lateinit var editUpdateInfoRepository: EditInfoRemoteSource

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        readCommonInfoFromIntent()
        setupViews()
        bindEditInfo()
    }

    private fun bindEditInfo() {
        editCommonInfo.editInfo?.value?.let {
            presenter.nameEditText.setText(it)
            // Puts the cursor after the prefilled name.
            presenter.nameEditText.setSelection(it.length)
        }
        // Save stays disabled until a text event checks the content.
        presenter.saveView.isEnabled = false
        RxUtils.subscribe(presenter.nameChanges().autoDispose(this), {
            if (it.content.isEmpty()) {
                presenter.setRemainNumVisible(false)
            } else {
                presenter.setRemainNumVisible(true)
                // current length followed by the localized remaining-count suffix
                val remainText = StringBuilder(it.content.length.toString())
                        .append(activity.resources.getString(R.string.matrix_new_edit_name_remain_text))
                presenter.remainNumView.text = remainText
            }
            presenter.setSaveVisible(true)
            // saving is only possible for at least two characters that differ from the current name
            if (it.content.toString().trim().length >= 2) {
                val contentString = it.content.toString().trim()
                if (contentString == editCommonInfo.editInfo?.value) {
                    presenter.setSaveEnabled(false)
                } else {
                    presenter.setSaveEnabled(true)
                }
            } else {
                presenter.setSaveEnabled(false)
            }
        })

        RxUtils.subscribe(presenter.nameEditText.clicks().autoDispose(this), {
            // Editing is blocked only when allowEdit is explicitly false. A null editInfo or a
            // null allowEdit falls to the else branch and opens the keyboard.
            if (editCommonInfo.editInfo?.allowEdit?.not() == true) {
                ToastUtils.showToast(editCommonInfo.editInfo?.tips?.toast)
                presenter.toggleKeyboard(false)
            } else {
                presenter.toggleKeyboard(true)
            }
        })

        RxUtils.subscribe(presenter.cancelText.clicks().autoDispose(this), { activity.finish() })
        RxUtils.subscribe(presenter.closeIcon.clicks().autoDispose(this), { activity.finish() })
        RxUtils.subscribe(presenter.saveView.clicks(), this) {
            // Sends the trimmed field text, not the raw content, together with the stored visible
            // flag. Each tap on save starts a new request.
            RxUtils.subscribe(editUpdateInfoRepository.updateInfo("nickname", presenter.nameEditText.text.toString().trim(), editCommonInfo.editInfo?.visible), this, {
                val intent = Intent()
                intent.putExtra("update_is_success_key", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }, {
                MatrixLogger.logErrorThrowable(it)
                val intent = Intent()
                intent.putExtra("update_is_success_key", false)
                // Failure also reports RESULT_OK. The caller can tell the two outcomes apart only
                // by the update_is_success_key extra.
                activity.setResult(Activity.RESULT_OK, intent)
                // fall back to the generic error text when the failure carries no message
                if (it.message?.isNotEmpty() == true) {
                    ToastUtils.showToast(it.message)
                } else {
                    ToastUtils.showToast(activity.getString(R.string.matrix_new_edit_name_save_error))
                }
                activity.finish()
            })
        }
    }

    private fun setupViews() {
        ActivityStyleHelper.applyStyle(activity)
        ActivityStyleHelper.applyLightStyle(activity)
        presenter.setSingleLine()
        presenter.showToast(editCommonInfo.editInfo?.tips?.notice)
        // When allowEdit is null, none of these views are changed and they keep their layout
        // defaults.
        editCommonInfo.editInfo?.allowEdit?.let {
            presenter.setCancelVisible(it)
            presenter.setCloseIconVisible(!it)
            presenter.setSaveVisible(it)
            presenter.setNameEditable(it)
            presenter.setRemainNumVisible(it)
            // Bottom tips are hidden only when editing is not allowed and the account is a brand
            // account. In every other case they are shown.
            if (!it) {
                if (editCommonInfo.isBrandAccount){
                    presenter.setBottomTipsVisible(false)
                }else{
                    presenter.setBottomTipsVisible(true)
                }
            } else {
                presenter.setBottomTipsVisible(true)
            }
            if (it) {
                presenter.nameEditText.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1))
            } else {
                presenter.nameEditText.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3))
            }
        }
    }

    private fun readCommonInfoFromIntent() {
        activity.intent?.let { intent ->
            intent.extras?.let {
                // The elvis return exits the whole function, not just the lambda.
                editCommonInfo = it.getParcelable("edit_common_info_name_key") ?: return
            }
        }
    }
}
