package app.shop.track;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.model.FollowNoteModel;
import com.lorvodex.matrix.minezo.shop.ActionType;
import com.lorvodex.widgets.XYImageView;

import java.util.List;

import app.capa.layout.PriceBinder;
import app.core.widgets.toast.ToastUtils;
import app.notes.widgets.MatrixLogger;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import minezo.goods.model.BuyNowEvent;
import minezo.goods.model.CartCountResponse;
import minezo.goods.model.GoodsDetailResponse;
import minezo.goods.model.GoodsModel;
import minezo.goods.model.GoodsStockResponse;

/**
 * The buy sheet's page for one goods item (GoodsPurchaseHelper's only page): the goods' picture,
 * name, prices and stock from the store's static and dynamic goods details, the cart's count, and
 * the buttons to add one to the cart, buy it now, open the goods' page or close the sheet. Links
 * go through the host's link handler, actions to its tracker.
 */
public final class GoodsBuyDialogView implements DialogPage {
    /** stock_status of goods on sale (4: taken down, any other: sold out). */
    private static final int STOCK_SELLING = 1;

    private final GoodsDialogHost host;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private GoodsModel.GoodsItem goods;
    private String goodsLink = "";
    /** The cart page the goods' dynamic details name (the app's cart link when they name none). */
    private String cartLink = CART_LINK;
    private XYImageView imageView;
    private TextView nameView;
    private TextView priceView;
    private TextView memberPriceView;
    private TextView stockView;
    private TextView cartCountView;
    private TextView buyView;
    private TextView addToCartView;

    public GoodsBuyDialogView(GoodsDialogHost host) {
        this.host = host;
    }

