/*
 * Click listener whose onClick does nothing, for views that need one set.
 */
package com.lorvodex.im.ui.adapter

import android.view.View

object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
