/*
 * Holds the LiveData for one live trailer and switches its subscription on the server.
 * toggleSubscribe picks the subscribe or cancel endpoint from the current local status, and on
 * each response flips that status. The field starts as a LiveData built from default arguments
 * until setLiveData replaces it. The trailer id sent is taken from whichever LiveData is held when
 * toggleSubscribe is called.
 */
package com.lorvodex.matrix.v2.nns.live;

import com.lorvodex.net.api.XhsApi;

import app.core.matrix.feature.nns.live.entities.LiveData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public final class LiveRepository {
    public LiveData liveData = new LiveData(null, null, null, null, false, 0, 63, null);

    public interface LiveInfoService {
        @POST("/api/sns/v1/live/trailer/cancel_subscribe")
        Observable<Unit> cancelSubscribeLive(@Query("trailer_id") String trailerId);

        @GET("/api/sns/v1/live/trailer/query/by_note_id")
        Observable<LiveData> getLiveInfo(@Query("note_id") String noteId);

        @POST("/api/sns/v1/live/trailer/subscribe")
        Observable<Unit> subscribeLive(@Query("trailer_id") String trailerId);
    }

    public final LiveData getLiveData() {
        return this.liveData;
    }

    public final void setLiveData(LiveData liveData2) {
        this.liveData = liveData2;
    }

    // Flips the local subscribe status after each response and emits the new status.
    public final Observable<Boolean> toggleSubscribe() {
        Observable observeOn;
        // Example: with status false, subscribeLive is called, a response flips the status to true
        // and true is emitted. With status true, the cancel path runs and false is emitted.
        if (!this.liveData.getSubscribeStatus()) {
            observeOn = XhsApi.Companion.create(LiveInfoService.class).subscribeLive(this.liveData.getId());
        } else {
            observeOn = XhsApi.Companion.create(LiveInfoService.class).cancelSubscribeLive(this.liveData.getId());
        }
        return observeOn.doOnNext(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // This runs only on a successful emission, so an error from the request leaves the
                // local status unchanged.
                LiveRepository.this.getLiveData().setSubscribeStatus(!LiveRepository.this.getLiveData().getSubscribeStatus());
            }
        }).map(new Function<Unit, Boolean>() {
            @Override
            public Boolean apply(Unit unit) {
                return LiveRepository.this.getLiveData().getSubscribeStatus();
            }
        });
    }
}
