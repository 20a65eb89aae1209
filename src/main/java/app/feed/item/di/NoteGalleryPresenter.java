/*
 * Drives a LinearLayout that shows one feed note as a swiped horizontal image gallery, with a
 * counter, page indicator, filter overlay, music bar, like animation and next-step banner.
 * attachSnapHelper gives the gallery the shared lazy horizontal layout manager and pager snapping.
 * updateImages fills the adapter, then a posted runnable refreshes the counter, indicator and
 * filter for the first visible image. updateImageNumber redoes the counter and indicator for a
 * given position, and scrollEvents and pageChanges expose the gallery's scroll streams. bindFilter
 * decides whether the overlay shows, and playFilter plays a cached filter file or downloads one,
 * storing its path on the model.
 */
package app.feed.item.di;

import android.animation.Animator;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.animation.coreView.TextureRenderViewV2;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.XhsFilterModel;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;
import com.lorvodex.matrix.minezo.widgets.PageIndicatorView;
import com.lorvodex.matrix.notedetail.r10.widget.WaveMusicLayoutV2;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.widgets.XYImageView;
import com.lorvodex.widgets.recyclerviewwidget.HorizontalRecyclerView;

import java.io.File;
import java.util.List;

import app.feed.story.FollowSingleNoteImageBean;
import distribute.ui.scale.ScaleUtils;
import core.app.downloader.api.DownloadListener;
import lorvodex.filter.download.FilterDownloader;
import app.impression.ImpressionUtils;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.utils.rx.RxSchedulers;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;

public final class NoteGalleryPresenter extends ViewPresenter<LinearLayout> {
    /**
     * One-element array holding the property reference built in the static block;
     * getLayoutManagerForGallery reads its only entry.
     */
    public static final kotlin.reflect.KProperty[] delegates;
    /**
     * Layout manager shared by attachSnapHelper and every position query in this class; it is
     * built only when first requested.
     */
    public final kotlin.Lazy layoutManagerLazy;

