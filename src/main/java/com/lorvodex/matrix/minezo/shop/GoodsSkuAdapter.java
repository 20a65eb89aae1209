/*
 * Drives a RecyclerView of SKU purchase rows from one mixed list: option groups, a buy-count
 * stepper and a coupon claim row. getItemViewType maps each element's class to a view type,
 * createDelegate builds a new delegate for each view holder, and onBindViewHolder hands the
 * element to that holder's delegate. The delegates read and report option selection, count and
 * coupon state through an optional SkuSelectionListener, and send impressions and claims to
 * ActionTracker. A coupon claim sends a network request; on success it updates the coupon,
 * CartManager, the listener and the tracker, in that order.
 */
package com.lorvodex.matrix.minezo.shop;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.model.FollowNoteModel;
import com.lorvodex.matrix.minezo.widgets.LabelsView;

import java.util.List;
import java.util.Set;

import com.uber.autodispose.ScopeProvider;
import app.core.account.login.HapticFeedbackTask;
import app.core.account.login.PlayerLoginGate;
import lib.app.utils.screen.ScreenUtils2;
import app.core.theme.color.ColorUtils;

import app.dialog.model.ApiResponse;
import app.shop.track.ActionTracker;
import app.shop.track.CartManager;
import app.shop.track.ErrorLogConsumer;
import app.shop.track.ItemDelegate;
import app.core.widgets.toast.ToastUtils;
import app.core.feed.follow.shop.bean.option.OptionItem;
import app.core.feed.follow.shop.bean.stock.coupon.CouponInfo;

import okhttp3.ResponseBody;

import kotlin.Unit;

public class GoodsSkuAdapter extends RecyclerView.Adapter<ShopItemViewHolder> {

    /** 购买数量条目的占位数据 */
    public static final class CountItem {
    }

    /**
     * Host callbacks used by all three delegates; every call site checks for a null listener
     * first, so with no listener set the rows still render but report nothing.
     */
    public interface SkuSelectionListener {
        /**
         * 是否选中
         * @param optionName String
         * @param optionValue String
         * @param select boolean
         */
        public void onOptionSelected(String optionName, String optionValue, boolean select);

        /**
         * 获取选中字符串
         * @param optionName String
         * @return String
         */
        public String getSelectedOption(String optionName);

        /**
         * 获取选中字符串set
         * @param optionName String
         * @return Set
         */
        public Set<String> getSelectedOptions(String optionName);

        /**
         * getStock and getCurrentSkuId are read only to fill the coupon calls to ActionTracker.
         */
        public int getStock();

        public String getCurrentSkuId();

        /**
         * Called after each stepper change. Increment never reports more than 10, and decrement
         * never reports less than 1.
         */
        public void onCountChanged(int count);

        public int getCount();

        /** 优惠券已经领取 */
        public void onCouponClaimed();
    }

    /**
     * Holds CountItem, CouponInfo and OptionItem elements; any element that is neither of the
     * first two is bound as an OptionItem. May be null, which gives zero rows.
     */
    public List items;

    public SkuSelectionListener listener;

    public ActionTracker actionTracker;

    public CartManager cartManager;

    /**
     * @param items List
     * @param actionTracker ActionTracker
     * @param cartManager CartManager
     */
    public GoodsSkuAdapter(List items,
                           ActionTracker actionTracker,
                           CartManager cartManager) {
        super();
        this.items = items;
        this.actionTracker = actionTracker;
        this.cartManager = cartManager;
    }

