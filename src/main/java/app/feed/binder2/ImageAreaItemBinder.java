/*
 * Binds single-column feed items whose holders host an image area, and keeps each item's
 * horizontal image-list scroll position across view recycling. initHolder builds an image area
 * controller through a lazily created FollowFeedNoteImageAreaBuilder, attaches it and inserts its
 * view at the bottom of the holder's frame layout. When a holder detaches, its layout manager's
 * saved state goes into a static SparseArray keyed by adapter position, reached through the
 * Companion ScrollStateCache. Because that array is static, every binder instance shares it until
 * clearStates is called.
 */
package app.feed.binder2;

import android.os.Parcelable;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.follow.doublerow.itembinder.AbstractMineZoSingleColumnItemBinder;
import com.lorvodex.matrix.follow.doublerow.itembinder.AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder;
import com.lorvodex.widgets.recyclerviewwidget.HorizontalRecyclerView;

import app.core.feed.follow.single.binder.child.FollowFeedNoteImageAreaBuilder;
import app.feed.item.di.NoteFeedLinearController;
import app.core.feed.media.music.event.MatrixMusicPlayerEvent;

import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ImageAreaItemBinder extends AbstractMineZoSingleColumnItemBinder {
    /**
     * Kotlin property reference for the lazy imageAreaBuilder delegate, filled in by the static
     * initializer.
     */
    public static final KProperty[] $$delegatedProperties;
    // Saved scroll state of each item's image list, keyed by adapter position
    public static final SparseArray<Parcelable> imageStates = new SparseArray<>();
    /**
     * Static access point to the shared scroll-state array; the static block creates it after the
     * property references.
     */
    public static final ScrollStateCache Companion;
    /**
     * Builds the image area builder on the first getImageAreaBuilder call, so every holder this
     * binder initializes reuses that one builder.
     */
    public final Lazy imageAreaBuilder$delegate;
    /**
     * Created per binder and handed out by getMusicEventSubject.
     */
    public final PublishSubject<MatrixMusicPlayerEvent> musicEventSubject;

    public static final class ScrollStateCache {
        public ScrollStateCache() {
        }

        public final void putState(int position, Parcelable parcelable) {
            // Replaces any earlier state for the same position; a null state is stored as given,
            // so a later getState returns null for it.
            ImageAreaItemBinder.access$getImageStates$cp().put(position, parcelable);
        }

        public final void clearStates() {
            // Drops every saved position; because the array is static, entries otherwise stay for
            // as long as the class is loaded.
            ImageAreaItemBinder.access$getImageStates$cp().clear();
        }

        public final Parcelable getState(int position) {
            // Returns null when no state was saved for the position.
            return (Parcelable) ImageAreaItemBinder.access$getImageStates$cp().get(position);
        }
    }

    static {
        // Describes the delegated imageAreaBuilder property for Kotlin reflection; the string is
        // the JVM signature of its getter.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageAreaItemBinder.class), "imageAreaBuilder", "getImageAreaBuilder()Lcom/lorvodex/matrix/follow/doublerow/itembinder/child/FollowFeedNoteImageAreaBuilder;");
        Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
        Companion = new ScrollStateCache();
    }

    /**
     * Static accessor that lets the nested ScrollStateCache reach the shared array.
     */
    public static final SparseArray<Parcelable> access$getImageStates$cp() {
        return imageStates;
    }

    @Override
    public void initHolder(SingleColumnFeedViewHolder singleColumnFeedViewHolder) {
        Intrinsics.checkParameterIsNotNull(singleColumnFeedViewHolder, "holder");
        super.initHolder(singleColumnFeedViewHolder);
        FollowFeedNoteImageAreaBuilder imageAreaBuilder = getImageAreaBuilder();
        FrameLayout frameLayout = (FrameLayout) singleColumnFeedViewHolder.findViewById(R.id.layoutFrame);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "holder.layoutFrame");
        // The controller gets the holder's frame layout, the holder-specific subject, the holder's
        // photo adapter and the binder-wide action observable, which ties the image area to this
        // item's events.
        NoteFeedLinearController create = imageAreaBuilder.create(frameLayout, getSubject(singleColumnFeedViewHolder), singleColumnFeedViewHolder.getNewNotePhotoAdapter(), getMineZoActionObservable());
        // Attaching with null passes no saved state; the view is then added at index 0, so it is
        // drawn beneath the frame's existing children.
        create.attach(null);
        ((FrameLayout) singleColumnFeedViewHolder.findViewById(R.id.layoutFrame)).addView(create.getView(), 0);
    }

    public ImageAreaItemBinder(PublishSubject<Object> publishSubject) {
        super(publishSubject);
        Intrinsics.checkParameterIsNotNull(publishSubject, "mineZoActionObservable");
        PublishSubject<MatrixMusicPlayerEvent> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<MatrixMusicPlayerEvent>()");
        this.musicEventSubject = create;
        this.imageAreaBuilder$delegate = LazyKt.lazy(ImageAreaBuilderFactory.INSTANCE);
    }

    public final PublishSubject<MatrixMusicPlayerEvent> getMusicEventSubject() {
        return this.musicEventSubject;
    }

    public final FollowFeedNoteImageAreaBuilder getImageAreaBuilder() {
        Lazy lazy = this.imageAreaBuilder$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        // The first call runs ImageAreaBuilderFactory, and later calls return the cached builder.
        return (FollowFeedNoteImageAreaBuilder) lazy.getValue();
    }

    @Override
    public void onViewDetachedFromWindow(SingleColumnFeedViewHolder singleColumnFeedViewHolder) {
        Intrinsics.checkParameterIsNotNull(singleColumnFeedViewHolder, "holder");
        super.onViewDetachedFromWindow(singleColumnFeedViewHolder);
        ScrollStateCache scrollStateCache = Companion;
        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the item is no longer in the
        // adapter, and the state is then stored under key -1.
        int adapterPosition = singleColumnFeedViewHolder.getAdapterPosition();
        RecyclerView recyclerView = (HorizontalRecyclerView) singleColumnFeedViewHolder.findViewById(R.id.imageList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "holder.imageList");
        Parcelable parcelable = null;
        // A list without a layout manager stores null, which overwrites any earlier state for that
        // position.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            parcelable = layoutManager.onSaveInstanceState();
        }
        scrollStateCache.putState(adapterPosition, parcelable);
    }
}
