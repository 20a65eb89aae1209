/*
 * Drives a screen that shows one collection's notes. It styles the host activity, loads the
 * collection info and then its first page of notes, loads further pages on scroll, and sends
 * clicks on to the note detail, video feed, manage, share, profile and post pages. Click streams
 * from the presenter are subscribed in onAttach with this controller as scope; when the explore
 * refactor flag is at least 1, so are the item subjects and the title binder. A like tap goes
 * through toggleLike, requestLikeState and updateLikedNotes, which keep one request per note in
 * flight and then apply a diff of copied items with the like state flipped. Tracking calls carry
 * the collection name and owner id, using empty strings until the info has loaded.
 */
package app.collection.inject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.uber.autodispose.AutoDispose;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.VideoInfo;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;
import com.lorvodex.matrix.v2.collection.entities.CollectionUserInfo;
import com.lorvodex.pages.NoteDetailV2Page;
import com.lorvodex.pages.Page;
import com.lorvodex.pages.PageExtensionsKt;
import com.lorvodex.pages.VideoFeedV2Page;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.core.net.NoteApi;
import app.bean.ApiResult;
import lorvodex.lifecycle.linker.Controller;
import com.lorvodex.account.login.status.LoginStatus;
import app.creator.config.FeatureFlags;
import app.notes.widgets.ActivityStyleHelper;
import app.notes.widgets.MatrixLogger;
import l.f0.j0.m.api.ExploreRepository;
import explore.note.adapter.ExploreNoteAdapter;
import app.feed.listener.NoteItemListener;
import app.portfolio.tracking.CollectionNoteTrackData;
import app.portfolio.tracking.CollectionRepository;
import app.portfolio.tracking.EditEventTracker;
import collection.inject.binder.CollectionItemBinder;
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import app.feed.track.NoteTracker;
import app.perf.link.LinkType;
import app.perf.link.LinkTracker;
import app.core.share.collection.ShareHelper;
import app.core.ui.lifecycle.ActivityLifecycle;
import app.core.utils.rx.RxUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controller for the collection note list. It also acts as the NoteItemListener for the older
 * adapter, so adapter callbacks and subject events both end up in the same onItem methods.
 */
public final class CollectionPage extends Controller<CollectionNoteListPresenter, CollectionPage, CollectionNoteBuilder> implements NoteItemListener {
   /**
    * This and the other public fields below must be set before onAttach. Each read goes through a
    * null check that throws UninitializedPropertyAccessException when the field is still unset.
    */
   public XhsActivity activity;
   public CollectionRepository repository;
   public CollectionItemBinder collectionNoteTitleBinder;
   public String collectionId;
   public String from;
   public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> eventSubject;
   public io.reactivex.subjects.PublishSubject<DisInclineEvent> disIncline;
   /**
    * Each click event carries the item event, the view used for the transition and a transition
    * flag; bindEvents passes them straight to onItemView.
    */
   public io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> noteItemClick;
   /**
    * Built with this controller as its listener. It is registered with the presenter only when
    * setupContent takes the branch for an explore refactor flag below 1.
    */
   public ExploreNoteAdapter noteItemBinder = new ExploreNoteAdapter(false, false, (NoteItemListener)this);
   /**
    * Holds the ids of notes whose like or dislike request is still running. It is a synchronized
    * set because ids are added when the request is sent and removed in a doFinally callback, which
    * runs on whatever thread the request terminates on.
    */
   private final Set<String> pendingLikeIds = Collections.synchronizedSet(new HashSet<String>());

   @Override
   public void onItemClick(int position, NoteItemBean noteItemBean) {
      Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
   }

   @Override
   public void onItemView(int position, NoteItemBean noteItemBean, View transitionView, boolean transitionEnabled) {
      Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
      Intrinsics.checkParameterIsNotNull(transitionView, "transitionView");
      EditEventTracker.Companion tracker = EditEventTracker.companion;
      String noteId = noteItemBean.getId();
      Intrinsics.checkExpressionValueIsNotNull(noteId, "noteItemBean.id");
      String collectionId = this.collectionId;
      if (collectionId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("collectionId");
      }

      CollectionRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
      }

