/*
 * Shows a purchase dialog for one goods item and acts as the GoodsDialogHost that supplies its
 * page with context, ids, source and link handler. Each static show method picks an ActionTracker
 * for its caller, builds a helper and calls show(), which passes a new BuyDialogContent to
 * DialogUtils.showBottomDialog. When the dialog binds its view, BuyDialogContent finds the
 * ViewPager, installs a one-page adapter whose page is a GoodsBuyDialogView built on this helper,
 * stores the dialog and registers a DismissListener. Dismissal then reaches every cached page, and
 * dismiss() relies on the dialog stored during binding.
 */
package app.shop.track;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;

import lib.app.utils.screen.ScreenUtils2;
import app.notes.widgets.MatrixLogger;
import goods.adapter.GoodsActionListener;
import minezo.goods.model.GoodsStockResponse.GoodsStockItem.CouponInfo;
import app.minezo.widgets.DialogUtils;

public final class GoodsPurchaseHelper implements GoodsDialogHost {
    public String contractId;
    public Context context;
    /**
     * getDialogListener falls back to a listener that ignores every call while this is null.
     */
    public CartManager dialogListener;
    /**
     * Null until BuyDialogContent.bindView stores the shown dialog; dismiss() needs it set.
     */
    public Dialog dialog;
    public String goodsId;
    public ActionTracker linkHandler;
    public GoodsPagerAdapter pagerAdapter;
    /**
     * source and noteId are set only by the six-argument constructor and stay null otherwise.
     */
    public String source;
    public String noteId;
    public ViewPager viewPager;

    public abstract class GoodsPagerAdapter extends PagerAdapter {
        /**
         * Caches one page per position, so a page outlives its destroyed views and can still be
         * told about dismissal.
         */
        public final SparseArray<DialogPage> pages = new SparseArray();

        public abstract DialogPage createPage(int position);

        public abstract int pageCount();

        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public int getCount() {
            return pageCount();
        }