    /**
     * 设置选择listener
     * @param listener SkuSelectionListener
     */
    public void setListener(SkuSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ShopItemViewHolder holder, int position) {
        // Passes null payloads so both bind entry points share the position and delegate checks.
        onBindViewHolder(holder, position, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ShopItemViewHolder holder, int position, List<Object> payloads) {
        // Out-of-range positions, including every position while items is null, are skipped
        // instead of throwing.
        if (!isValidPosition(position)) return;
        ItemDelegate delegate = holder.getDelegate();
        if (delegate == null) return;
        // Null or empty payloads mean a full bind; otherwise the delegate's partial bind receives
        // them.
        if (payloads == null || payloads.size() == 0) {
            delegate.bind(holder, items.get(position), position);
        } else {
            delegate.bind(holder, items.get(position), position, payloads);
        }
    }

    /**
     * 设置新数据
     * @param items List
     */
    public void setData(List items) {
        this.items = items;
        // Every row rebinds without payloads, so coupon rows run their full bind again and send
        // another COUPON_IMPRESSION.
        notifyDataSetChanged();
    }

    /**
     * 是否是有效数据
     * @param position int
     * @return boolean
     */
    public final boolean isValidPosition(int position) {
        List items = this.items;
        return items != null && position >= 0 && position < items.size();
    }

    /**
     * 根据type创建delegate类型
     * @param viewType int
     * @return ItemDelegate
     */
    public final ItemDelegate createDelegate(int viewType) {
        // Must mirror getItemViewType: 1 is the count row, 2 the coupon row, and any other type,
        // including 0, an option group.
        switch(viewType) {
        case 1:
            return new CountDelegate();
        case 2:
            return new CouponDelegate();
        default:
            return new OptionDelegate();
        }
    }

    @Override
    public ShopItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own delegate instance, so fields such as optionName or coupon
        // belong to that row view and are overwritten when it is rebound.
        ItemDelegate delegate = createDelegate(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(delegate.getLayoutResId(), parent, false);
        return new ShopItemViewHolder(view, delegate);
    }

    public List getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        List items = this.items;
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Example: [CouponInfo, OptionItem, OptionItem, CountItem] gives the types 2, 0, 0, 1.
        Object item = items.get(pos);
        if (item instanceof CountItem) {
            return 1;
        } else {
            return item instanceof CouponInfo ? 2 : 0;
        }
    }

    /**
     * 商品选项
     */
    public final class OptionDelegate implements ItemDelegate<OptionItem> {
        /**
         * Set on each full bind and read by onLabelSelected, so a click reports the group last
         * bound to this holder.
         */
        public String optionName;

        @Override
        public int getLayoutResId() {
            return R.layout.matrix_item_goods_options;
        }

        @Override
        public void bind(
            ShopItemViewHolder holder,
                         OptionItem item,
            int pos) {

            final OptionItem optionItem = item;
            this.optionName = optionItem.getName();

            final TextView titleView = (TextView)holder.findView(R.id.tv_title);
            titleView.setText(optionName);

            //具体的选项labels
            final LabelsView optionLabels = (LabelsView)holder.findView(R.id.labels);
            List<String> options = optionItem.getOptions();
            if (options != null && !options.isEmpty()) {
                // Each label is at least 70dp wide, centred, and shows its option text with
                // surrounding whitespace trimmed.
                int labelMinWidth = ScreenUtils2.dpToPx(70.0F);
                optionLabels.setLabels(options, (label, position, text) -> {
                    label.setMinWidth(labelMinWidth);
                    label.setGravity(Gravity.CENTER);
                    return text.trim();
                });
                if (listener != null) {
                    // currentOption is the single chosen value; currentOptions is the set whose
                    // labels get setItemSelected(i, true).
                    String currentOption = listener.getSelectedOption(optionName);
                    Set currentOptions = listener.getSelectedOptions(optionName);

                    // A group with one value has index 0 put in the selection, and the method
                    // returns before the change listener is attached, so clicks on that label
                    // never reach the listener.
                    if (options.size() == 1) {
                        optionLabels.setSelects(new int[]{0});
                        optionLabels.setItemSelected(0, false);
                        // 只有一个选项时不再监听选择变化
                        return;
                    } else {
                        int size = options.size();

                        // Example: options [S, M, L], set {S, M}, current M: S and M get
                        // setItemSelected true, L gets false, and only M (index 1) becomes the
                        // selection.
                        for (int i = 0; i < size; ++i) {
                            final String labelTitle = (String) options.get(i);
                            if (currentOptions.contains(labelTitle)) {
                                optionLabels.setItemSelected(i, true);
                                if (TextUtils.equals(labelTitle, currentOption)) {
                                    optionLabels.setSelects(new int[]{i});
                                }
                            } else {
                                optionLabels.setItemSelected(i, false);
                            }
                        }
                    }
                }
            }

            // Also reached when options is null or empty, or when there is no listener.
            optionLabels.setOnLabelSelectChangeListener(this::onLabelSelected);
        }


