/*
 * Presenter for the item detail screen: dispatch routes each action type to a method that calls
 * HeyInteractRepository and feeds the result to the InteractPlayer view. Every request subscribes
 * through AutoDispose with an unbound scope, so results may arrive after destroy. For that reason
 * destroy clears view, and each callback that touches the view reads it into a local and checks
 * for null first. Booking and sticker loading run through separate task objects that read the view
 * and heyModel fields directly. Errors are only logged, except a detail-load failure whose text
 * contains a fixed phrase, which hides the view.
 */
package hey.detail.presenter;

import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import app.bean.ApiResult;
import app.hey.config.ExperimentFlags;
import app.comment.InteractPlayer;
import app.hey.interact.model.HeyInteractRepository;
import app.device.HeyLog;
import lib.common.base.ext.RunIfKt;
import app.core.widgets.toast.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.hey.R;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.uber.autodispose.ObservableSubscribeProxy;

import kotlin.text.StringsKt;

public final class HeyDetailPresenter extends BasePresenter {
    /**
     * Set to null by destroy. Read it into a local and null-check it before each use, as the
     * methods here do.
     */
    public InteractPlayer view;
    /**
     * Created once in the constructor and read directly by BookTask and StickerLoadTask.
     */
    public HeyInteractRepository heyModel;


    public HeyDetailPresenter(
            final InteractPlayer mView
    ) {
        this.view = mView;
        this.heyModel = new HeyInteractRepository();
    }


    @Override
    public void destroy() {
        super.destroy();
        // Clearing view after super.destroy keeps late request callbacks from touching a destroyed
        // screen.
        this.view = null;
    }

    @Override
    public <T> void dispatch(final Action<T> action) {
        // Type checks run in order, and an action that matches no branch is ignored. NotifyAction
        // pauses the player and ReminderAction ends it.
        if (action instanceof NotifyAction) {
            closeDetail();
        } else if (action instanceof ReminderAction) {
            closeSticker();
        } else if (action instanceof HeyPunchAction) {
            // All five HeyPunchAction fields pass straight through to loadHeyList.
            loadHeyList((((HeyPunchAction)action).getUserId())
                    , (((HeyPunchAction)action).getStart())
                    , (((HeyPunchAction)action).getSource())
                    , (((HeyPunchAction)action).getPunchId())
                    , (((HeyPunchAction)action).getTimestamp()));
        } else if (action instanceof HeyDetailAction) {
            loadHeyDetail(((HeyDetailAction)action).getHeyId(), ((HeyDetailAction)action).getFrom());
        } else if (action instanceof ViewHeyAction) {
            viewHey(((ViewHeyAction)action).getHeyId(), ((ViewHeyAction)action).getFrom());
        } else if (action instanceof HeySessionAction) {
            removeHey(((HeySessionAction)action).getHeyId(), ((HeySessionAction)action).getSessionId());
        } else if (action instanceof BookAction) {
            bookHey(((BookAction)action).getOwnerId(), (((BookAction)action).getHeyId()), ((BookAction)action).getEnabled(), ((BookAction)action).getNotification());
        } else if (action instanceof StickerLoadAction) {
            loadStickers(((StickerLoadAction)action).getHeyId());
        }
    }

