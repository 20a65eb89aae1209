/*
 * Handles clicks on note cards in a list. On attach it subscribes to two binder streams, each tied
 * to the controller's lifecycle. Item clicks open the note in a video feed or a detail page and
 * are then tracked. Like clicks go to likeOrDislike, which tracks the click and asks the
 * repository to like or unlike the note. On success it swaps in the adapter's new items with the
 * returned diff and tracks the result; errors are logged. The four fields are written by the
 * Dagger component and must be set before onAttach, since the getters throw while they are null.
 */
package app.notecard.like;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.VideoInfo;
import lorvodex.lifecycle.linker.Controller;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import app.notes.widgets.MatrixLogger;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;
import com.lorvodex.pages.NoteDetailV2Page;
import com.lorvodex.pages.PageExtensionsKt;
import com.lorvodex.pages.VideoFeedV2Page;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.redview.multiadapter.biz.component.NoteCardItemComponent;
import com.lorvodex.redview.multiadapter.biz.component.NoteCardUserLikeItemComponent;
import app.core.utils.rx.RxUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NoteCardLikeController extends Controller<NoteCardLikePresenter, NoteCardLikeController, NoteCardLikeRouter> {
   public NoteTracker tracker;
   public String tabName;
   public XhsActivity activity;
   public MusicNoteFeedRepository repo;

   @Override
   public void onAttach(Bundle bundle) {
      super.onAttach(bundle);
      // AutoDispose ties the subscription to this controller's lifecycle scope, so it is disposed
      // when that scope ends.
      Object itemClicks = this.getPresenter().getLikeEvents().as(AutoDispose.autoDisposable(this));
      Intrinsics.checkExpressionValueIsNotNull(itemClicks, "this.`as`(AutoDispose.autoDisposable(provider))");

      // Opens the clicked note as a video feed or a note detail page, then tracks the click.
      final class ItemClickHandler extends Lambda implements Function1 {
         ItemClickHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object clickInfo) {
            this.invoke((NoteCardItemComponent.ItemClickInfo) clickInfo);
            return Unit.INSTANCE;
         }

         public final void invoke(NoteCardItemComponent.ItemClickInfo it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Only a type equal to "video" goes to the video feed; any other value, including
            // null, opens the detail page.
            if (Intrinsics.areEqual(it.getNoteItemBean().getType(), "video")) {
               String noteId = it.getNoteItemBean().getId();
               Intrinsics.checkExpressionValueIsNotNull(noteId, "it.noteItemBean.id");
               NoteItemBean noteItemBean = it.getNoteItemBean();
               VideoInfo videoInfo = it.getNoteItemBean().videoInfo;
               float whRatio;
               if (videoInfo != null) {
                  whRatio = videoInfo.getWhRatio();
               } else {
                  // Without video info, the page receives -1 as the width-height ratio.
                  whRatio = -1.0F;
               }

               // The page carries the note id, the source "music_page" and the clicked bean;
               // toBundle turns it into the extras for the route opened from the host activity.
               VideoFeedV2Page videoPage = new VideoFeedV2Page(noteId, "music_page", null, null, 0L, null, noteItemBean, whRatio, 0L, 0, null, null, 3900, null);
               Routers.build(videoPage.getUrl(), PageExtensionsKt.toBundle(videoPage)).open(NoteCardLikeController.this.getActivity());
            } else {
               String noteId = it.getNoteItemBean().getId();
               Intrinsics.checkExpressionValueIsNotNull(noteId, "it.noteItemBean.id");
               NoteDetailV2Page detailPage = new NoteDetailV2Page(noteId, "music_page", null, null, null, null, null, null, null, null, null, it.getNoteItemBean(), false, 6140, null);
               Routers.build(detailPage.getUrl(), PageExtensionsKt.toBundle(detailPage)).open(NoteCardLikeController.this.getActivity());
            }

            NoteTracker noteTracker = NoteCardLikeController.this.getTracker();
            int position = it.getPosition();
            String tab = NoteCardLikeController.this.getTabName();
            String clickedId = it.getNoteItemBean().getId();
            Intrinsics.checkExpressionValueIsNotNull(clickedId, "it.noteItemBean.id");
            // The tracker receives a one-based position, so the first card (position 0) is tracked
            // as 1. Tracking runs after the page is opened, in both branches.
            noteTracker.trackTabNoteClick(position + 1, tab, clickedId);
         }
      }
      RxUtils.subscribe((ObservableSubscribeProxy) itemClicks, new ItemClickHandler());

      Object likeClicks = this.getPresenter().getLikeOrDislikeEvents().as(AutoDispose.autoDisposable(this));
      Intrinsics.checkExpressionValueIsNotNull(likeClicks, "this.`as`(AutoDispose.autoDisposable(provider))");

      // Function reference to likeOrDislike on this controller, so every like click the binder
      // emits is forwarded with its click info.
      final class LikeOrDislikeReference extends FunctionReference implements Function1 {
         LikeOrDislikeReference(NoteCardLikeController controller) {
            super(1, controller);
         }

         @Override
         public final String getName() {
            return "likeOrDislike";
         }

         @Override
         public Object invoke(Object clickInfo) {
            this.invoke((NoteCardUserLikeItemComponent.LikeClickInfo) clickInfo);
            return Unit.INSTANCE;
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(NoteCardLikeController.class);
         }

         @Override
         public final String getSignature() {
            return "likeOrDislike(Lcom/lorvodex/redview/multiadapter/biz/component/NoteCardUserLikeItemComponent$LikeClickInfo;)V";
         }

         public final void invoke(NoteCardUserLikeItemComponent.LikeClickInfo p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((NoteCardLikeController) this.receiver).likeOrDislike(p1);
         }
      }
      RxUtils.subscribe((ObservableSubscribeProxy) likeClicks, new LikeOrDislikeReference(this));
   }

   /**
    * Called for each like click. Precondition: tracker, tabName and repo are injected; otherwise
    * the checks below throw before anything is tracked or sent.
    */
   public final void likeOrDislike(final NoteCardUserLikeItemComponent.LikeClickInfo info) {
      NoteTracker noteTracker = this.tracker;
      if (noteTracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tracker");
      }

      int position = info.getPosition();
      String tab = this.tabName;
      if (tab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tabName");
      }

      String noteId = info.getNoteItemBean().getId();
      Intrinsics.checkExpressionValueIsNotNull(noteId, "info.noteItemBean.id");
      // The tracked value is the state the click asks for. A note not yet liked (inlikes false) is
      // tracked as like true, and a liked note as false.
      boolean like = info.getNoteItemBean().inlikes ^ true;
      noteTracker.trackTabNoteLikeClick(position + 1, tab, noteId, like);
      MusicNoteFeedRepository noteRepo = this.repo;
      if (noteRepo == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repo");
      }

      // The repository receives the card's position and bean and emits the new list with its diff.
      // Results are observed on the main thread because they update the adapter.
      Observable likeResult = noteRepo.likeOrDislikeNote(info.getPosition(), info.getNoteItemBean()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(likeResult, "repo.likeOrDislikeNote(i\u2026dSchedulers.mainThread())");
      // Disposed with the controller's lifecycle, like the click streams. A failure is passed to
      // MatrixLogger.logError through ConsumerAdapter and leaves the adapter unchanged.
      Object likeProxy = likeResult.as(AutoDispose.autoDisposable(this));
      Intrinsics.checkExpressionValueIsNotNull(likeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");

      // On success: apply the new list and its diff to the adapter, then track the resulting like state.
      ((ObservableSubscribeProxy) likeProxy).subscribe(new Consumer<Pair<? extends List<?>, ? extends DiffUtil.DiffResult>>() {
         @Override
         public final void accept(Pair<? extends List<?>, ? extends DiffUtil.DiffResult> result) {
            MultiTypeAdapter adapter = NoteCardLikeController.this.getPresenter().getAdapter();
            // The items must be replaced before the diff is dispatched, so the insert, remove and
            // change notifications refer to the new list.
            adapter.setItems((List) result.getFirst());
            result.getSecond().dispatchUpdatesTo(adapter);
            NoteTracker resultTracker = NoteCardLikeController.this.getTracker();
            int resultPosition = info.getPosition();
            String resultTab = NoteCardLikeController.this.getTabName();
            String resultId = info.getNoteItemBean().getId();
            Intrinsics.checkExpressionValueIsNotNull(resultId, "info.noteItemBean.id");
            boolean liked;
            // inlikes is read again here, when the result arrives, instead of reusing the value
            // computed before the request.
            if (!info.getNoteItemBean().inlikes) {
               liked = true;
            } else {
               liked = false;
            }

            // Tracks the completed like with the same one-based position, tab and note id used for
            // the click event.
            resultTracker.trackTabNoteLike(resultPosition + 1, resultTab, resultId, liked);
         }
      }, new ConsumerAdapter(new LogErrorFunction(MatrixLogger.INSTANCE)));
   }

   /**
    * Throws UninitializedPropertyAccessException naming the field if the component has not
    * injected it yet; getTabName and getActivity work the same way.
    */
   public final NoteTracker getTracker() {
      NoteTracker noteTracker = this.tracker;
      if (noteTracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tracker");
      }

      return noteTracker;
   }

   public final String getTabName() {
      String tab = this.tabName;
      if (tab == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tabName");
      }

      return tab;
   }

   public final XhsActivity getActivity() {
      XhsActivity hostActivity = this.activity;
      if (hostActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      return hostActivity;
   }
}
