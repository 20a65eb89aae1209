/*
 * Loads emotion suggestions for a keyword for the Paging library and reports progress on
 * stateSubject. loadInitial calls MsgServices on the io scheduler, handles the reply on the main
 * thread, passes the items to the paging callback and emits load states around that call.
 * stateSubject is a PublishSubject, so an observer sees only the states emitted after it
 * subscribes and should subscribe before the first load runs.
 */
package com.lorvodex.im.ui.adapter.datasource;

import androidx.paging.PageKeyedDataSource;

import com.lorvodex.chatbase.bean.AssociateEmotionBean;
import com.lorvodex.chatbase.bean.AssociateEmotionContent;
import com.lorvodex.chatbase.manager.MsgServices;

import chat.loadstate.LoadState;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.service.core.ServiceLocator;
import app.utils.rx.RxSchedulers;
import lib.common.chat.monitor.ErrorLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionAssociatePageDataSource extends PageKeyedDataSource<Integer, AssociateEmotionContent> {

    /**
     * Carries BEGIN, EMPTY and END after a reply, or FAILED after an error. In the code here it
     * never completes.
     */
    public final PublishSubject<LoadState> stateSubject;
    public final String keyWord;

    public EmotionAssociatePageDataSource( String keyword) {
        super();
        Intrinsics.checkParameterIsNotNull(keyword, "keyWord");
        this.keyWord = keyword;
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<EmotionLoadState>()");
        this.stateSubject = subject;
    }

    public final PublishSubject<LoadState> getStateSubject() {
        return stateSubject;
    }


    public void loadAfter( LoadParams<Integer> loadParams,  LoadCallback<Integer, AssociateEmotionContent> loadCallback) {
        Intrinsics.checkParameterIsNotNull(loadParams, "params");
        Intrinsics.checkParameterIsNotNull(loadCallback, "callback");
    }


    public void loadBefore( LoadParams<Integer> loadParams,  LoadCallback<Integer, AssociateEmotionContent> loadCallback) {
        Intrinsics.checkParameterIsNotNull(loadParams, "params");
        Intrinsics.checkParameterIsNotNull(loadCallback, "callback");
    }


    public void loadInitial( final LoadInitialParams<Integer> params,  final LoadInitialCallback<Integer, AssociateEmotionContent> callback) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The request asks for requestedLoadSize items for the keyword fixed at construction, so a
        // new keyword needs a new data source.
        Observable<AssociateEmotionBean> request = ServiceLocator.getService(MsgServices.class).getAssociateEmotions(this.keyWord, params.requestedLoadSize, 0).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(request, "Skynet.getService(MsgSer\u2026dSchedulers.mainThread())");
        // With the UNBOUND scope the subscription is never disposed automatically, so the reply is
        // delivered even after the screen has gone.
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
        Object as = request.as(AutoDispose.autoDisposable(provider));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<AssociateEmotionBean>() {

            public final void accept( AssociateEmotionBean data) {
                // BEGIN is emitted only once a reply has arrived, not when the request starts.
                getStateSubject().onNext(LoadState.BEGIN);
                // EMPTY is sent before onResult, so observers get it even though the callback
                // still receives the returned list.
                if (data.getPagination().getTotalCount() == 0) {
                    getStateSubject().onNext(LoadState.EMPTY);
                }
                // Items start at position 0 and the total is reported as requestedLoadSize. For
                // example, a requested size of 20 reports a total of 20, whatever totalCount says.
                callback.onResult(data.getAssociateDatas(), 0, params.requestedLoadSize);

                if (data.getPagination().getTotalPage() == 1) {
                    //只有一页时通知已加载到结尾
                    getStateSubject().onNext(LoadState.END);
                }
            }
        }, new Consumer<Throwable>() {
            public final void accept( Throwable th) {
                // On error the paging callback is never called; only FAILED is emitted and the
                // throwable is logged.
                getStateSubject().onNext(LoadState.FAILED);
                ErrorLogger handleWithLiterSvg = ErrorLogger.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(th, "it");
                handleWithLiterSvg.logError(th);
            }
        });
    }
}
