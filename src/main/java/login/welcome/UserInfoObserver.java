package login.welcome;

import app.core.account.AccountManager;
import app.bean.ApiResult;
import rx.subscriber.LoggingObserver;

public final class UserInfoObserver extends LoggingObserver<ApiResult> {
    @Override
    public void onNext(ApiResult response) {
        // Refresh runs only when someone is logged in; its result is just logged.
        if (AccountManager.INSTANCE.isLoggedIn()) {
            AccountManager.refreshUserInfo$default(AccountManager.INSTANCE, true, false, false, 6, null).subscribe(new LoggingObserver());
        }
    }
}
