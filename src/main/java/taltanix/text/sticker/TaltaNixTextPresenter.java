/*
 * Loads user lists for a text sticker and passes them to a Kotlin callback along with a success
 * flag. checkContent picks one of two RenriNixApi requests based on the search key. It subscribes
 * with AutoDispose under ScopeProvider.UNBOUND, so no lifecycle ends the request. On success it
 * reports true with the received list; on any error it reports false with StickerHolderB.INSTANCE.
 */
package taltanix.text.sticker;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.entities.BaseUserBean;

import java.util.List;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.bean.UserInfo2;
import hey.api.RenriNixApi;
import app.device.HeyLog;
import app.analytics.events.TaltaNixView;
import app.analytics.events.TextAuditView;
import app.post.edit.sticker.StickerHolderB;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TaltaNixTextPresenter implements TextAuditView {
    public final String tag = "TaltaNixTextPresenter";

    /**
     * The view is only null-checked; no reference to it is kept.
     */
    public TaltaNixTextPresenter(TaltaNixView taltaNixView) {
        Intrinsics.checkParameterIsNotNull(taltaNixView, "view");
    }

    /**
     * Only the key's length decides the branch. For example, "" goes to the followers request,
     * while a single space " " still goes to the search.
     */
    @Override
    public void checkContent(String searchKey, final Function2<? super Boolean, Object, Unit> function2) {
        Intrinsics.checkParameterIsNotNull(searchKey, "searchKey");
        Intrinsics.checkParameterIsNotNull(function2, "callback");
        // An empty search key lists the followers, otherwise the followed friends are searched.
        if (searchKey.length() == 0) {
            // The user id is read from AccountManager at call time, so it follows whatever account
            // AccountManager holds at that moment.
            Observable loadFollowers = RenriNixApi.loadFollowers(AccountManager.INSTANCE.getUserInfo().getUserid(), "", "post");
            ScopeProvider provider = ScopeProvider.UNBOUND;
            Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
            Object as = loadFollowers.as(AutoDispose.autoDisposable(provider));
            Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy<List<? extends BaseUserBean>>) as).subscribe(new Consumer<List<? extends BaseUserBean>>() {
                @Override
                public void accept(List<? extends BaseUserBean> list) {
                    HeyLog.logInfo(tag, "[loadAtFriendsData] response = " + list);
                    Intrinsics.checkExpressionValueIsNotNull(list, "response");
                    // Followers arrive as BaseUserBean entries, while the search branch returns
                    // UserInfo2 entries, so the callback must handle both list types.
                    function2.invoke(true, list);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    HeyLog.logInfo(tag, "[loadAtFriendsData] error = " + throwable);
                    function2.invoke(false, StickerHolderB.INSTANCE);
                }
            });
            // Returning here keeps the search request from also running for an empty key.
            return;
        }
        Observable searchFollowFriends = RenriNixApi.searchFollowFriends(searchKey, 1);
        ScopeProvider provider2 = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(provider2, "ScopeProvider.UNBOUND");
        Object as2 = searchFollowFriends.as(AutoDispose.autoDisposable(provider2));
        Intrinsics.checkExpressionValueIsNotNull(as2, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy<List<? extends UserInfo2>>) as2).subscribe(new Consumer<List<? extends UserInfo2>>() {
            @Override
            public void accept(List<? extends UserInfo2> list) {
                HeyLog.logInfo(tag, "[loadAtFriendsData] response = " + list);
                Intrinsics.checkExpressionValueIsNotNull(list, "response");
                // The search list is passed on as received; an empty list is still reported as
                // success.
                function2.invoke(true, list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                HeyLog.logInfo(tag, "[loadAtFriendsData] error = " + throwable);
                // Both branches report errors the same way, so the callback cannot tell which
                // request failed.
                function2.invoke(false, StickerHolderB.INSTANCE);
            }
        });
    }
}
