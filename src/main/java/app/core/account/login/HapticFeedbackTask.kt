package app.core.account.login

import android.content.Context
import app.core.account.AccountManager
import com.lorvodex.android.xhscomm.router.Routers

/**
 * The sign-in condition of a gated action: met when the user is signed in; otherwise request()
 * opens the login page, for requestCode when the context is an activity. The code is the action's
 * login type (1 like, 2 collect, 3 comment, 4 follow ...), which the login page reads as its "type".
 */
class HapticFeedbackTask(val context: Context, val requestCode: Int) {

    fun isMet(): Boolean = AccountManager.isLoggedIn()

    fun request() {
        Routers.build("xhsdiscover://login_page").withInt("type", requestCode).open(context, requestCode)
    }
}