      CollectionInfo info = repository.getCollectionInfo();
      String name;
      // Falls back to "" when the info has not loaded yet or has no name, so the tracker never
      // gets a null.
      if (info == null || (name = info.getName()) == null) {
         name = "";
      }

      repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
      }

      CollectionInfo ownerInfo = repository.getCollectionInfo();
      CollectionUserInfo user;
      String userId;
      // Any missing link (no info, no user or no id) gives "" as the owner id.
      if (ownerInfo == null || (user = ownerInfo.getUser()) == null || (userId = user.getId()) == null) {
         userId = "";
      }

      tracker.logNoteOpen(position, noteId, collectionId, name, userId);
      // The position is logged here, but trackNoteOpen opens the note with position 0, because its
      // call leaves position at the default.
      this.trackNoteOpen(position, noteItemBean);
   }

   @Override
   public void onNoteTrack(String type, NoteItemBean noteItemBean, int position, String feedbackType, String feedbackTargetId) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
      Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
   }

   @Override
   public void onItemLike(int position, NoteItemBean noteItemBean) {
      Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
      this.toggleLike(position, noteItemBean);
   }

   @Override
   public void onItemCollect(int position, NoteItemBean noteItemBean) {
      Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
      this.toggleLike(position, noteItemBean);
   }

   @Override
   public void onItemShare(int position, NoteItemBean noteItemBean) {
      Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
   }

   /**
    * Notes of type "video" open the video feed page; every other type opens the portrait feed.
    * Both paths then apply the same open transition to the host activity.
    */
   public final void openNoteDetail(NoteItemBean noteItemBean, boolean detailFlag, int position, long videoProgress, int videoIndex) {
      if (Intrinsics.areEqual(((MultiItemBean)noteItemBean).getType(), "video")) {
         String noteId = noteItemBean.getId();
         Intrinsics.checkExpressionValueIsNotNull(noteId, "noteItemBean.id");
         long clickTime = System.currentTimeMillis();
         String trackId;
         // Only ad notes pass their trackId to the video feed; other notes pass "".
         if (noteItemBean.isAd) {
            trackId = noteItemBean.trackId;
         } else {
            trackId = "";
         }

         Intrinsics.checkExpressionValueIsNotNull(trackId, "if (noteItemBean.isAd) n…eItemBean.trackId else \"\"");
         VideoInfo videoInfo = noteItemBean.videoInfo;
         float whRatio;
         // A note without videoInfo sends -1 as the width-to-height ratio, for example when its
         // video data has not been filled in.
         if (videoInfo != null) {
            whRatio = videoInfo.getWhRatio();
         } else {
            whRatio = -1.0F;
         }

         String collectionId = this.collectionId;
         if (collectionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectionId");
         }

         Page page = new VideoFeedV2Page(noteId, "collection", (String)null, (String)null, clickTime, trackId, noteItemBean, whRatio, videoProgress, videoIndex, (String)null, collectionId, 1036, null);
         LinkTracker.trackLink(LinkType.MAIN_LINK_VIDEO_FEED);
         // The note itself goes into the route both as part of the page bundle and as a separate
         // "note" parcelable.
         RouterBuilder builder = Routers.build(page.getUrl()).with(PageExtensionsKt.toBundle(page)).withParcelable("note", noteItemBean);
         XhsActivity activity = this.activity;
         if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
         }

         // Opened with request code 1, which does not match the code that onActivityResult
         // handles, so returning from the video feed does not close this screen.
         builder.open(activity, 1);
      } else {
         String noteId = noteItemBean.getId();
         Intrinsics.checkExpressionValueIsNotNull(noteId, "noteItemBean.id");
         // The list position is passed as a string, together with detailFlag and the note bean.
         Bundle bundle = PageExtensionsKt.toBundle(new NoteDetailV2Page(noteId, "collection", String.valueOf(position), "合集", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, noteItemBean, detailFlag, 2032, null));
         // The route targets the portrait feed. Its raw URL extra and the "note_bean" parcelable
         // are set next to the page bundle.
         RouterBuilder builder = Routers.build("xhsdiscover://portrait_feed").with(bundle).withString("key_raw_url", "xhs://portrait_feed").withParcelable("note_bean", noteItemBean);
         XhsActivity activity = this.activity;
         if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
         }

         builder.open(activity);
      }

      Activity activity = this.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      // Runs after either route has been opened, so both paths use the same enter and exit
      // animation.
      activity.overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit);
   }

   // Bits of the mask select the parameters that fall back to their defaults.
   public static void openNoteDetail$default(CollectionPage page, NoteItemBean noteItemBean, boolean detailFlag, int position, long videoProgress, int videoIndex, int mask, Object marker) {
      if ((mask & 4) != 0) {
         position = 0;
      }

      if ((mask & 8) != 0) {
         videoProgress = -1L;
      }

      if ((mask & 16) != 0) {
         videoIndex = -1;
      }

      // Example: trackNoteOpen passes mask 28 (4 + 8 + 16). That sets position to 0, videoProgress
      // to -1 and videoIndex to -1, while detailFlag stays false as passed in.
      page.openNoteDetail(noteItemBean, detailFlag, position, videoProgress, videoIndex);
   }

   /**
    * Despite its name, this method first opens the note detail and only then logs the item show
    * with the real list position.
    */
   public final void trackNoteOpen(int position, NoteItemBean noteItemBean) {
      openNoteDetail$default(this, noteItemBean, false, 0, 0L, 0, 28, (Object)null);
      NoteTracker.INSTANCE.trackNoteItemShow(position, noteItemBean);
   }

   public final void toggleLike(int position, NoteItemBean noteItemBean) {
      // Tracked before the request is sent, using the state the note will have (!inlikes) and
      // false. After success, updateLikedNotes tracks again with the confirmed state and true.
      NoteTracker.INSTANCE.trackNoteItemFlags(position, noteItemBean, !noteItemBean.inlikes, false);
      // Taps that arrive while a request for the same note is still running are dropped inside
      // requestLikeState, so only the first one is tracked and sent.
      this.requestLikeState(position, noteItemBean);
   }

   /**
    * The request is chosen from the note's current inlikes. While a request for the same note is
    * still in flight, further calls are ignored, because inlikes is not changed until
    * updateLikedNotes runs.
    */
   public final void requestLikeState(int position, NoteItemBean noteItemBean) {
      String noteId = noteItemBean.getId();
      Intrinsics.checkExpressionValueIsNotNull(noteId, "noteItemBean.id");
      // Set.add returns false when the id is already present. That makes a second tap on the same
      // note a no-op until the first request finishes.
      if (!this.pendingLikeIds.add(noteId)) {
         return;
      }

      io.reactivex.Observable request;
      // Example: inlikes false sends like(noteId). inlikes true sends dislike(noteId). The flag
      // itself changes only once the request has succeeded.
      if (!noteItemBean.inlikes) {
         request = ((NoteApi)ExploreRepository.INSTANCE).like(noteId);
      } else {
         request = ((NoteApi)ExploreRepository.INSTANCE).dislike(noteId);
      }

      // doFinally also runs on error and on disposal, so a failed or cancelled request never
      // leaves the note blocked from later taps.
      request = request.doFinally(new io.reactivex.functions.Action() {
         @Override
         public void run() {
            CollectionPage.this.pendingLikeIds.remove(noteId);
         }
      });

      // Ties the request to this controller through AutoDispose, so it is disposed together with
      // the controller and doFinally then releases the id.
      Object proxy = request.as(AutoDispose.autoDisposable(this));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((com.uber.autodispose.ObservableSubscribeProxy)proxy).subscribe(new Consumer<ApiResult>() {
         @Override
         public final void accept(ApiResult result) {
            // On success the local list is refreshed; the content of the result is not read.
            // Errors go to IgnoreErrorConsumer.ignoreError and leave the list unchanged.
            CollectionPage.access$refreshLikedNote(CollectionPage.this, position, noteItemBean);
         }
      }, IgnoreErrorConsumer.ignoreError);
   }

   /**
    * Static helper through which the anonymous manage-click callback reaches openManageRoute.
    */
   public static final void access$openManageCollection(CollectionPage page) {
      page.openManageRoute();
   }

   /**
    * Static helper through which the like callback reaches updateLikedNotes.
    */
   public static final void access$refreshLikedNote(CollectionPage page, int position, NoteItemBean noteItemBean) {
      page.updateLikedNotes(position, noteItemBean);
   }

   public final XhsActivity getActivity() {
      XhsActivity activity = this.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      return activity;
   }

   /**
    * Rebuilds the displayed list from copies of the repository's items, flips the like state on
    * the copies that match the note, and hands the diff against the repository to the presenter.
    * The repository's own items are not changed here.
    */
   public final void updateLikedNotes(int position, NoteItemBean noteItemBean) {
      ArrayList<Object> items = new ArrayList<>();
      CollectionRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
      }

      // Only NoteItemBean and CollectionInfo items are copied. Any other item type is left out of
      // the new list and so disappears from the diff result.
      for (Object item : repository.getDataList()) {
         if (item instanceof NoteItemBean) {
            items.add(((NoteItemBean)item).clone());
            continue;
         }

         if (item instanceof CollectionInfo) {
            items.add(((CollectionInfo)item).copy());
         }
      }

      for (Object item : items) {
         if (item instanceof NoteItemBean) {
            NoteItemBean copy = (NoteItemBean)item;
            // Matches by id, not by identity, because the list holds copies. Every copy with the
            // same id is updated.
            if (Intrinsics.areEqual(copy.getId(), noteItemBean.getId())) {
               // Example: a copy with inlikes false and 10 likes becomes inlikes true with 11
               // likes. Run again, it returns to false with 10 likes.
               boolean liked = !copy.inlikes;
               copy.inlikes = liked;
               int likes = copy.getLikes();
               int newLikes;
               if (liked) {
                  newLikes = likes + 1;
               } else {
                  newLikes = likes - 1;
               }

               copy.setLikes(newLikes);
               // Confirms the new state to the tracker with true, after the false call that
               // toggleLike made before sending.
               NoteTracker.INSTANCE.trackNoteItemFlags(position, copy, liked, true);
            }
         }
      }

      CollectionNoteListPresenter presenter = this.getPresenter();
      repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
      }

      presenter.applyDiffResult(CollectionRepository.calculateListDiff$default(repository, items, false, 2, null));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == Activity.RESULT_OK && requestCode == 8546) {
         BaseActivity activity = this.activity;
         if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
         }

         activity.finish();
      }

   }

   @Override
   public void onAttach(Bundle savedInstanceState) {
      super.onAttach(savedInstanceState);
      ActivityStyleHelper styleHelper = ActivityStyleHelper.INSTANCE;
      XhsActivity activity = this.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      styleHelper.setTransparentStatusBar(activity);
      styleHelper = ActivityStyleHelper.INSTANCE;
      activity = this.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      styleHelper.applyStatusBarStyle(activity);
      // Read once, so the no-network state set at the end matches the branch taken here.
      boolean loggedIn = LoginStatus.isLoggedIn();
      if (!loggedIn) {
         // When signed out, the manage entry is hidden and no content, info load, paging or
         // impression tracking is set up.
         this.getPresenter().setManageVisible(false);
      } else {
         this.getPresenter().setManageVisible(true);
         // setupContent chooses which item binder is used. bindCollectionInfo starts the info and
         // first-page load on lifecycle events.
         this.setupContent();
         this.bindCollectionInfo();
         String from = this.from;
         if (from == null) {
            Intrinsics.throwUninitializedPropertyAccessException("from");
         }

         // A non-empty "from" opens the manage page as soon as the screen attaches.
         if (from.length() > 0) {
            this.openManageRoute();
         }

         // Impressions are started only in the signed-in branch, while onDetach releases them
         // unconditionally.
         this.getPresenter().triggerImpressions();
         // Each scroll event loads the next page from the last cursor score. Impression tracking
         // is paused while the page loads and resumed once its diff is applied or the load fails.
         RxUtils.subscribe(this.getPresenter().recyclerViewScrollEvents(), this, new Function1() {
            public Object invoke(Object value) {
               this.invoke((Unit)value);
               return Unit.INSTANCE;
            }

            // Each scroll event starts a new page load; nothing here skips an event while an
            // earlier load is still running.
            public final void invoke(Unit it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               CollectionPage.this.getPresenter().setTrackingEnabled(false);
               // Results are observed on the main thread, so both the diff application and the
               // doOnError callback below touch the presenter on the UI thread.
               io.reactivex.Observable notes = CollectionRepository.loadNoteList$default(CollectionPage.this.getRepository(), CollectionPage.this.getCollectionId(), CollectionPage.this.getRepository().getLastCursorScore(), false, 4, null).observeOn(AndroidSchedulers.mainThread());
               notes = notes.doOnError(new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable error) {
                     CollectionPage.this.getPresenter().setTrackingEnabled(true);
                  }
               });
               // LoadMoreErrorLogFunction receives the error after doOnError has already turned
               // tracking back on.
               Intrinsics.checkExpressionValueIsNotNull(notes, "repository.getNoteByColl…dSchedulers.mainThread())");
               RxUtils.subscribe(notes, CollectionPage.this, new Function1() {
                  public Object invoke(Object value) {
                     this.invoke((Pair)value);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(Pair it) {
                     CollectionNoteListPresenter presenter = CollectionPage.this.getPresenter();
                     Intrinsics.checkExpressionValueIsNotNull(it, "it");
                     presenter.applyDiffResult(it);
                     CollectionPage.this.getPresenter().setTrackingEnabled(true);
                  }
               }, new LoadMoreErrorLogFunction(MatrixLogger.instance));
            }
         });
         RxUtils.subscribe(this.getPresenter().manageClicks(), this, new Function1() {
            public Object invoke(Object value) {
               this.invoke((Unit)value);
               return Unit.INSTANCE;
            }

            // The manage button takes the same route as the "from" case above.
            public final void invoke(Unit it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               CollectionPage.access$openManageCollection(CollectionPage.this);
            }
         });
         RxUtils.subscribe(this.getPresenter().getNoteTrackSubject(), this, new Function1() {
            public Object invoke(Object value) {
               this.handle((CollectionNoteTrackData)value);
               return Unit.INSTANCE;
            }

            // Logs a note close for each item the presenter reports, using the same name and
            // owner-id fallbacks as onItemView.
            public final void handle(CollectionNoteTrackData it) {
               EditEventTracker.Companion tracker = EditEventTracker.companion;
               int position = it.getPosition();
               String noteId = it.getNoteId();
               String collectionId = CollectionPage.this.getCollectionId();
               CollectionInfo info = CollectionPage.this.getRepository().getCollectionInfo();
               String name;
               if (info == null || (name = info.getName()) == null) {
                  name = "";
               }

               CollectionInfo ownerInfo = CollectionPage.this.getRepository().getCollectionInfo();
               CollectionUserInfo user;
               String userId;
               if (ownerInfo == null || (user = ownerInfo.getUser()) == null || (userId = user.getId()) == null) {
                  userId = "";
               }

               tracker.logNoteClose(position, noteId, collectionId, name, userId);
            }
         });
      }

      // Receives the signed-in flag, so a signed-out user gets the same state as a screen with no
      // network.
      this.getPresenter().setNoNetworkState(loggedIn);
      RxUtils.subscribe(this.getPresenter().postNoteClicks(), this, new Function1() {
         public Object invoke(Object value) {
            this.invoke((Unit)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Nothing happens until the collection info has loaded; after that the tap opens the
            // info's note post link.
            CollectionInfo info = CollectionPage.this.getRepository().getCollectionInfo();
            if (info != null) {
               Routers.build(info.getNotePostLink()).open(CollectionPage.this.getActivity());
            }

         }
      });
      RxUtils.subscribe(this.getPresenter().moreClicks(), this, new Function1() {
         public Object invoke(Object value) {
            this.invoke((Unit)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The creator click is logged before the share sheet is built from the same repository
            // info.
            EditEventTracker.Companion tracker = EditEventTracker.companion;
            String collectionId = CollectionPage.this.getCollectionId();
            CollectionInfo info = CollectionPage.this.getRepository().getCollectionInfo();
            String name;
            if (info == null || (name = info.getName()) == null) {
               name = "";
            }

            CollectionInfo ownerInfo = CollectionPage.this.getRepository().getCollectionInfo();
            CollectionUserInfo user;
            String userId;
            if (ownerInfo == null || (user = ownerInfo.getUser()) == null || (userId = user.getId()) == null) {
               userId = "";
            }

            tracker.logCreatorClick(collectionId, name, userId);
            XhsActivity activity = CollectionPage.this.getActivity();
            String shareCollectionId = CollectionPage.this.getCollectionId();
            // The description and the title each fall back to "" on their own when the info or the
            // field is missing.
            CollectionInfo descInfo = CollectionPage.this.getRepository().getCollectionInfo();
            String desc;
            if (descInfo == null || (desc = descInfo.getDesc()) == null) {
               desc = "";
            }

            CollectionInfo titleInfo = CollectionPage.this.getRepository().getCollectionInfo();
            String title;
            if (titleInfo == null || (title = titleInfo.getName()) == null) {
               title = "";
            }

            String imageUrl = CollectionPage.this.getRepository().getFirstImageUrl();
            AccountManager accountManager = AccountManager.INSTANCE;
            CollectionInfo shareInfo = CollectionPage.this.getRepository().getCollectionInfo();
            CollectionUserInfo shareUser;
            String shareUserId;
            if (shareInfo == null || (shareUser = shareInfo.getUser()) == null || (shareUserId = shareUser.getId()) == null) {
               shareUserId = "";
            }

            // Shares the description, name and first image, saying whether the collection is the
            // signed-in user's (by owner id, empty when info is not loaded). The trailing 64 leaves
            // the sheet title argument at its default.
            ShareHelper.shareCollection$default(activity, shareCollectionId, desc, title, imageUrl, accountManager.isMe(shareUserId), null, 64, null);
         }
      });
      RxUtils.subscribe(this.getPresenter().backClicks(), this, new Function1() {
         public Object invoke(Object value) {
            this.invoke((Unit)value);
            return Unit.INSTANCE;
         }

         // Closes the host activity when back is clicked.
         public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ((BaseActivity)CollectionPage.this.getActivity()).finish();
         }
      });
   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.getPresenter().releaseImpressions();
   }

   /**
    * Getter used by the anonymous callbacks; like the field checks, it throws when collectionId is
    * unset.
    */
   public final String getCollectionId() {
      String collectionId = this.collectionId;
      if (collectionId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("collectionId");
      }

      return collectionId;
   }

   public final CollectionRepository getRepository() {
      CollectionRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
      }

      return repository;
   }

   /**
    * Opens the manage page with the collection id and name. The name is null when the info has not
    * loaded, unlike the "" fallback used for tracking.
    */
   public final void openManageRoute() {
      RouterBuilder builder = Routers.build("xhsdiscover://manage_collection");
      String collectionId = this.collectionId;
      if (collectionId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("collectionId");
      }

      builder = builder.withString("collection_id", collectionId);
      CollectionRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
      }

      CollectionInfo info = repository.getCollectionInfo();
      String name;
      if (info != null) {
         name = info.getName();
      } else {
         name = null;
      }

      builder = builder.withString("collection_name", name);
      XhsActivity activity = this.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      builder.open(activity);
   }

   /**
    * Subscribes to the host activity's lifecycle for as long as this controller lives. Each
    * matching event logs a portfolio open and, for a signed-in user, reloads the info and then the
    * first page of notes.
    */
   public final void bindCollectionInfo() {
      BaseActivity activity = this.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      Object proxy = ((io.reactivex.Observable)activity.lifecycle()).as(AutoDispose.autoDisposable(this));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      RxUtils.subscribe((com.uber.autodispose.ObservableSubscribeProxy)proxy, new Function1() {
         public Object invoke(Object value) {
            this.invoke((ActivityLifecycle.LifecycleEvent)value);
            return Unit.INSTANCE;
         }

         public final void invoke(ActivityLifecycle.LifecycleEvent event) {
            // Null events are skipped before the ordinal lookup, which would otherwise fail on a
            // null event.
            if (event == null) {
               return;
            }

            // Only events whose ordinal maps to 1 in CollectionPageSwitchMap continue; every other
            // lifecycle event is ignored.
            if (CollectionPageSwitchMap.lifecycleEventOrdinals[event.ordinal()] != 1) {
               return;
            }

            EditEventTracker.companion.logPortfolioOpen(CollectionPage.this.getCollectionId());
            // Login is checked again here because the state can change between attach and a later
            // lifecycle event.
            if (LoginStatus.isLoggedIn()) {
               io.reactivex.Observable collectionInfo = CollectionPage.this.getRepository().fetchCollectionInfo(CollectionPage.this.getCollectionId()).observeOn(AndroidSchedulers.mainThread());
               Intrinsics.checkExpressionValueIsNotNull(collectionInfo, "repository.getCollection…dSchedulers.mainThread())");
               RxUtils.subscribe(collectionInfo, CollectionPage.this, new Function1() {
                  public Object invoke(Object value) {
                     this.handle((CollectionInfo)value);
                     return Unit.INSTANCE;
                  }

                  public final void handle(CollectionInfo info) {
                     CollectionNoteListPresenter presenter = CollectionPage.this.getPresenter();
                     CollectionUserInfo user;
                     String image;
                     // The avatar is shown as "" when the owner or the owner's image is missing.
                     if (info == null || (user = info.getUser()) == null || (image = user.getImage()) == null) {
                        image = "";
                     }

                     presenter.showAvatar(image);
                     CollectionUserInfo owner;
                     String ownerId;
                     if (info != null && (owner = info.getUser()) != null) {
                        ownerId = owner.getId();
                     } else {
                        ownerId = null;
                     }

                     // Example: info with no user gives ownerId null. That does not equal a
                     // non-null account id, so the post layout and the manage entry are hidden.
                     // Only the owner keeps them.
                     if (!Intrinsics.areEqual(ownerId, AccountManager.INSTANCE.getAccount().getUserid())) {
                        CollectionPage.this.getPresenter().hidePostNoteLayout();
                        CollectionPage.this.getPresenter().setManageVisible(false);
                     }

                     // The first page loads only after the info has arrived. If the info fetch
                     // fails, CollectionInfoErrorLogFunction logs it and no notes are requested.
                     io.reactivex.Observable notes = CollectionRepository.loadNoteList$default(CollectionPage.this.getRepository(), CollectionPage.this.getCollectionId(), null, true, 2, null).observeOn(AndroidSchedulers.mainThread());
                     Intrinsics.checkExpressionValueIsNotNull(notes, "repository.getNoteByColl…dSchedulers.mainThread())");
                     RxUtils.subscribe(notes, CollectionPage.this, new Function1() {
                        public Object invoke(Object value) {
                           this.invoke((Pair)value);
                           return Unit.INSTANCE;
                        }

                        public final void invoke(Pair pair) {
                           CollectionNoteListPresenter presenter = CollectionPage.this.getPresenter();
                           Intrinsics.checkExpressionValueIsNotNull(pair, "pair");
                           presenter.applyDiffResult(pair);
                        }
                     }, new NoteListErrorLogFunction(MatrixLogger.instance));
                  }
               }, new CollectionInfoErrorLogFunction(MatrixLogger.instance));
            }

         }
      });
   }

   /**
    * Example: with the explore refactor flag at 0, the older adapter is registered and the
    * subjects are never subscribed. With the flag at 1 or more, bindEvents subscribes them and the
    * linker attaches the child views.
    */
   public final void setupContent() {
      if (FeatureFlags.INSTANCE.getExploreRefactor() >= 1) {
         this.bindEvents();
         CollectionNoteBuilder linker = this.getLinker();
         // The linker may be null, in which case only the event subscriptions are made.
         if (linker != null) {
            linker.attachCollectionChildren();
         }
      } else {
         this.getPresenter().registerNoteItemBinder(this.noteItemBinder);
      }

   }

   /**
    * Subscribes the title click and the three item subjects. It must run after the subjects and
    * the title binder have been set, because each one is checked and throws when unset.
    */
   public final void bindEvents() {
      CollectionItemBinder titleBinder = this.collectionNoteTitleBinder;
      if (titleBinder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("collectionNoteTitleBinder");
      }

      RxUtils.subscribe(titleBinder.getClickSubject(), this, new Function1() {
         public Object invoke(Object value) {
            this.invoke((Unit)value);
            return Unit.INSTANCE;
         }

         // A title click logs the portfolio page open and then opens the owner's user page. The
         // uid is null when the info has not loaded.
         public final void invoke(Unit it) {
            EditEventTracker.Companion tracker = EditEventTracker.companion;
            String collectionId = CollectionPage.this.getCollectionId();
            CollectionInfo info = CollectionPage.this.getRepository().getCollectionInfo();
            String name;
            if (info == null || (name = info.getName()) == null) {
               name = "";
            }

            CollectionInfo ownerInfo = CollectionPage.this.getRepository().getCollectionInfo();
            CollectionUserInfo user;
            String userId;
            if (ownerInfo == null || (user = ownerInfo.getUser()) == null || (userId = user.getId()) == null) {
               userId = "";
            }

            tracker.logPortfolioPageOpen(collectionId, name, userId);
            RouterBuilder builder = Routers.build("xhsdiscover://other_user_page");
            CollectionInfo pageInfo = CollectionPage.this.getRepository().getCollectionInfo();
            CollectionUserInfo pageUser;
            String uid;
            if (pageInfo != null && (pageUser = pageInfo.getUser()) != null) {
               uid = pageUser.getId();
            } else {
               uid = null;
            }

            builder.withString("uid", uid).open(CollectionPage.this.getActivity());
         }
      });
      io.reactivex.subjects.PublishSubject noteItemClick = this.noteItemClick;
      if (noteItemClick == null) {
         Intrinsics.throwUninitializedPropertyAccessException("noteItemClick");
      }

      RxUtils.subscribe(noteItemClick, this, new Function1() {
         public Object invoke(Object value) {
            this.handle((Triple)value);
            return Unit.INSTANCE;
         }

         public final void handle(Triple click) {
            // The position is a function that is called here, so it is read when the click is
            // handled.
            CollectionPage.this.onItemView(((Number)((CollectionItemSubjectEvent)click.getFirst()).getPosition().invoke()).intValue(), ((CollectionItemSubjectEvent)click.getFirst()).getNoteItemBean(), (View)click.getSecond(), ((Boolean)click.getThird()).booleanValue());
         }
      });
      io.reactivex.subjects.PublishSubject eventSubject = this.eventSubject;
      if (eventSubject == null) {
         Intrinsics.throwUninitializedPropertyAccessException("eventSubject");
      }

      RxUtils.subscribe(eventSubject, this, new Function1() {
         public Object invoke(Object value) {
            this.handle((CollectionItemSubjectEvent)value);
            return Unit.INSTANCE;
         }

         public final void handle(CollectionItemSubjectEvent it) {
            // Events with an empty type are ignored.
            if (it.getType().length() <= 0) {
               return;
            }

            String eventType = it.getType();
            int hash = eventType.hashCode();
            // Comparing the hash only narrows the choice; equals decides, so a type that only
            // shares a hash with a known name does nothing.
            if (hash != -905386509) {
               if (hash != 1403537649) {
                  if (hash == 2077590540 && eventType.equals("likeViewClick")) {
                     CollectionPage.this.onItemCollect(((Number)it.getPosition().invoke()).intValue(), it.getNoteItemBean());
                  }
               } else if (eventType.equals("liveUserClick")) {
                  // This event type reaches onItemClick, which only checks that the note is
                  // non-null.
                  CollectionPage.this.onItemClick(((Number)it.getPosition().invoke()).intValue(), it.getNoteItemBean());
               }
            } else if (eventType.equals("unLikeViewClick")) {
               CollectionPage.this.onItemLike(((Number)it.getPosition().invoke()).intValue(), it.getNoteItemBean());
            }

         }
      });
      io.reactivex.subjects.PublishSubject disIncline = this.disIncline;
      if (disIncline == null) {
         Intrinsics.throwUninitializedPropertyAccessException("disIncline");
      }

      RxUtils.subscribe(disIncline, this, new Function1() {
         public Object invoke(Object value) {
            this.handle((DisInclineEvent)value);
            return Unit.INSTANCE;
         }

         public final void handle(DisInclineEvent it) {
            // Feedback events are forwarded as they are; onNoteTrack only validates its arguments.
            CollectionPage.this.onNoteTrack(it.getType(), it.getNoteItemBean(), it.getPos(), it.getFeedbackType(), it.getFeedBackTargetId());
         }
      });
   }
}
