package app.modules.matrix.telmero.items.note

import android.view.View
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent
import app.note.item.card.CollectionNoteBuilderComponent
import app.note.item.card.NoteItemBuilder
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent
import app.telmero.di.NearbyBuilder
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Linker

/**
 * The nearby feed's note cards as child linkers (written from its one caller, the nearby linker
 * DislikePresenter.attachNoteChildren, taken with android_explore_refactor 1 or 2): the explore feed's note item
 * card (CollectionNoteBuilderComponent, as ExploreLinker binds it) over the nearby component's streams.
 * Guess: which of the component's members stands for each of the card's (by their types and the explore feed's use).
 */
class NoteItemBinderBuilder(private val component: NearbyBuilder.NearbyComponent) {

    fun build(attachChild: (Linker<*, *, *>) -> Unit) = CollectionNoteBuilderComponent(object : NoteItemBuilder.NoteItemBuilderDependency {
        override fun getNoteRepository(): CommonFeedbackChannel = component.getTrackDataInfo()
        override fun getEnabledSubject(): PublishSubject<Boolean> = component.getCanVerticalScroll()
        override fun getChangeSubject(): PublishSubject<AdsTrackParams> = component.getFeedbackItemClick()
        override fun isExpanded(): Boolean = component.isFeedFlag()
        override fun getClickEventSubject(): PublishSubject<CollectionItemSubjectEvent> = component.getClickSubject()
        override fun getLongClickEventSubject(): PublishSubject<CollectionItemSubjectEvent> = component.getItemSubject()
        override fun getTouchEventSubject(): PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> = component.getViewClickSubject()
        override fun getActionSubject(): PublishSubject<DisInclineEvent> = component.getItemClickSubject()
        override fun isAutoPlay(): Boolean = component.isClickEnabled()
    }).build(attachChild)
}
