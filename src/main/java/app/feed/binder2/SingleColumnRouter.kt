/*
 * Assembles a feed item's child routers when it is attached. It adds a title bar, an engage bar
 * and then a content area, which is an image gallery for normal notes and a video view otherwise.
 * Each child gets its own mapped copy of controller.updateObservable. Child actions flow into
 * controller.feedActionSubject. The bars replace placeholder holders in the item layout, while the
 * content view is inserted at index 0 of layoutFrame.
 */
package app.feed.binder2

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import lorvodex.lifecycle.linker.ViewLinker
import app.creator.config.FeatureFlags
import app.feed.item.di.FollowVideoBuilder
import app.feed.item.di.BaseItemModel
import app.feed.item.di.EngageBuilder
import app.feed.item.di.NoteImageAreaBuilder
import app.feed.item.di.TitleBarBuilder
import app.feed.item.di.TitleBarMapper
import app.feed.story.FollowSingleNoteImageBean
import app.feed.story.FriendPostFeedWrapper
import app.notedetail.imagegallery.builder.ImageGalleryItemBuilder as ImageGalleryBuilder
import app.view.CornerRadiusHelper
import app.core.utils.view.setBottomMargin as setMarginBottom
import app.core.utils.view.show
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class SingleColumnRouter(
    view: LinearLayout,
    controller: FollowNoteSingleColumnItem,
    component: SingleColumnBuilder.SingleColumnComponent
) : ViewLinker<LinearLayout,
        FollowNoteSingleColumnItem,
        SingleColumnRouter,
        SingleColumnBuilder.SingleColumnComponent>(view, controller, component) {

    /**
     * super.onAttach runs first. The title bar and engage bar are attached before the content
     * child, so they are swapped into their holders first.
     */
    override fun onAttach() {
        super.onAttach()

        attachTitleBar()

        attachEngageBar()

        // This one check decides between the image gallery path and the video path.
        if (controller.isNormalNoteType()) {
            attachMultiTypeFeed()
        } else {
            attachMediaFeed()
        }
    }

    fun attachTitleBar() {
        val builder = TitleBarBuilder(object : TitleBarBuilder.Dependency {})

        val view = this.view
        // Converts each update's FriendPostFeed into a title bar model, using the feed's own
        // isFromFollow flag, and leaves the first and third values unchanged.
        val updates = controller.updateObservable.map {
            Triple(it.first, TitleBarMapper.toTitleBar(it.second, it.second.isFromFollow), it.third)
        }

        val observableSubject = PublishSubject.create<BaseItemModel>()

        // A PublishSubject does not buffer, so it is subscribed before being handed to the
        // builder. That way every title bar action is forwarded to feedActionSubject.
        observableSubject.subscribe(controller.feedActionSubject)

        val titleBarRouter: ViewLinker<out View, *, *, *>  = builder.create(view, updates, observableSubject)

        titleBarRouter.view.let {
            CornerRadiusHelper.applyCornerRadius(it, 10)
        }

        titleBarRouter.view.setMarginBottom(8)

        swapChildView(
            view,
            view.findViewById<FrameLayout>(R.id.titleBarLayoutHolder),
            titleBarRouter)

        // The view is already in place through swapChildView; this call registers the router as a
        // child of this one.
        attachChild(titleBarRouter)
    }

    fun attachEngageBar() {
        val builder = EngageBuilder(object : EngageBuilder.Dependency {})
        val view = this.view

        val updates = controller.updateObservable
            .map {
                val third = it.third
                // Wraps the optional extra value in a one-element list, so "x" becomes listOf("x")
                // and null stays null.
                val args = if (third == null) null else listOf(third)

                FriendPostFeedWrapper(it.first, it.second, args, null)
            }

        // Unlike the title bar, the engage bar writes actions directly into feedActionSubject.
        val engageBarRouter = builder.create(view, updates, controller.feedActionSubject)

        // 8dp gap above the engage bar
        val params = engageBarRouter.view.layoutParams as ViewGroup.MarginLayoutParams
        // Converts 8dp to pixels using the system display metrics; at density 3.0 that gives 24px,
        // and toInt truncates any fraction.
        params.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()

        // The flag chooses which placeholder, upper or lower, the engage bar replaces. The other
        // holder is left untouched.
        if (FeatureFlags.INSTANCE.isFollowEngageBar) {
            view.findViewById<FrameLayout>(R.id.upperEngageBarLayoutHolder).show()

            swapChildView(
                view,
                view.findViewById<FrameLayout>(R.id.upperEngageBarLayoutHolder),
                engageBarRouter,
            )
        } else {
            view.findViewById<FrameLayout>(R.id.engageBarLayoutHolder).show()

            swapChildView(
                view,
                view.findViewById<FrameLayout>(R.id.engageBarLayoutHolder),
                engageBarRouter,
            )
        }

        attachChild(engageBarRouter)
    }

    fun attachMultiTypeFeed() {
        val adapter = MultiTypeAdapter()

        // The gallery component sends actions to feedActionSubject and takes its activity from the
        // item view's context.
        val component = ImageGalleryBuilder( object : ImageGalleryBuilder.ComponentDependency {
            override fun actionSubject(): PublishSubject<Any>
                = controller.feedActionSubject

            override fun activity(): XhsActivity {
                return view.context as XhsActivity
            }
        }).build()

        // Gallery binder events are moved onto the main thread before they are forwarded to the
        // feed action subject.
        component.binder.subject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(controller.feedActionSubject)

        // The adapter renders FollowSingleNoteImageBean items with the gallery binder.
        adapter.register(FollowSingleNoteImageBean::class, component.binder)

        val builder = NoteImageAreaBuilder(object : NoteImageAreaBuilder.Dependency {})
        val view = this.view.findViewById<FrameLayout>(R.id.layoutFrame)
        val updates = controller.updateObservable
            .map {
                val third = it.third
                val args = if (third == null) null else listOf(third)

                FriendPostFeedWrapper(it.first, it.second, args, null)
            }

        // The image area gets the adapter, so the gallery binder renders its images.
        val imageAreaRouter = builder.create(view, updates, adapter, controller.feedActionSubject)

        // In a FrameLayout, index 0 is drawn first, so the image area sits beneath any existing
        // children of layoutFrame.
        this.view.findViewById<FrameLayout>(R.id.layoutFrame).addView(imageAreaRouter.view, 0)

        attachChild(imageAreaRouter)
    }

    fun attachMediaFeed() {
        // The video builder takes its arguments in a different order: the action subject comes
        // before the updates.
        val builder = FollowVideoBuilder(object : FollowVideoBuilder.VideoDependency {})

        val view = this.view.findViewById<FrameLayout>(R.id.layoutFrame)

        val controllerObservable = controller.feedActionSubject

        val updates = controller.updateObservable
            .map {
                val third = it.third
                val args = if (third == null) null else listOf(third)

                FriendPostFeedWrapper(it.first, it.second, args, null)
            }

        val routerMediaVideo: ViewLinker<out View, *, *, *> = builder.create(view, controllerObservable, updates)

        // Like the image area, the video view is inserted at index 0 of layoutFrame.
        this.view.findViewById<FrameLayout>(R.id.layoutFrame).addView(
            routerMediaVideo.view, 0)

        attachChild(routerMediaVideo)
    }

    // Puts the child router's view where the placeholder holder was
    fun swapChildView(view: ViewGroup, holder: View, router: ViewLinker<out View, *, *, *>) {
        // If holder is not a direct child of view, index is -1 and addView appends the router view
        // at the end. removeViewInLayout removes the holder without requesting a layout pass.
        val index = view.indexOfChild(holder)

        view.removeViewInLayout(holder)

        view.addView(router.view, index)
    }
}
