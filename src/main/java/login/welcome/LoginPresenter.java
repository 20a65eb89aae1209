/*
 * Drives the first login page by turning actions from its pages into work: avatar upload, code
 * login, opening routes, pushing pages built by ViewFactoryImpl and closing the flow. handleAction
 * is the entry point; it dispatches by action type and passes anything it does not know to the
 * base presenter. A code login chains through IconLoadCallback into an avatar upload with request
 * code 1002, which also saves the nickname and posts AvatarUploadedEvent on the EventBus. Rx
 * subscriptions end with this presenter through AutoDispose.
 */
package login.welcome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.uber.autodispose.AutoDispose;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.login.manager.UploadContactService;
import com.lorvodex.recover.RecoverActivity;
import com.lorvodex.utils.core.PermissionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.core.account.AccountManager;
import app.account.model.LoginResponse;
import com.lorvodex.auth.common.models.BindingAccount;
import app.widgets.image.ImageLoader;
import com.lorvodex.auth.platform.LoginPlatform;
import app.util.bus.EventBus;
import app.base.mvp.Action;
import app.core.foundation.mvp.PageLifecycle;
import rx.subscriber.FloatingVisibility;
import rx.subscriber.LoggingObserver;
import app.core.login.action.AttachLayoutAction;
import app.core.login.action.CodeLoginAction;
import app.core.login.action.FinishFlowAction;
import app.core.login.action.HandleRequestCodeAction;
import app.core.login.action.OpenPageAction;
import app.core.login.action.OpenRouteAction;
import app.core.login.action.RecoverAction;
import app.core.login.action.RouteAction;
import app.core.login.action.SocialInstallAction;
import app.core.login.action.StoreTokenAction;
import app.core.login.action.SubmitLoginAction;
import app.core.login.action.UploadContactsAction;
import app.core.login.action.UploadFileAction;
import app.login.common.ActivityNames;
import login.auth.LoginRepository;
import login.model.FileResult;
import app.core.login.event.AvatarPreviewEvent;
import app.core.login.event.AvatarUploadedEvent;
import app.login.factory.ViewFactory;
import app.login.factory.ViewFactoryImpl;
import app.login.core.FeatureFlags;
import app.login.core.HomeDataManager;
import app.login.core.LoginStore;
import app.login.core.SocialInstallHelper;
import app.user.onboarding.LoginModel;
import app.user.onboarding.LoginInfo;
import app.tracking.LoginTracker;
import app.share.params.AuthParamKey;
import ui.helper.DateFormatter;
import app.login.state.LoginStateHolder;
import app.login.state.LoginTrackerHelper;
import app.login.view.BasePageView;
import app.login.view.InitialPageView;
import com.lorvodex.login.protocal.ILoginActivityProtocol;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tracker.model.ActionType2;
import tracker.model.FeedSource2;
import tracker.model.TargetType;

public final class LoginPresenter extends BasePresenter {

    /**
     * Same object as the base managerView, kept with its InitialPageView type so page, content and
     * loading calls need no cast.
     */
    public final InitialPageView managerView2;
    public final ILoginActivityProtocol logicView;
    /**
     * When true, finishLoginFlow notifies HomeDataManager only if the floating view is showing; it
     * is also given to ViewFactoryImpl.
     */
    public final boolean fromFloating;
    public final ViewFactory pageHelper;

    /**
     * Kotlin callback for ImageLoader.loadIcon that uploads the loaded icon as the avatar with
     * request code 1002 and the login's nickname. It holds the presenter only weakly, so a pending
     * load does not keep it alive; once it is collected the upload is skipped.
     */
    public static final class IconLoadCallback implements Function1<String, Unit> {
        public final String nickName;
        public final WeakReference<LoginPresenter> loginPresenterRef;

        public IconLoadCallback(LoginPresenter loginPresenter, String nickName) {
            this.nickName = nickName;
            this.loginPresenterRef = new WeakReference<>(loginPresenter);
        }

        public void onIconLoaded(String icon) {
            LoginPresenter loginPresenter = this.loginPresenterRef.get();
            if (loginPresenter != null) {
                loginPresenter.uploadFile(icon, 1002, this.nickName);
            }
        }

        /**
         * Adapts the Kotlin Function1 call to onIconLoaded and returns Unit as Kotlin expects.
         */
        @Override
        public Unit invoke(String icon) {
            onIconLoaded(icon);
            return Unit.INSTANCE;
        }
    }

    public LoginPresenter(InitialPageView iManagerView, ILoginActivityProtocol logicView, boolean fromFloating, LoginInfo loginData) {
        super((BasePageView) iManagerView, loginData);
        this.managerView2 = iManagerView;
        this.logicView = logicView;
        this.fromFloating = fromFloating;
        // The view must already have its activity here, since the factory is built with it during
        // construction.
        this.pageHelper = (ViewFactory) new ViewFactoryImpl(this.managerView2.getActivity(), (BasePresenter) this, this.fromFloating);
    }

