/*
 * Wires the Hey module into the app. registerHeyRouter publishes a HeyRouterService on the
 * EventBus, whose callbacks open editor and detail screens, delete records by session id, post
 * session ids and cache stories. onAppCreate starts a cold-start post, registers netChangeListener
 * and the activity lifecycle callbacks. onAppTerminate unregisters both and closes the Hey
 * database. Cold-start and network-triggered posting share UploadSwitch: runColdStartPost sets it
 * while its chain runs, and the network listener skips posting while it is set.
 */
package app.hey.startup

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.Fragment
import app.core.account.AccountManager
import app.core.account.model.UserAccount
import app.util.bus.EventBus
import app.experiment.ConfigCenter
import app.experiment.ConfigGetter
import app.service.core.ServiceLocator
import app.hey.cache.HeyCacheManager
import app.hey.config.ExperimentFlags
import app.filter.FilterManager
import hey.session.SessionIds
import app.device.HeyLog
import app.hey.helper.HeyUrlNavigator
import app.hey.preanno.db.PreannoRxKt
import app.hey.notify.RedactServiceProvider
import app.hey.redact.RedactService
import app.renrinix.track.UploadSwitch
import app.hey.util.HeyLogExt.heyLogD
import com.lorvodex.utils.core.DelayUtils
import app.network.monitor.NetworkObserver
import app.screen.adapt.CustomAutoAdaptStrategy
import app.utils.rx.RxSchedulers
import lib.core.utils.async.executor.task.DownloadTask
import app.core.widgets.toast.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.hey.R
import com.lorvodex.hey.heylist.HeyDetailActivity
import com.lorvodex.hey.heylist.HeyGenDetailActivity
import com.lorvodex.hey.renrinix.db.HeyDataBase
import com.lorvodex.hey.renrinix.db.HeyDbConfig
import com.lorvodex.hey.heyshoot.TaltaNixActivity
import com.lorvodex.library.videoedit.XavAres
import com.lorvodex.utils.XYUtilsCenter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import service.hey.api.HeyRouterService
import service.hey.api.OnDeleteHeyListener

object HeyStartup {