    /**
     * message receives the session id from HeySessionAction. A non-blank id is deleted first, and
     * the view is told only after a successful result. A null or blank id skips the request and
     * tells the view immediately.
     */
    public final void removeHey(final String heyId, final String message) {
        if (heyId != null && !StringsKt.isBlank(heyId)) {
            ((ObservableSubscribeProxy) (heyModel.deleteHey(heyId)).as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                    .subscribe(new Consumer<ApiResult>() {
                        @Override
                        public final void accept(ApiResult it) {
                            // A result with getSuccess false leaves the view unchanged; thrown
                            // errors are only logged by DeleteErrorConsumer.
                            if (it.getSuccess()) {
                                InteractPlayer player = HeyDetailPresenter.this.view;
                                if (player != null) {
                                    player.showMessage(heyId, message);
                                }
                            }
                        }
                    }, DeleteErrorConsumer.INSTANCE);
        } else {
            InteractPlayer player = this.view;
            if (player != null) {
                player.showMessage(heyId, message);
            }
        }
    }

    /**
     * Called by BookTask after a successful cancellation.
     */
    public final void showCancelBookSuccess() {
        ToastUtils.show(R.string.hey_live_preview_cancel_book_success);
    }

    /**
     * The non-blank id check is handed to runIf along with the BookTask that performs the request.
     */
    public final void bookHey(final long ownerId, String heyId, final boolean isBooking, final boolean isNotification) {
        RunIfKt.runIf(heyId != null && !StringsKt.isBlank(heyId), new BookTask(this, ownerId, heyId, isBooking, isNotification));
    }

    /**
     * isNotification selects between the reminder and calendar success messages.
     */
    public final void showBookToast(boolean isNotification) {
        if (isNotification) {
            ToastUtils.show(R.string.hey_live_preview_notification_success);

        } else {
            ToastUtils.show(R.string.hey_live_preview_calendar_success);
        }

    }

    /**
     * Reached from StickerLoadAction and from loadHeyDetail when the experiment flag is on. Blank
     * ids are screened by the check passed to runIf with StickerLoadTask.
     */
    public final void loadStickers(String heyId) {
        RunIfKt.runIf(heyId != null && !StringsKt.isBlank(heyId), new StickerLoadTask(this, heyId));
    }

    /**
     * A null or empty id skips everything, including the sticker load, but a blank non-empty id
     * such as " " is still requested.
     */
    public final void loadHeyDetail(String heyId, String from) {
        if (!(heyId == null || heyId.length() == 0)) {
            // it becomes the second argument of getHey. A null from throws NullPointerException at
            // hashCode.
            String it ="minezo";
            // Each case compares the string itself after the hash, since another string could
            // share the hash. Result: sticker, profile, chat, mail and other_profile map to
            // "user"; minezo and anything else map to "minezo".
            switch(from.hashCode()) {
                case -2026512177:
                    if (!from.equals("minezo")) {
                        it = "minezo";
                    } else {
                        it = "minezo";
                    }
                    break;
                case -1890252483:
                    if (!from.equals("sticker")) {
                        it = "minezo";
                    } else {
                        it = "user";
                    }
                    break;
                case -309425751:
                    if (!from.equals("profile")) {
                        it = "minezo";
                    } else {
                        it = "user";
                    }
                    break;
                case 3052376:
                    if (!from.equals("chat")) {
                        it = "minezo";
                    } else {
                        it = "user";
                    }
                    break;
                case 3343799:
                    if (!from.equals("mail")) {
                        it = "minezo";
                    } else {
                        it = "user";
                    }
                    break;
                case 1170775930:
                    if (!from.equals("other_profile")) {
                        it = "minezo";
                    } else {
                        it = "user";
                    }
            }

            ((ObservableSubscribeProxy) (heyModel.getHey(heyId, it)).observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                    .subscribe(new Consumer<HeyDetailBean>() {
                        // Because of observeOn, this runs on the Android main thread, so the view
                        // can be updated directly.
                        @Override
                        public final void accept(HeyDetailBean it) {
                            InteractPlayer player = HeyDetailPresenter.this.view;
                            if (player != null) {
                                player.showItem(it);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable it) {
                            HeyLog.logVerbose("HeyDetailPresenter", it.toString());
                            // Only an error whose text contains this fixed phrase hides the view.
                            // Matching is case-sensitive, and other errors are only logged.
                            if (StringsKt.contains(it.toString(), "被删除", false)) {
                                InteractPlayer player = HeyDetailPresenter.this.view;
                                if (player != null) {
                                    player.setVisible(false);
                                }
                            }

                        }
                    });
            // Stickers are requested right after the detail request is subscribed, not after its
            // result, and only while the experiment flag is on.
            if (ExperimentFlags.INSTANCE.isLiveNoticeEnabled()) {
                loadStickers(heyId);
            }

        }
    }

    /**
     * A null heyId throws NullPointerException, and an empty one sends nothing. The source is
     * mapped to a numeric chat type for the repository's viewHey, and the success and error
     * results are discarded apart from a verbose log.
     */
    public final void viewHey(final String heyId, String from) {
        if (heyId.length() > 0) {
            // Starts at 1, so "profile" and "other_profile" keep 1 because their branches leave
            // it; other mappings: minezo 7, sticker 2, card 3, chat 5, mail 6, unknown 0.
            int chatType = 1;
            switch(from.hashCode()) {
                case -1074042168: // "minezo".hashCode()
                    if (!from.equals("minezo")) {
                        chatType = 0;
                    } else {
                        chatType = 7;
                    }
                    break;
                case -1890252483:
                    if (!from.equals("sticker")) {
                        chatType = 0;
                    } else {
                        chatType = 2;
                    }
                    break;
                case -309425751:
                    if (!from.equals("profile")) {
                        chatType = 0;
                    }
                    break;
                case 3046160:
                    if (!from.equals("card")) {
                        chatType = 0;
                    } else {
                        chatType = 3;
                    }
                    break;
                case 3052376:
                    if (!from.equals("chat")) {
                        chatType = 0;
                    } else {
                        chatType = 5;
                    }
                    break;
                case 3343799:
                    if(!from.equals("mail")) {
                        chatType = 0;
                    } else {
                        chatType = 6;
                    }
                    break;
                case 1170775930:
                    if (!from.equals("other_profile")) {
                        chatType = 0;
                    }
                    break;
                // Any source whose hash matches no case reports type 0.
                default:
                    chatType = 0;
            }

            ((ObservableSubscribeProxy) (heyModel.viewHey(heyId, chatType))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                    .subscribe(EmptyConsumer.INSTANCE, ViewErrorConsumer.INSTANCE);
        }

    }

    /**
     * Maps source to a list type and a sub-source for getHeyList. "sticker" gives type 2 with
     * punchId as sub-source, "profile" and "other_profile" give type 1 with an empty sub-source,
     * and anything else gives type 0 with an empty sub-source. For example, source "sticker" with
     * punchId "p1" requests (userId, start, 2, "p1", timestamp).
     */
    public final void loadHeyList(final String userId, final String start, String source, String punchId, final long timestamp) {
        String subSource = "";
        // Maps the page the list is opened from to the list type.
        int mapSource = 0;
        switch(source.hashCode()) {
            case -2026512177:
                if (!source.equals("minezo")) {
                    mapSource = 0;
                } else {
                    mapSource = 0;
                }
                break;
            case -1890252483:
                if (!source.equals("sticker")) {
                    mapSource = 0;
                } else {
                    mapSource = 2;
                    subSource = punchId;
                }
                break;
            case -309425751:
                if (!source.equals("profile")) {
                    mapSource = 0;
                } else {
                    mapSource = 1;
                    subSource = "";
                }
                break;
            // These two hash cases set 0 without comparing the string, which is the same value
            // every other unmatched path yields.
            case 3052376:
                mapSource = 0;
                break;
            case 3343799:
                mapSource = 0;
                break;
            case 1170775930:
                if (!source.equals("other_profile")) {
                    mapSource = 0;
                } else {
                    mapSource = 1;
                    subSource = "";
                }
                break;
            default:
                mapSource = 0;
        }

        ((ObservableSubscribeProxy) (heyModel.getHeyList(userId, start, mapSource, subSource, timestamp))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                .subscribe(new Consumer<List<? extends HeyItem>>() {
                    // The list reaches showItems on the main thread; errors are only logged
                    // verbosely by LoadErrorConsumer.
                    @Override
                    public final void accept(List<? extends HeyItem> it) {
                        InteractPlayer player = HeyDetailPresenter.this.view;
                        if (player != null) {
                            player.showItems(it);
                        }

                    }
                }, LoadErrorConsumer.INSTANCE);
    }

    public final void closeSticker() {
        InteractPlayer player = this.view;
        if (player != null) {
            player.end();
        }

    }

    public final void closeDetail() {
        InteractPlayer player = this.view;
        if (player != null) {
            player.pause();
        }

    }


    public static final class Defaults {
}
}
