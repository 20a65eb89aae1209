/*
 * Each invocation flips the view's checked state, copies it into the layout's compile info, then
 * sets presenter loading to the opposite value.
 */
package com.lorvodex.hey.taltanix.music

import androidx.appcompat.widget.AppCompatCheckedTextView

class OriginalAudioToggle(
    private val view: AppCompatCheckedTextView,
    private val layout: TaltaNixMusicLayout
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        view.isChecked = !view.isChecked
        layout.mMusicCompileInfo.apply { setEnabled(view.isChecked) }

        if (view.isChecked) {
            layout.presenter.setLoading(false)
        } else {
            layout.presenter.setLoading(true)
        }
    }
}
