/*
 * Each invocation flips the view, pushes the new state into the compile info, its sound track and
 * the adapter, then reports the index change or plays the track.
 */
package com.lorvodex.hey.taltanix.music

import androidx.appcompat.widget.AppCompatCheckedTextView

class SoundTrackToggle(
    private val view: AppCompatCheckedTextView,
    private val layout: TaltaNixMusicLayout
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        view.isChecked = !view.isChecked
        layout.mMusicCompileInfo.apply { setSelected(view.isChecked) }

        layout.mMusicCompileInfo.soundTrack?.also {
            it.isActive = view.isChecked
        }

        layout.adapter?.notifyDataSetChanged()

        if (view.isChecked) {
            layout.onSoundTrackItemUpdated(layout.previousIndex, layout.currentIndex)
        } else {
            // When there is no sound track, invoke returns here without playing anything.
            layout.presenter.playTrack(layout.mMusicCompileInfo.soundTrack ?: return)
        }
    }
}
