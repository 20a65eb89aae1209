/*
 * Binds note campaign data to the campaign view and exposes the view's user input as Rx streams.
 * setupIconList and setupGallery attach adapters and horizontal layouts to the two lists.
 * bindCampaign fills the texts, tints the action button and sizes the image indicator. The click
 * and scroll observables, plus updateIndicator, let a caller react to the cancel icon, the user
 * row, the action button and gallery paging. bindCampaign reads the gallery's layout manager, so
 * calling setupGallery first lets it pick up the current page.
 */
package app.nns.campaign;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.widgets.PageIndicatorView;
import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView;
import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.ViewPresenter;
import matrix.nns.campaign.data.NoteCampaignData;
import app.core.utils.view.ViewUtils;
import app.core.theme.color.ColorUtils;

public final class CampaignPresenter extends ViewPresenter<NnsCampaignView> {
    public CampaignPresenter(NnsCampaignView view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
    }

    /**
     * Returns the configured list so the caller can keep a handle on it.
     */
    public final MatrixHorizontalRecyclerView setupIconList(MultiTypeAdapter multiTypeAdapter) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        MatrixHorizontalRecyclerView recyclerView = (MatrixHorizontalRecyclerView) getView().findCachedView(R.id.iconList);
        recyclerView.setAdapter(multiTypeAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so the icons
        // scroll sideways in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        return recyclerView;
    }

