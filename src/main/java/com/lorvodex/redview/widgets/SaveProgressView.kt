package com.lorvodex.redview.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The panel a note card shows while its video is saved to the album (NoteDetailPresenter.saveVideo):
 * the progressing title over a bar of 0-100 with a cancel button, then, on success, the success
 * titles. Its cancel button runs the cancel function; a tap on the panel once it shows success runs
 * the hide function.
 */
class SaveProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val subTitleView = TextView(context)
    private val cancelView = TextView(context)

    var progressingTitle: String = ""
    var successMainTitle: String = ""
    var successSubTitle: String = ""
    var cancelFunc: (() -> Unit)? = null
    var hideFunc: (() -> Unit)? = null

    /** The progress shown, 0-100. */
    var progress: Int = 0
        private set

    private var succeeded = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        progressBar.max = 100
        cancelView.setText(android.R.string.cancel)
        addView(titleView)
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subTitleView)
        addView(cancelView)
        cancelView.setOnClickListener { cancelFunc?.invoke() }
        setOnClickListener {
            if (succeeded) {
                hideFunc?.invoke()
            }
        }
        reset()
    }

    /** Back to the start: no progress, the progressing title, the cancel button. */
    fun reset() {
        succeeded = false
        updateProgress(0)
        subTitleView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        cancelView.visibility = View.VISIBLE
    }

    fun updateProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        progressBar.progress = progress
        titleView.text = progressingTitle
    }

    fun showSuccess() {
        succeeded = true
        titleView.text = successMainTitle
        subTitleView.text = successSubTitle
        subTitleView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        cancelView.visibility = View.GONE
    }
}