    // Property metadata for the lazily created gallery layout manager
    static {
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NoteGalleryPresenter.class), "layoutManagerForGallery", "getLayoutManagerForGallery()Landroidx/recyclerview/widget/LinearLayoutManager;");
        kotlin.jvm.internal.Reflection.property1(property);
        delegates = new kotlin.reflect.KProperty[]{property};
    }

    public final int scaleByDensity(float density) {
        return ScaleUtils.scale(ScreenUtils2.getAppContext(), density, 0.75f, 2.0f);
    }

    /**
     * Makes the wave music layout visible before binding the track name, the isFirst and
     * needAnimation flags and the callback to it; a null musicName throws before anything is
     * shown.
     */
    public final void showWaveMusic(String musicName, boolean isFirst, boolean needAnimation, WaveMusicLayoutV2.Callback2 callback) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(musicName, "musicName");
        ViewUtils.show((WaveMusicLayoutV2) getView().findViewById(R.id.followWaveMusicViewV2));
        ((WaveMusicLayoutV2) getView().findViewById(R.id.followWaveMusicViewV2)).bindMusic(musicName, isFirst, needAnimation, callback);
    }

    public final void hideWaveMusic() {
        ViewUtils.hide((WaveMusicLayoutV2) getView().findViewById(R.id.followWaveMusicViewV2));
    }

    public NoteGalleryPresenter(final LinearLayout view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        layoutManagerLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<LinearLayoutManager>() {
            @Override
            public LinearLayoutManager invoke() {
                return new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
            }
        });
    }

    /**
     * The first call builds a horizontal, non-reversed manager from the view's context; later
     * calls return that same instance.
     */
    public final LinearLayoutManager getLayoutManagerForGallery() {
        kotlin.Lazy lazy = this.layoutManagerLazy;
        kotlin.reflect.KProperty kProperty = delegates[0];
        return (LinearLayoutManager) lazy.getValue();
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when no item is fully on screen, for example while two
     * images are each partly shown, or before attachSnapHelper has attached the manager.
     */
    public final int firstCompletelyVisiblePosition() {
        return getLayoutManagerForGallery().findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Passes the holder's root itemView and the required visible fraction to ImpressionUtils, with
     * the last argument fixed to false.
     */
    public final boolean isItemVisible(RecyclerView.ViewHolder viewHolder, float percentage) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        return ImpressionUtils.isViewVisible(viewHolder.itemView, percentage, false);
    }

    /**
     * Throws if the view reports a null context, so callers always receive a non-null value.
     */
    public final Context getContext() {
        Context context = getView().getContext();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        return context;
    }

    /**
     * Rewrites the counter as position + 1 over the adapter's item count and selects the same page
     * in the indicator. For position 2 in a five-image adapter, the format receives (3, 5).
     */
    public final void updateImageNumber(int position) {
        Integer valueOf;
        // A size-0 UNSPECIFIED spec lets the counter measure at its natural size, unconstrained by
        // its parent.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        TextView textView = (TextView) getView().findViewById(R.id.imageNumberTextView);
        textView.measure(makeMeasureSpec, makeMeasureSpec);
        TextView textView2 = (TextView) getView().findViewById(R.id.imageNumberTextView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView2, "view.imageNumberTextView");
        Context context = getView().getContext();
        int i = R.string.matrix_minezo_note_image_number;
        HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) getView().findViewById(R.id.imageList);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(horizontalRecyclerView, "view.imageList");
        RecyclerView.Adapter adapter = horizontalRecyclerView.getAdapter();
        // With no adapter set, the total becomes null and is passed to the format string as is.
        if (adapter != null) {
            valueOf = Integer.valueOf(adapter.getItemCount());
        } else {
            valueOf = null;
        }
        textView2.setText(context.getString(i, new Object[]{Integer.valueOf(position + 1), valueOf}));
        ((PageIndicatorView) getView().findViewById(R.id.imagesIndicator)).setSelectedPage(position);
    }

    /**
     * Resets the gallery for a post. The height comes from the first image bean, the adapter is
     * installed with the new list, and any saved scroll state is restored. The counter, indicator
     * and filter are refreshed in a runnable posted to the gallery, so they run after this method
     * returns. Both the post's note list and noteImageBeanList must be non-empty, since element 0
     * of each is read unchecked.
     */
    public final void updateImages(MultiTypeAdapter adapter, int updateImagePosition, FriendPostFeed item, List<FollowSingleNoteImageBean> noteImageBeanList, Parcelable recyclerViewState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(adapter, "notePhotoAdapter");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(noteImageBeanList, "noteImageBeanList");
        FriendPostFeed friendPostFeed = item;
        // Only the first note of the post drives the counter, indicator and filter below.
        final NoteFeed noteFeed = friendPostFeed.getNoteList().get(0);
        final HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) getView().findViewById(R.id.imageList);
        ViewGroup.LayoutParams layoutParams = horizontalRecyclerView.getLayoutParams();
        // Every page shares the first image's height; a first image of 900 px gives a 900 px
        // gallery whatever the later images measure.
        layoutParams.height = noteImageBeanList.get(0).getImageHeight();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(horizontalRecyclerView, "imageGalleryRecyclerView");
        horizontalRecyclerView.setLayoutParams(layoutParams);
        horizontalRecyclerView.setAdapter(adapter);
        // Items are set after the adapter is attached, and notifyDataSetChanged makes the gallery
        // rebind every item.
        adapter.setItems(noteImageBeanList);
        adapter.notifyDataSetChanged();
        getLayoutManagerForGallery();
        horizontalRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                TextView imageNumberTextView = (TextView) getView().findViewById(R.id.imageNumberTextView);
                int size = noteFeed.getImageList().size();
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                RelativeLayout indicatorLayout = (RelativeLayout) getView().findViewById(R.id.imageIndicatorLayout);
                XhsFilterModel filterModel = null;
                // The counter and indicator need size > 1 to show, so a single-image or empty note
                // hides both.
                ViewUtils.setVisible$default(indicatorLayout, size > 1, null, 2, null);
                ViewUtils.setVisible$default(imageNumberTextView, size > 1, null, 2, null);
                PageIndicatorView.initIndicator$default((PageIndicatorView) getView().findViewById(R.id.imagesIndicator), size, 5, false, 4, null);
                // findFirstVisibleItemPosition gives NO_POSITION (-1) when nothing is laid out;
                // clamping to 0 makes the counter read 1 of size.
                int position = getLayoutManagerForGallery().findFirstVisibleItemPosition();
                if (position < 0) {
                    position = 0;
                }
                imageNumberTextView.measure(makeMeasureSpec, makeMeasureSpec);
                imageNumberTextView.setText(horizontalRecyclerView.getContext().getString(R.string.matrix_minezo_note_image_number, new Object[]{Integer.valueOf(position + 1), Integer.valueOf(size)}));
                ((PageIndicatorView) getView().findViewById(R.id.imagesIndicator)).setSelectedPage(position);
                // getOrNull yields null for a position past the note's image list, and
                // bindFilter(null) then hides the overlay.
                ImageBean imageBean = kotlin.collections.CollectionsKt.getOrNull(noteFeed.getImageList(), position);
                if (imageBean != null) {
                    filterModel = imageBean.getFilter();
                }
                bindFilter(filterModel);
            }
        });
        // Saved state goes to whatever layout manager the gallery currently has, which is the
        // shared lazy one only after attachSnapHelper. A null state leaves the scroll position as
        // the new adapter sets it. This runs before the posted runnable above.
        if (recyclerViewState != null) {
            RecyclerView.LayoutManager layoutManager = horizontalRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(recyclerViewState);
            }
        }
    }

    /**
     * Sizes the filter overlay to the gallery's height, then shows it and starts playback only
     * when the model has a non-empty filter URL. A null model or an empty URL sets the overlay to
     * gone.
     */
    public final void bindFilter(final XhsFilterModel xhsFilterModel) {
        final TextureRenderViewV2 textureRenderViewV2 = (TextureRenderViewV2) getView().findViewById(R.id.animPlayerView);
        ViewGroup.LayoutParams layoutParams = textureRenderViewV2.getLayoutParams();
        HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) getView().findViewById(R.id.imageList);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(horizontalRecyclerView, "view.imageList");
        // The height is copied from layout params, so it is the value updateImages set from the
        // first image.
        layoutParams.height = horizontalRecyclerView.getLayoutParams().height;
        if (xhsFilterModel != null) {
            CharSequence filterUrl = xhsFilterModel.getFilterUrl();
            if (!(filterUrl == null || filterUrl.length() == 0)) {
                ViewUtils.show(textureRenderViewV2);
                textureRenderViewV2.requestLayout();
                // playFilter is both registered as the view's ready callback and called right away
                // below, so playback is requested now and again when the view invokes the
                // callback.
                textureRenderViewV2.setOnReady(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        playFilter(xhsFilterModel, textureRenderViewV2);
                        return kotlin.Unit.INSTANCE;
                    }
                });
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textureRenderViewV2, "this");
                playFilter(xhsFilterModel, textureRenderViewV2);
                return;
            }
        }
        ViewUtils.gone(textureRenderViewV2);
    }

    /**
     * Plays a cached local file while the model's path is still there; otherwise downloads from the filter
     * URL, checked against its MD5.
     */
    public final void playFilter(final XhsFilterModel xhsFilterModel, final TextureRenderViewV2 textureRenderViewV2) {
        // A cached path is used only when it is non-empty and the file still exists on disk;
        // otherwise the filter is fetched from its URL again.
        CharSequence path = xhsFilterModel.getPath();
        if (!(path == null || path.length() == 0) && new File(path.toString()).exists()) {
            String path2 = xhsFilterModel.getPath();
            if (path2 != null) {
                textureRenderViewV2.startPlay(new File(path2), true);
                return;
            }
            return;
        }
        String filterUrl = xhsFilterModel.getFilterUrl();
        if (filterUrl != null) {
            Context context = getView().getContext();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            new FilterDownloader(context, filterUrl, xhsFilterModel.getFilterUrlMd5()).start(new DownloadListener() {
                @Override
                public void onFinished(String downloadedPath) {
                    final String filterPath = downloadedPath;
                    // Storing the downloaded path on the model lets the next call for the same
                    // model play the local file instead of downloading.
                    xhsFilterModel.setPath(filterPath);
                    RxSchedulers.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textureRenderViewV2.startPlay(new File(filterPath), true);
                        }
                    });
                }
            }, false);
        }
    }

    /**
     * Loads the like animation from the bundled asset, renders it in hardware mode at 1.2x scale,
     * hides the view when the animation ends or is cancelled, and starts it.
     */
    public final void playDoubleClickAnimation() {
        ((LottieAnimationView) getView().findViewById(R.id.noteLottieAnimationView)).setAnimation("anim/view/double_click_like.json");
        ((LottieAnimationView) getView().findViewById(R.id.noteLottieAnimationView)).setRenderMode(com.airbnb.lottie.RenderMode.HARDWARE);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) getView().findViewById(R.id.noteLottieAnimationView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(lottieAnimationView, "view.noteLottieAnimationView");
        lottieAnimationView.setScale(1.2f);
        ((LottieAnimationView) getView().findViewById(R.id.noteLottieAnimationView)).addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                // Hiding on cancel as well as on end keeps the view from staying visible when
                // playback is interrupted.
                ViewUtils.hide((LottieAnimationView) getView().findViewById(R.id.noteLottieAnimationView));
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ViewUtils.hide((LottieAnimationView) getView().findViewById(R.id.noteLottieAnimationView));
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        lottieAnimationView.playAnimation();
    }

    public final void setMusicGuideVisible(boolean visibility) {
        ViewUtils.setVisible$default((ImageView) getView().findViewById(R.id.musicClickGuideIV), visibility, null, 2, null);
    }

    /**
     * Emits one RecyclerViewScrollEvent carrying dx and dy per gallery scroll; RxBinding registers
     * the listener only once subscribed.
     */
    public final io.reactivex.Observable<com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent> scrollEvents() {
        HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) getView().findViewById(R.id.imageList);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(horizontalRecyclerView, "view.imageList");
        io.reactivex.Observable<com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent> scrollEvents = com.jakewharton.rxbinding3.recyclerview.RxRecyclerView.scrollEvents(horizontalRecyclerView);
        return scrollEvents;
    }

    public final void setWaveMusicActive(boolean active) {
        ((WaveMusicLayoutV2) getView().findViewById(R.id.followWaveMusicViewV2)).setPlaying(active);
    }

    /**
     * Attaches the shared layout manager, so the position queries here report real positions only
     * after this runs. Each fling settles on a single image. A fresh PagerSnapHelper throws
     * IllegalStateException if the gallery already has a fling listener, so this is called once
     * per gallery view.
     */
    public final void attachSnapHelper() {
        new PagerSnapHelper().attachToRecyclerView((HorizontalRecyclerView) getView().findViewById(R.id.imageList));
        RecyclerView recyclerView = (HorizontalRecyclerView) getView().findViewById(R.id.imageList);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "imageGalleryRecyclerView");
        recyclerView.setLayoutManager(getLayoutManagerForGallery());
    }

    /**
     * Emits the gallery's RecyclerView scroll-state constants (idle, dragging, settling), not page
     * positions.
     */
    public final io.reactivex.Observable<Integer> pageChanges() {
        HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) getView().findViewById(R.id.imageList);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(horizontalRecyclerView, "view.imageList");
        io.reactivex.Observable<Integer> scrollStateChanges = com.jakewharton.rxbinding3.recyclerview.RxRecyclerView.scrollStateChanges(horizontalRecyclerView);
        return scrollStateChanges;
    }

    /**
     * Pairs the first visible position with its holder; the holder is null when that position is
     * NO_POSITION (-1) or has no bound holder.
     */
    public final kotlin.Pair<Integer, RecyclerView.ViewHolder> firstVisibleItemWithHolder() {
        int findFirstVisibleItemPosition = getLayoutManagerForGallery().findFirstVisibleItemPosition();
        return new kotlin.Pair(Integer.valueOf(findFirstVisibleItemPosition), ((HorizontalRecyclerView) getView().findViewById(R.id.imageList)).findViewHolderForAdapterPosition(findFirstVisibleItemPosition));
    }

    /**
     * Shows the next-step banner only when nnsData is non-null. It hands ViewUtils.setVisible a
     * block that fills the title and icon, runs the impression callback and installs a click
     * listener that runs the click callback. The null checks inside the block let it run without
     * failing when nnsData is null.
     */
    public final void bindNextStep(final NoteNextStep nnsData, final kotlin.jvm.functions.Function0<kotlin.Unit> nnsLayoutImpressionTrack, final kotlin.jvm.functions.Function0<kotlin.Unit> nnsLayoutClickTrack) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(nnsLayoutImpressionTrack, "nnsLayoutImpressionTrack");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(nnsLayoutClickTrack, "nnsLayoutClickTrack");
        ViewUtils.setVisible((LinearLayout) getView().findViewById(R.id.followNnsLayout), nnsData != null, new kotlin.jvm.functions.Function1<LinearLayout, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(LinearLayout layout) {
                TextView titleView = (TextView) getView().findViewById(R.id.followNnsText);
                titleView.setText(nnsData != null ? nnsData.getTitle() : null);
                XYImageView iconView = (XYImageView) getView().findViewById(R.id.followNnsIcon);
                iconView.setImageURI(nnsData != null ? nnsData.getIcon() : null);
                // Impression tracking fires on each run of this block, so repeated binds report
                // repeatedly.
                nnsLayoutImpressionTrack.invoke();
                ((LinearLayout) getView().findViewById(R.id.followNnsLayout)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        nnsLayoutClickTrack.invoke();
                    }
                });
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
