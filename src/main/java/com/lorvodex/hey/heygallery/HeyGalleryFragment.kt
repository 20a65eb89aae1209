/*
 * Shows the device's albums in a popup and the chosen album's media in a four-column grid, and
 * hands the picked image or video to the host activity. The presenter supplies the data:
 * loadAlbums binds the activity to it, and it calls back into showAlbums, showAlbumSelected,
 * showItems and updateAlbum. A tap goes from onItemClick to onItemSelected, which sends images
 * straight to activityCallback. Videos with a duration over 15000 are trimmed through the
 * presenter before they are sent. The selection collection is replaced by the host's in onAttach
 * before the lazy media adapter captures it, and needsRefresh lets only the first item list after
 * creation or an album switch through.
 */
package com.lorvodex.hey.heygallery

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.core.account.AccountManager
import app.feature.common.core.AppComm as AppContextHolder
import com.lorvodex.hey.R
import com.lorvodex.xhstheme.arch.BaseFragment
import l.f0.b0.gallery.adapter.AlbumAdapter as AllAlbumsAdapter
import l.f0.b0.gallery.GalleryPresenter
import l.f0.b0.gallery.GalleryPresenterImpl
import l.f0.b0.gallery.GalleryView
import l.f0.b0.gallery.SelectionProvider
import com.lorvodex.hey.heygallery.entity.Album
import com.lorvodex.hey.heygallery.entity.Item
import app.gallery.item.ItemClickListener
import com.lorvodex.hey.heygallery.ui.CommonItemDecoration
import app.camera.events.ShootCallback as HeyGalleryFragmentCallback
import app.camera.events.TouchListener
import app.hey.util.MediaUtils
import app.core.hey.entity.placeholder.EmptyAlbumPlaceholder as FullRowItem
import app.device.AlbumUtils
import app.device.FragmentUtils
import app.device.HeyLog
import app.device.VideoTrimmer
import com.lorvodex.hey.widget.crop.CoordinatorRecyclerView
import com.lorvodex.utils.core.DelayUtils
import app.core.utils.view.ViewUtils
import app.core.widgets.toast.ToastUtils
import java.util.LinkedList

/**
 * Acts as the presenter's view and also as its own media click and item-event listener, so taps
 * and selections come back to this fragment.
 */
