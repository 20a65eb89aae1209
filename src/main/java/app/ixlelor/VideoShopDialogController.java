/*
 * Runs a dialog's shop list for one note. On attach it maps item classes to binders on a
 * multi-type adapter, subscribes handlers to every binder's click stream and to the presenter's
 * position stream, sets the title and close action, then starts one of three loads chosen by flags
 * in videoShopInfo. Each load delivers a list with its DiffUtil result to updateListData. Click
 * handlers open a route with the dialog's context and then record the action, either through
 * ShopTracker or as an OnVideoShopLayerGoodsEvent posted on EventBus, keyed by note id and adapter
 * position. Coupon claims go through the loader, and a success marks the row claimed in place and
 * shows a tip. The adapter, loader, binders and videoShopInfo must be assigned before onAttach,
 * and dialog before the first click or close, because reading an unset field throws
 * UninitializedPropertyAccessException.
 */
package app.ixlelor;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.minezo.entities.Coupons;
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;
import com.lorvodex.matrix.minezo.entities.SwanGoods;
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import com.lorvodex.matrix.notedetail.r10.widget.TakeCouponSuccessTipLayout;
import com.lorvodex.matrix.v2.nns.shop.VideoShopInfo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import lorvodex.lifecycle.linker.Controller;
import app.minezo.goods.CouponItemBinder;
import app.minezo.goods.EmptyItemBinder;
import app.minezo.goods.IxleLorItemAdapter;
import app.minezo.goods.PurchaseGoodsAdapter;
import app.minezo.goods.SellerAdapter;
import app.minezo.goods.SwanGoodsAdapter;
import app.notes.widgets.MatrixLogger;
import app.notes.widgets.SourceUrlBuilder;
import app.explore.exposure.SessionIdHelper;
import note.detail.comment.CommentResponse;
import app.core.matrix.track.goods.shop.ShopTracker;
import app.util.bus.EventBus;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.uikit.multiadapter.OneToManyFlow;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Controller whose presenter is a VideoShopPresenter, reached through getPresenter() for recycler
 * setup, the title, close clicks and impression bookkeeping. Every field below is public and is
 * assigned from outside this class.
 */
public final class VideoShopDialogController extends Controller<VideoShopPresenter, VideoShopDialogController, ShopLinker> {
    /**
     * Supplies the Context for every route this controller opens and is dismissed on close. It is
     * read only when a click, a close or a coupon result arrives, so it may be assigned after
     * onAttach but must be set before the first such event.
     */
    public XhsBottomSheetDialog dialog;
    /**
     * The list adapter shared by registerBinders, updateListData, markCouponClaimed and the
     * impression handler. Its items list decides which object sits at a given adapter position for
     * every lookup in this class.
     */
    public MultiTypeAdapter adapter;
    /**
     * Loader for the three list variants and for coupon claims. Every branch of onAttach reads it,
     * so it must be set before attach.
     */
    public ShopGoodsLoader repository;
    /**
     * Binders for coupons, purchase goods, sellers, empty rows, swan goods and the second seller
     * row type. registerBinders maps item classes to them and bindBinderClicks subscribes to their
     * click streams, so each one must be set before onAttach.
     */
    public CouponItemBinder videoShopCouponsItemBinder;
    public PurchaseGoodsAdapter videoShopGoodsItemBinder;
    public SellerAdapter videoShopItemBinder;
    public EmptyItemBinder videoShopEmptyBinder;
    public SwanGoodsAdapter videoShopSwanGoodsItemBinder;
    public IxleLorItemAdapter ixleLorItemBinder;
    /**
     * Describes the note behind the list: id, type, track ids, channel, author, source, title, and
     * the flags that choose which load runs. Every tracking path in this class reads it, and in
     * each of them a null note id is sent as an empty string.
     */
    public VideoShopInfo videoShopInfo;

