/*
 * Drives the goods strip under a note detail. When a feed holder is bound, it fetches bridge goods
 * from the repository, stores them on the note feed once, and asks the presenter to show the list
 * that matches the bridge type, with a card height in pixels. One GoodsActionListener is handed to
 * every card adapter registered in onAttach; it turns card events into FeedTracker calls and
 * coupon actions. Leaving for an outside coupon page saves jump state in the arguments, which the
 * next resume uses to pick up a coupon id left in KeyValueStore. noteFeedHolder is the shared
 * state most methods read, and those methods skip their work while it is null.
 */
package feature.di.factory;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.minezo.entities.Coupons;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;
import com.lorvodex.matrix.minezo.entities.SwanGoods;
import com.lorvodex.matrix.minezo.shop.ActionType;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import com.lorvodex.matrix.notedetail.r10.widget.TakeCouponSuccessTipLayout;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.feed.tracking2.FeedTracker;
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.notedetail.events.ClaimCouponClick;
import app.notedetail.events.Jump2CouponsCollectUserInfo;
import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;
import app.core.utils.storage.KeyValueStore;
import app.core.widgets.toast.ToastUtils;
import goods.adapter.BridgeSellerAdapter;
import goods.adapter.CouponAdapter;
import goods.adapter.GoodsActionListener;
import goods.adapter.PurchaseGoodsAdapter;
import goods.adapter.SwanGoodsAdapter;
import note.detail.comment.CommentResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

/**
 * Holds the bound note, its repository and its list adapter, and reacts to three kinds of input:
 * ActionEvents, presenter impressions and lifecycle events.
 */
public final class BridgeGoodsController extends BaseDetailController<BridgeGoodsPresenter,BridgeGoodsController,BridgeGoodsLinker> {
   /**
    * Assigned from outside this class. loadBridgeGoods and takeCoupon throw an
    * uninitialized-property exception if it is still null when they run.
    */
   public NoteDetailRepository repository;
   /**
    * Must be set before onAttach, which registers the card adapters on it and throws an
    * uninitialized-property exception if it is null.
    */
   public MultiTypeAdapter adapter;
   /**
    * The note currently bound by bindHolder. Each tracking path reads it and does nothing while it
    * is null.
    */
   public DetailNoteFeedHolder noteFeedHolder;
   /**
    * Created in onAttach. bindHolder only pushes the note feed into it if onAttach has already
    * run.
    */
   public PurchaseGoodsAdapter goodsBinder;
   /**
    * A single instance built in the constructor and shared by all four card adapters, so every
    * card type reports through the same callbacks.
    */
   public final GoodsActionListener actionListener;

