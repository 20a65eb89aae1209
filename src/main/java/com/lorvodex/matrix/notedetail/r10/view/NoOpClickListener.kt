/*
 * Shared stateless click listener whose onClick ignores the click.
 */
package com.lorvodex.matrix.notedetail.r10.view

import android.view.View

object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
