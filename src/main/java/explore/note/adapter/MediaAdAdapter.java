/*
 * Binds banner models into a card layout and routes clicks to each banner's link.
 * onCreateViewHolder inflates the card, and onBindViewHolder sizes and loads the first image,
 * installs a click handler and sets the card colour. A click opens the banner link with the
 * holder's current adapter position appended as an object_index query parameter. It then notifies
 * the ItemClickListener passed to the constructor. appendQuery splices the query into the link
 * with java.net.URI, and falls back to plain string concatenation when the link does not parse.
 */
package explore.note.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.net.URI;

import matrix.nearby.model.BannerModel;
import app.core.theme.color.ColorUtils;
import lib.app.utils.screen.ScreenUtils2;
import app.core.widgets.adapter.BaseItemBinder;
import app.widgets.image.ImageLoader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaAdAdapter extends BaseItemBinder<BannerModel, KotlinViewHolder> {
    /**
     * Must be non-null, as the constructor checks; it is called after navigation on every click.
     */
    public final ItemClickListener clickListener;

    public MediaAdAdapter(ItemClickListener itemClickListener) {
        Intrinsics.checkParameterIsNotNull(itemClickListener, "clickListener");
        this.clickListener = itemClickListener;
    }

    /**
     * Static accessor used by the anonymous click listener to reach the outer instance's listener.
     */
    public static final ItemClickListener getClickListener(MediaAdAdapter mediaAdAdapter) {
        return mediaAdAdapter.clickListener;
    }

    /* Appends a query to the uri; if the uri can't be parsed, the query is concatenated directly. */
    public final String appendQuery(String uriString, String appendQuery) {
        Intrinsics.checkParameterIsNotNull(uriString, "uri");
        Intrinsics.checkParameterIsNotNull(appendQuery, "appendQuery");
        // An empty uri or an empty query returns the uri unchanged, so no bare '?' or '&' is ever
        // added.
        if (TextUtils.isEmpty(uriString)) {
            return uriString;
        }
        if (TextUtils.isEmpty(appendQuery)) {
            return uriString;
        }
        try {
            // A malformed uri makes this constructor throw URISyntaxException, which sends control
            // to the concatenation fallback below.
            URI uri = new URI(uriString);
            // The raw query keeps its percent-escapes, so existing encoded values are copied back
            // byte for byte; an existing query is joined to the new one with '&'.
            String query = uri.getRawQuery();
            if (query == null) {
                query = appendQuery;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(query);
                sb.append('&');
                sb.append(appendQuery);
                query = sb.toString();
            }
            String rawFragment = uri.getRawFragment();
            String base = rawFragment == null ? uriString : uriString.substring(0, uriString.length() - rawFragment.length() - 1);
            int queryStart = uri.getRawQuery() == null ? base.length() : base.length() - uri.getRawQuery().length() - 1;
            return base.substring(0, queryStart) + "?" + query + (rawFragment == null ? "" : "#" + rawFragment);
        } catch (Exception e) {
            e.printStackTrace();
            // In the fallback, '?' anywhere in the string decides the joiner: "a b?k=v" becomes "a
            // b?k=v&object_index=0", while "a b" becomes "a b?object_index=0".
            if (StringsKt.indexOf((CharSequence) uriString, "?", 0, false) >= 0) {
                StringBuilder andBuilder = new StringBuilder();
                andBuilder.append(uriString);
                andBuilder.append('&');
                andBuilder.append(appendQuery);
                return andBuilder.toString();
            }
            StringBuilder questionBuilder = new StringBuilder();
            questionBuilder.append(uriString);
            questionBuilder.append('?');
            questionBuilder.append(appendQuery);
            return questionBuilder.toString();
        }
    }

    public final void bindCardBackground(KotlinViewHolder kotlinViewHolder) {
        // The colour is re-applied on every bind, so it follows the current theme colour resource.
        CardView cardView = (CardView) kotlinViewHolder.getContainerView().findViewById(R.id.card_view);
        cardView.setCardBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
    }

    public final void bindClickListener(KotlinViewHolder kotlinViewHolder, BannerModel bannerModel) {
        // A fresh listener is set on each bind and replaces the one left by the holder's previous
        // item.
        kotlinViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MediaAdAdapter adapter = MediaAdAdapter.this;
                // The link must be non-null, because appendQuery's parameter check throws on null.
                String link = bannerModel.getLink();
                StringBuilder sb = new StringBuilder();
                sb.append("object_index=");
                // The position is read when the click happens, not at bind time, so it reflects
                // moves since binding; RecyclerView reports -1 if the item is no longer in the
                // adapter.
                sb.append(kotlinViewHolder.getAdapterPosition());
                RouterBuilder routerBuilder = Routers.build(adapter.appendQuery(link, sb.toString()));
                View itemView = kotlinViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                // Navigation is started before the listener is told about the click.
                routerBuilder.open(itemView.getContext());
                MediaAdAdapter.getClickListener(MediaAdAdapter.this).onItemClick(bannerModel, kotlinViewHolder.getAdapterPosition());
            }
        });
    }

    /* Sizes the image to half of the screen width minus 15dp, keeping its aspect ratio. */
    public final void bindImage(KotlinViewHolder kotlinViewHolder, BannerModel bannerModel) {
        // Only the first image is used; with no images the picture is cleared and the view keeps
        // whatever size it already had.
        ImageBean imageBean = CollectionsKt.firstOrNull(bannerModel.getImageList());
        if (imageBean != null) {
            int screenWidth = ScreenUtils2.getScreenWidth();
            float margin = (float) 15;
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            // The width is half of (screen width minus 15dp in pixels); e.g. 1080px at density 3
            // gives (1080 - 45) / 2 = 517.5.
            float applyDimension = (((float) (screenWidth - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, system.getDisplayMetrics())))) / 2);
            // The height keeps the image aspect ratio: an 800x600 image at width 517.5 gives 600 *
            // 517.5 / 800 = 388.125, stored as 388. A zero image width yields Infinity or NaN,
            // which the int casts turn into Integer.MAX_VALUE or 0.
            float height = ((float) imageBean.getHeight()) * applyDimension / ((float) imageBean.getWidth());
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) kotlinViewHolder.getContainerView().findViewById(R.id.iv_image);
            Intrinsics.checkExpressionValueIsNotNull(simpleDraweeView, "holder.iv_image");
            ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
            // The layout params are changed in place, so the view takes the new size on its next
            // layout pass.
            layoutParams.height = (int) height;
            layoutParams.width = (int) applyDimension;
            SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) kotlinViewHolder.getContainerView().findViewById(R.id.iv_image);
            Intrinsics.checkExpressionValueIsNotNull(simpleDraweeView2, "holder.iv_image");
            // The image is requested at the same pixel size the view was given, so decoding
            // matches the displayed size.
            ImageLoader.loadImage(simpleDraweeView2, imageBean.getUrl(), (int) applyDimension, (int) height, 0.0f, null, 24, null);
        } else {
            ((SimpleDraweeView) kotlinViewHolder.getContainerView().findViewById(R.id.iv_image)).setImageURI((String) null);
        }
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, BannerModel bannerModel) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(bannerModel, "item");
        // The image, the click handler and the background are independent, so this order has no
        // effect on the result.
        bindImage(kotlinViewHolder, bannerModel);
        bindClickListener(kotlinViewHolder, bannerModel);
        bindCardBackground(kotlinViewHolder);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = layoutInflater.inflate(R.layout.matrix_home_ad_media_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…edia_item, parent, false)");
        return new KotlinViewHolder(inflate);
    }
}
