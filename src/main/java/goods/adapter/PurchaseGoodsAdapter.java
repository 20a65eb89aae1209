/*
 * Binds purchasable goods under a note into horizontally scrolled cards and turns taps into
 * tracking reports and navigation. onBindViewHolder sizes each card and shows the image, sell
 * status, a title with an optional shop-type tag, an optional subtitle, prices and a buy button
 * whose role depends on whether the item is selling. Taps pass through small inner classes to the
 * adapter's on…Accept methods, which read the holder position at tap time. Those methods then call
 * openShopLink, openBuyLink or onGoodsClicked. Links come from buildGoodsLink using the note id
 * from noteFeed, the item's contract id, pageSource and a fresh session id.
 */
package goods.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import java.util.List;

import app.core.widgets.adapter.BaseItemBinder;
import app.notes.widgets.SourceUrlBuilder;
import app.notes.widgets.TouchAreaExpander;
import ui.span.RoundRectSpan.TagDrawableBuilder;
import app.explore.exposure.SessionIdHelper;
import app.capa.layout.PriceBinder;
import app.shop.track.GoodsPurchaseHelper;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import io.reactivex.functions.Consumer;

public final class PurchaseGoodsAdapter extends BaseItemBinder<PurchaseGoodsResp.GoodsItem, KotlinViewHolder> {
    /**
     * Optional; every reporting path skips it when it is null.
     */
    public GoodsActionListener listener;
    /**
     * The note this goods list belongs to. It stays null until setNoteFeed is called, and in that
     * case getNoteId yields an empty id.
     */
    public BaseNoteMineZo noteFeed = null;
    /**
     * The source tag passed as the tracking source to every link and purchase sheet opened from
     * this adapter. It starts as the constructor's tag and can be replaced through setPageSource.
     */
    public String pageSource = null;

    public PurchaseGoodsAdapter(GoodsActionListener listener, String tag) {
        this.listener = listener;
        this.pageSource = tag;
    }

    /**
     * 带上跳转链接关键参数
     */
    public static String buildGoodsLink(String link, String noteId, String contractId, String pagetSource, String sessionId) {
        // Parameters are appended in a fixed order: note id, contract id, tracking parameters and
        // then the fixed page_source. An empty or null id yields an empty string instead of a
        // key=value pair. For example, noteId "n1" with no contractId adds note_id=n1 and passes
        // an empty condition for the contract.
        String finalLink;
        String noteIdCondition = TextUtils.isEmpty(noteId) ? "" : "note_id=" + noteId;
        finalLink = HashTagLinkHandler.appendQueryParam(link, noteIdCondition);
        String contractIdCondition = TextUtils.isEmpty(contractId) ? "" : "contract_id=" + contractId;
        finalLink = HashTagLinkHandler.appendQueryParam(finalLink, contractIdCondition);

        // Both branches call the same builder. A null or empty session id is passed as an empty
        // string, and any other value is passed through unchanged.
        if (TextUtils.isEmpty(sessionId)) {
            finalLink = SourceUrlBuilder.instance.appendTrackingParams(finalLink, pagetSource, "");
        } else {
            finalLink = SourceUrlBuilder.instance.appendTrackingParams(finalLink, pagetSource, sessionId);
        }
        // The page_source pair is appended last on every call, whatever pagetSource holds.
        return HashTagLinkHandler.appendQueryParam(finalLink, "page_source=note_view.mention_buy_clicked");

    }

