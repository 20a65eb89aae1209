/*
 * Handles a tap in the user action dialog by matching the tapped label's text, not its position.
 * Depending on the label, it opens the profile page, toggles mute or block in the message cache,
 * or opens the report page. The chat id, context and disposal scope come from the
 * UserActionDialogConsumer that built the dialog, and the dialog is closed after every tap.
 */
package app.chat.menu;

import android.view.View;
import android.widget.AdapterView;

import app.chat.track.report.ReportSources;
import lib.shared.im.cache.IMMsgCacheCenter;
import app.utils.observers.SimpleObserver;
import app.widgets.dialog.ListDialog;
import comment.dialog.ListItemClickListener;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.User;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class DialogItemClickListener implements ListItemClickListener {
    public final User user;
    /**
     * The exact labels shown in the dialog; each must match one of the case strings in onItemClick
     * character for character, or the tap only closes the dialog.
     */
    public final String[] items;
    public final ListDialog dialog;
    public final UserActionDialogConsumer dialogConsumer;

    public DialogItemClickListener(User user, String[] items, ListDialog dialog, UserActionDialogConsumer dialogConsumer) {
        this.user = user;
        this.items = items;
        this.dialog = dialog;
        this.dialogConsumer = dialogConsumer;
    }

    @Override // app.widgets.dialog.ListItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The switch compares label text, so items[position] must be the same array the dialog
        // displays; a label with no matching case falls through to default.
        switch (this.items[position]) {
            case "查看个人主页":
                // The chat id is passed as the uid of the profile to open, together with the
                // nickname of the user loaded for the dialog.
                Routers.build("xhsdiscover://other_user_page").withString("uid", this.dialogConsumer.chatId).withString("nickname", this.user.getNickname()).open(this.dialogConsumer.context);
                break;
            case "关闭免打扰": {
                // The mute change is observed on the main thread and bound to the scope provider,
                // so the subscription is disposed when that scope ends; the same pattern is used
                // for each mute and block case below.
                Observable observable = IMMsgCacheCenter.INSTANCE.setUserMute(this.dialogConsumer.chatId, false).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(observable, "IMMsgCacheCenter.isMuteU\u2026dSchedulers.mainThread())");
                ((ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(this.dialogConsumer.scopeProvider))).subscribe((Observer) new SimpleObserver());
                break;
            }
            case "举报":
                // Opens the report page for a user, with the chat id as the reported id and the
                // current report source.
                Routers.build("xhsdiscover://report_page").withString("type", "user").withString("source", ReportSources.source()).withString("id", this.dialogConsumer.chatId).open(this.dialogConsumer.context);
                break;
            case "屏蔽消息": {
                // setUserBlock with true blocks messages from this chat; the unblock case below
                // passes false.
                Observable observable = IMMsgCacheCenter.INSTANCE.setUserBlock(this.dialogConsumer.chatId, true).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(observable, "IMMsgCacheCenter.isBlock\u2026dSchedulers.mainThread())");
                ((ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(this.dialogConsumer.scopeProvider))).subscribe((Observer) new SimpleObserver());
                break;
            }
            case "开启免打扰": {
                // setUserMute with true turns on muting, while the earlier case that passes false
                // turns it off; which of the two labels appears depends on the user's current mute
                // flag.
                Observable observable = IMMsgCacheCenter.INSTANCE.setUserMute(this.dialogConsumer.chatId, true).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(observable, "IMMsgCacheCenter.isMuteU\u2026dSchedulers.mainThread())");
                ((ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(this.dialogConsumer.scopeProvider))).subscribe((Observer) new SimpleObserver());
                break;
            }
            case "解除屏蔽": {
                Observable observable = IMMsgCacheCenter.INSTANCE.setUserBlock(this.dialogConsumer.chatId, false).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(observable, "IMMsgCacheCenter.isBlock\u2026dSchedulers.mainThread())");
                ((ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(this.dialogConsumer.scopeProvider))).subscribe((Observer) new SimpleObserver());
                break;
            }
            default:
                break;
        }
        // Runs after every case, including default, so any tap closes the dialog.
        this.dialog.dismiss();
    }
}