        /**
         * 不完整刷新
         * @param holder ShopItemViewHolder
         * @param item OptionItem
         * @param pos int
         * @param payloads List
         */
        @Override
        public void bind(ShopItemViewHolder holder,
                         OptionItem item,
            int pos,
            List<Object> payloads) {
        }

        /**
         *  选项点击
         * @param view TextView
         * @param pointer Object
         * @param selected boolean
         * @param index int
         */
        public void onLabelSelected(TextView view, Object pointer, boolean selected, int index) {

            // Only String label data is forwarded to the listener, together with this group's
            // name.
            if (pointer != null && (pointer instanceof String) && listener != null)
                listener.onOptionSelected(optionName, (String)pointer, selected);
        }
    }

    /**
     * 购买数量
     */
    public final class CountDelegate implements ItemDelegate<CountItem> {
        public CountDelegate() {
            super();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.matrix_item_goods_buy_count;
        }

        /**
         * Only MarginLayoutParams can carry a top margin; any other params type leaves the view
         * unchanged.
         */
        public final void setTopMargin(View view, int margin) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)params).topMargin = margin;
            }
        }

        @Override
        public void bind(ShopItemViewHolder holder, CountItem item, int pos) {
            // Counts rows other than this one and a leading coupon. Example: [CouponInfo,
            // OptionItem, CountItem] gives 3 - 1 - 1 = 1, so a 20dp margin and a visible divider;
            // [CouponInfo, CountItem] gives 0, so no margin and the divider is GONE.
            boolean multiRow = items.size() - 1 - (items.get(0) instanceof CouponInfo ? 1 : 0) > 0;
            int top = multiRow ? ScreenUtils2.dpToPx(20.0F) : 0;
            setTopMargin(holder.itemView, top);
            int grayTop = multiRow ? View.VISIBLE : View.GONE;
            holder.findView(R.id.goodsCountDivider).setVisibility(grayTop);

            this.bindButtons(holder);
            TextView countView = (TextView)holder.findView(R.id.et_count);
            if (listener != null) {
                // Without a listener the count text keeps whatever it already shows.
                countView.setText(String.valueOf(listener.getCount()));
            }
        }

        @SuppressLint({"RxLeakedSubscription"})
        public final void bindButtons(ShopItemViewHolder holder) {
            // Both handlers parse the current count from this view's text, so the displayed number
            // is the only count the delegate keeps.
            TextView countView = (TextView)holder.findView(R.id.et_count);
            countView.setLongClickable(false);

            // 点击减号和加号时修改数量
            com.jakewharton.rxbinding3.view.RxView.clicks(holder.findView(R.id.tv_minus))
                    .as(com.uber.autodispose.AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                    .a(unit -> decrement(countView, unit), ErrorLogConsumer.instance);

            com.jakewharton.rxbinding3.view.RxView.clicks(holder.findView(R.id.tv_add))
                    .as(com.uber.autodispose.AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                    .a(unit -> increment(countView, unit), ErrorLogConsumer.instance);
        }

        /**
         * Example: text "3" becomes "4" and reports 4; text "10" shows the purchase-limit toast
         * and stays 10. Text that does not parse as an int is caught and nothing changes.
         */
        public void increment(TextView view, Unit it) throws Exception {
            try {
                int count = Integer.parseInt(view.getText().toString());
                if (count >= 10) {
                    ToastUtils.show("该商品限购10个哦~");
                } else {
                    ++count;
                    view.setText(String.valueOf(count));
                    if (listener != null) {
                        listener.onCountChanged(count);
                    }
                }
            } catch (Exception e) {
            }

        }

        /**
         * Example: text "3" becomes "2" and reports 2; text "1" returns without a callback.
         * Unparseable text is caught and nothing changes.
         */
        public void decrement(TextView view, Unit it) throws Exception {
            try {
                int count = Integer.parseInt(view.getText().toString());
                if (count <= 1) {
                    return;
                }

                --count;
                view.setText(String.valueOf(count));
                if (listener != null) {
                    listener.onCountChanged(count);
                }
            } catch (Exception e) {
            }

        }

        /**
         * A payload rebind leaves the count row as it is.
         */
        @Override
        public void bind(ShopItemViewHolder holder,
                         CountItem countItem,
                         int pos, List<Object> payloads) {
        }
    }

    public final class CouponDelegate implements View.OnClickListener, ItemDelegate<CouponInfo> {
        /**
         * The coupon this holder last showed. joinCouponIds and onClaimResult read it, so a claim
         * result applies to whichever coupon is bound when the result arrives.
         */
        public CouponInfo coupon;

        /**
         * descView and takeView are set in bind, and updateButton and showClaimed dereference
         * them, so bind must run before either.
         */
        public TextView descView;

        public TextView takeView;

        public CouponDelegate() {
            super();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.matrix_item_goods_coupons;
        }

        @Override
        public void bind(ShopItemViewHolder holder, CouponInfo item, int pos) {

            this.coupon = item;
            this.descView = (TextView)holder.findView(R.id.tv_desc);
            this.takeView = (TextView)holder.findView(R.id.tv_take);
            // Sets up the claim button or the claimed state before tracking, so the row is drawn
            // even without a listener.
            this.updateButton(item);

            if (listener != null) {
                // Each full bind turns claiming back on for the current SKU and logs an impression
                // with its stock and the comma-joined coupon ids.
                actionTracker.setClaimEnabled(listener.getCurrentSkuId(), true);
                actionTracker.track(ActionType.COUPON_IMPRESSION,
                    listener.getCurrentSkuId(), listener.getStock(), joinCouponIds());
            }
        }

        @Override
        public void bind(ShopItemViewHolder holder,
                         CouponInfo item,
                         int pos, List<Object> payloads) {
            // Only the first payload is read. A CouponInfo replaces the coupon and redraws the
            // button without tracking; any other payload type does nothing.
            if (payloads != null && !payloads.isEmpty()) {
                Object payload = payloads.get(0);
                if (payload instanceof CouponInfo) {
                    this.coupon = (CouponInfo)payload;
                    this.updateButton((CouponInfo)payload);
                }
            } else {
                this.bind(holder, item, pos);
            }

        }

        /**
         *  领取优惠券的结果回调
         * @param couponResponse ApiResponse
         * @throws Exception
         */
        public void onClaimResult(ApiResponse couponResponse) throws Exception {
            // A null response is ignored. On a non-success response the button keeps its click
            // listener, so the user can tap to claim again.
            if (couponResponse == null) return;

            // Marks the coupon as fully claimed first, so showClaimed and CartManager both see the
            // claimed state before the listener and tracker are told.
            if (couponResponse.isSuccess()) {
                this.coupon.setHasClaimedAll(true);
                this.showClaimed(this.coupon);
                if (coupon != null) {
                    cartManager.updateCoupon(coupon);
                }

                if (listener != null) {
                    listener.onCouponClaimed();
                    actionTracker.setClaimEnabled(listener.getCurrentSkuId(), false);
                    actionTracker.track(ActionType.COUPON_CLICK,
                        listener.getCurrentSkuId(), listener.getStock(), joinCouponIds());
                }
            }

        }

        /**
         * A claimed coupon shows the grey claimed state; otherwise the button is red and
         * clickable, and the description uses the coupon's own tag.
         */
        public final void updateButton(CouponInfo item) {
            if (item.hasClaimedAll()) {
                this.showClaimed(item);
            } else {
                takeView.setText("一键领取");
                takeView.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed));
                takeView.setBackgroundDrawable(ColorUtils.getDrawable(R.drawable.matrix_minezo_bg_red_ffd4d9_semi_circle));
                takeView.setOnClickListener(CouponDelegate.this);
                // An empty coupon tag makes buildPriceSpan return null, so the description is
                // cleared.
                descView.setText(this.buildPriceSpan(item.getCouponTag(), String.valueOf(item.getDiscount())));
            }
        }

        /**
         * Sends every id of the bound coupon in one request.
         */
        public Unit claimCoupon() {
            String couponIds = this.joinCouponIds();
            // The response is parsed off the request, then delivered through the io.reactivex.android.schedulers.AndroidSchedulers.a()
            // scheduler before onClaimResult touches views; request errors are swallowed.
            FollowNoteModel.requestTakeCoupons2(couponIds)
                    .e((ResponseBody body) -> {
                        try {
                            // Parses the body as an ApiResponse; a parse failure yields null, and
                            // the body is closed in either case.
                            return new Gson().fromJson(body.charStream(), ApiResponse.class);
                        } catch (Exception e) {
                            return null;
                        } finally {
                            body.close();
                        }
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(com.uber.autodispose.AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                    .a(this::onClaimResult, throwable -> {
                    });
            // Returns null as its Unit result.
            return null;
        }

        public final void showClaimed(CouponInfo item) {
            this.takeView.setText("已领取");
            int grayColor = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2);
            this.takeView.setTextColor(grayColor);
            this.takeView.setBackgroundDrawable(null);
            // Removing the click listener keeps a claimed coupon from being requested again.
            this.takeView.setOnClickListener(null);
            // After a claim the description uses the fixed label 下单立减 in place of the coupon's
            // tag.
            descView.setText(this.buildPriceSpan("下单立减", String.valueOf(item.getDiscount())));
        }

        /**
         * Example: ids [a, b, c] give "a,b,c". A null coupon, a null list or an empty list gives
         * "".
         */
        public final String joinCouponIds() {
            StringBuilder ids = new StringBuilder();
            if (this.coupon != null) {
                List couponIds = this.coupon.getCouponIds();
                if (couponIds != null && !couponIds.isEmpty()) {
                    /* 每个优惠券之间逗号分开 */
                    boolean isFirst = true;

                    for (String curCoupon : (List<String>) couponIds) {
                        if (isFirst) {
                            ids.append(curCoupon);
                            isFirst = false;
                        } else {
                            ids.append(",").append(curCoupon);
                        }
                    }
                }
            }

            return ids.toString();
        }

        public final SpannableString buildPriceSpan(String textContent, String amount) {
            if (TextUtils.isEmpty(textContent)) {
                return null;
            } else {
                // Example: "下单立减" with amount "5" gives "下单立减￥5"; chars 0 to 4 are grey and "￥5"
                // is red.
                String text = textContent + "￥" + amount;
                SpannableString spannable = new SpannableString(text);
                int borderPoint = textContent.length();
                ForegroundColorSpan labelColorSpan = new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
                // 33 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of a
                // span takes its colour.
                spannable.setSpan(labelColorSpan, 0, borderPoint, 33);
                ForegroundColorSpan priceColorSpan = new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed));
                spannable.setSpan(priceColorSpan, borderPoint, spannable.length(), 33);
                return spannable;
            }
        }

        @Override
        public void onClick(View view) {
            // Queues the claim and a HapticFeedbackTask on the shared gate and then calls execute;
            // the claim request starts only when the gate runs that task.
            PlayerLoginGate loginGate = PlayerLoginGate.instance;
            loginGate.addTask(() -> claimCoupon());
            loginGate.addTask(new HapticFeedbackTask(view.getContext(), 15));
            loginGate.execute();
        }
    }

}
