/*
 * Shows a bottom popup listing the user's boards so a note can be collected into one of them.
 * Construction sets up the window, then starts loading the first page of boards; the popup is
 * shown only when the list is needed. If there are no boards, a default board is created first. If
 * the only board has a default title, the note is bound to it without showing the list. Each
 * collect result or failure goes to the CollectCallback, and the end of the flow goes to the
 * DismissListener.
 */
package com.lorvodex.matrix.minezo.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.core.account.AccountManager
import app.core.exposure.ExposureTracker
import distribute.DistributeManager
import app.dialog.model.CollectBoardInfo
import app.dialog.model.NorneNoInfo
import app.minezo.widgets.CreateBoardPopup
import app.notes.widgets.MatrixLogger
import app.core.utils.view.consumeClicks
import app.core.utils.view.showIf
import app.core.widgets.adapter.AdapterItem
import app.core.widgets.adapter.BaseViewHolder
import app.core.widgets.adapter.CommonAdapterItem
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.entities.WishBoardDetail
import com.lorvodex.matrix.R
import com.lorvodex.widgets.XYImageView
import com.lorvodex.widgets.adapter.CommonRvAdapter
import com.lorvodex.widgets.recyclerviewwidget.LoadMoreRecycleView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import lib.core.skin.SkinManager

/**
 * The activity is used for strings, colours and a lifecycle check before dismissing; view is the
 * anchor for the bottom popup and for the create-board popup.
 */
class CollectToBoardPopWindow(private val activity: FragmentActivity, private val view: View, private val norneNoInfo: NorneNoInfo) {

