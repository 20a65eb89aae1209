/*
 * Wraps the DAO from HeyDataBase, looked up through ServiceLocator at each subscription, in RxJava
 * types. Reads emit one list and then complete, the delete emits its row count, and the updates
 * complete or fail. Nothing runs until subscription, and the database work runs on the subscribing
 * thread unless the caller adds a scheduler.
 */
package app.hey.preanno.db;

import app.service.core.ServiceLocator;

import com.lorvodex.entities.hey.db.HeyPreannoContent;
import com.lorvodex.hey.renrinix.db.HeyDataBase;
import com.lorvodex.hey.renrinix.db.RoomException;

import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PreannoRxKt {

   /**
    * Emits exactly one list, newest first, then completes. Each subscription runs the query again,
    * so it does not follow later changes.
    */
   public static final Flowable<List<HeyPreannoContent>> observeAllByUserId(final String userId, final int statusCode) {
      Flowable<List<HeyPreannoContent>> flowable = Flowable.create(new FlowableOnSubscribe<List<HeyPreannoContent>>() {
         public final void subscribe(FlowableEmitter<List<HeyPreannoContent>> it) {
            // Queries the entries with the requested status code.
            it.onNext(ServiceLocator.get(HeyDataBase.class).getDao().getByUserIdAndStatus(userId, statusCode));
            it.onComplete();
         }
      }, BackpressureStrategy.BUFFER);
      return flowable;
   }

   /**
    * Same shape as observeAllByUserId, with no status filter.
    */
   public static final Flowable<List<HeyPreannoContent>> observeByUserId(final String userId) {
      Flowable<List<HeyPreannoContent>> flowable = Flowable.create(new FlowableOnSubscribe<List<HeyPreannoContent>>() {
         public final void subscribe(FlowableEmitter<List<HeyPreannoContent>> it) {
            it.onNext(ServiceLocator.get(HeyDataBase.class).getDao().getByUserId(userId));
            it.onComplete();
         }
      }, BackpressureStrategy.BUFFER);
      return flowable;
   }

   public static final Single<Integer> deleteBySessionId(final String sessionId) {
      Single<Integer> single = Single.create(new SingleOnSubscribe<Integer>() {
         public final void subscribe(SingleEmitter<Integer> it) {
            // Emits the count of deleted rows, 0 when nothing matched; a database exception thrown
            // here reaches the subscriber as onError.
            it.onSuccess(ServiceLocator.get(HeyDataBase.class).getDao().delete(sessionId));
         }
      });
      return single;
   }

   public static final Completable updateFileId(final String sessionId, final String fileId) {
      Completable completable = Completable.create(new CompletableOnSubscribe() {
         public final void subscribe(CompletableEmitter it) {
            // A row count of 0, when no row has that session id, still completes.
            if (ServiceLocator.get(HeyDataBase.class).getDao().updateFileId(sessionId, fileId) >= 0) {
               it.onComplete();
            } else {
               it.onError(new RoomException("fail to update(update(sessionId: String, fileId: String))"));
            }

         }
      });
      return completable;
   }

   public static final Completable updateStatusCode(final String sessionId, final int statusCode) {
      Completable completable = Completable.create(new CompletableOnSubscribe() {
         public final void subscribe(CompletableEmitter it) {
            // As in updateFileId, any non-negative count completes, including 0 rows changed.
            if (ServiceLocator.get(HeyDataBase.class).getDao().updateStatusCode(sessionId, statusCode) >= 0) {
               it.onComplete();
            } else {
               it.onError(new RoomException("fail to update(update(sessionId: String, statusCode: Int))"));
            }

         }
      });
      return completable;
   }
}