    @Override
    public View createView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.matrix_goods_buy_dialog_page, container, false);
        imageView = view.findViewById(R.id.goodsBuyImage);
        nameView = view.findViewById(R.id.goodsBuyName);
        priceView = view.findViewById(R.id.goodsBuyPrice);
        memberPriceView = view.findViewById(R.id.goodsBuyMemberPrice);
        stockView = view.findViewById(R.id.goodsBuyStock);
        cartCountView = view.findViewById(R.id.goodsBuyCartCount);
        buyView = view.findViewById(R.id.goodsBuyNow);
        addToCartView = view.findViewById(R.id.goodsBuyAddToCart);
        view.findViewById(R.id.goodsBuyClose).setOnClickListener(new CancelClickListener(this));
        buyView.setOnClickListener(new DialogButtonClickListener(this));
        addToCartView.setOnClickListener(new AddToCartClickListener(this));
        imageView.setOnClickListener(new OpenGoodsPageClickListener(this));
        nameView.setOnClickListener(new OpenGoodsPageClickListener(this));
        buyView.setEnabled(false);
        addToCartView.setEnabled(false);
        load();
        return view;
    }

    /** Both halves of the goods' details are needed: what it is (static) and its price and stock (dynamic). */
    private void load() {
        String goodsId = host.getGoodsId();
        disposables.add(Observable.zip(FollowNoteModel.getGoodsDetailStatic(goodsId),
                        FollowNoteModel.getGoodsDetailDynamic(goodsId, host.getContractId(), host.getNoteId(), false),
                        new FeedResultCombiner(this))
                .map(model -> (GoodsModel) model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedKeyedConsumer(this, goodsId), RequestErrorConsumer.INSTANCE));
        disposables.add(FollowNoteModel.getGoodsDetailCarCount()
                .subscribe(new FeedErrorConsumer(this), MatrixLogger::logThrowable));
    }

    /** The goods of both answers by id: the static item's name, pictures, variants and shop, the dynamic one's prices, stock and coupon. */
    public GoodsModel buildGoodsModel(GoodsDetailResponse detail, GoodsStockResponse stock) {
        GoodsModel model = new GoodsModel();
        if (detail.getSku_options() != null) {
            model.mSkuOptionsList.addAll(detail.getSku_options());
        }
        if (stock.getCart() != null) {
            model.mCartCount = stock.getCart().getCount() == null ? "" : stock.getCart().getCount();
            model.syncCartCount = stock.getCart().isSync();
            model.mCartCountLink = stock.getCart().getUrl() == null ? "" : stock.getCart().getUrl();
        }
        List<GoodsDetailResponse.GoodsDetailItem> items = detail.getItems();
        if (items == null) {
            return model;
        }
        for (GoodsDetailResponse.GoodsDetailItem item : items) {
            GoodsModel.GoodsItem goodsItem = new GoodsModel.GoodsItem();
            goodsItem.mGoodsId = item.getId();
            goodsItem.mGoodsName = item.getName() == null ? "" : item.getName();
            goodsItem.mImageList = item.getImages();
            goodsItem.variants = item.getVariants();
            goodsItem.mPolicyList = item.getPolicyList();
            if (item.getSeller() != null) {
                goodsItem.mSellerId = item.getSeller().getId();
                goodsItem.isOfficial = item.getSeller().isOfficial();
            }
            if (stock.getItems() != null) {
                for (GoodsStockResponse.GoodsStockItem stockItem : stock.getItems()) {
                    if (TextUtils.equals(stockItem.getId(), item.getId())) {
                        goodsItem.mStockStatus = stockItem.getStock_status();
                        goodsItem.mCoupon = stockItem.getCoupon();
                        GoodsStockResponse.GoodsStockItem.PriceInfo price = stockItem.getPrice();
                        if (price != null) {
                            goodsItem.mSalePrice = price.getSale_price() == null ? "" : price.getSale_price().getPrice();
                            goodsItem.mMemberPrice = price.getMember_price();
                            goodsItem.mOriginPrice = price.getOrigin_price();
                        }
                    }
                }
            }
            model.getGoodsMap().put(goodsItem.mGoodsId, goodsItem);
        }
        return model;
    }

    /** Shows the goods of the given id (the sheet's goods); nothing when the answer has no such goods. */
    public void bindGoods(String goodsId, GoodsModel model) {
        GoodsModel.GoodsItem item = model.getGoodsMap().get(goodsId);
        if (item == null) {
            return;
        }
        goods = item;
        if (!TextUtils.isEmpty(model.mCartCountLink)) {
            cartLink = model.mCartCountLink;
        }
        if (item.mImageList != null && !item.mImageList.isEmpty()) {
            GoodsDetailResponse.GoodsDetailItem.GoodsImage image = item.mImageList.get(0);
            String url = TextUtils.isEmpty(image.getLarge()) ? image.getThumbnail() : image.getLarge();
            if (!TextUtils.isEmpty(url)) {
                imageView.setImageURI(Uri.parse(url));
            }
            goodsLink = image.getLink() == null ? "" : image.getLink();
        }
        nameView.setText(item.mGoodsName);
        PriceBinder.bindMemberAndSalePrice(item.mSalePrice, item.mMemberPrice, item.mOriginPrice, priceView, memberPriceView);
        boolean selling = item.mStockStatus == STOCK_SELLING;
        stockView.setText(selling ? R.string.matrix_goods_buy_in_stock
                : item.mStockStatus == 4 ? R.string.matrix_bridge_goods_taken_down : R.string.matrix_bridge_goods_sold_out);
        buyView.setEnabled(selling);
        addToCartView.setEnabled(selling);
        host.getLinkHandler().trackAction(ActionType.IMPRESSION, goodsId, 0);
        host.getDialogListener().onLoaded();
    }

    public void onCartCountLoaded(CartCountResponse response) {
        String count = response.getCount();
        cartCountView.setText(TextUtils.isEmpty(count) ? "" : cartCountView.getResources().getString(R.string.matrix_goods_buy_cart_count, count));
    }

    public void onAddToCartClick(View view) {
        onAddToCartAction();
    }

    public void onPrimaryClick(View view) {
        onInstantBuy();
    }

    public void onCancelClick(View view) {
        host.getDialogListener().onCancel();
        host.dismiss();
    }

    /** The goods' own page, tagged by the host's link handler. */
    public void onOpenGoodsPage(View view) {
        host.getLinkHandler().trackAction(ActionType.DETAIL_CLICK, host.getGoodsId(), 0);
        if (!TextUtils.isEmpty(goodsLink)) {
            Routers.build(host.getLinkHandler().buildLinkUrl(goodsLink, host.getContractId())).open(host.getContext());
        }
    }

    /** One of the goods into the cart; the cart's count is read again once it is in. */
    public Object onAddToCartAction() {
        if (goods == null) {
            return null;
        }
        host.getLinkHandler().trackAction(ActionType.ADD_CART, goods.mGoodsId, 0);
        disposables.add(FollowNoteModel.sendGoodsDetailTrolley(goods.mGoodsId, "1", 0)
                .subscribe(event -> {
                    ToastUtils.showToast(R.string.matrix_goods_buy_added_to_cart);
                    disposables.add(FollowNoteModel.getGoodsDetailCarCount()
                            .subscribe(new FeedErrorConsumer(this), MatrixLogger::logThrowable));
                }, RequestErrorConsumer.INSTANCE));
        return null;
    }

    /** Buy now: the goods go into the cart and the sheet hands over to the cart's page. */
    public Object onInstantBuy() {
        if (goods == null) {
            return null;
        }
        host.getLinkHandler().trackAction(ActionType.BUY_NOW, goods.mGoodsId, 0);
        host.getDialogListener().onConfirm();
        disposables.add(FollowNoteModel.sendGoodsDetailTrolley(goods.mGoodsId, "1", 0)
                .subscribe(new FeedEventConsumer(this), RequestErrorConsumer.INSTANCE));
        return null;
    }

    public void onBuyNowResult(BuyNowEvent event) {
        host.dismiss();
        Routers.build(host.getLinkHandler().buildLinkUrl(cartLink, host.getContractId())).open(host.getContext());
    }

    /** The store's cart page, where an order is placed (the app's cart link, as the store menu opens it). */
    private static final String CART_LINK = "xhsdiscover://cart";

    public static void showRequestFailedToast(Throwable error) {
        MatrixLogger.logThrowable(error);
        ToastUtils.showToast(R.string.matrix_goods_buy_request_failed);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        disposables.clear();
        host.getDialogListener().onDismiss();
    }
}
