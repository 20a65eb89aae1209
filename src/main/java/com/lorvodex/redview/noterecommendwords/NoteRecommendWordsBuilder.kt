/*
 * Holds the parent component and, on each build, passes it with the parent view to a new
 * NoteRecommendWordsLinker, which reads the action stream and session from it once attached.
 */
package com.lorvodex.redview.noterecommendwords

import android.view.ViewGroup
import com.google.common.base.Optional
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.redview.noterecommendwords.entities.NoteRecommendAction
import com.lorvodex.redview.noterecommendwords.entities.NoteRecommendTrackHelper
import com.lorvodex.redview.noterecommendwords.entities.RecommendWordsSession
import io.reactivex.Observable
import io.reactivex.subjects.Subject

/** Builds the recommend-words part of a feed from what its parent (the explore view) gives it. */
class NoteRecommendWordsBuilder(private val parent: ParentComponent) {

    interface ParentComponent {
        fun activity(): XhsActivity

        fun noteRecommendObservable(): Observable<Pair<NoteRecommendAction, Any>>

        fun noteRecommendObserver(): Subject<Pair<NoteRecommendAction, Any>>

        /**
         * While this is absent, the linker drops every action it receives, since it looks the
         * session up anew per event.
         */
        fun recommendSession(): Optional<RecommendWordsSession>

        fun trackHelper(): NoteRecommendTrackHelper
    }

    /**
     * Nothing is subscribed until attach is called on the returned linker.
     */
    fun build(parentView: ViewGroup): NoteRecommendWordsLinker = NoteRecommendWordsLinker(parentView, parent)
}
