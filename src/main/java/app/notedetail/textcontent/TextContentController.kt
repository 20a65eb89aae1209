/*
 * Fills in the note's title and body text from ActionEvents and passes on taps on the text.
 * handleAction hands every action to the base class, and for an ActionEvent it also calls
 * bindNote, which stores the holder and splits the note's rich content into a title part and the
 * rest for the presenter. After onAttach, presenter events reach onTextContentActions, which reads
 * the stored holder to decide whether a comment tracking action is passed on.
 */
package app.notedetail.textcontent

import android.os.Bundle
import android.text.SpannableStringBuilder
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import app.notedetail.events.CommentTrackAction
import app.notedetail.events.ActionEvent
import app.notedetail.actions.ContentClickEvent
import app.notedetail.di.BaseDetailController
import app.core.utils.rx.RxUtils
import javax.inject.Inject

class TextContentController : BaseDetailController<TextContentPresenter, TextContentController, TextContentControllerBuilder>() {

    @Inject
    lateinit var repository: NoteDetailRepository

    /**
     * Stays null until the first bindNote and is read by onTextContentActions.
     */
    private var noteFeedHolder: DetailNoteFeedHolder? = null

    private var mNoteContent = SpannableStringBuilder("")

    override fun handleAction(action: Any) {
        super.handleAction(action)
        if (action is ActionEvent) {
            bindNote(action.hasTopic, action.noteFeedHolder)
        }
    }
    /** Binds the note's title and content text.
     * @param hasTopic When false, double tap is bound on the content.
     * @param noteItem The note entity.*/
    fun bindNote(hasTopic: Boolean, noteItem: DetailNoteFeedHolder) {
        noteFeedHolder = noteItem
        // The privacy hint shows only when privacy is present and isNeedShow is true; a null
        // privacy hides it.
        presenter.setPrivacyVisible(noteItem.noteFeed.privacy?.isNeedShow == true)
        // This string is built only to test whether title and desc are both blank; the displayed
        // text comes from richContent instead.
        var title = ""
        if (noteItem.noteFeed.title.isNotBlank()) {
            title += "${noteItem.noteFeed.title}\n"
        }

        if (noteItem.noteFeed.desc.isNotBlank()) {
            title += "${noteItem.noteFeed.desc}"
        }


        // When both are blank, the title and content are hidden and double tap is not bound.
        if (title.isNotBlank()) {
            noteItem.noteFeed.position = 0
            mNoteContent = SpannableStringBuilder(noteItem.noteFeed.richContent)

            val noteTitle = noteItem.noteFeed.title
            val matches = noteTitle.isNotBlank()
            if (matches) {
                presenter.setTitleVisible(true)
                // Example: a title "Trip" (4 chars) with richContent "Trip\nDay one" shows "Trip"
                // as the title and leaves "\nDay one" as content, which is not blank and so is
                // shown.
                presenter.setTitle(mNoteContent.subSequence(0, noteTitle.length))
                // The rich content starts with the title; keep only the part after it
                mNoteContent = mNoteContent.subSequence(noteTitle.length, mNoteContent.length)
                        as SpannableStringBuilder
            } else {
                presenter.setTitleVisible(false)
            }
            // A blank remainder, such as when desc is empty, hides the content text.
            if (mNoteContent.isNotBlank()) {
                presenter.setContentText(true, mNoteContent)
            } else {
                presenter.setContentText(false, null)
            }
            if (!hasTopic) {
                presenter.bindDoubleTap()
            }
        }else {
                presenter.setTitleVisible(false)
                presenter.setContentText(false, null)
            }

    }

    private fun onTextContentActions(action: Any) {
        when (action) {

            is CommentTrackAction -> {
                // A ContentClickEvent is sent for every CommentTrackAction, before the like check.
                dispatchAction(ContentClickEvent())
                // Passed on only while the note is not liked yet
                if (noteFeedHolder?.noteFeed?.liked == false) {
                    dispatchAction(action)
                }
            }
        }
    }


    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        // The subscription is made with this controller as its scope, after the base attach has
        // run.
        RxUtils.subscribeWithScope(presenter.eventSubject, this) { action ->
            onTextContentActions(action)
        }

    }
}