    /**
     * Marks the coupon at adapterPosition as claimed and stores claimId on it. It changes the
     * object already in the adapter's list instead of replacing it. UPDATE_COUPONS is passed as
     * the change payload, which RecyclerView hands to the binder's payload-aware bind. If the
     * position is out of range or no longer holds a Coupons item, for example after a list update
     * moved rows, nothing changes and nothing is notified.
     */
    public final void markCouponClaimed(int adapterPosition, String claimId) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            // getOrNull returns null instead of throwing for a position past either end, such as
            // position 5 in a 3-item list or -1.
            Object data = CollectionsKt.getOrNull(multiTypeAdapter.getItems(), adapterPosition);
            if (!(data instanceof Coupons)) {
                data = null;
            }
            Coupons coupons = (Coupons) data;
            if (coupons != null) {
                coupons.setClaimed(true);
                coupons.setCouponId(claimId);
                MultiTypeAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(adapterPosition, ShopEventType.UPDATE_COUPONS);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Records a tap on an already claimed coupon as a COUPONS_CLICK event. templateId goes in the
     * extra field and the discount type in the count field, the same layout every coupon event in
     * this class uses.
     */
    public final void trackCouponsClick(int adapterPosition, String templateId, int disCountType) {
        EventBus eventHub = EventBus.INSTANCE;
        ShopTrackType shopTrackType = ShopTrackType.COUPONS_CLICK;
        VideoShopInfo videoShopInfo = this.videoShopInfo;
        if (videoShopInfo != null) {
            String noteId = videoShopInfo.getNoteId();
            // A missing note id is sent as an empty string so the event always carries a non-null
            // id.
            if (noteId == null) {
                noteId = "";
            }
            OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent = new OnVideoShopLayerGoodsEvent(shopTrackType, noteId, adapterPosition);
            onVideoShopLayerGoodsEvent.setExtra(templateId);
            onVideoShopLayerGoodsEvent.setCount(disCountType);
            eventHub.post(onVideoShopLayerGoodsEvent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
        throw null;
    }

    /**
     * Claims a coupon through the loader and records the attempt. The response is handled on the
     * main thread. Error code 0 leads to onCouponClaimed with the server-created coupon id, any
     * other code shows the server message as a toast, and a stream error goes to
     * ThrowableLogAction with no toast. imgUrl, couponHomepage, templateId and disCountType are
     * only carried through to onCouponClaimed and the events.
     */
    public final void takeCoupon(String claimId, int adapterPosition, String imgUrl, String couponHomepage, String templateId, int disCountType) {
        ShopGoodsLoader shopGoodsLoader = this.repository;
        if (shopGoodsLoader != null) {
            // observeOn moves the response onto the main thread, because the success path changes
            // the adapter and shows a view.
            Observable<CommentResponse> couponObservable = shopGoodsLoader.takeCoupon(claimId).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(couponObservable, "repository.takeCoupon(cl…dSchedulers.mainThread())");
            class CouponClaimCallback implements Function1<CommentResponse, Unit> {
                public CouponClaimCallback() {
                }

                @Override
                public Unit invoke(CommentResponse obj) {
                    handle(obj);
                    return Unit.INSTANCE;
                }

                public final void handle(CommentResponse response) {
                    // Only error code 0 counts as success, so a response with any other code
                    // leaves the row unclaimed.
                    if (response.getErrorCode() == 0) {
                        // The created coupon id, not the claimId that was sent, is stored on the
                        // row. A later tap on the same coupon appends this id to its use link.
                        VideoShopDialogController.this.onCouponClaimed(response.getData().getCreatedCouponId(), adapterPosition, imgUrl, couponHomepage, templateId, disCountType);
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }
                }
            }
            // ThrowableLogAction receives stream errors, such as a failed request.
            RxUtils.subscribe(couponObservable, this, new CouponClaimCallback(), ThrowableLogAction.INSTANCE);
            // This is posted right after subscribing, before any response can arrive, so
            // CLAIMED_COUPON records the tap whether or not the claim succeeds. The success path
            // adds its own CLAIMED_COUPON_SUCCESS event.
            EventBus eventHub = EventBus.INSTANCE;
            ShopTrackType shopTrackType = ShopTrackType.CLAIMED_COUPON;
            VideoShopInfo videoShopInfo = this.videoShopInfo;
            if (videoShopInfo != null) {
                String noteId = videoShopInfo.getNoteId();
                if (noteId == null) {
                    noteId = "";
                }
                OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent = new OnVideoShopLayerGoodsEvent(shopTrackType, noteId, adapterPosition);
                onVideoShopLayerGoodsEvent.setExtra(templateId);
                onVideoShopLayerGoodsEvent.setCount(disCountType);
                eventHub.post(onVideoShopLayerGoodsEvent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * Opens a seller's link and posts VENDOR_CLICK with the seller id as the event label. The
     * route is opened before videoShopInfo is read.
     */
    public final void openVendor(String sellerId, String link, int adapterPosition) {
        XhsBottomSheetDialog xhsBottomSheetDialog = this.dialog;
        if (xhsBottomSheetDialog != null) {
            Context context = xhsBottomSheetDialog.getContext();
            Routers.build(link).open(context);
            EventBus eventHub = EventBus.INSTANCE;
            ShopTrackType shopTrackType = ShopTrackType.VENDOR_CLICK;
            VideoShopInfo videoShopInfo = this.videoShopInfo;
            if (videoShopInfo != null) {
                String noteId = videoShopInfo.getNoteId();
                if (noteId == null) {
                    noteId = "";
                }
                OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent = new OnVideoShopLayerGoodsEvent(shopTrackType, noteId, adapterPosition);
                onVideoShopLayerGoodsEvent.setLabel(sellerId);
                eventHub.post(onVideoShopLayerGoodsEvent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * Opens a swan goods link, then records the click in one of two ways chosen by note type. When
     * the type equals "note", the click goes to ShopTracker.trackNoteGoodsClick and no event is
     * posted. For any other type, null included, a SWAN_GOODS_CLICK event carries vItemId as
     * source and stockStatus as mode. bindBinderClicks passes 0 for stockStatus.
     */
    public final void openSwanGoods(String vItemId, String link, int stockStatus, int adapterPosition) {
        RouterBuilder build = Routers.build(link);
        XhsBottomSheetDialog xhsBottomSheetDialog = this.dialog;
        if (xhsBottomSheetDialog != null) {
            build.open(xhsBottomSheetDialog.getContext());
            VideoShopInfo videoShopInfo = this.videoShopInfo;
            if (videoShopInfo != null) {
                // Intrinsics.areEqual tolerates null, so a note with no type takes the event path
                // below.
                if (Intrinsics.areEqual(videoShopInfo.getNoteType(), "note")) {
                    ShopTracker shopTracker = ShopTracker.instance;
                    VideoShopInfo videoShopInfo2 = this.videoShopInfo;
                    if (videoShopInfo2 != null) {
                        String channelId = videoShopInfo2.getChannelId();
                        VideoShopInfo videoShopInfo3 = this.videoShopInfo;
                        if (videoShopInfo3 != null) {
                            String noteId = videoShopInfo3.getNoteId();
                            if (noteId == null) {
                                noteId = "";
                            }
                            VideoShopInfo videoShopInfo4 = this.videoShopInfo;
                            if (videoShopInfo4 != null) {
                                String authorId = videoShopInfo4.getAuthorId();
                                VideoShopInfo videoShopInfo5 = this.videoShopInfo;
                                if (videoShopInfo5 != null) {
                                    // Records the click with the note's channel, id, author and
                                    // source, and with the adapter position boxed as an Integer. A
                                    // null note id is sent as an empty string.
                                    ShopTracker.trackNoteGoodsClick$default(shopTracker, false, vItemId, Integer.valueOf(adapterPosition), channelId, noteId, authorId, videoShopInfo5.getSource(), false, 128, null);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                    throw null;
                }
                // Any note type other than "note" reaches this event path.
                EventBus eventHub = EventBus.INSTANCE;
                ShopTrackType shopTrackType = ShopTrackType.SWAN_GOODS_CLICK;
                VideoShopInfo videoShopInfo6 = this.videoShopInfo;
                if (videoShopInfo6 != null) {
                    String noteId = videoShopInfo6.getNoteId();
                    if (noteId == null) {
                        noteId = "";
                    }
                    OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent = new OnVideoShopLayerGoodsEvent(shopTrackType, noteId, adapterPosition);
                    onVideoShopLayerGoodsEvent.setSource(vItemId);
                    onVideoShopLayerGoodsEvent.setMode(stockStatus);
                    eventHub.post(onVideoShopLayerGoodsEvent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * Opens a purchase goods link with tracking parameters added and records the click with
     * ShopTracker. A fresh session id is made on each call and used twice: SourceUrlBuilder
     * appends it to the link together with the note's source, and it is passed to trackGoodsClick,
     * so the opened page and the click record share it. The caller decides isSellerGoods from the
     * item's source field.
     */
    public final void openGoods(String itemId, String link, int stockStatus, int adapterPosition, boolean isSellerGoods) {
        RouterBuilder build;
        // A new id per call means two taps on the same item produce two different session ids.
        String sessionId = SessionIdHelper.generateSessionId();
        SourceUrlBuilder sourceUrlBuilder = SourceUrlBuilder.instance;
        VideoShopInfo videoShopInfo = this.videoShopInfo;
        if (videoShopInfo != null) {
            String source = videoShopInfo.getSource();
            Intrinsics.checkExpressionValueIsNotNull(sessionId, "contractTrackId");
            // The link is rebuilt before routing, so the opened page receives the source and
            // session id rather than the bare link.
            build = Routers.build(sourceUrlBuilder.appendTrackingParams(link, source, sessionId));
            XhsBottomSheetDialog xhsBottomSheetDialog = this.dialog;
            if (xhsBottomSheetDialog != null) {
                build.open(xhsBottomSheetDialog.getContext());
                ShopTracker shopTracker = ShopTracker.instance;
                VideoShopInfo videoShopInfo2 = this.videoShopInfo;
                if (videoShopInfo2 != null) {
                    String noteType = videoShopInfo2.getNoteType();
                    VideoShopInfo videoShopInfo3 = this.videoShopInfo;
                    if (videoShopInfo3 != null) {
                        String noteTrackId = videoShopInfo3.getNoteTrackId();
                        if (noteTrackId == null) {
                            noteTrackId = "";
                        }
                        VideoShopInfo videoShopInfo4 = this.videoShopInfo;
                        if (videoShopInfo4 != null) {
                            String channelId = videoShopInfo4.getChannelId();
                            VideoShopInfo videoShopInfo5 = this.videoShopInfo;
                            if (videoShopInfo5 != null) {
                                String noteId = videoShopInfo5.getNoteId();
                                if (noteId == null) {
                                    noteId = "";
                                }
                                VideoShopInfo videoShopInfo6 = this.videoShopInfo;
                                if (videoShopInfo6 != null) {
                                    String authorId = videoShopInfo6.getAuthorId();
                                    VideoShopInfo videoShopInfo7 = this.videoShopInfo;
                                    if (videoShopInfo7 != null) {
                                        String adsTrackId = videoShopInfo7.getAdsTrackId();
                                        VideoShopInfo videoShopInfo8 = this.videoShopInfo;
                                        if (videoShopInfo8 != null) {
                                            // A null note track id and a null note id become empty
                                            // strings. Type, channel, author, ads track id and
                                            // source are passed as they are, and may be null.
                                            shopTracker.trackGoodsClick(noteType, noteTrackId, itemId, stockStatus, adapterPosition, channelId, noteId, authorId, adsTrackId, sessionId, isSellerGoods, videoShopInfo8.getSource());
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
        throw null;
    }

    /**
     * Routes using the dialog's context. A click in any other area ends here with no route and no
     * tracking event.
     */
    public final void onShopClicks(IxleLorItemAdapter.IxleLorItemImageClick itemImageClick) {
        IxleLorItemAdapter.ClickArea clickArea = itemImageClick.getClickArea();
        // A tap on a row's image or on its enter area opens the row's link
        if (clickArea == IxleLorItemAdapter.ClickArea.IMAGE || clickArea == IxleLorItemAdapter.ClickArea.ENTER) {
            RouterBuilder build = Routers.build(itemImageClick.getLink());
            XhsBottomSheetDialog xhsBottomSheetDialog = this.dialog;
            if (xhsBottomSheetDialog != null) {
                build.open(xhsBottomSheetDialog.getContext());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
    }

    /**
     * Applies a list that arrives together with its DiffUtil result. The items are swapped in
     * before dispatchUpdatesTo, so the insert, remove, move and change notifications it fires
     * rebind rows against the new list. The diff must have been computed against the list
     * currently shown, or the notified positions will not line up with the rows.
     */
    public final void updateListData(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> listDataAndDiff) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.setItems((List<?>) listDataAndDiff.getFirst());
            DiffUtil.DiffResult diffResult = listDataAndDiff.getSecond();
            MultiTypeAdapter adapter = this.adapter;
            if (adapter != null) {
                // The same adapter receives the notifications, so RecyclerView animates only the
                // changed rows instead of rebinding all of them.
                diffResult.dispatchUpdatesTo(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Runs after a successful claim, on the main thread. The steps run in order: mark the row
     * claimed with the new id, post CLAIMED_COUPON_SUCCESS, show the success tip, then post
     * CLAIMED_COUPON_TOAST. Each shown tip is therefore followed by its toast event.
     */
    public final void onCouponClaimed(String claimId, int adapterPosition, String imgUrl, String couponHomepage, String templateId, int disCountType) {
        // Marking the row first means the tap on the tip, or a new tap on the row, already sees
        // the coupon as claimed with its new id.
        markCouponClaimed(adapterPosition, claimId);
        EventBus eventHub = EventBus.INSTANCE;
        ShopTrackType shopTrackType = ShopTrackType.CLAIMED_COUPON_SUCCESS;
        VideoShopInfo videoShopInfo = this.videoShopInfo;
        if (videoShopInfo != null) {
            String noteId = videoShopInfo.getNoteId();
            if (noteId == null) {
                noteId = "";
            }
            OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent = new OnVideoShopLayerGoodsEvent(shopTrackType, noteId, adapterPosition);
            onVideoShopLayerGoodsEvent.setExtra(templateId);
            onVideoShopLayerGoodsEvent.setCount(disCountType);
            eventHub.post(onVideoShopLayerGoodsEvent);
            XhsBottomSheetDialog xhsBottomSheetDialog = this.dialog;
            if (xhsBottomSheetDialog != null) {
                Context context = xhsBottomSheetDialog.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "it");
                // The tip shows the coupon image. CouponLookupAction receives the context, this
                // controller, the image, the coupon homepage, the position, the template id and
                // the discount type for the tip's action.
                new TakeCouponSuccessTipLayout(context).showTip(imgUrl, new CouponLookupAction(context, this, imgUrl, couponHomepage, adapterPosition, templateId, disCountType));
                EventBus toastEventHub = EventBus.INSTANCE;
                ShopTrackType shopTrackType2 = ShopTrackType.CLAIMED_COUPON_TOAST;
                VideoShopInfo videoShopInfo2 = this.videoShopInfo;
                if (videoShopInfo2 != null) {
                    String toastNoteId = videoShopInfo2.getNoteId();
                    if (toastNoteId == null) {
                        toastNoteId = "";
                    }
                    OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent2 = new OnVideoShopLayerGoodsEvent(shopTrackType2, toastNoteId, adapterPosition);
                    onVideoShopLayerGoodsEvent2.setExtra(templateId);
                    onVideoShopLayerGoodsEvent2.setCount(disCountType);
                    toastEventHub.post(onVideoShopLayerGoodsEvent2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
        throw null;
    }

    /**
     * Used for coupons that need leads. It opens leadsLink instead of claiming through the loader,
     * and records the tap as CLAIMED_COUPON, the same type takeCoupon posts, with the template id
     * and discount type attached.
     */
    public final void openCouponLink(String leadsLink, String templateId, int adapterPosition, int disCountType) {
        XhsBottomSheetDialog xhsBottomSheetDialog = this.dialog;
        if (xhsBottomSheetDialog != null) {
            Context context = xhsBottomSheetDialog.getContext();
            Routers.build(leadsLink).open(context);
            EventBus eventHub = EventBus.INSTANCE;
            ShopTrackType shopTrackType = ShopTrackType.CLAIMED_COUPON;
            VideoShopInfo videoShopInfo = this.videoShopInfo;
            if (videoShopInfo != null) {
                String noteId = videoShopInfo.getNoteId();
                if (noteId == null) {
                    noteId = "";
                }
                OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent = new OnVideoShopLayerGoodsEvent(shopTrackType, noteId, adapterPosition);
                onVideoShopLayerGoodsEvent.setExtra(templateId);
                onVideoShopLayerGoodsEvent.setCount(disCountType);
                eventHub.post(onVideoShopLayerGoodsEvent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * The order of setup matters. Binders are registered and the recycler is set up before any
     * list can arrive, and click and impression streams are subscribed before rows exist. Only
     * then does one load start. isPurchaseGoods wins over isMiniProgram, and when neither flag is
     * set the goods-with-ads list is loaded. Each load sends its result to updateListData and logs
     * failures through MatrixLogger with its own error function.
     */
    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // registerBinders also calls presenter.setupRecyclerView, which reads getItemRatio, so
        // videoShopInfo is already needed at this step.
        registerBinders();
        bindBinderClicks();
        loadShopInfo();
        // Subscribes the impression handler and resets the presenter's impression state before the
        // first rows appear.
        bindGoodsImpressions();
        VideoShopInfo videoShopInfo = this.videoShopInfo;
        if (videoShopInfo != null) {
            if (videoShopInfo.isPurchaseGoods()) {
                ShopGoodsLoader shopGoodsLoader = this.repository;
                if (shopGoodsLoader != null) {
                    VideoShopInfo videoShopInfo2 = this.videoShopInfo;
                    if (videoShopInfo2 != null) {
                        // Hands the loaded goods list to updateListData
                        class GoodsListUpdate implements Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit> {
                            private final VideoShopDialogController receiver;

                            public GoodsListUpdate(VideoShopDialogController receiver) {
                                this.receiver = receiver;
                            }

                            @Override
                            public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> p1) {
                                Intrinsics.checkParameterIsNotNull(p1, "p1");
                                receiver.updateListData(p1);
                                return Unit.INSTANCE;
                            }
                        }
                        // The note id is passed here as it is, null included. Only the ads branch
                        // below turns a null id into an empty string.
                        RxUtils.subscribe(shopGoodsLoader.loadGoods(videoShopInfo2.getNoteId()), this, new GoodsListUpdate(this), new LoadGoodsLogErrorFunction(MatrixLogger.instance));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
            VideoShopInfo videoShopInfo3 = this.videoShopInfo;
            if (videoShopInfo3 != null) {
                // Reached only when isPurchaseGoods is false.
                if (videoShopInfo3.isMiniProgram()) {
                    ShopGoodsLoader shopGoodsLoader2 = this.repository;
                    if (shopGoodsLoader2 != null) {
                        VideoShopInfo videoShopInfo4 = this.videoShopInfo;
                        if (videoShopInfo4 != null) {
                            // Hands the loaded mini program list to updateListData
                            class MiniProgramListUpdate implements Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit> {
                                private final VideoShopDialogController receiver;

                                public MiniProgramListUpdate(VideoShopDialogController receiver) {
                                    this.receiver = receiver;
                                }

                                @Override
                                public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> p1) {
                                    Intrinsics.checkParameterIsNotNull(p1, "p1");
                                    receiver.updateListData(p1);
                                    return Unit.INSTANCE;
                                }
                            }
                            // Same flow as the purchase branch, using the mini program list and
                            // its own error logger.
                            RxUtils.subscribe(shopGoodsLoader2.loadMiniPrograms(videoShopInfo4.getNoteId()), this, new MiniProgramListUpdate(this), new LoadMiniProgramsLogErrorFunction(MatrixLogger.instance));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }
                // Neither flag is set, so goods are loaded together with ads for this note.
                ShopGoodsLoader shopGoodsLoader3 = this.repository;
                if (shopGoodsLoader3 != null) {
                    VideoShopInfo videoShopInfo5 = this.videoShopInfo;
                    if (videoShopInfo5 != null) {
                        String noteId = videoShopInfo5.getNoteId();
                        if (noteId == null) {
                            noteId = "";
                        }
                        VideoShopInfo videoShopInfo6 = this.videoShopInfo;
                        if (videoShopInfo6 != null) {
                            String source = videoShopInfo6.getSource();
                            VideoShopInfo videoShopInfo7 = this.videoShopInfo;
                            if (videoShopInfo7 != null) {
                                String adsTrackId = videoShopInfo7.getAdsTrackId();
                                // A null note id or ads track id becomes an empty string, while
                                // source is passed as it is, possibly null.
                                if (adsTrackId == null) {
                                    adsTrackId = "";
                                }
                                // Hands the loaded goods and ads list to updateListData
                                class AdsGoodsListUpdate implements Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit> {
                                    private final VideoShopDialogController receiver;

                                    public AdsGoodsListUpdate(VideoShopDialogController receiver) {
                                        this.receiver = receiver;
                                    }

                                    @Override
                                    public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> p1) {
                                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                                        receiver.updateListData(p1);
                                        return Unit.INSTANCE;
                                    }
                                }
                                RxUtils.subscribe(shopGoodsLoader3.loadGoodsWithAds(noteId, source, adsTrackId), this, new AdsGoodsListUpdate(this), new LoadAdsGoodsLogErrorFunction(MatrixLogger.instance));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
        throw null;
    }

    /**
     * After detaching, asks the presenter to report the impressions collected since
     * bindGoodsImpressions reset them.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        getPresenter().reportImpressions();
    }

    /**
     * Non-null view of adapter. Like the other getters here, it throws
     * UninitializedPropertyAccessException naming the field when the field is unset. The nested
     * callbacks use these getters, so the field is read when an event arrives rather than when
     * subscribing.
     */
    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Used by the coupon and close callbacks to get the routing context and to dismiss.
     */
    public final XhsBottomSheetDialog getDialog() {
        XhsBottomSheetDialog xhsBottomSheetDialog = this.dialog;
        if (xhsBottomSheetDialog != null) {
            return xhsBottomSheetDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * Same unset-field check as getAdapter.
     */
    public final ShopGoodsLoader getRepository() {
        ShopGoodsLoader shopGoodsLoader = this.repository;
        if (shopGoodsLoader != null) {
            return shopGoodsLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    // Ratio handed to the presenter with the adapter: 0.45 for short lists, otherwise 0.7
    public final float getItemRatio() {
        // Having a seller lowers the threshold by one. Worked cases: seller with 2 goods gives
        // 0.45, seller with 3 gives 0.7, no seller with 3 gives 0.45, no seller with 4 gives 0.7.
        // A seller with more than 2 goods falls past this block to the hasSeller check below and
        // returns 0.7.
        VideoShopInfo videoShopInfo = this.videoShopInfo;
        if (videoShopInfo != null) {
            if (videoShopInfo.hasSeller()) {
                VideoShopInfo videoShopInfo2 = this.videoShopInfo;
                if (videoShopInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                    throw null;
                } else if (videoShopInfo2.getGoodsCount() <= 2) {
                    return 0.45f;
                }
            }
            VideoShopInfo videoShopInfo3 = this.videoShopInfo;
            if (videoShopInfo3 != null) {
                if (videoShopInfo3.hasSeller()) {
                    return 0.7f;
                }
                VideoShopInfo videoShopInfo4 = this.videoShopInfo;
                if (videoShopInfo4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                    throw null;
                } else if (videoShopInfo4.getGoodsCount() <= 3) {
                    return 0.45f;
                } else {
                    return 0.7f;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
            throw null;
        }
    }

    /**
     * Read by every impression branch. Each call checks that the field is set.
     */
    public final VideoShopInfo getVideoShopInfo() {
        VideoShopInfo videoShopInfo = this.videoShopInfo;
        if (videoShopInfo != null) {
            return videoShopInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
        throw null;
    }

    /**
     * Subscribes to the presenter's stream of adapter positions and turns each position into an
     * impression record for the item at that row, then resets the presenter's impression state.
     * The item is looked up when the position is handled, against the adapter's list at that
     * moment. Unit placeholders and any other type produce no record.
     */
    public final void bindGoodsImpressions() {
        // Tracks an impression for the item shown at each reported position
        class GoodsImpressionCallback implements Function1<Integer, Unit> {
            public GoodsImpressionCallback() {
            }

            @Override
            public Unit invoke(Integer obj) {
                handle(obj);
                return Unit.INSTANCE;
            }

            public final void handle(Integer position) {
                // Reads the adapter's current items, so a list swapped in by updateListData is
                // already visible here.
                List<?> items = getAdapter().getItems();
                Intrinsics.checkExpressionValueIsNotNull(position, "position");
                // An out-of-range position gives null, which fails every instanceof check and
                // records nothing.
                Object item = CollectionsKt.getOrNull(items, position.intValue());
                String noteId = "";
                if (item instanceof PurchaseGoodsResp.GoodsItem) {
                    ShopTracker shopTracker = ShopTracker.instance;
                    String noteType = getVideoShopInfo().getNoteType();
                    String noteTrackId = getVideoShopInfo().getNoteTrackId();
                    if (noteTrackId == null) {
                        noteTrackId = "";
                    }
                    PurchaseGoodsResp.GoodsItem goodsItem = (PurchaseGoodsResp.GoodsItem) item;
                    String id = goodsItem.getId();
                    Intrinsics.checkExpressionValueIsNotNull(id, "item.id");
                    int stockStatus = goodsItem.getStockStatus();
                    int adapterPosition = position;
                    String channelId = getVideoShopInfo().getChannelId();
                    String goodsNoteId = getVideoShopInfo().getNoteId();
                    if (goodsNoteId == null) {
                        goodsNoteId = "";
                    }
                    String authorId = getVideoShopInfo().getAuthorId();
                    String adsTrackId = getVideoShopInfo().getAdsTrackId();
                    boolean isSellerGoods;
                    // Source 2 sets isSellerGoods, the same rule the goods click handlers apply.
                    if (goodsItem.getSource() == 2) {
                        isSellerGoods = true;
                    } else {
                        isSellerGoods = false;
                    }
                    shopTracker.trackGoodsImpression(noteType, noteTrackId, id, stockStatus, adapterPosition, channelId, goodsNoteId, authorId, adsTrackId, isSellerGoods, getVideoShopInfo().getSource());
                    return;
                }
                // Seller rows, whichever of the two binders draws them, record VENDOR_IMPRESSION
                // with the seller id as label, matching the label VENDOR_CLICK carries in
                // openVendor.
                if (item instanceof NewBridgeGoods.Seller) {
                    EventBus eventHub = EventBus.INSTANCE;
                    ShopTrackType shopTrackType = ShopTrackType.VENDOR_IMPRESSION;
                    String sellerNoteId = getVideoShopInfo().getNoteId();
                    if (sellerNoteId != null) {
                        noteId = sellerNoteId;
                    }
                    OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent = new OnVideoShopLayerGoodsEvent(shopTrackType, noteId, position);
                    onVideoShopLayerGoodsEvent.setLabel(((NewBridgeGoods.Seller) item).getId());
                    eventHub.post(onVideoShopLayerGoodsEvent);
                    return;
                }
                if (item instanceof SwanGoods.SwanGoodsItems) {
                    ShopTracker shopTracker = ShopTracker.instance;
                    // The flag is true only when the note type equals "video". A null type gives
                    // false.
                    boolean isVideo = Intrinsics.areEqual(getVideoShopInfo().getNoteType(), "video");
                    String vItemId = ((SwanGoods.SwanGoodsItems) item).getV_item_id();
                    Intrinsics.checkExpressionValueIsNotNull(vItemId, "item.v_item_id");
                    String channelId = getVideoShopInfo().getChannelId();
                    String swanNoteId = getVideoShopInfo().getNoteId();
                    if (swanNoteId == null) {
                        swanNoteId = "";
                    }
                    ShopTracker.trackNoteGoodsImpression$default(shopTracker, isVideo, vItemId, position, channelId, swanNoteId, getVideoShopInfo().getAuthorId(), getVideoShopInfo().getSource(), false, 128, null);
                    return;
                }
                // Coupon impressions carry the template id and discount type in the same extra and
                // count fields the coupon click events use.
                if (item instanceof Coupons) {
                    EventBus eventHub = EventBus.INSTANCE;
                    ShopTrackType shopTrackType = ShopTrackType.COUPONS_IMPRESSION;
                    String couponNoteId = getVideoShopInfo().getNoteId();
                    if (couponNoteId != null) {
                        noteId = couponNoteId;
                    }
                    OnVideoShopLayerGoodsEvent onVideoShopLayerGoodsEvent = new OnVideoShopLayerGoodsEvent(shopTrackType, noteId, position);
                    Coupons coupons = (Coupons) item;
                    onVideoShopLayerGoodsEvent.setExtra(coupons.getTemplateId());
                    onVideoShopLayerGoodsEvent.setCount(coupons.getDisCountType());
                    eventHub.post(onVideoShopLayerGoodsEvent);
                }
            }
        }
        // Positions come from the presenter's click subject, and each one is handled by
        // GoodsImpressionCallback.
        RxUtils.subscribe(getPresenter().getClickSubject(), this, new GoodsImpressionCallback());
        // The reset follows the subscription, and onDetach later calls reportImpressions on the
        // same presenter.
        getPresenter().resetImpressions();
    }

    /**
     * Subscribes a handler to each binder's stream: coupons, goods body clicks, goods button
     * clicks, sellers, swan goods and shop rows. Only the shop row subscription passes an error
     * logger. The nested callbacks reach the controller through its getters and methods, so fields
     * are read when a click arrives, not when subscribing.
     */
    public final void bindBinderClicks() {
        CouponItemBinder couponItemBinder = this.videoShopCouponsItemBinder;
        if (couponItemBinder != null) {
            // Claimed coupons open their use link, lead coupons open the leads link, others are taken
            class CouponClickCallback implements Function1<CouponItemBinder.ClickData, Unit> {
                public CouponClickCallback() {
                }

                @Override
                public Unit invoke(CouponItemBinder.ClickData obj) {
                    handle(obj);
                    return Unit.INSTANCE;
                }

                public final void handle(CouponItemBinder.ClickData click) {
                    // For a claimed coupon the use link is built by plain concatenation with the
                    // coupon id, with no separator added. A use link "A" and id "B" route to "AB".
                    // The id is the one stored by markCouponClaimed after a claim, or the one the
                    // item had when it was loaded.
                    if (click.getItem().isClaimed()) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(click.getItem().getUseLink());
                        builder.append(click.getItem().getCouponId());
                        Routers.build(builder.toString()).open(getDialog().getContext());
                        trackCouponsClick(click.getAdapterPosition(), click.getItem().getTemplateId(), click.getItem().getDisCountType());
                        return;
                    }
                    // Checked only for unclaimed coupons, so a claimed coupon never opens the
                    // leads link.
                    if (click.getItem().getNeedLeads()) {
                        openCouponLink(click.getItem().getLeadsLink(), click.getItem().getTemplateId(), click.getAdapterPosition(), click.getItem().getDisCountType());
                        return;
                    }
                    // Otherwise the coupon is claimed. Its logo becomes the image of the success
                    // tip, and the claim id is sent to the loader.
                    takeCoupon(click.getItem().getClaimId(), click.getAdapterPosition(), click.getItem().getLogo(), click.getItem().getCouponHomepage(),
                            click.getItem().getTemplateId(), click.getItem().getDisCountType());
                }
            }
            RxUtils.subscribe(couponItemBinder.getClickSubject(), this, new CouponClickCallback());
            PurchaseGoodsAdapter purchaseGoodsAdapter = this.videoShopGoodsItemBinder;
            if (purchaseGoodsAdapter != null) {
                // Body clicks route to the item's link.
                class GoodsClickCallback implements Function1<PurchaseGoodsAdapter.PurchaseGoodsClickData, Unit> {
                    public GoodsClickCallback() {
                    }

                    @Override
                    public Unit invoke(PurchaseGoodsAdapter.PurchaseGoodsClickData obj) {
                        handle(obj);
                        return Unit.INSTANCE;
                    }

                    public final void handle(PurchaseGoodsAdapter.PurchaseGoodsClickData click) {
                        String id = click.getItem().getId();
                        Intrinsics.checkExpressionValueIsNotNull(id, "it.item.id");
                        String link = click.getItem().getLink();
                        Intrinsics.checkExpressionValueIsNotNull(link, "it.item.link");
                        int stockStatus = click.getItem().getStockStatus();
                        int adapterPosition = click.getAdapterPosition();
                        boolean isSellerGoods;
                        // Source 2 becomes isSellerGoods for openGoods and its tracking.
                        if (click.getItem().getSource() == 2) {
                            isSellerGoods = true;
                        } else {
                            isSellerGoods = false;
                        }
                        openGoods(id, link, stockStatus, adapterPosition, isSellerGoods);
                    }
                }
                RxUtils.subscribe(purchaseGoodsAdapter.getClickSubject(), this, new GoodsClickCallback());
                PurchaseGoodsAdapter purchaseGoodsAdapter2 = this.videoShopGoodsItemBinder;
                if (purchaseGoodsAdapter2 != null) {
                    // Button clicks come from the convert stream and route to the button URL
                    // instead of the link. Tracking is the same as for a body click.
                    class GoodsButtonClickCallback implements Function1<PurchaseGoodsAdapter.PurchaseGoodsClickData, Unit> {
                        public GoodsButtonClickCallback() {
                        }

                        @Override
                        public Unit invoke(PurchaseGoodsAdapter.PurchaseGoodsClickData obj) {
                            handle(obj);
                            return Unit.INSTANCE;
                        }

                        public final void handle(PurchaseGoodsAdapter.PurchaseGoodsClickData click) {
                            String id = click.getItem().getId();
                            Intrinsics.checkExpressionValueIsNotNull(id, "it.item.id");
                            String buttonUrl = click.getItem().getButtonUrl();
                            Intrinsics.checkExpressionValueIsNotNull(buttonUrl, "it.item.buttonUrl");
                            int stockStatus = click.getItem().getStockStatus();
                            int adapterPosition = click.getAdapterPosition();
                            boolean isSellerGoods;
                            if (click.getItem().getSource() == 2) {
                                isSellerGoods = true;
                            } else {
                                isSellerGoods = false;
                            }
                            openGoods(id, buttonUrl, stockStatus, adapterPosition, isSellerGoods);
                        }
                    }
                    RxUtils.subscribe(purchaseGoodsAdapter2.getConvertClickSubject(), this, new GoodsButtonClickCallback());
                    SellerAdapter sellerAdapter = this.videoShopItemBinder;
                    if (sellerAdapter != null) {
                        // Seller clicks pass the seller id, link and position to openVendor.
                        class SellerClickCallback implements Function1<SellerAdapter.SellerClickData, Unit> {
                            public SellerClickCallback() {
                            }

                            @Override
                            public Unit invoke(SellerAdapter.SellerClickData obj) {
                                handle(obj);
                                return Unit.INSTANCE;
                            }

                            public final void handle(SellerAdapter.SellerClickData click) {
                                openVendor(click.getItem().getId(), click.getItem().getLink(), click.getAdapterPosition());
                            }
                        }
                        RxUtils.subscribe(sellerAdapter.getClickSubject(), this, new SellerClickCallback());
                        SwanGoodsAdapter swanGoodsAdapter = this.videoShopSwanGoodsItemBinder;
                        if (swanGoodsAdapter != null) {
                            // Swan goods clicks route to the item's button link.
                            class SwanGoodsClickCallback implements Function1<SwanGoodsAdapter.SwanGoodsClickData, Unit> {
                                public SwanGoodsClickCallback() {
                                }

                                @Override
                                public Unit invoke(SwanGoodsAdapter.SwanGoodsClickData obj) {
                                    handle(obj);
                                    return Unit.INSTANCE;
                                }

                                public final void handle(SwanGoodsAdapter.SwanGoodsClickData click) {
                                    String vItemId = click.getItem().getV_item_id();
                                    Intrinsics.checkExpressionValueIsNotNull(vItemId, "it.item.v_item_id");
                                    String buttonLink = click.getItem().getButton_link();
                                    Intrinsics.checkExpressionValueIsNotNull(buttonLink, "it.item.button_link");
                                    // Stock status is passed as 0.
                                    openSwanGoods(vItemId, buttonLink, 0, click.getAdapterPosition());
                                }
                            }
                            RxUtils.subscribe(swanGoodsAdapter.getClickSubject(), this, new SwanGoodsClickCallback());
                            IxleLorItemAdapter shopItemBinder = this.ixleLorItemBinder;
                            if (shopItemBinder != null) {
                                // Hands shop image clicks to onShopClicks
                                class ShopClickForwarder implements Function1<IxleLorItemAdapter.IxleLorItemImageClick, Unit> {
                                    private final VideoShopDialogController receiver;

                                    public ShopClickForwarder(VideoShopDialogController receiver) {
                                        this.receiver = receiver;
                                    }

                                    @Override
                                    public Unit invoke(IxleLorItemAdapter.IxleLorItemImageClick p1) {
                                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                                        receiver.onShopClicks(p1);
                                        return Unit.INSTANCE;
                                    }
                                }
                                // Shop row clicks go to onShopClicks, and stream errors are logged
                                // through MatrixLogger.
                                RxUtils.subscribe(shopItemBinder.getItemClicks(), this, new ShopClickForwarder(this), new ShopClickLogErrorFunction(MatrixLogger.instance));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ixleLorItemBinder");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoShopSwanGoodsItemBinder");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoShopItemBinder");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoShopGoodsItemBinder");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("videoShopGoodsItemBinder");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoShopCouponsItemBinder");
            throw null;
        }
    }

    /**
     * Maps each list item class to its binder, then sets up the recycler with the adapter and the
     * ratio from getItemRatio. This must run before any items are set, because an item whose class
     * has no binder cannot be shown.
     */
    public final void registerBinders() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            PurchaseGoodsAdapter purchaseGoodsAdapter = this.videoShopGoodsItemBinder;
            if (purchaseGoodsAdapter != null) {
                multiTypeAdapter.register(PurchaseGoodsResp.GoodsItem.class, purchaseGoodsAdapter);
                // A Seller item can be drawn by either of two binders. SellerItemTypeSelector
                // picks between SellerAdapter and IxleLorItemAdapter for each item, so the order in
                // the array must match what it returns.
                OneToManyFlow sellerFlow = multiTypeAdapter.registerOneToMany(NewBridgeGoods.Seller.class);
                SellerAdapter sellerAdapter = this.videoShopItemBinder;
                if (sellerAdapter != null) {
                    IxleLorItemAdapter shopItemBinder = this.ixleLorItemBinder;
                    if (shopItemBinder != null) {
                        // SellerAdapter is index 0 and IxleLorItemAdapter is index 1 in the array
                        // the linker indexes into.
                        sellerFlow.to(new BaseItemBinder[]{sellerAdapter, shopItemBinder}).withLinker(SellerItemTypeSelector.INSTANCE);
                        SwanGoodsAdapter swanGoodsAdapter = this.videoShopSwanGoodsItemBinder;
                        if (swanGoodsAdapter != null) {
                            multiTypeAdapter.register(SwanGoods.SwanGoodsItems.class, swanGoodsAdapter);
                            CouponItemBinder couponItemBinder = this.videoShopCouponsItemBinder;
                            if (couponItemBinder != null) {
                                multiTypeAdapter.register(Coupons.class, couponItemBinder);
                                EmptyItemBinder emptyItemBinder = this.videoShopEmptyBinder;
                                if (emptyItemBinder != null) {
                                    // Unit instances in a loaded list are drawn as the empty row.
                                    multiTypeAdapter.register(Unit.class, emptyItemBinder);
                                    VideoShopPresenter presenter = getPresenter();
                                    MultiTypeAdapter multiTypeAdapter2 = this.adapter;
                                    if (multiTypeAdapter2 != null) {
                                        // The ratio is computed once here from the seller flag and
                                        // goods count known at attach. Later list updates do not
                                        // recompute it.
                                        presenter.setupRecyclerView(multiTypeAdapter2, getItemRatio());
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("videoShopEmptyBinder");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("videoShopCouponsItemBinder");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoShopSwanGoodsItemBinder");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ixleLorItemBinder");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoShopItemBinder");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("videoShopGoodsItemBinder");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Sets the title from videoShopInfo, a null title becoming an empty string, and makes the
     * presenter's close clicks dismiss the dialog.
     */
    public final void loadShopInfo() {
        VideoShopPresenter presenter = getPresenter();
        VideoShopInfo videoShopInfo = this.videoShopInfo;
        if (videoShopInfo != null) {
            String title = videoShopInfo.getTitle();
            if (title == null) {
                title = "";
            }
            presenter.setTitle(title);
            class CloseClickCallback implements Function1<Unit, Unit> {
                public CloseClickCallback() {
                }

                @Override
                public Unit invoke(Unit obj) {
                    handle(obj);
                    return Unit.INSTANCE;
                }

                public final void handle(Unit it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // The dialog is looked up at click time, so it only needs to be set before the
                    // first close.
                    getDialog().dismiss();
                }
            }
            RxUtils.subscribe(getPresenter().closeClicks(), this, new CloseClickCallback());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoShopInfo");
        throw null;
    }
}
