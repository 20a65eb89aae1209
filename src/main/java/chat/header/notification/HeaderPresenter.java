package chat.header.notification;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import lib.app.theme.style.TextStyler;
import common.utils.SpUtils;
import app.core.utils.text.StringResources;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.chatbase.db.entity.MsgHeader;
import com.lorvodex.im.R;
import com.lorvodex.im.utils.track.NotificationTrackUtils;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import tracker.model.ActionType2;

/**
 * Presenter for the header row: red-dot badges for fans, comments and likes, the three tap
 * streams, and the open-notifications bar.
 */
public final class HeaderPresenter extends ViewPresenter<View> {
    public final io.reactivex.subjects.PublishSubject<HeaderClickInfo> animationClicks = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<HeaderClickInfo> commentAndAtClicks = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<HeaderClickInfo> fansClicks = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<HeaderClickInfo> likeAndCollectClicks = io.reactivex.subjects.PublishSubject.create();
    public boolean notificationEnabled;
    public final io.reactivex.subjects.PublishSubject<NotificationClickInfo> notificationClicks = io.reactivex.subjects.PublishSubject.create();

    public HeaderPresenter(View view) {
        super(view);
    }

    // Hides the badge for zero, shows a small dot for 1..8 and a wide pill (capped at 99+) otherwise.
    public final void updateBadge(TextView textView, int count) {
        if (count <= 0) {
            ViewUtils.hide(textView);
            return;
        }
        // count < 0 is never true here, since non-positive counts already returned above.
        if (count < 0 || 9 <= count) {
            textView.setText(count > 99 ? textView.getContext().getString(R.string.im_99_plus) : String.valueOf(count));
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            // 16dp converted to pixels with the system display metrics.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, system.getDisplayMetrics());
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.im_chat_red_dot_bg);
            ViewUtils.show(textView);
            return;
        }
        textView.setText(String.valueOf(count));
        textView.setBackground(ColorUtils.getDrawable(R.drawable.im_chat_red_dot_small));
        ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
        Resources system2 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
        layoutParams2.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, system2.getDisplayMetrics());
        Resources system3 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system3, "Resources.getSystem()");
        layoutParams2.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, system3.getDisplayMetrics());
        textView.setLayoutParams(layoutParams2);
        ViewUtils.show(textView);
    }

    /**
     * Called on each bind; every call subscribes new click streams to the subjects, so repeated
     * binds of one view add further subscriptions.
     */
    public final void bind(final MsgHeader msgHeader, final int position) {
        Intrinsics.checkParameterIsNotNull(msgHeader, "data");
        TextView textView = (TextView) getView().findViewById(R.id.fansRedDot);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.fansRedDot");
        updateBadge(textView, msgHeader.getFans());
        TextView textView2 = (TextView) getView().findViewById(R.id.commentRedDot);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "view.commentRedDot");
        updateBadge(textView2, msgHeader.getComment());
        TextView textView3 = (TextView) getView().findViewById(R.id.likeRedDot);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "view.likeRedDot");
        updateBadge(textView3, msgHeader.getLike());
        Context context = getView().getContext();
        // The system notification setting is read again on every bind, so the bar disappears once
        // the user turns notifications on.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // The bar stays hidden once notifications are on or the user has dismissed it.
        boolean hideNotificationBar = false;
        if (areNotificationsEnabled || SpUtils.getBoolean("no_longer_show_notification_bar", false)) {
            hideNotificationBar = true;
        }
        RelativeLayout relativeLayout = (RelativeLayout) getView().findViewById(R.id.openNotificationView);
        if (relativeLayout != null) {
            // The bar view may be missing from the layout, so it is checked for null first.
            ViewUtils.showIf(relativeLayout, !hideNotificationBar, null, 2, null);
        }
        if (!hideNotificationBar) {
            // An impression is tracked every time the bar is shown on a bind.
            NotificationTrackUtils.Companion.trackNotificationClick$default(NotificationTrackUtils.Companion, ActionType2.impression, null, 2, null);
            String hint = StringResources.getString(R.string.im_open_notification_for_more_info);
            Intrinsics.checkExpressionValueIsNotNull(hint, "StringUtils.getString(R.\u2026tification_for_more_info)");
            showNotificationHint(hint);
        }
        RxUtils.clicks((RelativeLayout) getView().findViewById(R.id.fans), 0, 1, null).map(new io.reactivex.functions.Function<Unit, HeaderClickInfo>() {
            @Override
            public HeaderClickInfo apply(Unit unit) {
                RelativeLayout fansView = (RelativeLayout) getView().findViewById(R.id.fans);
                return new HeaderClickInfo(fansView, msgHeader, position);
            }
        }).subscribe(this.fansClicks);
        RxUtils.clicks((RelativeLayout) getView().findViewById(R.id.likeAndCollect), 0, 1, null).map(new io.reactivex.functions.Function<Unit, HeaderClickInfo>() {
            @Override
            public HeaderClickInfo apply(Unit unit) {
                // This stream, like the comment one below, reports the view that was tapped.
                RelativeLayout likeView = (RelativeLayout) getView().findViewById(R.id.likeAndCollect);
                return new HeaderClickInfo(likeView, msgHeader, position);
            }
        }).subscribe(this.likeAndCollectClicks);
        RxUtils.clicks((RelativeLayout) getView().findViewById(R.id.commentAndAt), 0, 1, null).map(new io.reactivex.functions.Function<Unit, HeaderClickInfo>() {
            @Override
            public HeaderClickInfo apply(Unit unit) {
                RelativeLayout commentView = (RelativeLayout) getView().findViewById(R.id.commentAndAt);
                return new HeaderClickInfo(commentView, msgHeader, position);
            }
        }).subscribe(this.commentAndAtClicks);
    }

    public final io.reactivex.subjects.PublishSubject<HeaderClickInfo> getAnimationClicks() {
        return this.animationClicks;
    }

    public final io.reactivex.subjects.PublishSubject<HeaderClickInfo> getCommentAndAtClicks() {
        return this.commentAndAtClicks;
    }

    public final io.reactivex.subjects.PublishSubject<HeaderClickInfo> getFansClicks() {
        return this.fansClicks;
    }

    public final io.reactivex.subjects.PublishSubject<HeaderClickInfo> getLikeAndCollectClicks() {
        return this.likeAndCollectClicks;
    }

    public final io.reactivex.subjects.PublishSubject<NotificationClickInfo> getNotificationClicks() {
        return this.notificationClicks;
    }

    public final void setNotificationEnabled(boolean enabled) {
        this.notificationEnabled = enabled;
    }

    public final void showNotificationHint(String hint) {
        TextView textView = (TextView) getView().findViewById(R.id.notificationContentView);
        textView.setText(hint);
        TextStyler.applyStyle(textView);
        RxUtils.clicks((TextView) getView().findViewById(R.id.mConfirmTextView), 0, 1, null).map(new io.reactivex.functions.Function<Unit, NotificationClickInfo>() {
            @Override
            public NotificationClickInfo apply(Unit unit) {
                TextView confirmView = (TextView) getView().findViewById(R.id.mConfirmTextView);
                return new NotificationClickInfo(confirmView, false, "ok", 2, null);
            }
        }).subscribe(this.notificationClicks);
        RxUtils.clicks((ImageView) getView().findViewById(R.id.closeHintImageView), 0, 1, null).subscribe(new io.reactivex.functions.Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                NotificationTrackUtils.Companion.trackNotificationClick$default(NotificationTrackUtils.Companion, ActionType2.target_close, null, 2, null);
                // Persists the dismissal so later binds keep the bar hidden even while
                // notifications stay off.
                SpUtils.putBoolean("no_longer_show_notification_bar", true);
                ViewUtils.hide((RelativeLayout) getView().findViewById(R.id.openNotificationView));
            }
        });
        // This mapped stream feeds the notification click subject.
        RxUtils.clicks((RelativeLayout) getView().findViewById(R.id.openNotificationView), 0, 1, null).map(new io.reactivex.functions.Function<Unit, NotificationClickInfo>() {
            @Override
            public NotificationClickInfo apply(Unit unit) {
                RelativeLayout openView = (RelativeLayout) getView().findViewById(R.id.openNotificationView);
                return new NotificationClickInfo(openView, false, "other", 2, null);
            }
        }).subscribe(this.notificationClicks);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) getView().findViewById(R.id.mRingSimpleDraweeView);
        lottieAnimationView.setImageAssetsFolder("anim/notification");
        // A zero-duration animation applies the 1.5x scale at once.
        lottieAnimationView.animate().scaleX(1.5f).scaleY(1.5f).setDuration(0).start();
        // Emits one click info into animationClicks only when notificationEnabled is false at the
        // time this runs.
        Observable.just(Boolean.valueOf(this.notificationEnabled)).filter(NegatingPredicate.INSTANCE).map(new ViewClickInfoMapper<>(lottieAnimationView)).subscribe(new io.reactivex.functions.Consumer<HeaderClickInfo>() {
            @Override
            public void accept(HeaderClickInfo info) {
                animationClicks.onNext(info);
            }
        });
    }
}