   public BridgeGoodsController(){
      // Every callback except the two coupon ones first checks that a holder is bound. The
      // callbacks pass the note id and source id from the arguments and take the track id by
      // casting the base note feed to MineZo. A null id is replaced by "" so the tracker always
      // receives a string.
      this.actionListener = (GoodsActionListener)(new GoodsActionListener(){

         @Override
         public void onGoodsEvent(final int position, final String itemId, final int stockStatus) {
            // The field is read once into a local, so the null check and the later use see the
            // same holder.
            DetailNoteFeedHolder holder = BridgeGoodsController.this.noteFeedHolder;
            if(holder != null) {
               // Records an impression of a goods template at the given adapter position, together
               // with the item's stock status.
               FeedTracker.INSTANCE.trackTemplateImpression(holder.getNoteFeed(), BridgeGoodsController.this.getArguments().getNoteId(), ((MineZo) holder.getBaseNoteFeed()).getTrackId(), position, BridgeGoodsController.this.getArguments().getSourceId(), 0, itemId == null?"":itemId, stockStatus);
            }

         }

         @Override
         public void onActionReported(ActionType actionType, final String id, final int position, final int stockStatus, final String shopId) {
            Intrinsics.checkParameterIsNotNull(actionType, "actionType");
            DetailNoteFeedHolder holder = BridgeGoodsController.this.noteFeedHolder;
            if(holder != null) {
               // Passes the action type reported by a card together with its position, stock
               // status and shop id.
               FeedTracker.INSTANCE.trackAction(BridgeGoodsController.this.getArguments().getNoteId()
                       ,BridgeGoodsController.this.getArguments().getSourceId(),
                       holder.getNoteFeed(),
                       0, ((MineZo) holder.getBaseNoteFeed()).getTrackId()
               ,actionType,id,stockStatus,position,shopId);

            }

         }

         @Override
         public void onItemClicked(final String id, final int position) {
            DetailNoteFeedHolder holder = BridgeGoodsController.this.noteFeedHolder;
            if(holder != null) {
               // Records a plain click on a goods item. Unlike the stock and contract reports, it
               // never passes an ads track id.
               FeedTracker.INSTANCE.trackGoodsBasic(BridgeGoodsController.this.getArguments().getNoteId(),
                       BridgeGoodsController.this.getArguments().getSourceId(),
                       holder.getNoteFeed(),
                       ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                       id==null ? "":id,
                       position,0
               );
            }

         }

         @Override
         public void onItemStockReported(final String itemId, final int position, final int stockStatus) {
            DetailNoteFeedHolder holder = BridgeGoodsController.this.noteFeedHolder;
            if(holder != null) {
               // The ads track id is passed only when isAdFeed finds both ad ids filled in;
               // otherwise null is sent.
               FeedTracker.INSTANCE.trackGoodsWithTag(
                       BridgeGoodsController.this.getArguments().getNoteId(),
                       BridgeGoodsController.this.getArguments().getSourceId(),
                       holder.getNoteFeed(),
                       ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                       itemId == null?"":itemId,
                       stockStatus,
                       position,
                       0,
                       BridgeGoodsController.this.isAdFeed(holder.getNoteFeed())?BridgeGoodsController.this.getArguments().getAdsTrackId():null);
            }

         }

         @Override
         public void onBuyActionReported(final String requestId, final int position, final int status, final boolean isBuyAction, final String contractTrackId) {
            // contractTrackId must be non-null, while a null requestId is sent as "".
            Intrinsics.checkParameterIsNotNull(contractTrackId, "contractTrackId");
            DetailNoteFeedHolder holder = BridgeGoodsController.this.noteFeedHolder;
            if(holder != null) {
               FeedTracker.INSTANCE.trackContract(
                       BridgeGoodsController.this.getArguments().getNoteId(),
                       BridgeGoodsController.this.getArguments().getSourceId(),
                       holder.getNoteFeed(),
                       ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                       requestId==null ? "":requestId,
                       status,position,0,
                       isBuyAction,BridgeGoodsController.this.isAdFeed(holder.getNoteFeed())?BridgeGoodsController.this.getArguments().getAdsTrackId():null,
                       contractTrackId
               );
            }

         }

         @Override
         public void onOrderActionReported(final String couponId, final int pos, final String logo, final String couponHomePage, final String templateId, final int discountType) {
            // A coupon button press is bundled into a ClaimCouponClick and goes through the same
            // takeCoupon path as any other claim.
            BridgeGoodsController.this.takeCoupon(new ClaimCouponClick(couponId, pos, logo, couponHomePage, templateId, discountType));
         }

         @Override
         public void onShopActionReported(final String leadsLink, final String templateId, final int pos, final int discountType) {
            // A shop or leads button leaves for the leads link. openLink records where to write a
            // coupon back when the page resumes.
            BridgeGoodsController.this.openLink(new Jump2CouponsCollectUserInfo(leadsLink, templateId,pos,discountType));
         }

         @Override
         public void onSellerClicked(final String sellerId, final int position) {
            DetailNoteFeedHolder holder = BridgeGoodsController.this.noteFeedHolder;
            if(holder != null) {
               // Records a tap on a seller card. A null seller id becomes "".
               FeedTracker.INSTANCE.trackVendorView(holder.getNoteFeed()
                       ,BridgeGoodsController.this.getArguments().getNoteId(),sellerId==null?"":sellerId,
                       ((MineZo) holder.getBaseNoteFeed()).getTrackId(),position,0
               ,BridgeGoodsController.this.getArguments().getSourceId());
            }
         }

         @Override
         public void onSwanItemClicked(final String goodsId, final int position, final int stockStatus) {
            // goodsId must be non-null here, so no "" fallback is needed.
            Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
            DetailNoteFeedHolder holder = BridgeGoodsController.this.noteFeedHolder;
            if(holder != null) {
               FeedTracker.INSTANCE.trackGoodsWithPosition(BridgeGoodsController.this.getArguments().getNoteId(),
                       BridgeGoodsController.this.getArguments().getSourceId(),
               holder.getNoteFeed(),
                       ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
               goodsId,0,position,0);
            }

         }
      });
   }
   /**
    * Marks the coupon at index pos of the bound note's bridge goods as claimed and stores its new
    * id, then has the presenter redraw. pos indexes the coupon list directly, so it must match the
    * order in which the cards were shown. If the coupon list is null, nothing is marked, but the
    * redraw still runs whenever a holder with bridge goods is bound.
    */
   public final void applyCouponId(int pos, String couponId) {
      DetailNoteFeedHolder holder = this.noteFeedHolder;
      if(holder != null && holder.getNoteFeed().getBridgeGoods() != null) {
         NewBridgeGoods bridgeGoods = holder.getNoteFeed().getBridgeGoods();
         if (bridgeGoods != null) {
            List coupons = bridgeGoods.getCoupons();
            if (coupons != null) {
               Coupons coupons1 = (Coupons) coupons.get(pos);
               if (coupons1 != null) {
                  coupons1.setClaimed(true);
                  coupons1.setCouponId(couponId);
               }
            }
         }
         this.getPresenter().notifyAdapterChanged();
      }
   }