    /**
     * Dereferences the activity, user and button parts of the data without null checks, so each of
     * them must be present.
     */
    public final void bindCampaign(NoteCampaignData noteCampaignData) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(noteCampaignData, "campaign");
        NnsCampaignView nnsCampaignView = getView();
        TextView textView = (TextView) nnsCampaignView.findCachedView(R.id.title);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView, "title");
        textView.setText(noteCampaignData.getTitle());
        TextView textView2 = (TextView) nnsCampaignView.findCachedView(R.id.campaignTitle);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "campaignTitle");
        textView2.setText(noteCampaignData.getActivity().getName());
        TextView textView3 = (TextView) nnsCampaignView.findCachedView(R.id.userName);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "userName");
        textView3.setText(noteCampaignData.getUser().getName());
        LinearLayout linearLayout = (LinearLayout) nnsCampaignView.findCachedView(R.id.userLayout);
        // The user row is shown only when the user's name is non-empty; an empty name hides the
        // row, though the name text is still set above.
        ViewUtils.showIf(linearLayout, noteCampaignData.getUser().getName().length() > 0, null, 2, null);
        TextView textView4 = (TextView) nnsCampaignView.findCachedView(R.id.campaignDesc);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView4, "campaignDesc");
        textView4.setText(noteCampaignData.getActivity().getDesc());
        TextView textView5 = (TextView) nnsCampaignView.findCachedView(R.id.campaignBtn);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView5, "campaignBtn");
        textView5.setText(noteCampaignData.getButton().getText());
        // Starts from the semi-circle button background and recolors it with the campaign's button
        // color.
        Drawable drawable = nnsCampaignView.getResources().getDrawable(R.drawable.matrix_minezo_bg_red_ff2741_semi_circle, null);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) drawable, "drawable");
        ColorUtils colorUtils = ColorUtils.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(noteCampaignData.getButton().getBg_color());
        // The color string is '#' followed by bg_color, so "336699" becomes "#336699". SRC_IN
        // keeps the drawable's shape and alpha but replaces its color.
        drawable.setColorFilter(new PorterDuffColorFilter(colorUtils.parseColor(sb.toString(), -1), PorterDuff.Mode.SRC_IN));
        TextView textView6 = (TextView) nnsCampaignView.findCachedView(R.id.campaignBtn);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView6, "campaignBtn");
        textView6.setBackground(drawable);
        PageIndicatorView pageIndicatorView = (PageIndicatorView) getView().findCachedView(R.id.imagesIndicator);
        // The indicator gets one page per activity image, so an empty image list sets it up with
        // zero pages.
        PageIndicatorView.setup(pageIndicatorView, noteCampaignData.getActivity().getImageList().size(), 5, false, 4, null);
        // If the gallery's layout manager is missing or is not linear, the selected page falls back
        // to 0.
        RecyclerView.LayoutManager layoutManager = ((MatrixHorizontalRecyclerView) getView().findCachedView(R.id.galleryRecyclerView)).getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // findLastCompletelyVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no item
        // is fully visible, for example mid-swipe or when the list is empty. The check below
        // clamps that to 0, while a position such as 2 is kept.
        int findLastCompletelyVisibleItemPosition = linearLayoutManager != null ? linearLayoutManager.findLastCompletelyVisibleItemPosition() : 0;
        if (findLastCompletelyVisibleItemPosition < 0) {
            findLastCompletelyVisibleItemPosition = 0;
        }
        pageIndicatorView.setSelectedPage(findLastCompletelyVisibleItemPosition);
    }

    /**
     * Configures the image gallery with a horizontal layout, a cache of three off-screen item
     * views, and a PagerSnapHelper so that a fling settles centered on a single image. That keeps
     * the visible position usable as an indicator page.
     */
    public final MatrixHorizontalRecyclerView setupGallery(MultiTypeAdapter multiTypeAdapter) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        MatrixHorizontalRecyclerView matrixHorizontalRecyclerView = (MatrixHorizontalRecyclerView) getView().findCachedView(R.id.galleryRecyclerView);
        matrixHorizontalRecyclerView.setAdapter(multiTypeAdapter);
        matrixHorizontalRecyclerView.setLayoutManager(new LinearLayoutManager(matrixHorizontalRecyclerView.getContext(), 0, false));
        matrixHorizontalRecyclerView.setItemViewCacheSize(3);
        new PagerSnapHelper().attachToRecyclerView(matrixHorizontalRecyclerView);
        return matrixHorizontalRecyclerView;
    }

    /**
     * Emits a RecyclerViewScrollEvent carrying dx and dy for each scroll of the gallery view found
     * at call time.
     */
    public final io.reactivex.Observable<com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent> galleryScrollEvents() {
        RecyclerView recyclerView = (MatrixHorizontalRecyclerView) getView().findCachedView(R.id.galleryRecyclerView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "view.galleryRecyclerView");
        return com.jakewharton.rxbinding3.recyclerview.RxRecyclerView.scrollEvents(recyclerView);
    }

    /**
     * Sets the indicator's selected page directly; unlike bindCampaign, it does no clamping, so
     * the index is used exactly as given.
     */
    public final void updateIndicator(int i) {
        ((PageIndicatorView) getView().findCachedView(R.id.imagesIndicator)).setSelectedPage(i);
    }

    public final MatrixHorizontalRecyclerView getGalleryRecyclerView() {
        return (MatrixHorizontalRecyclerView) getView().findCachedView(R.id.galleryRecyclerView);
    }

    /**
     * Emits Unit for each tap on the cancel icon.
     */
    public final io.reactivex.Observable<kotlin.Unit> cancelClicks() {
        ImageView imageView = (ImageView) getView().findCachedView(R.id.layerCancelIV);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "view.layerCancelIV");
        return com.jakewharton.rxbinding3.view.RxView.clicks(imageView);
    }

    /**
     * Emits on taps of the user row; bindCampaign hides that row when the user name is empty.
     */
    public final io.reactivex.Observable<kotlin.Unit> userClicks() {
        LinearLayout linearLayout = (LinearLayout) getView().findCachedView(R.id.userLayout);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout, "view.userLayout");
        return com.jakewharton.rxbinding3.view.RxView.clicks(linearLayout);
    }

    /**
     * Emits on taps of the action button, whose text and tint bindCampaign sets.
     */
    public final io.reactivex.Observable<kotlin.Unit> useBtnClicks() {
        TextView textView = (TextView) getView().findCachedView(R.id.campaignBtn);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.campaignBtn");
        return com.jakewharton.rxbinding3.view.RxView.clicks(textView);
    }
}