    /**
     * 注册 Hey 模块对外提供的服务
     */
    @JvmStatic
    fun registerHeyRouter(context: Context, bundle: Bundle, code: Int) {
        // One anonymous HeyRouterService is registered, and each override either delegates to
        // HeyStartup or opens a screen itself.
        EventBus.registerService(HeyRouterService::class.java, object : HeyRouterService {
            override fun onAppCreate(context: Application) = HeyStartup.onAppCreate(context)

            override fun onAsynCreate(context: Application) {
                // Database setup runs from the asynchronous creation callback, not onAppCreate,
                // and initHeyDb moves the work onto a background task.
                initHeyDb(context)
            }

            override fun onAppTerminate(context: Application) {
                HeyStartup.onAppTerminate(context)
            }

            override fun onOpenEdit(context: Context, bundle: Bundle, code: Int) {
                // The launch is not run inline: DelayUtils.post queues an EditLaunchTask, which
                // checks the engine and opens the editor later.
                DelayUtils.post(HeyStartup.EditLaunchTask(context, bundle, code))
            }

            override fun onOpenDetail(context: Context, bundle: Bundle, code: Int) {
                // Only a bundle whose "source" equals "auto_gen" takes the generated-detail path,
                // and only while isNotePostEnabled() is true; with the flag off nothing opens and
                // a line is logged. Any other source, or none, opens HeyDetailActivity.
                if (bundle.containsKey("source") && bundle.getString("source", "") == "auto_gen") {
                    if (ExperimentFlags.INSTANCE.isNotePostEnabled()) {
                        // These puts modify the caller's own bundle before it is copied into the
                        // intent.
                        bundle.putString("from", "chat")
                        bundle.putString("heyAutoType", "heyyyyyy")
                        val intent = Intent(context, HeyGenDetailActivity::class.java)
                        intent.putExtras(bundle)
                        if (context is Activity) {
                            context.startActivityForResult(intent, code)
                        } else if ((context as Any) is Fragment) {
                            (context as Any as Fragment).startActivityForResult(intent, code)
                        } else {
                            // A context that is not an Activity has no task of its own, so Android
                            // requires FLAG_ACTIVITY_NEW_TASK here, and no result comes back to
                            // the request code.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                        (context as? Activity)?.overridePendingTransition(
                            (R.anim.hey_detail_enter),
                            R.anim.hey_detail_exit
                        )
                    } else {
                        HeyLog.logInfo("Hey", "[openHeyList] feature not enabled")
                    }
                } else {
                    // Default detail path with no feature-flag check; the launch dispatch mirrors
                    // the generated-detail branch.
                    val intent = Intent(context, HeyDetailActivity::class.java)
                    intent.putExtras(bundle)
                    if (context is Activity) {
                        context.startActivityForResult(intent, code)
                    } else if ((context as Any) is Fragment) {
                        (context as Any as Fragment).startActivityForResult(intent, code)
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                    (context as? Activity)?.overridePendingTransition(
                        (R.anim.hey_detail_enter),
                        R.anim.hey_detail_exit
                    )
                }
            }

            override fun onChanceChoose(context: Activity, source: String?) {
                // Opens the post screen through the router with the source under
                // "router_hey_param_source", then overrides the transition and vibrates briefly.
                Routers.build("xhsdiscover://hey_post")
                    .withString("router_hey_param_source", source)
                    .open(context)
                context.overridePendingTransition(
                    R.anim.hey_post_enter,
                    R.anim.hey_main_exit
                )
                triggerVibration()
            }

            override fun onOpenHeyUrl(context: Context, type: Int, heyUrl: String) {
                // 只处理类型 1 和 2
                if (type == 1) {
                    HeyUrlNavigator.open(context, 1, heyUrl)
                    return
                }
                if (type == 2) {
                    HeyUrlNavigator.open(context, 2, heyUrl)
                }
            }

            override fun onToastViewVisible(view: View?, isVisible: Boolean) {
                if (isVisible) {
                    view?.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space;
                    // a null view is ignored.
                    view?.visibility = View.GONE
                }
            }

            override fun ondeleteHey(sessionId: String, listener: OnDeleteHeyListener) {
                // The deletion is subscribed on an RxSchedulers scheduler, and no observeOn is
                // applied here, so the listener is not switched to the main thread by this chain.
                // ScopeProvider.UNBOUND ties the subscription to no lifecycle.
                PreannoRxKt
                    .deleteBySessionId(sessionId)
                    .subscribeOn(RxSchedulers.createScheduler())
                    .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                    .subscribe(
                        HeyStartup.SuccessConsumer(listener),
                        HeyStartup.FailureConsumer(listener)
                    )
            }

            override fun onPostPriority(heyId: String, sessionId: String) {
                // A non-empty sessionId wins. For example, heyId "h1" with sessionId "s1" posts
                // SessionIds("", "s1"), while an empty sessionId posts SessionIds("h1", ""), so
                // exactly one field is filled.
                if (sessionId.isNotEmpty()) {
                    EventBus.post(
                        SessionIds(
                            "",
                            sessionId
                        )
                    )
                } else {
                    EventBus.post(
                        SessionIds(
                            heyId,
                            ""
                        )
                    )
                }
            }

            override fun onHeyStoriesLoad(stories: List<HeyList>) {
                HeyCacheManager.INSTANCE
                    .cacheMineZoStories(stories)
            }
        })
    }
    /**
     * Vibrates once for 50 ms when the device has a vibrator. API 26 and above use a one-shot
     * VibrationEffect at default amplitude, and older releases use the millisecond overload.
     */
    @TargetApi(26)
    @JvmStatic
    fun vibrate() {
        val vibrator = XYUtilsCenter.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (!vibrator.hasVibrator()) {
            return;
        }
        if(android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.O ){
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        }else{
            vibrator.vibrate(50)
        }
    }

    @JvmStatic
    fun triggerVibration() {
        vibrate()
    }

    /**
     * Runnable queued by onOpenEdit; it keeps the caller's context, bundle and request code until
     * it runs.
     */
    internal class EditLaunchTask(
        private val context: Context,
        private val bundle: Bundle,
        private val code: Int
    ) : Runnable {

        override fun run() {
            // A false result from XavAres.start shows the failure toast and returns before any
            // screen opens.
            val res = EventBus.getContext().let { XavAres.start(it, 0) }
            if (!res) {
                ToastUtils.show(R.string.hey_compile_fail)
                return
            }
            // While the redact service reports isEnabled, only a toast is shown; TaltaNixActivity
            // starts only when the service is disabled.
            if (RedactServiceProvider.getService().isEnabled) {
                ToastUtils.show(R.string.hey_is_compiling)
            } else {
                val intent = Intent(context, TaltaNixActivity::class.java)
                intent.putExtras(bundle)
                if (context is Activity) {
                    context.startActivityForResult(intent, code)
                } else if ((context as Any) is Fragment) {
                    (context as Any as Fragment).startActivityForResult(intent, code)
                } else {
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Registered in onAppCreate and unregistered in onAppTerminate; it reacts only to
     * TaltaNixActivity.
     */
    @JvmField
    val lifecycleCallbacks = object : ActivityLifecycleAdapter() {
        override fun onActivityResumed(activity: Activity) {
            // Filters are preloaded on every resume of TaltaNixActivity, not only the first.
            when (activity) {
                is TaltaNixActivity -> FilterManager.preloadFilters()
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            when (activity) {
                is TaltaNixActivity -> RedactServiceProvider.getService().release()
            }
        }
    }

    /**
     * Adapts the deletion result to onSuccess; the emitted Int is discarded.
     */
    internal class SuccessConsumer(private val listener: OnDeleteHeyListener) :
        Consumer<Int> {
        override fun accept(integer: Int) {
            listener.onSuccess()
        }
    }


    /**
     * Maps any error from the deletion chain to onFail; the throwable is neither logged nor passed
     * on.
     */
    internal class FailureConsumer(private val listener: OnDeleteHeyListener) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            listener.onFail()
        }
    }


    /**
     * 在后台初始化 Hey 数据库
     */
    @JvmStatic
    fun initHeyDb(context: Application) {
        HeyLog.logChained("HEY", "[onAsynCreate]")
        // The database is created on a background task tagged "HeyDB", so this method returns
        // before initialisation finishes.
        RxSchedulers.executeWithTag("HeyDB", object : DownloadTask("HeyDB") {
            override fun execute() {
                ServiceLocator.initDatabase(context, HeyDbConfig())
            }
        })
    }


    /**
     * 网络连上后重新发布未完成的 Hey
     */
    @JvmField
    val netChangeListener: (NetworkInfo?, NetworkInfo?) -> Unit = { _, networkState ->
        if (networkState != null && networkState.isConnected) {
            // Reached only when the second argument, the new network state, is non-null and
            // connected; the first argument is ignored.
            heyLogD(this, "start post heys in the net change")
            // Posting is skipped while HeyDetailActivity is on top, and while a cold-start chain
            // still holds UploadSwitch, in which case only "cold launching" is logged.
            if (imageGalleryActionSubject.getTopActivity() !is HeyDetailActivity) {
                if (UploadSwitch.INSTANCE.isEnabled()) {
                    HeyLog.logChained("HEY", "cold launching")
                } else {
                    // 4: 网络变化触发的发布来源
                    postHeysFrom(4)
                }
            }
        }
    }

    @JvmStatic
    fun onAppCreate(context: Application) {
        HeyLog.logChained("HEY", "[onCreate] ")
        initAutoSize(context)
        // When "upload_delay" is 1, startColdPost runs inside an RxSchedulers background task. Any
        // other value calls runColdStartPost on the calling thread, which still moves its init
        // step onto a scheduler.
        val startType =
            (ConfigCenter.getConfig() as ConfigGetter).getValue("upload_delay", Integer::class) as Number
        if (startType.toInt() == 1) {
            RxSchedulers.execute(object : DownloadTask("RenriNixC") {
                override fun execute() {
                    startColdPost(context)
                }
            })
        } else {
            runColdStartPost(context)
        }

        // These registrations follow the cold-start scheduling; onAppTerminate undoes the first
        // two.
        NetworkObserver.register(netChangeListener)
        context.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        imageGalleryActionSubject.init(context)
    }

    /**
     * 冷启动时发布未完成的 Hey
     */
    @JvmStatic
    fun runColdStartPost(context: Context): Disposable {
        val redactService = RedactServiceProvider.getService()
        heyLogD(this, "start post heys in the cold start")
        // The switch is set before the chain starts (and cleared when it completes or fails), so a network
        // change during cold start logs "cold launching" instead of starting a second post with source 4.
        UploadSwitch.INSTANCE.setEnabled(true)
        // The service is initialised off the main thread, then stopped and its records loaded on
        // the main thread; the user id cast assumes AccountManager returns a UserAccount,
        // otherwise the error consumer logs the throwable and clears the switch.
        return Flowable.just(context)
            .subscribeOn(RxSchedulers.createScheduler())
            .map {
                redactService.init(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // stop() runs on the main thread after init and before loadRecords, so loading
                // always starts from a stopped service.
                redactService.stop()
            }
            .flatMap {
                // 2: 冷启动触发的发布来源
                redactService.loadRecords(
                    (AccountManager.getUserInfo() as UserAccount).getUserid(),
                    2
                )
            }
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe(
                Consumer<Unit> {
                    // onNext only logs. The switch is cleared by onError or onComplete, so it
                    // stays set for as long as the Flowable from loadRecords stays open.
                    heyLogD(this, "Hey Nothing from cold start")
                },
                Consumer {
                    HeyLog.logThrowable(it)
                    UploadSwitch.INSTANCE.setEnabled(false)
                },
                Action { UploadSwitch.INSTANCE.setEnabled(false) }
            )
    }


    /**
     * start post heys
     */
    @JvmStatic
    fun startColdPost(context: Context): Disposable {
        // Wrapper used by onAppCreate's delayed branch; it returns the Disposable from
        // runColdStartPost.
        return runColdStartPost(context)
    }

    @JvmStatic
    fun onAppTerminate(context: Application) {
        // Reverses onAppCreate's listener and callback registrations, then closes HeyDataBase
        // through ServiceLocator.
        NetworkObserver.unregister(netChangeListener)
        context.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        ServiceLocator.closeDatabase(HeyDataBase::class.java)
    }

    /**
     * Network-triggered counterpart of runColdStartPost: it calls loadRecordsOnce with the
     * caller's source (4 from netChangeListener), skips stop(), and does not touch UploadSwitch.
     * If XYUtilsCenter.getApp() is null, the Optional is absent, the filter drops it and the chain
     * completes with nothing posted.
     */
    fun postHeysFrom(postFrom: Int) {
        val redactService = RedactServiceProvider.getService()
        // subscribeOn applies to the whole upstream wherever it sits, so the Optional check,
        // extraction and init all run on the RxSchedulers scheduler. PostFunction runs on the main
        // thread.
        Flowable.just(com.google.common.base.Optional.fromNullable(XYUtilsCenter.getApp()))
            .filter(NonNullAppPredicate)
            .map(AppExtractor)
            .subscribeOn(RxSchedulers.createScheduler())
            .map(CreateFunction(redactService))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(PostFunction(redactService, postFrom))
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe(
                Consumer<Unit> { heyLogD(this, "Hey Nothing from net change") },
                Consumer { HeyLog.logThrowable(it) },
                Action { }
            )
    }

    /**
     * Lets the chain drop an absent application instead of failing inside get().
     */
    private object NonNullAppPredicate : Predicate<com.google.common.base.Optional<Application>> {
        override fun test(application: com.google.common.base.Optional<Application>): Boolean {
            return application.isPresent()
        }
    }

    private object AppExtractor : Function<com.google.common.base.Optional<Application>, Application> {
        override fun apply(application: com.google.common.base.Optional<Application>): Application {
            // Only reached for values that passed NonNullAppPredicate, so the Optional is present
            // here.
            return application.get()
        }
    }

    /**
     * Calls init for its side effect and emits Unit so that the chain has a value to flatMap.
     */
    private class CreateFunction(private val redactService: RedactService<*, *>) :
        Function<Application, Unit> {
        override fun apply(application: Application) {
            redactService.init(application)
        }
    }

    private class PostFunction(
        private val redactService: RedactService<*, *>,
        private val postFrom: Int
    ) : Function<Unit, Flowable<Unit>> {
        override fun apply(unit: Unit): Flowable<Unit> {
            // The user id is read at call time. A result that is not a UserAccount makes the cast
            // throw, and the error consumer logs it.
            return redactService.loadRecordsOnce(
                (AccountManager.getUserInfo() as UserAccount).getUserid(),
                postFrom
            )
        }
    }

    /**
     * Installs CustomAutoAdaptStrategy. If the first attempt throws NullPointerException,
     * AutoSize.checkAndInit(context) runs and the assignment is repeated once; a second failure
     * propagates to the caller.
     */
    fun initAutoSize(context: Application) {
        try {
            AutoSizeConfig.getInstance().autoAdaptStrategy = CustomAutoAdaptStrategy()
        } catch (e: NullPointerException) {

            AutoSize.checkAndInit(context)
            AutoSizeConfig.getInstance().autoAdaptStrategy = CustomAutoAdaptStrategy()
        }

    }

}
