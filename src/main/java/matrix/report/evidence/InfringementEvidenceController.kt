/*
 * Copies text from the infringement row to the clipboard. Once attached, it listens to the
 * presenter's email and guide-link text streams, copies whichever string arrives, then shows a
 * toast.
 */
package matrix.report.evidence

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import lorvodex.lifecycle.linker.Controller
import app.core.utils.rx.RxUtils
import app.core.widgets.toast.ToastUtils
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import io.reactivex.Observable

class InfringementEvidenceController : Controller<InfringementHolder, InfringementEvidenceController, ReportImageLinker>() {
    /**
     * Must be assigned before any text arrives, or copying throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: XhsActivity
    private fun copyToClipBoard(content: String) {
        val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, content))
        ToastUtils.show(R.string.matrix_report_copy_link_tips)
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // merge keeps both sources live, so an emission from either stream triggers a copy.
        RxUtils.subscribe(Observable.merge(presenter.emailTextStream(), presenter.guideLinkTextStream()), this) { text -> copyToClipBoard(text) }
    }
}
