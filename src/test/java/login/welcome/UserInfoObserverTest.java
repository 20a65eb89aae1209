package login.welcome;

import static com.lorvodex.testkit.Backend.waitFor;

import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bean.ApiResult;
import app.core.account.AccountManager;

/** The answer to the login flow's nickname update (LoginPresenter.uploadFile): the signed-in user's info is read again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserInfoObserverTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    @Test
    public void theSignedInUsersInfoIsRefreshed() throws Exception {
        // Changes only the server's copy of the user, so the new nickname can reach the account
        // only through a fresh read.
        backend.store.me().addProperty("nickname", "Mira");

        new UserInfoObserver().onNext(new ApiResult());

        // Runs the main looper for up to 15 s until the read lands, then asserts it.
        waitFor(() -> "Mira".equals(AccountManager.getUserInfo().getNickname()));
    }
}