   /**
    * Fetches bridge goods for the note. Notes with bridge cards enabled always fetch. Other notes
    * fetch only when their next step has type 201 and its goods count is exactly 1. For the second
    * kind, renderBridgeCards returns at once because bridge cards are disabled, so the result is
    * only stored on the feed.
    */
   public final void loadBridgeGoods(final DetailNoteFeedHolder feedHolder) {
      if (!feedHolder.getNoteFeed().getEnableBridgeCards()) {
         NoteNextStep nextStep = feedHolder.getNoteFeed().getNextStep();
         if (nextStep == null || nextStep.getType() != 201) {
            return;
         }

         NoteNextStep.Goods nextStepGoods = feedHolder.getNoteFeed().getNextStep().getGoods();
         if (nextStepGoods == null || nextStepGoods.getNum() != 1) {
            return;
         }
      }

      NoteDetailRepository repo = this.repository;
      if (repo == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
      }

      // The repository call is keyed by note id, source id and ads track id. Results are moved to
      // the main thread because the callback updates the feed and the presenter.
      Observable bridgeGoodsObservable = repo.getBridgeGoods(feedHolder.getNoteFeed().getId(), this.getArguments().getSourceId(), this.getArguments().getAdsTrackId()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(bridgeGoodsObservable, "repository.getBridgeGood…dSchedulers.mainThread())");
      RxUtils.subscribe(bridgeGoodsObservable, this, (Function1)(new Function1<NewBridgeGoods, Unit>() {
         @Override
         public Unit invoke(NewBridgeGoods goods) {
            // Only the first result is kept. If the feed already carries bridge goods, a later
            // response neither overwrites them nor renders them again.
            if (feedHolder.getNoteFeed().getBridgeGoods() == null) {
               feedHolder.getNoteFeed().setBridgeGoods(goods);
               BridgeGoodsController.this.renderBridgeCards(feedHolder);
            }
            return Unit.INSTANCE;
         }
      }), (Function1)(new BridgeGoodsLogErrorRef(MatrixLogger.instance)));
   }
   @Override
   public void handleAction(Object action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      super.handleAction(action);
      if (action instanceof ActionEvent) {
         ActionEvent actionEvent = (ActionEvent)action;
         if (!actionEvent.isHandled()) {
            bindHolder(actionEvent.getHolder());
         }
      }


   }
   /**
    * Runs after a claim succeeds. It first records the new coupon id at pos, then logs a template
    * view, shows the success tip, and logs a template switch. The tip receives an
    * OpenRouteAndTrack built with the holder, position, template, discount type, logo and coupon
    * home page. The tip and both tracking calls are skipped when no holder is bound.
    */
   public final void showCouponSuccessTip(String couponId
           , int pos, String logo
           , String couponHomePage, String templateId, int discountType) {
      applyCouponId(pos, couponId);
      DetailNoteFeedHolder holder = this.noteFeedHolder;
      if(holder != null) {
         FeedTracker.INSTANCE.trackTemplateView(holder.getNoteFeed()
                 , this.getArguments().getNoteId(), ((MineZo) holder.getBaseNoteFeed()).getTrackId()
                 , pos, this.getArguments().getSourceId(), 0,templateId,discountType);
         (new TakeCouponSuccessTipLayout(this.getActivity())).showTip(logo, new OpenRouteAndTrack(holder, this, pos, templateId, discountType, logo, couponHomePage));
         FeedTracker.INSTANCE.trackTemplateSwitch(holder.getNoteFeed()
                 , this.getArguments().getNoteId(), ((MineZo) holder.getBaseNoteFeed()).getTrackId()
                 , pos, this.getArguments().getSourceId(), 0,templateId,discountType);
      }

   }
   /**
    * Claims a coupon only when the click carries a coupon id. The template exposure below is
    * tracked whether or not a claim was sent, as long as a holder is bound.
    */
   public final void takeCoupon(final ClaimCouponClick click) {
      if (click.getCouponId() != null) {
         NoteDetailRepository coupon = this.repository;
         if(coupon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
         }

         Observable takeCouponObservable = coupon.takeCoupon(click.getCouponId()).observeOn(AndroidSchedulers.mainThread());
         Intrinsics.checkExpressionValueIsNotNull(takeCouponObservable, "repository.takeCoupon(cl…dSchedulers.mainThread())");
         RxUtils.subscribe(takeCouponObservable, this, (Function1)(new Function1<CommentResponse, Unit>() {
            @Override
            public Unit invoke(CommentResponse result) {
               // An error code of 0 counts as success. The created coupon id from the response
               // becomes the claimed coupon's id, and null logo, home page or template id are
               // replaced by "". Any other code shows the server message as a toast.
               if (result.getErrorCode() == 0) {
                  BridgeGoodsController.this.showCouponSuccessTip(result.getData().getCreatedCouponId(), click.getPos(), click.getLogo() == null ? "":click.getLogo()
                          , click.getCouponHomePage() == null ? "":click.getCouponHomePage(), click.getTemplateId()==null?"":click.getTemplateId(),click.getDiscountType());

               } else {
                  ToastUtils.showToast(result.getMsg());
               }
               return Unit.INSTANCE;
            }
         }), (Function1)(new LogErrorRef(MatrixLogger.instance)));
      }

      DetailNoteFeedHolder holder = this.noteFeedHolder;
      if(holder != null) {
         FeedTracker.INSTANCE.trackTemplateExposure(holder.getNoteFeed()
                 , this.getArguments().getNoteId(), ((MineZo) holder.getBaseNoteFeed()).getTrackId()
                 , click.getPos(), this.getArguments().getSourceId(), 0,click.getTemplateId()==null ? "":click.getTemplateId(),click.getDiscountType());

      }

   }
   /**
    * Opens the leads link and then stores the expanded flag, jump source (the template id), card
    * index (pos) and item index (discount type) in the arguments. handleLifecycle reads these back
    * on the next resume. Nothing happens at all when no holder is bound.
    */
   public final void openLink(Jump2CouponsCollectUserInfo jump) {
      final DetailNoteFeedHolder holder = this.noteFeedHolder;
      if(holder != null) {
         Routers.build(jump.getLeadsLink()).open(this.getActivity());
         this.getArguments().setExpanded(true);
         this.getArguments().setJumpSource(jump.getTemplateId()==null ?"":jump.getTemplateId());
         this.getArguments().setCardIndex(jump.getPos());
         this.getArguments().setItemIndex(jump.getDiscountType());
         FeedTracker.INSTANCE.trackTemplateExposure(holder.getNoteFeed()
                 , this.getArguments().getNoteId(), ((MineZo) holder.getBaseNoteFeed()).getTrackId()
                 , jump.getPos(), this.getArguments().getSourceId(), 0
                 ,jump.getTemplateId()==null ? "":jump.getTemplateId(),jump.getDiscountType());
      }

   }
   /**
    * Impressions from the presenter carry the shown item and its position. The item's class picks
    * the tracker call: goods items, sellers, swan items and coupons each have their own. Any other
    * item type is ignored.
    */
   public final void onGoodsCardImpression(BridgeGoodsPresenter.ImpressionAction action) {
      final DetailNoteFeedHolder holder = this.noteFeedHolder;
      if(holder != null) {
         Object item = action.getItem();
         if(item instanceof PurchaseGoodsResp.GoodsItem) {
            // Goods item ids default to "" when null. The ads track id is added only for ad feeds,
            // as in the listener.
            FeedTracker.INSTANCE.trackGoodsClick(holder.getNoteFeed(),
                    this.getArguments().getNoteId(),
                    ((PurchaseGoodsResp.GoodsItem)item).getId()==null?"":((PurchaseGoodsResp.GoodsItem)item).getId(),
                    ((PurchaseGoodsResp.GoodsItem)item).getStockStatus(),
                    ((MineZo) holder.getBaseNoteFeed()).getTrackId(),action.getPosition(),0,
                    this.getArguments().getSourceId(),isAdFeed(holder.getNoteFeed())?this.getArguments().getAdsTrackId():null
            );
         } else if(item instanceof NewBridgeGoods.Seller) {
            FeedTracker.INSTANCE.trackVendorExposure(holder.getNoteFeed(),
                    this.getArguments().getNoteId(),
                    ((NewBridgeGoods.Seller)item).getId(),((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                    action.getPosition(),0,this.getArguments().getSourceId());

         } else if(item instanceof SwanGoods.SwanGoodsItems) {
            // The stock status slot is always sent as 0 for swan items.
            FeedTracker.INSTANCE.trackGoodsPreview(holder.getNoteFeed(),
                    this.getArguments().getNoteId(),
                    ((SwanGoods.SwanGoodsItems)item).getV_item_id()==null?"":((SwanGoods.SwanGoodsItems)item).getV_item_id(),
                    0,
                    ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                    action.getPosition(),
                    0,this.getArguments().getSourceId());
         } else if(item instanceof Coupons) {
            FeedTracker.INSTANCE.trackTemplateAlt(holder.getNoteFeed(),
                    this.getArguments().getNoteId(),
                    ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                    action.getPosition(),  this.getArguments().getSourceId(),0,
                    ((Coupons)item).getTemplateId(),((Coupons)item).getDisCountType()
            );
         }
      }

   }
   /**
    * Only ON_RESUME does anything. The jump state written by openLink is consumed here, so
    * returning from the outside page applies a coupon claimed there.
    */
   @Override
   public void handleLifecycle(LifecycleEvent lifecycleEvent) {
      Intrinsics.checkParameterIsNotNull(lifecycleEvent, "lifecycleEvent");
      super.handleLifecycle(lifecycleEvent);
      switch(lifecycleEvent) {
         case ON_RESUME:
            // The expanded flag is cleared first, so a later resume without a new jump does
            // nothing.
            if(this.getArguments().isExpanded()) {
               this.getArguments().setExpanded(false);
               // An empty jump source means there is no key to read, so the resume stops here.
               if (TextUtils.isEmpty(this.getArguments().getJumpSource())) {
                  return;
               }
               // the coupon id stored under the jump source key is read once and then cleared
               String couponId = KeyValueStore.getInstance().getString(this.getArguments().getJumpSource(), "");
               KeyValueStore.getInstance().putString(this.getArguments().getJumpSource(), "");
               // A null coupon id counts as blank. For example, a stored "  " stays blank and is
               // ignored, while "abc" with card index 2 marks coupon 2 as claimed.
               boolean isBlank = true;
               if(couponId != null) {
                  isBlank = StringsKt.isBlank(couponId);
               }
               // A card index of -1 is treated as no card, so nothing is applied even when a
               // coupon id is present.
               if(!isBlank && this.getArguments().getCardIndex() != -1) {
                  int cardIndex = this.getArguments().getCardIndex();
                  Intrinsics.checkExpressionValueIsNotNull(couponId, "couponId");
                  this.applyCouponId(cardIndex, couponId);
                  DetailNoteFeedHolder holder = this.noteFeedHolder;
                  if(holder != null) {
                     // The view is logged with the saved jump source as template id and the item
                     // index as discount type.
                     FeedTracker.INSTANCE.trackTemplateView(holder.getNoteFeed(), this.getArguments().getNoteId(),
                             ((MineZo) holder.getBaseNoteFeed()).getTrackId(), this.getArguments().getCardIndex(),
                             this.getArguments().getSourceId(),
                             0,this.getArguments().getJumpSource(),this.getArguments().getItemIndex()
                             );

                  }
               }

            }
         default:
      }
   }
   /**
    * Returns true only when the ad id and the ads track id are both non-empty. For example, an ad
    * id "x" with an empty track id gives false. Callers use it to decide whether to send the ads
    * track id or null.
    */
   public final boolean isAdFeed(NoteFeed noteFeed) {
      boolean hasAdId;
      if(noteFeed.getAd().getId().length() > 0) {
         hasAdId = true;
      } else {
         hasAdId = false;
      }

      if(hasAdId) {
         boolean hasAdsTrackId;
         if(noteFeed.getAd().getAdsTrackId().length() > 0) {
            hasAdsTrackId = true;
         } else {
            hasAdsTrackId = false;
         }

         if(hasAdsTrackId) {
            return true;
         }
      }

      return false;
   }
   /**
    * The holder is stored before loading, because the fetch callback and all tracking read
    * noteFeedHolder. If onAttach has not created goodsBinder yet, the binder never receives this
    * note feed.
    */
   public final void bindHolder(DetailNoteFeedHolder feedHolder) {
      this.noteFeedHolder = feedHolder;
      PurchaseGoodsAdapter binder = this.goodsBinder;
      if(binder != null) {
         binder.setNoteFeed(feedHolder.getBaseNoteFeed());
      }

      this.loadBridgeGoods(feedHolder);
   }

   /**
    * Picks the list that matches the bridge type and a row height, then hands both to the
    * presenter. Types 1 to 4 select goods, sellers, mini programs and coupons. Any other type
    * shows an empty list with height 0. Nothing is shown unless bridge cards are enabled and
    * bridge goods are present.
    */
   public final void renderBridgeCards(DetailNoteFeedHolder holder) {
      int goodsHeight = 0;
      List modelList;
      if(!holder.getNoteFeed().getEnableBridgeCards()) {
         return;
      }

      NewBridgeGoods bridgeGoods = holder.getNoteFeed().getBridgeGoods();
      if(bridgeGoods != null) {
         switch(bridgeGoods.getBridgeType()) {
            case 1:
               modelList = bridgeGoods.getGoods();
               break;
            case 2:
               modelList = bridgeGoods.getSellers();
               break;
            case 3:
               modelList = bridgeGoods.getMini_programs();
               break;
            case 4:
               modelList = bridgeGoods.getCoupons();
               break;
            default:
               modelList = CollectionsKt.emptyList();
         }

         // Heights are converted from dp using the system display metrics. For example, at density
         // 2.0, 110 dp gives 220 px for types 1, 3 and 4, and 88 dp gives 176 px for sellers.
         Resources system;
         switch(bridgeGoods.getBridgeType()) {
            case 1:
               system = Resources.getSystem();
               Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
               goodsHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, system.getDisplayMetrics());
               break;
            case 2:
               system = Resources.getSystem();
               Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
               goodsHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88.0F, system.getDisplayMetrics());
               break;
            case 3:
               system = Resources.getSystem();
               Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
               goodsHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, system.getDisplayMetrics());
               break;
            case 4:
               system = Resources.getSystem();
               Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
               goodsHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, system.getDisplayMetrics());
         }

         this.getPresenter().showGoods(modelList, goodsHeight);
      }

   }
   /**
    * Registers one card adapter per item class on the shared MultiTypeAdapter, all built on the
    * same actionListener. It keeps the goods adapter so later bindings can give it the note feed,
    * and subscribes to the presenter's impression stream.
    */
   @Override
   public void onAttach(Bundle savedInstanceState) {
      super.onAttach(savedInstanceState);
      MultiTypeAdapter multiTypeAdapter = this.adapter;
      if(multiTypeAdapter != null) {
          multiTypeAdapter.register(NewBridgeGoods.Seller.class, new BridgeSellerAdapter(this.actionListener));
          multiTypeAdapter.register(SwanGoods.SwanGoodsItems.class, new SwanGoodsAdapter(this.actionListener));
          multiTypeAdapter.register(Coupons.class, new CouponAdapter(this.actionListener));
          // The goods adapter starts with "" as its second argument, and its page source is then
          // set from the arguments' source id.
          final PurchaseGoodsAdapter goodsAdapter = new PurchaseGoodsAdapter(this.actionListener, "");
          multiTypeAdapter.register(PurchaseGoodsResp.GoodsItem.class, goodsAdapter);
          this.goodsBinder = goodsAdapter;
          PurchaseGoodsAdapter binder = this.goodsBinder;
          if(binder != null) {
              binder.setPageSource(this.getArguments().getSourceId());
          }

          // reference to onGoodsCardImpression bound to this controller
          final class GoodsImpressionReference extends FunctionReference implements Function1 {
              GoodsImpressionReference(BridgeGoodsController controller) {
                  super(1, controller);
              }

              @Override
              public Unit invoke(Object p1) {
                  Intrinsics.checkParameterIsNotNull(p1, "p1");
                  ((BridgeGoodsController)this.receiver).onGoodsCardImpression((BridgeGoodsPresenter.ImpressionAction) p1);
                  return Unit.INSTANCE;
              }

              @Override
              public final String getName() {
                  return "onGoodsCardImpression";
              }

              @Override
              public final KDeclarationContainer getOwner() {
                  return Reflection.getOrCreateKotlinClass(BridgeGoodsController.class);
              }

              @Override
              public final String getSignature() {
                  return "onGoodsCardImpression(Lcom/lorvodex/matrix/v2/notedetail/content/imagecontent/bridgegoods/BridgeGoodsPresenter$ImpressionAction;)V";
              }
          }

          Observable impressions = this.getPresenter().getImpressionSubject();
          Function1 onImpression = (Function1)(new GoodsImpressionReference(this));

          // The subscription is tied to this controller through RxUtils. No error handler is
          // passed, unlike the repository calls.
          RxUtils.subscribe(impressions, this, onImpression);
      } else {
    	  // An adapter that is still null at attach time fails here instead of leaving the card
    	  // types unregistered.
    	  Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

   }
}
