/*
 * Attaches a header child and then a list child to this linker when it is attached, adding the
 * header's view at index 0 and the list's view at index 1 of the same root view, so the header
 * sits above the list. The root must be a ViewGroup, or the cast fails.
 */
package app.feed.track2

import android.view.View
import android.view.ViewGroup
import app.music.header.di.MusicHeaderBuilder
import app.music.notes.feed.NoteListBuilder
import lorvodex.lifecycle.linker.ViewLinker

/**
 * 页面分为Header和List两层，Router把两层的子View依次加入同一个ViewGroup
 */
class CollectBoardsRouter(
    view: View,
    controller: MusicPageController,
    component: MusicPageBuilder.MusicPageComponent
) : ViewLinker<View, MusicPageController, CollectBoardsRouter, MusicPageBuilder.MusicPageComponent>(
    view, controller, component
) {
    private val headerBuilder = MusicHeaderBuilder(component)
    private val listBuilder = NoteListBuilder(component)

    override fun onAttach() {
        super.onAttach()
        // 设置header
        headerBuilder.build(view as ViewGroup).also { header ->
            attachChild(header)
            view.addView(header.view, 0)
        }
        // 设置list
        listBuilder.build(view).also { list ->
            attachChild(list)
            // Index 1 relies on the header having been added first; swapping these blocks would
            // place the list before the header.
            view.addView(list.view, 1)
        }
    }
}
