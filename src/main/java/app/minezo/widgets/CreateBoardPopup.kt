/*
 * Shows a bottom popup where the user names a new board, creates it through boardRepo, and then
 * either hands the board to a listener or links a note to it. The constructor inflates and
 * configures the window, and show() then displays it against the given view. The Done button goes
 * through DoneClickListener to sendCreateBoardRequest, whose success leads to onBoardCreated. When
 * norneNoInfo has an originBoardId, the board is linked to the note and a collect tip is shown
 * before the window is dismissed. The creating flag is shared across these steps so that repeat
 * taps do not start a second request while one is running.
 */
package app.minezo.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.core.account.AccountManager
import app.core.exposure.ExposureTracker
import distribute.DistributeManager
import distribute.SimpleTextWatcher
import app.dialog.model.CollectBoardInfo
import app.dialog.model.NorneNoInfo
import lib.core.skin.SkinManager
import app.core.theme.color.ColorUtils
import app.core.widgets.toast.ToastUtils
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.AutoDispose
import com.lorvodex.entities.WishBoardDetail
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.widgets.CollectSuccessTipView
import com.lorvodex.widgets.XYImageView
import com.lorvodex.xhstheme.R as ThemeR
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.HashMap

class CreateBoardPopup(private var activity: FragmentActivity,
                       private val view: View,
                       private val norneNoInfo: NorneNoInfo) {

    /**
     * Called only on the branch where norneNoInfo has no originBoardId.
     */
    interface Listener {
        fun onBoardCreated(detail: WishBoardDetail)
    }

    companion object Factory {
        /**
         * Request parameter key under which the typed board name is sent.
         */
        private var nameKey = "name"
        fun create(activity: FragmentActivity, view: View, norneNoInfo: NorneNoInfo): CreateBoardPopup {
            return CreateBoardPopup(activity, view, norneNoInfo)
        }
    }

    private val layoutInflater: LayoutInflater by lazy {
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Full width and content height. The first access happens in setupPopWindow from init, so the
     * layout is inflated during construction.
     */
    private val popWindow: PopupWindow by lazy {
        PopupWindow(layoutInflater.inflate(R.layout.matrix_create_board_layout, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Supplies the createBoard and linkBoard observables used below.
     */
    private val boardRepo = ExposureTracker()

    /**
     * Set before a create request. It is cleared when that request fails, or when a success path
     * finishes and dismisses the window.
     */
    private var creating = false

    /**
     * Defaults to a no-op, so onBoardCreated can call the listener without a null check.
     */
    private var listener: Listener = NoOpListener()

    /**
     * The window is configured here, but it only appears once show() is called.
     */
    init {
        setupPopWindow()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun setupPopWindow() {
        popWindow.apply {
            // Focus lets the name field take keyboard input. Outside touch together with a
            // background drawable lets a tap outside the popup dismiss it.
            isFocusable = true
            update()
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, ThemeR.color.xhsTheme_colorTransparent)))

            softInputMode = PopupWindow.INPUT_METHOD_NEEDED
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            contentView.findViewById<EditText>(R.id.editBoardNameView).apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            // The keyboard is requested during construction, but the request is posted to the name
            // field so it runs once the popup is shown and the field is attached.
            showKeyboard()

            contentView.findViewById<XYImageView>(R.id.createBoardCoverView).setImageURI(norneNoInfo.noteImage)
            //clicks
            contentView.findViewById<TextView>(R.id.createCancelView).setOnClickListener { popWindow.dismiss() }
            // Gets both the window, to read the name, and this popup, to start the request.
            contentView.findViewById<TextView>(R.id.createDoneView).setOnClickListener(DoneClickListener(this, this@CreateBoardPopup))

            contentView.findViewById<EditText>(R.id.editBoardNameView).addTextChangedListener(TextColorWatcher(this))
            // The safe call means registration is skipped when getInstance returns null.
            SkinManager.getInstance()?.register(popWindow)
        }
    }

    fun show() {
        // Anchors the popup to the bottom of the window that holds view, with no offset.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    private fun showKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val editText = popWindow.contentView.findViewById<EditText>(R.id.editBoardNameView)
        // showSoftInput runs from the field's message queue, after construction has finished.
        editText.post { imm.showSoftInput(editText, 0) }
    }

    private fun sendCreateBoardRequest() {
        if (creating) return
        creating = true
        val params = HashMap<String, String>()
        // DoneClickListener has already rejected an empty name. A name of only spaces still
        // passes, because isEmpty checks length only.
        params[nameKey] = popWindow.contentView.findViewById<EditText>(R.id.editBoardNameView).text.toString()
        // Results are observed on the main thread because the callbacks touch views.
        // ScopeProvider.UNBOUND ties the subscription to no lifecycle.
        boardRepo.createBoard(params).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)).subscribe({
            // The note image becomes the cover image so that later steps and the listener receive
            // it.
            it.coverImage = norneNoInfo.noteImage
            onBoardCreated(it)
        }, {
            // Clearing the flag lets the user tap Done again after a failed create.
            creating = false
            CreateErrorIgnorer.accept(it)
        })
    }

    private fun bindNoteToBoard(detail: WishBoardDetail) {
        // Passes the note id, the origin board id and the new board id. Only a success continues
        // to the tip.
        boardRepo.linkBoard(norneNoInfo.noteId, norneNoInfo.originBoardId, detail.id).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)).subscribe({
            addBoardToNote(detail)
        }, LinkErrorIgnorer)
    }

    private fun addBoardToNote(detail: WishBoardDetail) {
        val noteId = norneNoInfo.noteId
        val noteImage = norneNoInfo.noteImage
        // The name is read again from the field, and the cover image comes from the value set in
        // sendCreateBoardRequest.
        val collectBoardInfo = CollectBoardInfo(popWindow.contentView.findViewById<EditText>(R.id.editBoardNameView).text.toString(), detail.coverImage, detail.link, detail.id, noteId, noteImage)
        CollectSuccessTipView(activity, collectBoardInfo).showTip()
        creating = false
        popWindow.dismiss()
    }

    private fun onBoardCreated(detail: WishBoardDetail) {
        val loginBean = AccountManager.getUserInfo()
        // Increments the locally held board count of the current user.
        loginBean.nboards = loginBean.nboards + 1
        DistributeManager.companion.getInstance()?.getDistributeProvider()?.sendBoardUpdateEvent()

        // The two checks are opposites, so exactly one branch runs. A null or empty originBoardId
        // notifies the listener, and any other value links the note.
        if (TextUtils.isEmpty(norneNoInfo.originBoardId)) {
            listener.onBoardCreated(detail)
            creating = false
            popWindow.dismiss()
        }
        if (!TextUtils.isEmpty(norneNoInfo.originBoardId)) {
            bindNoteToBoard(detail)
        }
    }

    class NoOpListener : Listener {
        override fun onBoardCreated(detail: WishBoardDetail) {
        }
    }

    /**
     * Any error is handed to an empty ignore method, so a failed create gives no message.
     */
    object CreateErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            t?.let {
                ignore(it)
            }
        }

        private fun ignore(throwable: Throwable) {

        }

    }

    /**
     * Works the same way for link failures.
     */
    object LinkErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            t?.let {
                ignore(it)
            }
        }

        private fun ignore(throwable: Throwable) {

        }
    }

    class DoneClickListener(private val window: PopupWindow,
                            private val board: CreateBoardPopup) : View.OnClickListener {
        override fun onClick(v: View) {
            // With an empty name, a toast is shown and no request is sent.
            if (TextUtils.isEmpty(window.contentView.findViewById<EditText>(R.id.editBoardNameView).text.toString())) {
                ToastUtils.show(R.string.matrix_minezo_wish_title_null)
                return
            }
            board.sendCreateBoardRequest()
        }
    }

    class TextColorWatcher(private val window :PopupWindow): SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // For example, typing "a" turns Done gray level 2, and clearing the field turns it
            // back to level 4.
            val hasText = s.isNotEmpty()
            val textColor = if (hasText) ThemeR.color.xhsTheme_colorGrayLevel2 else ThemeR.color.xhsTheme_colorGrayLevel4
            window.contentView.findViewById<TextView>(R.id.createDoneView).setTextColor(ColorUtils.getColor(textColor))
        }

    }

}
