/*
 * Click listener singleton whose onClick does nothing with the view.
 */
package com.lorvodex.matrix.minezo

import android.view.View

internal object NewNoteCommentActivityInitViewClosure5 : View.OnClickListener {
    override fun onClick(it: View?) {
    }
}
