package com.lorvodex.redview.noterecommendwords

import android.os.Bundle
import android.view.ViewGroup
import com.lorvodex.redview.noterecommendwords.entities.NoteRecommendAction
import com.lorvodex.redview.noterecommendwords.entities.NoteRecommendRequest
import io.reactivex.disposables.Disposable

/**
 * The recommend-words part of a feed while attached: it keeps the session of the card last opened (a request
 * sets its position and note and makes its words unshown; showing marks them shown). No words source is in the
 * app, so nothing is drawn under the card.
 */
class NoteRecommendWordsLinker(val parentView: ViewGroup, private val parent: NoteRecommendWordsBuilder.ParentComponent) {
    private var subscription: Disposable? = null

    fun attach(savedInstanceState: Bundle?) {
        subscription?.dispose()
        subscription = parent.noteRecommendObservable().subscribe({ (action, data) ->
            val session = parent.recommendSession().orNull() ?: return@subscribe
            val request = data as? NoteRecommendRequest ?: return@subscribe
            when (action) {
                NoteRecommendAction.NOTE_RECOMMEND_WORDS_REQUEST -> {
                    session.curPosition = request.position
                    session.curNoteId = request.noteId
                    session.showup = false
                }
                NoteRecommendAction.NOTE_RECOMMEND_WORDS_SHOW -> {
                    if (request.noteId == session.curNoteId) {
                        session.showup = true
                    }
                }
            }
        }, { })
    }

    fun detach() {
        subscription?.dispose()
        subscription = null
    }
}
