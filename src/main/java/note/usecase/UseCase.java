package note.usecase;

import app.utils.rx.RxSchedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * 用例的抽象
 *
 * @param R表示请求的参数类
 * @param T表示请求的响应
 */
public abstract class UseCase<R extends UseCase.RequestValues, T> {

    /**
     * Work runs on the background scheduler and results are delivered on the Android main thread,
     * so callbacks may touch views.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final ScopeProvider scopeProvider;
    /**
     * Both schedulers are fixed here, so subclasses cannot change threading; only the scope is
     * supplied by the caller.
     */
    public UseCase(ScopeProvider scopeProvider) {
        this.scopeProvider = scopeProvider;
        this.subscribeScheduler = RxSchedulers.background();
        this.observeScheduler = AndroidSchedulers.mainThread();
    }

    /**
     * 创建用例的Observable
     *
     * @param requestValues 请求参数封装类
     */
    public abstract Observable<T> createObservable(R requestValues);

    /**
     * 执行请求
     *
     * @param requestValues 请求参数封装类
     * @param onNext        请求成功时在主线程调用
     * @param onError       请求失败时在主线程调用
     * @param onComplete    请求完成时在主线程调用
     */
    public final void execute(R requestValues, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError,
                        Function0<Unit> onComplete){
        // Subscribe-on and observe-on are applied before the AutoDispose conversion, so disposal
        // at scope end also cancels the background work.
        Observable observable = this.createObservable(requestValues)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
        // 作用域结束时自动销毁
        Object as = observable.as(
                AutoDispose.autoDisposable(this.scopeProvider));
       // 将参数封装好的接口转换为Consumer<T> class做了封装
      ((ObservableSubscribeProxy) as).subscribe(new ConsumerWrapper(onNext), new ConsumerWrapper(onError), new ActionWrapper(onComplete));
    }


    /**
     * 请求参数的基类
     */
    public static abstract class RequestValues {

    }
}