    /**
     * A missing file returns with no event. The preview event goes out first, with the local file
     * URI, before the upload ends. Request code 1002 marks an avatar from code login: then the
     * nickname is also saved and the uploaded event's last flag is true.
     */
    public final void uploadFile(String filePath, final int requestCode, final String nickName) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        String uri = Uri.fromFile(new File(filePath)).toString();
        EventBus.INSTANCE.post(new AvatarPreviewEvent(uri));
        // Progress shows on subscribe and hides on terminate, which covers both success and error.
        Observable<FileResult> observable = LoginModel.instance.uploadAvatar(file).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                ((PageLifecycle) getManagerView()).showProgress("");
            }
        }).doOnTerminate(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                ((PageLifecycle) getManagerView()).hideProgress();
            }
        });
        // AvatarUploadedEvent is posted only from onNext, so a failed upload posts none.
        observable.as(AutoDispose.autoDisposable(this)).subscribe(new LoggingObserver<FileResult>() {
            @Override
            public void onNext(FileResult response) {
                // 1002: the avatar comes from a code login, so its nickname is saved too
                if (requestCode == 1002) {
                    LoginModel.instance.updateNickname(nickName, true)
                            .as(AutoDispose.autoDisposable(LoginPresenter.this))
                            .subscribe(new UserInfoObserver());
                }
                // Posted without waiting for the nickname update, so listeners may see it before
                // the nickname is saved.
                EventBus.INSTANCE.post(new AvatarUploadedEvent(true, response.getFileid(), nickName, requestCode == 1002));
            }
        });
    }

    /**
     * An existing user who need not see the tag guide leaves the flow at once; anyone else stays,
     * with the account type string stored as the login type and the loading view hidden.
     */
    public final void onLoginWithSuccess(BindingAccount account) {
        if (AccountManager.INSTANCE.getUserInfo().getUserExist() && !AccountManager.INSTANCE.getUserInfo().getNeed_show_tag_guide()) {
            finishLoginFlow();
            return;
        }
        storeTokenAndSetFlag(account.getType().getTypeStr(), false);
    }

    public final void pushPage(RouteAction routeAction) {
        // Show the page built for this action, if there is one
        View view = this.pageHelper.createViewForAction(routeAction);
        if (view != null) {
            this.managerView2.storePage(view);
            this.managerView2.hideContent();
        }
    }

    /**
     * Checks action types in this order and stops at the first match. OpenRouteAction and
     * OpenPageAction both open a route with their request code and are tested before RouteAction,
     * which pushes a page. Anything unmatched, such as progress and toast actions, goes to the
     * base class.
     */
    @Override
    public <T> void handleAction(Action<T> action) {
        if (action instanceof UploadContactsAction) {
            uploadContacts();
        } else if (action instanceof HandleRequestCodeAction) {
            handleRequestCode(((HandleRequestCodeAction) action).getRequestCode());
        } else if (action instanceof SubmitLoginAction) {
            submitLogin((SubmitLoginAction) action);
        } else if (action instanceof UploadFileAction) {
            UploadFileAction uploadFileAction = (UploadFileAction) action;
            uploadFile(uploadFileAction.getFilePath(), uploadFileAction.getType(), uploadFileAction.getNickname());
        } else if (action instanceof AttachLayoutAction) {
            AttachLayoutAction attachLayoutAction = (AttachLayoutAction) action;
            this.logicView.adjustForKeyboard(attachLayoutAction.getRequestCode(), attachLayoutAction.getResultCode(), attachLayoutAction.getData());
        } else if (action instanceof StoreTokenAction) {
            // The action's token is stored as the login type, and its flag sets whether the
            // loading view shows.
            storeTokenAndSetFlag(((StoreTokenAction) action).getToken(), ((StoreTokenAction) action).getFlag());
        } else if (action instanceof OpenRouteAction) {
            OpenRouteAction openRouteAction = (OpenRouteAction) action;
            openRoute(openRouteAction.getRoute(), openRouteAction.getRequestCode());
        } else if (action instanceof OpenPageAction) {
            OpenPageAction openPageAction = (OpenPageAction) action;
            openRoute(openPageAction.getRoute(), openPageAction.getRequestCode());
        } else if (action instanceof RouteAction) {
            pushPage((RouteAction) action);
        } else if (action instanceof FinishFlowAction) {
            finishLoginFlow();
        } else if (action instanceof RecoverAction) {
            // 234: request code for the account recovery page
            ((InitialPageView) this.managerView).getActivity().startActivityForResult(new Intent(((InitialPageView) this.managerView).getActivity(), RecoverActivity.class), 234);
        } else if (action instanceof SocialInstallAction) {
            SocialInstallHelper.INSTANCE.loadInstallFlags(((InitialPageView) this.managerView).getActivity(), (BasePresenter) this);
        } else {
            super.handleAction(action);
        }
    }

    public final void openRoute(String route, int requestCode) {
        Routers.build(route).open(((InitialPageView) this.managerView).getActivity(), requestCode);
    }

    /**
     * 1002 binds Weixin, 1004 picks an image and 1005 takes a photo; any other code does nothing.
     */
    public final void handleRequestCode(int requestCode) {
        if (requestCode != 1002) {
            if (requestCode != 1004) {
                if (requestCode == 1005) {
                    this.logicView.onTakePhotoClick();
                }
                return;
            }
            this.logicView.pickImage();
            return;
        }
        this.logicView.bindWeixin();
    }

    /**
     * Only a CodeLoginAction sends a request, with the action's value as the type parameter and
     * its code as the code parameter; for any other subtype nothing is sent and no progress shows.
     * On error the progress hides and the error's localized message shows as a short toast.
     */
    public final void submitLogin(SubmitLoginAction action) {
        Map<String, String> map = new HashMap<>();
        map.put(AuthParamKey.type.name(), action.getValue());
        if (action instanceof CodeLoginAction) {
            PageLifecycle.DefaultImpls.showProgress$default(this.managerView2, null, 1, null);
            map.put(AuthParamKey.code.name(), ((CodeLoginAction) action).getCode());
            LoginModel.instance.loginByParams(map).as(AutoDispose.autoDisposable(this)).subscribe(new Consumer<LoginResponse>() {
                @Override
                public void accept(LoginResponse it) {
                    // Progress hides right after the icon load starts, not after the avatar
                    // upload; uploadFile shows its own progress.
                    ImageLoader.loadIcon(LoginPresenter.this.getActivity(), it.getImage(), new IconLoadCallback(LoginPresenter.this, it.getNickname()));
                    ((PageLifecycle) managerView2).hideProgress();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                    ((PageLifecycle) managerView2).hideProgress();
                    Toast.makeText(LoginPresenter.this.getActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The string becomes the login type that finishLoginFlow later reports in its tracking event.
     */
    public final void storeTokenAndSetFlag(String loginType, boolean flag) {
        LoginStore.INSTANCE.setLoginType(loginType);
        this.managerView2.setLoadingVisible(flag);
    }

    /**
     * Passes callbacks that show progress, hide progress and, with the bound account, go on to
     * onLoginWithSuccess.
     */
    public final void showAccountBinding(LoginPlatform platform, BindingAccount account) {
        LoginRepository.bindSocialAccountTracked$default(platform, account, false,
                it -> {
                    ((PageLifecycle) getManagerView()).showProgress("");
                    return Unit.INSTANCE;
                },
                () -> {
                    ((PageLifecycle) getManagerView()).hideProgress();
                    return Unit.INSTANCE;
                },
                bindingAccount -> {
                    onLoginWithSuccess(bindingAccount);
                    return Unit.INSTANCE;
                },
                null, 64, null);
    }

    /**
     * From the floating entry, HomeDataManager is told the login state only when the floating view
     * exists and is showing; otherwise it is always told. The activity then finishes, and the
     * success event is tracked with the stored login type and current login state before
     * LoginTracker marks the login end.
     */
    public final void finishLoginFlow() {
        if (this.fromFloating) {
            FloatingVisibility c1 = ActivityNames.getFloating();
            if (c1 != null && c1.isFloatingShow()) {
                HomeDataManager.notifyLoginState$default(HomeDataManager.INSTANCE, false, 1, null);
            }
        } else {
            HomeDataManager.notifyLoginState$default(HomeDataManager.INSTANCE, false, 1, null);
        }
        ((InitialPageView) this.managerView).getActivity().finish();
        LoginTrackerHelper.sendTrackEvent(LoginTrackerHelper.INSTANCE, null, null, FeedSource2.login_status_page, ActionType2.login_attempt_success, null, null, LoginStore.INSTANCE.getLoginType(), null, Integer.valueOf(LoginStateHolder.instance.getState()), TargetType.user, null, null, null, null, null, false, 64691, null);
        LoginTracker.INSTANCE.trackLoginEnd();
    }

    public final View getPageView() {
        return this.pageHelper.createDefaultView();
    }

    /**
     * Without READ_CONTACTS it asks for the permission, passing the FeatureFlags experiment value,
     * and uploads nothing now.
     */
    public final void uploadContacts() {
        if (PermissionUtils.isGranted(new String[]{"android.permission.READ_CONTACTS"})) {
            ((InitialPageView) this.managerView).getActivity().startService(new Intent(((InitialPageView) this.managerView).getActivity(), UploadContactService.class));
        } else {
            DateFormatter.INSTANCE.requestContactPermission(((InitialPageView) this.managerView).getActivity(), FeatureFlags.INSTANCE.getContactPermissionRequestExp());
        }
    }

    /**
     * The cast always holds, since the constructor passes an InitialPageView as managerView.
     */
    @Override
    public Activity getActivity() {
        return ((InitialPageView) this.managerView).getActivity();
    }

    @Override
    public View getView() {
        return ((InitialPageView) this.managerView).getContentView();
    }
}