        public Object instantiateItem(ViewGroup container, int position) {
            // The page is created once per position and reused, but it builds a fresh view every
            // time the pager instantiates that position.
            DialogPage page = this.pages.get(position);
            if (page == null) {
                page = createPage(position);
                this.pages.put(position, page);
            }
            View view = page.createView(container, position);
            container.addView(view);
            return view;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                // Only the view is removed and the page stays cached; a failure here is logged
                // rather than thrown.
                container.removeView((View) object);
            } catch (Exception e) {
                MatrixLogger.logThrowable(e);
            }
        }
    }

    public final class BuyDialogContent implements DialogUtils.DialogContentProvider {
        @Override
        public View getView(Context context) {
            // Inflated with no parent and not attached, so the caller receives a detached view.
            return LayoutInflater.from(context).inflate(R.layout.matrix_alert_dialog_buy_floating_layer, null, false);
        }

        @Override
        public void bindView(Dialog dialog, View view) {
            GoodsPurchaseHelper $this = GoodsPurchaseHelper.this;
            View findViewById = view.findViewById(R.id.view_pager);
            GoodsPurchaseHelper.access$setViewPager$p($this, (ViewPager) findViewById);
            // pagerAdapter is stored before the dismiss listener is set, since onDismiss reads its
            // page cache and would fail on a null adapter.
            GoodsPurchaseHelper.access$setPagerAdapter$p(GoodsPurchaseHelper.this, new GoodsPagerAdapter() {
                @Override
                public int pageCount() {
                    return 1;
                }

                @Override
                public DialogPage createPage(int position) {
                    // The only page, at position 0, is a GoodsBuyDialogView built with this helper
                    // as its host.
                    return new GoodsBuyDialogView(GoodsPurchaseHelper.this);
                }
            });
            GoodsPurchaseHelper.access$getViewPager$p(GoodsPurchaseHelper.this).setAdapter(GoodsPurchaseHelper.access$getPagerAdapter$p(GoodsPurchaseHelper.this));
            // Kept so that dismiss() can close the dialog later.
            GoodsPurchaseHelper.access$setDialog$p(GoodsPurchaseHelper.this, dialog);
            dialog.setOnDismissListener(new DismissListener(this));
        }

        // Forwards the dialog dismissal to every page created so far.
        public void onDismiss(DialogInterface dialogInterface) {
            SparseArray pages = GoodsPurchaseHelper.access$getPagerAdapter$p(GoodsPurchaseHelper.this).pages;
            SparseArray $this$forEach$iv = pages;
            // Walks the cache by index with valueAt, so positions that never got a page are never
            // visited, and null entries are skipped.
            int index$iv = $this$forEach$iv.size();
            for (int i = 0; i < index$iv; i++) {
                DialogPage page = (DialogPage) $this$forEach$iv.valueAt(i);
                if (page != null) {
                    page.onDismiss(dialogInterface);
                }
            }
        }
    }

    /**
     * Static field accessors used by the inner classes; each setter returns the value it stored.
     */
    public static GoodsPagerAdapter access$getPagerAdapter$p(GoodsPurchaseHelper $this) {
        return $this.pagerAdapter;
    }

    public static ViewPager access$getViewPager$p(GoodsPurchaseHelper $this) {
        return $this.viewPager;
    }

    public static Dialog access$setDialog$p(GoodsPurchaseHelper $this, Dialog value) {
        $this.dialog = value;
        return value;
    }

    public static GoodsPagerAdapter access$setPagerAdapter$p(GoodsPurchaseHelper $this, GoodsPagerAdapter value) {
        $this.pagerAdapter = value;
        return value;
    }

    public static ViewPager access$setViewPager$p(GoodsPurchaseHelper $this, ViewPager value) {
        $this.viewPager = value;
        return value;
    }

    public static void showForNote(Context context, PurchaseGoodsResp.GoodsItem goodsItem, BaseNoteMineZo feed, int position, GoodsActionListener listener, String source) {
        NoteLinkHandler linkHandler = new NoteLinkHandler(feed, position, listener, source);
        String noteId;
        // noteId is the first note's id, or an empty string when the feed has no notes.
        if (!feed.getNoteList().isEmpty()) {
            noteId = feed.getNoteList().get(0).getId();
        } else {
            noteId = "";
        }
        // Link URLs and tracked actions for this dialog go through a NoteLinkHandler bound to the
        // feed, position and listener.
        new GoodsPurchaseHelper(context, goodsItem.getId(), goodsItem.getContractId(), noteId, linkHandler, source).show();
    }

    public static void showDialog(Context context, String goodsId, String contractId) {
        // The three-argument constructor supplies a NoOpLinkHandler, so links stay unchanged and
        // tracking is ignored; source and noteId remain null.
        new GoodsPurchaseHelper(context, goodsId, contractId).show();
    }

    public static void showForLiveRoom(Context context, String goodsId, String contractId, String liveRoomId) {
        // Uses a ContractLinkHandler, so link URLs carry contract_id; noteId and source remain
        // null.
        new GoodsPurchaseHelper(context, goodsId, contractId, new ContractLinkHandler(goodsId, contractId, liveRoomId), Boolean.valueOf(true)).show();
    }

    public static void showWithParams(Context context, String goodsId, String contractId, String noteId, String firstExtra, String secondExtra, String thirdExtra, String fourthExtra, String source) {
        new GoodsPurchaseHelper(context, goodsId, contractId, noteId, new ExtraParamsLinkHandler(noteId, firstExtra, secondExtra, thirdExtra, fourthExtra), source).show();
    }

    public GoodsPurchaseHelper(Context context, String goodsId, String contractId) {
        this.context = context;
        this.goodsId = goodsId;
        this.contractId = contractId;
        this.linkHandler = new NoOpLinkHandler();
    }

    @Override
    public String getSource() {
        return this.source;
    }

    public GoodsPurchaseHelper(Context context, String goodsId, String contractId, String noteId, ActionTracker linkHandler, String source) {
        this.context = context;
        this.goodsId = goodsId;
        this.linkHandler = linkHandler;
        this.contractId = contractId;
        this.noteId = noteId;
        this.source = source;
    }

    @Override
    public String getGoodsId() {
        return this.goodsId;
    }

    @Override
    public String getNoteId() {
        return this.noteId;
    }

    public GoodsPurchaseHelper(Context context, String goodsId, String contractId, ActionTracker linkHandler, Boolean hideCart) {
        this.context = context;
        this.goodsId = goodsId;
        this.contractId = contractId;
        this.linkHandler = linkHandler;
    }

    @Override
    public ActionTracker getLinkHandler() {
        return this.linkHandler;
    }

    @Override
    public CartManager getDialogListener() {
        // Never returns null: with no listener set, each call makes a new instance that ignores
        // every callback, so calls return different objects.
        CartManager cartManager = this.dialogListener;
        return cartManager != null ? cartManager : new CartManager() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onCouponClicked(CouponInfo coupon) {
            }

            @Override
            public void onCouponShown(CouponInfo coupon) {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
            }
        };
    }

    @Override
    public void dismiss() {
        // Throws NullPointerException if called before bindView has stored the dialog.
        this.dialog.dismiss();
    }

    @Override
    public String getContractId() {
        return this.contractId;
    }

    public final void show() {
        // Each call builds a new BuyDialogContent and passes 480 dp converted to pixels to the
        // dialog utility.
        DialogUtils.showBottomDialog(this.context, new BuyDialogContent(), ScreenUtils2.dpToPx(480.0F));
    }

    @Override
    public Context getContext() {
        return this.context;
    }
}
