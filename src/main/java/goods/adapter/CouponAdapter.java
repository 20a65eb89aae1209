/*
 * Binds coupon entries into a seller-card row inside a multi-type list. onBindViewHolder sizes
 * each card from the screen width, fills in the avatar, coupon name and shop name, picks the
 * button label from the claim state, and attaches a throttled click handler. That handler,
 * CouponClaimConsumer, calls back into handleCouponClick. handleCouponClick either opens the use
 * link or reports an action to the GoodsActionListener given at construction.
 */
package goods.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.Coupons;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.common.utils.display.ScreenUtils;
import app.core.utils.view.ViewUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.theme.color.ColorUtils;

public final class CouponAdapter extends BaseItemBinder<Coupons, KotlinViewHolder> {

    public CouponAdapter(GoodsActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public GoodsActionListener clickListener;

    @Override
    public void onBindViewHolder(KotlinViewHolder holder,
                                 Coupons item) {
        // Card width is the screen width minus 15dp on each side; on a 1080px screen at 3x density
        // that is 1080 - 45*2 = 990px.
        int couponWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(15.0F) * 2;
        int firstMarginRightWidth = ScreenUtils.dpToPx(45.0F);

        // A lone coupon gets the full card width; when the list has more than one item, every card
        // is 45dp narrower, which gives 990 - 135 = 855px in the example above.
        if (holder.getAdapterPosition() == 0 && getAdapter().getItemCount() == 1) {
            ItemViewUtils.setItemWidth(holder.itemView, couponWidth);
        } else {
            ItemViewUtils.setItemWidth(holder.itemView, couponWidth - firstMarginRightWidth);
        }

        LinearLayout sellerCardLayout = holder.itemView.findViewById(R.id.sellerCardLayout);
        sellerCardLayout.setBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel6));

        AvatarView mSellerAvatarView = holder.itemView.findViewById(R.id.mSellerAvatarView);
        mSellerAvatarView.setAvatar(new ImageRequest(item.getLogo(),
                ScreenUtils.dpToPx(56f), ScreenUtils.dpToPx(56f),
                ImageShape.CIRCLE, 0, com.lorvodex.widgets.R.drawable.widgets_user_default_ic,
                new Rect(0, 0, 0, 0),
                ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel5),
                0.5f));

        TextView mSellerTitleTV = holder.itemView.findViewById(R.id.mSellerTitleTV);
        mSellerTitleTV.setText(item.getCouponName());

        TextView mSaleCountTV = holder.itemView.findViewById(R.id.mSaleCountTV);
        mSaleCountTV.setText(item.getShopName());

        TextView mBuyTV = holder.itemView.findViewById(R.id.mBuyTV);
        // Claimed coupons show 去使用 when they can be used now and 去查看 otherwise; unclaimed coupons
        // show the claim string resource.
        if (item.isClaimed()) {
            String claimStr;
            if (item.getCanUseNow()) {
                claimStr = "去使用";
            } else {
                claimStr = "去查看";
            }
            mBuyTV.setText(claimStr);
        } else {
            mBuyTV.setText(R.string.matrix_goods_coupons_claime);
        }

        // The consumer captures this bind's item and holder, so a recycled row gets a new handler
        // on each bind.
        ViewUtils.throttleClicks(holder.itemView, new CouponClaimConsumer(this, item, holder));

    }

    /**
     * A claimed coupon opens its use link and reports a goods event. An unclaimed coupon reports a
     * shop action with the leads link when leads are needed, and an order action with the claim id
     * otherwise. The position is read from the holder at click time, not at bind time. Exceptions
     * from this method reach CouponClaimConsumer, which rethrows them.
     */
    public void handleCouponClick(Coupons coupons,
                           KotlinViewHolder holder,
                           Object it) throws Exception {

        if (coupons.isClaimed()) {
            // The coupon id is appended directly to the use link with no separator added between
            // them.
            Routers.build(coupons.getUseLink() +
                    coupons.getCouponId())
                    .open(holder.getContext());

            clickListener.onGoodsEvent(holder.getAdapterPosition(),
                    coupons.getTemplateId(),
                    coupons.getDisCountType());
        } else {

            if (coupons.getNeedLeads()) {
                clickListener.onShopActionReported(coupons.getLeadsLink(),
                        coupons.getTemplateId(),
                        holder.getAdapterPosition(),
                        coupons.getDisCountType());
            } else {

                clickListener.onOrderActionReported(coupons.getClaimId(),
                        holder.getAdapterPosition(),
                        coupons.getLogo(),
                        coupons.getCouponHomepage(),
                        coupons.getTemplateId(),
                        coupons.getDisCountType());
            }
        }

    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater,
                                                  ViewGroup parent) {
        // The row is inflated without attaching it to parent, because the holder's view is added
        // to the list by the adapter machinery itself.
        View view = inflater.inflate(R.layout.matrix_r10_item_bridge_seller, parent, false);
        return new KotlinViewHolder(view);
    }

}