    private val layoutInflater by lazy {
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Lazy, but first forced by setupPopWindow in init, so every later access reuses the same
     * inflated content view.
     */
    private val popWindow by lazy { PopupWindow(layoutInflater.inflate(R.layout.matrix_collect_to_board_layout, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

    /**
     * Has a single item type, so every row is a BoardItem bound to a WishBoardDetail.
     */
    private val adapter = object : CommonRvAdapter<Any>(null) {

        override fun createItem(p0: Int): AdapterItem<*> {
            return BoardItem()
        }

        override fun getItemType(o: Any): Int {
            return 0
        }
    }
    private val boardRepo = ExposureTracker()
    /**
     * The next page to request. It starts at 1 and grows only after a non-empty page has been
     * added to the list.
     */
    private var page = 1
    /**
     * Set once the create-board popup has been opened; it never resets.
     */
    private var collectPopupShowing = false
    /**
     * No-op defaults let every call site invoke the listener and callback without null checks.
     */
    private var dismissListener: DismissListener = EmptyDismissListener()
    private var callback: CollectCallback = EmptyCallback()

    /**
     * setupPopWindow must run first, because loadBoards reads boardListView from the content view
     * and relies on the adapter being attached.
     */
    init {
        setupPopWindow()
        loadBoards()
    }

    interface DismissListener {

        fun onDismiss()

    }

    interface CollectCallback {
        fun onError()
        fun onCollected(collectBoardInfo: CollectBoardInfo)
    }

    class EmptyDismissListener : DismissListener {

        override fun onDismiss() {

        }

    }

    class EmptyCallback : CollectCallback {
        override fun onError() {
        }

        override fun onCollected(collectBoardInfo: CollectBoardInfo) {
        }
    }

    private inner class BoardItem : CommonAdapterItem<WishBoardDetail>() {

        override fun getLayoutResId(): Int {
            return R.layout.matrix_item_board_layout
        }

        /**
         * A tap passes the row's position to selectBoard, which checks it against the adapter
         * again before using it.
         */
        override fun onBindDataView(viewHolder: BaseViewHolder, board: WishBoardDetail, position: Int) {
            val boardImageView = viewHolder.getView(R.id.boardImageView) as XYImageView
            boardImageView.setImageURI(board.coverImage)

            val boardTitleView = viewHolder.getTextView(R.id.wishBoardName)
            boardTitleView.text = board.name


            val privacyView = viewHolder.getView(R.id.privacyView)
            privacyView.showIf(board.isPrivacy)

            val contentView = viewHolder.getView(R.id.wishBoardContentView)
            contentView.setOnClickListener {
                selectBoard(mPosition)
            }
        }

    }

    /**
     * Only reached when the first page is empty, so the popup has never been shown; on failure the
     * dismiss listener is notified directly.
     */
    private fun createDefaultBoard() {
        val title = activity.getString(R.string.matrix_minezo_default_personal_board_title)
        val params = HashMap<String, String>()
        params[nameKey] = title
        boardRepo.createBoard(params).observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(Consumer {
                    // 创建成功之后，需要修改我的页面收藏板数
                    AccountManager.getUserInfo().nboards += 1
                    bindNoteToBoard(it)
                }, Consumer {
                    callback.onError()
                    notifyDismiss()
                })
    }

    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    /**
     * Out-of-range positions and a note with an empty noteId are ignored, so nothing happens and
     * nothing is dismissed.
     */
    private fun selectBoard(position: Int) {
        if (adapter.itemCount > position && position >= 0) {
            if (!TextUtils.isEmpty(norneNoInfo.noteId)) {
                val board = adapter.getItem(position) as WishBoardDetail
                bindNoteToBoard(board)
            }
        }
    }

    /**
     * On failure, a showing window is dismissed, and its own dismiss listener calls notifyDismiss.
     * If the window is hidden and the create-board popup was never opened, the listener is
     * notified directly here.
     */
    private fun bindNoteToBoard(board: WishBoardDetail) {
        boardRepo.norneNo(norneNoInfo.noteId, board.id, "").observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(Consumer {
                    onNoteCollected(board)
                }, Consumer {
                    callback.onError()
                    if (popWindow.isShowing) {
                        dismissPopWindow()
                    } else if (!collectPopupShowing) {
                        notifyDismiss()
                    }
                })
    }

    fun setCollectCallback(callback: CollectCallback) {
        this.callback = callback
    }

    fun setDismissListener(listener: DismissListener) {
        this.dismissListener = listener
    }

    @SuppressLint("CheckResult", "RxLeakedSubscription")
    private fun loadBoards() {

        // The isLoading guard drops scroll-triggered requests while a page is still in flight, so
        // the same page is not fetched twice.
        val contentView = popWindow.contentView
        val boardListView = contentView.findViewById<LoadMoreRecycleView>(R.id.boardListView)
        if (boardListView.isLoading()) {
            return
        }

        boardListView.showLoading()

        // doOnTerminate hides the loading state after both success and error.
        boardRepo.loadMyWishBoard(page).observeOn(AndroidSchedulers.mainThread()).doOnTerminate {
            val contentView2 = popWindow.contentView
            val boardListView2 = contentView2.findViewById<LoadMoreRecycleView>(R.id.boardListView)
            boardListView2.hideLoading()
        }.`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)).subscribe(Consumer {
            onBoardsLoaded(it)
        }, Consumer {
            MatrixLogger.logErrorThrowable(it)
            // A load error ends the whole flow, whether or not the list was already visible.
            if (popWindow.isShowing) {
                dismissPopWindow()
            } else {
                notifyDismiss()
            }
        })
    }

    /**
     * Worked case: page 1 returns three boards. The adapter is cleared, the three boards are
     * added, page becomes 2 and the popup is shown. Reaching the last item then calls loadBoards
     * for page 2, and an empty result there stops paging.
     */
    private fun onBoardsLoaded(boards: List<WishBoardDetail>) {
        if (page == 1) {
            adapter.clear()
        }
        if (boards.isEmpty() && page == 1) {
            createDefaultBoard()
            return
        }
        if (boards.isEmpty() && page > 1) {
            return
        }
        // 只有一个默认收藏板时直接收藏，不弹出列表
        if (boards.size == 1 && page == 1) {
            val firstBoard = boards[0]

            val titleForPersonalBoard = activity.getString(R.string.matrix_minezo_default_personal_board_title)
            val defaultBoardTitle = activity.getString(R.string.matrix_minezo_default_board_title)
            // The board is collected without showing the list only if its name matches one of the
            // two default titles. A single board with any other name is listed normally.
            if (TextUtils.equals(firstBoard.name, titleForPersonalBoard) || TextUtils.equals(firstBoard.name, defaultBoardTitle)) {
                // The user's board count is set to exactly 1 here instead of being incremented.
                AccountManager.getUserInfo().nboards = 1
                bindNoteToBoard(firstBoard)
                return
            }
        }
        adapter.addAll(boards)
        page++
        val contentView = popWindow.contentView
        val contentLt = contentView.findViewById<LinearLayout>(R.id.contentLayout)
        contentLt.visibility = View.VISIBLE
        showPopWindow()
    }

    /**
     * Updates the collected-notes count and sends a board update event if a distribute provider is
     * available. It then reports the title, the note image, a route string built from the board
     * id, both ids and the image again.
     */
    private fun onNoteCollected(board: WishBoardDetail) {
        AccountManager.getUserInfo().apply {
            collectedNotesNum += 1
        }
        val adapter = DistributeManager.companion.getInstance()?.distributeProvider
        adapter?.sendBoardUpdateEvent()

        val title = board.name
        val info = CollectBoardInfo(title, norneNoInfo.noteImage, "xhsdiscover://1/board/board.${board.id}", board.id, norneNoInfo.noteId, norneNoInfo.noteImage)
        callback.onCollected(info)

        // Same ending as the failure path in bindNoteToBoard, so the listener is notified once,
        // either through the window or directly.
        if (popWindow.isShowing) {
            dismissPopWindow()
        } else if (!collectPopupShowing) {
            notifyDismiss()
        }

    }

    private fun dismissPopWindow() {
        // Dismissing on a finishing or destroyed activity is skipped, and in that case the dismiss
        // listener is not triggered.
        if (!activity.isFinishing && !activity.isDestroyed) {
            popWindow.dismiss()
        }
    }

    private fun showPopWindow() {
        popWindow.animationStyle = R.style.matrix_minezo_BottomEnterAnimation
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    private fun setupPopWindow() {
        popWindow.apply {
            // Focusable and outside-touchable with a transparent background, so a tap outside the
            // panel dismisses the window.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, com.lorvodex.xhstheme.R.color.xhsTheme_colorTransparent)))
            // Every dismissal of this window, whether from code or from an outside tap, reaches
            // the DismissListener.
            setOnDismissListener {
                notifyDismiss()
            }

            val iconView = contentView.findViewById<ImageView>(R.id.addNewBoardImage)
            // The flag is set before dismissPopWindow. Dismissing still notifies the listener
            // through the window. After that, collect results arriving with the window hidden do
            // not notify it a second time.
            iconView.setOnClickListener {
                val popup = CreateBoardPopup.create(activity, view, norneNoInfo)
                popup.setListener(object : CreateBoardPopup.Listener {
                    // A newly created board is appended to the list and the note is bound to it
                    // straight away.
                    override fun onBoardCreated(wishBoardDetail: WishBoardDetail) {
                        adapter.addItem(wishBoardDetail)
                        bindNoteToBoard(wishBoardDetail)
                    }
                })
                popup.show()
                collectPopupShowing = true
                dismissPopWindow()
            }

            val textView = contentView.findViewById<TextView>(R.id.addNewBoardView)
            // Same behaviour as the icon above, wired to the text label.
            textView.setOnClickListener {
                val popup = CreateBoardPopup.create(activity, view, norneNoInfo)
                popup.setListener(object : CreateBoardPopup.Listener {
                    override fun onBoardCreated(wishBoardDetail: WishBoardDetail) {
                        adapter.addItem(wishBoardDetail)
                        bindNoteToBoard(wishBoardDetail)
                    }
                })
                popup.show()
                collectPopupShowing = true
                dismissPopWindow()
            }

            val contentLayout = contentView.findViewById<LinearLayout>(R.id.contentLayout)
            contentLayout.consumeClicks()


            val boardListView = contentView.findViewById<LoadMoreRecycleView>(R.id.boardListView)
            // Reaching the last visible item requests the next page, using the page counter
            // advanced in onBoardsLoaded.
            boardListView.setOnLastItemVisibleListener {
                loadBoards()
            }
            boardListView.adapter = adapter

            SkinManager.getInstance()?.apply {
                this.applySkin(popWindow)
            }
        }
    }


    private fun notifyDismiss() {
        dismissListener.onDismiss()
    }


    companion object {

        /**
         * The key under which createDefaultBoard sends the board title in its request parameters.
         */
        private var nameKey = "name"

        fun create(activity: FragmentActivity, view: View, norneNoInfo: NorneNoInfo): CollectToBoardPopWindow {
            return CollectToBoardPopWindow(activity, view, norneNoInfo)
        }

    }
}