    public void setNoteFeed(BaseNoteMineZo noteFeed) {
        this.noteFeed = noteFeed;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    /**
     * Returns the id of the first note in noteFeed. Any failure, such as noteFeed still being
     * null, a null list or an empty list, yields an empty string so link building can still go
     * ahead.
     */
    public final String getNoteId() {
        try {
            return noteFeed.getNoteList().get(0).getId();
        } catch (Exception e) {
            return "";
        }
    }


    @Override
    public void onBindViewHolder(final KotlinViewHolder holder, final PurchaseGoodsResp.GoodsItem item) {
        // For example, on a 1080px screen where 15dp is 45px and 45dp is 135px, a lone card is
        // 990px wide and each card in a longer list is 855px.
        int margin = ScreenUtils2.dp2px(15f);
        int windowWidth = ScreenUtils2.getScreenWidth() - 2 * margin;
        int padding = ScreenUtils2.dp2px(5f);
        int dotWidth = ScreenUtils2.dp2px(45f);
        // 只有一个商品时占满宽度，否则留出露出下一张卡片的宽度
        if (holder.getAdapterPosition() == 0 && getAdapter().getItemCount() == 1) {
            ItemViewUtils.setItemWidth(holder.itemView, windowWidth);
        } else {
            ItemViewUtils.setItemWidth(holder.itemView, windowWidth - dotWidth);
        }
        XYImageView mGoodsThumbnailView = holder.itemView.findViewById(R.id.iv_goods_thumbnail);
        mGoodsThumbnailView.setImageURI(Uri.parse(item.getImage()));

        // SELLING hides the status label. TAKEN_DOWN shows the taken-down text, and any other
        // status, including null, shows the sold-out text. Visibility and text are both set on
        // every bind because holders are reused for other items.
        PurchaseGoodsResp.GoodsItem.GoodsSellStatus sellStatus = item.getGoodsSellStatus();
        TextView mSoldOutTV = holder.itemView.findViewById(R.id.soldOutTV);
        if (sellStatus == PurchaseGoodsResp.GoodsItem.GoodsSellStatus.SELLING) {
            mSoldOutTV.setVisibility(View.GONE);
        } else {
            mSoldOutTV.setVisibility(View.VISIBLE);
            if (sellStatus == PurchaseGoodsResp.GoodsItem.GoodsSellStatus.TAKEN_DOWN) {
                mSoldOutTV.setText(holder.getResources().getText(R.string.matrix_bridge_goods_taken_down));
            } else {
                mSoldOutTV.setText(holder.getResources().getText(R.string.matrix_bridge_goods_sold_out));
            }
        }

        TextView goodsTitleTV = holder.itemView.findViewById(R.id.tv_goods_title);
        // The shop type is placed in front of the description, and the tag span covers exactly its
        // characters. For example, a 3-character shop type is spanned over 0..3 and the
        // description starts at index 3.
        if (!TextUtils.isEmpty(item.getShopType())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getShopType());
            spannableStringBuilder.append(item.getDesc());

            // 店铺类型标签，圆角取极大值以得到胶囊形状
            TagDrawableBuilder builder = new TagDrawableBuilder();
            builder.setRadius(ScreenUtils2.dp2px(2.147483648E9f));
            builder.setFill(true);
            builder.setTextColor(holder.getResources().getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
            builder.setPaddingHorizontal(padding);
            builder.setMarginRight(padding);
            builder.setTextSize(ScreenUtils2.dp2px(9f));
            builder.setStrokeColor(holder.getResources().getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the tag from growing onto text inserted at its edges.
            spannableStringBuilder.setSpan(
                    builder.build(),
                    0, item.getShopType().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsTitleTV.setText(spannableStringBuilder);
        } else {
            goodsTitleTV.setText(item.getDesc());
        }

        PurchaseGoodsResp.GoodsItem.SubTitle subTitle = item.getSubTitle();
        TextView labelsTV = holder.itemView.findViewById(R.id.tv_labels);
        // A missing subtitle or an empty subtitle text hides the label and makes it non-clickable.
        if (subTitle == null || TextUtils.isEmpty(subTitle.getSubTitleStr())) {
            labelsTV.setClickable(false);
            labelsTV.setVisibility(View.GONE);
        } else {
            labelsTV.setVisibility(View.VISIBLE);
            labelsTV.setText(subTitle.getSubTitleStr());
            // Icon type 0 clears the drawable and its padding and disables clicks. Type 1 shows
            // the award icon 3dp from the text and sends taps through GoodsItemClickListener to
            // onItemClick.
            switch (subTitle.getIconType()) {
                case 0:
                    labelsTV.setCompoundDrawablePadding(0);
                    labelsTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    labelsTV.setClickable(false);
                    break;
                case 1:
                    labelsTV.setCompoundDrawablePadding(ScreenUtils2.dp2px(3f));
                    labelsTV.setCompoundDrawablesWithIntrinsicBounds(holder.getResources().getDrawable(R.drawable.matrix_ic_goods_award), null, null, null);
                    labelsTV.setOnClickListener(new GoodsItemClickListener(this, item, holder));
                    break;
            }
        }

        List showPrices = item.getShowPrices();
        List showTags = item.getShowTags();
        TextView currentPriceTV = holder.itemView.findViewById(R.id.tv_goods_current_price);
        TextView primitivePriceTV = holder.itemView.findViewById(R.id.tv_goods_primitive_price);
        // Laying out the current and original prices is left to PriceBinder, using the item's
        // price and tag lists.
        PriceBinder.bindGoodsPrice(holder.getContext(), showPrices, showTags, currentPriceTV, primitivePriceTV);

        TextView buyTV = holder.itemView.findViewById(R.id.tv_buy);
        TouchAreaExpander.expandTouchArea(buyTV, (float) padding, (float) padding, (float) padding, (float) padding, (float) padding);

        // When the item is not selling, the button shows the enter-shop text and is not clickable
        // on its own, and a tap anywhere on the card opens the shop link. When it is selling, the
        // button opens the buy link and the rest of the card opens the purchase sheet through
        // onGoodsClicked.
        if (sellStatus != PurchaseGoodsResp.GoodsItem.GoodsSellStatus.SELLING) {
            buyTV.setText(holder.getResources().getText(R.string.matrix_bridge_enter_shop_detail));
            buyTV.setClickable(false);
            ViewUtils.throttleClicks(holder.itemView, new GoodsItemConsumer(this, holder, item));
        } else {
            buyTV.setText(holder.getResources().getText(R.string.matrix_video_feed_goods_buy));
            ViewUtils.throttleClicks(buyTV, new GoodsItemRefreshConsumer(this, holder, item));
            ViewUtils.throttleClicks(holder.itemView, new GoodsItemTrackConsumer(this, holder, item));
        }
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_purchase_goods_item, parent, false);
        return new KotlinViewHolder(view);
    }

    /**
     * The stock report is wrapped in a try block so that a failing listener cannot stop the
     * purchase sheet from showing. The sheet also receives noteFeed, the listener and pageSource.
     */
    public final void onGoodsClicked(Context context, PurchaseGoodsResp.GoodsItem item, int position) {
        try {
            if (listener != null) {
                listener.onItemStockReported(item.getId(), position, item.getStockStatus());
            }
        } catch (Exception e) {
        }
        GoodsPurchaseHelper.showForNote(context, item, noteFeed, position, listener, pageSource);
    }

    /**
     * A new session id is generated on each tap and given to both the buy report and the link, so
     * the two can be matched. A listener failure is swallowed before navigation starts.
     */
    public final void openBuyLink(Context context, PurchaseGoodsResp.GoodsItem item, int index, String tag) {
        String sessionId = SessionIdHelper.generateSessionId();
        try {
            if (listener != null) {
                listener.onBuyActionReported(item.getId(), index, item.getStockStatus(), false, sessionId);
            }
        } catch (Exception e) {
        }
        Routers.build(buildGoodsLink(item.getLink(), getNoteId(), item.getContractId(), tag, sessionId)).open(context);
    }

    /**
     * Works like openBuyLink but targets the shop link and reports isShopLink as true. The report
     * receives an empty session id, while the link receives the generated one.
     */
    public final void openShopLink(Context context, PurchaseGoodsResp.GoodsItem item, int index, String tag) {
        String sessionId = SessionIdHelper.generateSessionId();
        if (listener != null) {
            listener.onBuyActionReported(item.getId(), index, item.getStockStatus(), true, "");
        }
        Routers.build(PurchaseGoodsAdapter.buildGoodsLink(item.getShopLink(), getNoteId(), item.getContractId(), tag, sessionId)).open(context);
    }

    /**
     * Only reports the tap; nothing is opened from the subtitle label.
     */
    public void onItemClick(PurchaseGoodsResp.GoodsItem item, KotlinViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemClicked(item.getId(), holder.getAdapterPosition());
        }
    }

    /**
     * Attached only when the subtitle icon type is 1.
     */
    private class GoodsItemClickListener implements View.OnClickListener {
        PurchaseGoodsResp.GoodsItem item;
        KotlinViewHolder holder;

        public GoodsItemClickListener(PurchaseGoodsAdapter adapter, PurchaseGoodsResp.GoodsItem item, KotlinViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            onItemClick(item, holder, v);
        }
    }

    /**
     * Bound to the whole card when the item is not selling, and leads to openShopLink.
     */
    private class GoodsItemConsumer implements Consumer {
        private KotlinViewHolder holder;
        private PurchaseGoodsResp.GoodsItem item;

        GoodsItemConsumer(PurchaseGoodsAdapter adapter, KotlinViewHolder holder, PurchaseGoodsResp.GoodsItem item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void accept(Object i) throws Exception {
            onShopLinkAccept(holder, item, i);
        }
    }

    /**
     * Bound to the buy button when the item is selling, and leads to openBuyLink.
     */
    private class GoodsItemRefreshConsumer implements Consumer {
        private KotlinViewHolder holder;
        private PurchaseGoodsResp.GoodsItem item;

        GoodsItemRefreshConsumer(PurchaseGoodsAdapter adapter, KotlinViewHolder holder, PurchaseGoodsResp.GoodsItem item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void accept(Object i) throws Exception {
            onBuyLinkAccept(holder, item, i);
        }
    }

    /**
     * Bound to the whole card when the item is selling, and leads to onGoodsClicked.
     */
    private class GoodsItemTrackConsumer implements Consumer {
        private KotlinViewHolder holder;
        private PurchaseGoodsResp.GoodsItem item;

        GoodsItemTrackConsumer(PurchaseGoodsAdapter adapter, KotlinViewHolder holder, PurchaseGoodsResp.GoodsItem item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void accept(Object i) throws Exception {
            onGoodsItemAccept(holder, item, i);
        }
    }

    /**
     * Each of these handlers reads the position from the holder at tap time and uses the adapter's
     * current pageSource, so a later setPageSource affects cards that are already bound.
     */
    public void onShopLinkAccept(KotlinViewHolder holder, PurchaseGoodsResp.GoodsItem item, Object i) throws Exception {
        openShopLink(holder.getContext(), item, holder.getAdapterPosition(), pageSource);
    }

    public void onGoodsItemAccept(KotlinViewHolder holder, PurchaseGoodsResp.GoodsItem item, Object i) throws Exception {
        onGoodsClicked(holder.getContext(), item, holder.getAdapterPosition());
    }

    public void onBuyLinkAccept(KotlinViewHolder holder, PurchaseGoodsResp.GoodsItem item, Object i) throws Exception {
        openBuyLink(holder.getContext(), item, holder.getAdapterPosition(), pageSource);
    }

}