class HeyGalleryFragment : BaseFragment(), GalleryView, ItemClickListener,
    AlbumMediaListAdapter.OnItemEventListener,
    TouchListener {

    private val logTag = "HeyGalleryFragment"

    /**
     * Built with this fragment as its view when the fragment is constructed; setPresenter can swap
     * it, and onDestroyView destroys whichever instance is current.
     */
    private var presenter: GalleryPresenter = GalleryPresenterImpl(this)

    override fun getPresenter(): GalleryPresenter = presenter

    override fun setPresenter(t: GalleryPresenter) {
        presenter = t
    }

    /**
     * Album display and controller
     */
    private var currentAlbumIndex = 0
    /**
     * Changed only in place (clear, addAll, add at 1), so the popup adapter, which wraps this same
     * list, always sees the current contents.
     */
    private val albums: MutableList<Album> = LinkedList()
    private val allAlbumAdapter: AllAlbumsAdapter by lazy { AllAlbumsAdapter(albums) }

    //For selection
    private var mediaListListener: AlbumMediaListAdapter.OnItemEventListener? = null
    /**
     * Set in onAttach only when the host implements SelectionProvider, and cleared in onDetach.
     */
    private var fragmentCallback: SelectionProvider? = null
    /**
     * Starts as a local collection and is replaced by the host's in onAttach; the media adapter
     * keeps whichever instance exists when it is first built.
     */
    private var selectionCollection = SelectionItemCollection()
    /**
     * Built on first access in initViews, after onAttach has run; building it also sets
     * mediaListListener to this fragment, which onItemClick needs in order to forward anything.
     */
    private val albumMediaAdapter: AlbumMediaListAdapter by lazy {
        AlbumMediaListAdapter().apply {
            setMediaClickListener(this@HeyGalleryFragment)
            mediaListListener = this@HeyGalleryFragment
            setSelectionCollection(selectionCollection)
        }
    }

    /**
     * Album currently shown.
     */
    private var currentAlbum: Album? = null

    /**
     * Gate for showItems: true after creation and after each album pick, false once a non-empty
     * list has been applied.
     */
    private var needsRefresh = false

    /**
     * Host activity callback for media selections.
     */
    private val activityCallback: HeyGalleryFragmentCallback by lazy { activity as HeyGalleryFragmentCallback }

    /**
     * Intercept touch event for preview layout
     */
    private var rootView: View? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val itemSize = selectionCollection.resultItems().size

        // Set before loading starts so the first item list from the presenter is not ignored.
        needsRefresh = true

        initViews()

        //Load albums(and media items)
        loadAlbums()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener) {
        }
        if (context is SelectionProvider) {
            fragmentCallback = context
            fragmentCallback?.let {
                selectionCollection = it.getSelectionItems()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Kept so that onTouch can forward events to this view.
        rootView = inflater.inflate(R.layout.hey_fragment_media_selection, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun onDetach() {
        super.onDetach()
        fragmentCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume; the toast and back press are posted through backView, so they
        // only run if the view and backView exist.
        if (!hasStoragePermission()) {
            HeyLog.logError(logTag, "[onResume] no permission")
            view?.findViewById<ImageView>(R.id.backView)?.post {
                ToastUtils.showToast(R.string.hey_request_permission_storage)
                activity?.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be focusable and focused to receive key events; the listener consumes only
        // a back key release for which shouldExitFragment returns true, so key presses pass
        // through.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == KeyEvent.ACTION_UP &&
                    shouldExitFragment()
        }
    }

    private fun shouldExitFragment(): Boolean {
        if (context == null) return false
        var consume = false
        if (selectionCollection
                .resultItems()
                .isNotEmpty()) {
            // With picked results present, back finishes the whole host activity and the key is
            // consumed.
            activity?.apply {
                finish()
            }
            consume = true
        } else if (selectionCollection.selectedCount() > 0 && AccountManager.getUserInfo().gender != 0) {
            consume = true
        }
        return consume
    }

    private fun refreshMediaList() {
        albumMediaAdapter.notifyDataSetChanged()
        afterMediaListRefresh()
    }

    private fun afterMediaListRefresh() {}


    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////
    override fun showAlbums(albumList: MutableList<Album>) {
        // Replaces the contents rather than the list, because allAlbumAdapter holds this instance.
        albums.clear()
        albums.addAll(albumList)
        allAlbumAdapter.notifyDataSetChanged()
    }

    override fun showAlbumSelected(album: Album) {
        // The guard avoids an out-of-range insert at index 1 on an empty list; with exactly one
        // album the new one is appended.
        if (albums.size <= 0) {
            return
        }

        //Insert right after the first album
        albums.add(1, album)
        allAlbumAdapter.notifyDataSetChanged()
    }

    override fun showItems(items: ArrayList<Item>) {
        // Item lists pushed while the gate is closed are dropped, so the grid changes only after
        // creation or an album switch.
        if (!needsRefresh) {
            return
        }

        if (items.isEmpty()) {
            pruneInvalidSelection()
            refreshMediaList()
            albumMediaAdapter.setItems(items)
            return
        }
        if (items.isNotEmpty()) {
            var valid = false
            val current = selectionCollection.currentItem()
            // The current selection counts as valid only if its file still exists.
            if (current != null) {
                valid = current.fileExists()
            }

            //No current selection, or the current selection was removed
            if (!valid) {
                // Without a last item, the first image whose file exists is selected; e.g. for
                // [video, missing image, image] index 2 is picked. Otherwise the last item is
                // selected again.
                if (selectionCollection.lastItem() == null) {
                    for ((index, item) in items.withIndex()) {
                        if (item.isImage() && item.fileExists()) {
                            //Select the first existing image
                            selectItem(item, index)
                            break
                        }
                    }
                } else {
                    selectionCollection.lastItem()?.let {
                        selectionCollection.select(it)
                    }
                }
            }
        }
        // Selected entries whose files are gone are removed before the new list is set.
        pruneInvalidSelection()
        albumMediaAdapter.setItems(items)
        // The index of the current item is looked up 100 ms later.
        DelayUtils.postDelayed(100L) {
            finishActivityIfAlive(albumMediaAdapter.indexOfItem(selectionCollection.currentItem()))
        }
        needsRefresh = false
    }

    override fun showEmpty() {}

    /**
     * Forward touch events to the root view while it is visible.
     */
    override fun onTouch(event: MotionEvent?): Boolean {
        // Touches are forwarded only while the root view is visible; the result of its dispatch is
        // returned, and false is returned when rootView is null.
        return if (rootView?.visibility == View.VISIBLE) {
            rootView?.dispatchTouchEvent(event) ?: false
        } else {
            false
        }
    }

    /**
     * Pass a clicked video (type 2) or image (type 1) on as a selection.
     */
    override fun onItemClick(item: Item?, position: Int) {
        // Null items and items that are neither video nor image are ignored.
        if (item != null && item.isVideo()) {
            mediaListListener?.onItemSelected(2, item.path)
        } else if (item != null && item.isImage()) {
            mediaListListener?.onItemSelected(1, item.path)
        }
    }

    /**
     * Handle selection result.
     *
     * @param type 1 is image, 2 is video
     * @param path path of the selected media
     */
    override fun onItemSelected(type: Int, path: String) {
        // Images go straight to the host with no further checks.
        if (type == 1) {
            activityCallback.onShootEvent(type, path)
            return
        } else if (type == 2) {
            //Get video duration for trimming
            val duration: Long? = MediaUtils.getVideoDuration(path)
            // When no duration can be read, a toast is shown and the host gets nothing.
            if (duration == null) {
                HeyLog.logInfo(logTag, "[processVideoTrim] 时长获取为空")
                ToastUtils.showToast(R.string.hey_video_length_zero)
                return
            }

            // Example: a duration of 9000 goes straight to the host; 20000 is trimmed first.
            if (duration <= 15000L) {
                HeyLog.logInfo(logTag, "[processVideoTrim] 时长小于15 s")
                activityCallback.onShootEvent(type, path)
            } else {
                HeyLog.logInfo(logTag, "[processVideoTrim] 时长大于15 s")
                // The host receives the trimmed file's path, not the original; a null or empty
                // result path is only logged.
                presenter.trimVideo(path, object : VideoTrimmer.TrimCallback {
                    override fun onTrimResult(uri: Uri?) {
                        HeyLog.logInfo(logTag, "[onMediaSelected] onCompleted: $uri")
                        if (uri != null && uri.path != null && uri.path!!.isNotEmpty()) {
                            activityCallback.onShootEvent(type, uri.path!!)
                            ToastUtils.showToast(R.string.hey_video_trim_tip)
                        } else {
                            HeyLog.logError(logTag, "[onMediaSelected] path is empty")
                        }
                    }
                })
            }
        }
    }

    /**
     * Stores the album currently shown.
     */
    override fun updateAlbum(album: Album) {
        // The popup title is read from this field right after selectAlbum, so it shows whatever
        // album is stored here at that moment.
        currentAlbum = album
    }

    /**
     * Select an item when there is no valid current selection.
     */
    private fun selectItem(item: Item, selectedIndex: Int) {
        selectionCollection.select(item)
    }

    /**
     * Remove the selection item if the item was removed(camera change its path).
     *
     * @return false if any selected item was removed
     */
    private fun pruneInvalidSelection(): Boolean {
        // A null or empty selection counts as all valid and returns true.
        val items = selectionCollection.selectedItems() ?: return true
        if (items.isEmpty()) {
            return true
        }
        var exist = true
        val iterator = items.iterator()
        // The iterator's remove keeps the loop valid while entries are deleted; each missing item
        // is also removed from the collection and from the grid adapter.
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!item.fileExists()) {
                //The old one was removed
                exist = false
                iterator.remove()
                selectionCollection.remove(item)
                albumMediaAdapter.removeItem(item)
            }
        }
        return exist
    }

    private fun finishActivityIfAlive(selectedIndex: Int) {
        if (activity != null && activity!!.isFinishing) {
            return
        }
    }

    override fun isActive(): Boolean {
        return FragmentUtils.isFragmentAlive(this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Initialize
    ///////////////////////////////////////////////////////////////////////////
    private fun initViews() {
        //Back view
        requireView().findViewById<ImageView>(R.id.backView)?.setOnClickListener {
            // The host is told to clear its current fragment before the back press is sent.
            activityCallback.clearCurrentFragment()
            activity?.onBackPressed()
        }
        //Album popup window
        requireView().findViewById<AlbumPopLayout>(R.id.albumPopLayout).let {
            it.setAdapter(allAlbumAdapter)
            it.setOnAlbumPopLayoutListener(AlbumPopListener(it, this))
        }

        //Recyclerview
        requireView().findViewById<CoordinatorRecyclerView>(R.id.albumMediaRV).let { recyclerview ->
            recyclerview.adapter = albumMediaAdapter

            //Album grid
            val gridLayoutManager = GridLayoutManager(recyclerview.context,
                4, GridLayoutManager.VERTICAL, false)
            // Rows of type FullRowItem span all 4 columns; every other cell, and any negative
            // position, takes one column.
            gridLayoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (position < 0) {
                            return 1
                        }
                        val item = albumMediaAdapter.getListObject(position)
                        return if (item is FullRowItem) 4 else 1
                    }
                }
            recyclerview.layoutManager = gridLayoutManager
            recyclerview.setHasFixedSize(true)

            //Decoration
            val thumbnailSize = AlbumUtils.INSTANCE.getThumbnailSize(recyclerview.context)
            // The column count passed here matches the grid's span count of 4.
            recyclerview.addItemDecoration(
                CommonItemDecoration(
                    4, thumbnailSize, false))
        }
    }

    /**
     * Whether storage permission is granted.
     */
    private fun hasStoragePermission(): Boolean {
        // Before Android M, permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        // Only WRITE_EXTERNAL_STORAGE is checked, using the application context from
        // AppContextHolder rather than the fragment's context.
        return ContextCompat.checkSelfPermission(AppContextHolder.getAppContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Load all albums firstly.
     */
    private fun loadAlbums() {
        // Loading starts only by binding the host activity to the presenter, and is skipped if the
        // fragment is no longer alive.
        if (!isActive()) {
            return
        }
        activity?.let { presenter.bindActivity(it) }
    }

    /**
     * A nested class, not an inner one, so it reaches the fragment's private fields only through
     * the reference it is given.
     */
    private class AlbumPopListener(private val layout: AlbumPopLayout,
                                   private val fragment: HeyGalleryFragment) :
        AlbumPopLayout.OnAlbumPopLayoutListener {
        override fun onPopupItemSelected(position: Int) {
            // Reopens the showItems gate so the new album's items are applied; position must be a
            // valid index into albums.
            fragment.needsRefresh = true
            fragment.currentAlbumIndex = position
            fragment.presenter.selectAlbum(fragment.albums[position])
            layout.setTitle(fragment.currentAlbum?.displayName)
        }

        override fun onPopupVisibilityChanged(visible: Boolean) {
            //Hide back view while the popup is shown
            fragment.view?.findViewById<ImageView>(R.id.backView)?.let {
                // The back view is hidden while the popup is open and shown again when it closes.
                ViewUtils.setViewVisible(it, !visible)
            }
        }
    }
}
