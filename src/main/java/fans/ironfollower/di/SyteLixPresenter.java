/*
 * Binds one iron-fan list row. bindUser fills the avatar, name, description, day label and divider
 * from an IronFollowerUserBean, then calls bindFollowStatus to set up the follow button, so one
 * bindUser call refreshes the whole row. The click methods expose the avatar, the follow button
 * and the row root as Rx streams for the owning controller to subscribe to. Every view is looked
 * up by id through the view's cached finder, and the presenter keeps no row state of its own.
 */
package fans.ironfollower.di;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;
import com.lorvodex.matrix.v2.profile.fans.itembinder.ironfansitem.SyteLixView;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;

import java.util.Arrays;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewPresenter;

public final class SyteLixPresenter extends ViewPresenter<SyteLixView> {
    public SyteLixPresenter(SyteLixView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void bindFollowStatus(BaseUserBean item, boolean followsBack) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The label starts as the bean's own status text, resolved against the row's resources.
        String followText = item.getFstatusString(((LinearLayout) getView()).getContext().getResources());
        // 状态为已关注且 followsBack 为真时改用回关文案
        String followBackText = ((LinearLayout) getView()).getContext().getResources()
                .getString(R.string.matrix_profile_user_following_back);
        // Only the plain following state is swapped. If followText equals the following string and
        // followsBack is true, the following-back string is shown; any other status text, or
        // followsBack false, keeps followText.
        String text = !Intrinsics.areEqual(followText,
                ((LinearLayout) getView()).getContext().getResources().getString(R.string.matrix_profile_user_following)) ?
                followText : (followsBack ? followBackText : followText);
        final TextView $this$run = (TextView) getView()._$_findCachedViewById(R.id.tv_fouce);

        ViewGroup.LayoutParams lp = $this$run.getLayoutParams();
        // Fixed width of 68 dp, converted with the system display metrics and truncated to int: at
        // density 2.0 this is 136 px, at 2.75 it is 187 px. Horizontal padding is zeroed next so
        // the text gets the full width.
        lp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68,
                Resources.getSystem().getDisplayMetrics());
        ViewUtils.setPaddingLeft($this$run, 0);
        ViewUtils.setPaddingRight($this$run, 0);
        Intrinsics.checkExpressionValueIsNotNull($this$run, "this");
        $this$run.setText(text);
        ViewUtils.show($this$run);
        // The button is selected only when item.isFollowed() is false; setting it on every bind
        // resets whatever state a reused row carried.
        $this$run.setSelected(!item.isFollowed());

    }

    public final void bindUser(final IronFollowerUserBean item, boolean followsBack, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");

        AvatarView avatarView = ((AvatarView) getView()._$_findCachedViewById(R.id.iv_avatar));
        RedViewUserNameView nameView = (RedViewUserNameView) getView()._$_findCachedViewById(R.id.tv_name);
        TextView discoveryView = ((TextView) getView()._$_findCachedViewById(R.id.tv_discovery));


        // The avatar container's visibility condition is followsBack, the same flag that picks the
        // following-back label.
        ViewUtils.showIf$default(((RelativeLayout) getView()._$_findCachedViewById(R.id.rl_avatar)), followsBack, null, 2, null);

        CharSequence nickname = item.getNickname();

        AvatarView.setAvatar$default(avatarView, avatarView.buildImageInfo(item.getImage()), item.getId(),
                item.getNickname(), null, 8, null);
        // Clears any click listener left on this avatar view by an earlier bind.
        avatarView.setOnClickListener(null);

        // An empty nickname hides the name view instead of showing a blank line; otherwise the
        // name and the verify type are set together.
        if (nickname.length() > 0) {
            nameView.setName(nickname, item.getRedOfficialVerifyType());
            ViewUtils.show(nameView);
        } else {
            ViewUtils.hide(nameView);
        }

        // Same rule for the description: empty hides the view, non-empty shows it with the text.
        if (item.getDesc().length() == 0) {
            ViewUtils.hide(discoveryView);
        } else {
            ViewUtils.show(discoveryView);
            Intrinsics.checkExpressionValueIsNotNull(discoveryView, "discoveryCountView");
            discoveryView.setText(item.getDesc());
        }

        TextView dayView = (TextView) viewOf(this)._$_findCachedViewById(R.id.day);
        // The day label is shown only for a positive day count, and only then does the callback
        // write its text; zero or a negative count leaves it hidden.
        ViewUtils.showIf(dayView,
                item.getAlreadyInDays() > 0,
                new Function1<TextView, Unit>() {
                    @Override
                    public Unit invoke(TextView labelView) {
                        Intrinsics.checkParameterIsNotNull(labelView, "$receiver");
                        // 设置铁粉天数文案
                        TextView dayView = (TextView) viewOf(SyteLixPresenter.this)._$_findCachedViewById(R.id.day);
                        Intrinsics.checkExpressionValueIsNotNull(dayView, "view.day");

                        StringBuilder builder = new StringBuilder();
                        builder.append("铁粉·");

                        String plusDay = ((LinearLayout) viewOf(SyteLixPresenter.this)).getContext()
                                .getString(R.string.matrix_profile_iron_fans_day);
                        Intrinsics.checkExpressionValueIsNotNull(
                                (Object) plusDay,
                                "view.context.getString(R…ix_profile_iron_fans_day)"
                        );
                        // Example: for 30 days the single argument 30 is formatted into the day
                        // string resource, and the result is appended after the fixed prefix built
                        // above.
                        Object[] args = {item.getAlreadyInDays()};
                        String s = String.format(plusDay, Arrays.copyOf(args, args.length));

                        Intrinsics.checkExpressionValueIsNotNull((Object) s, "java.lang.String.format(format, *args)");

                        builder.append(s);
                        dayView.setText(builder.toString());
                        return Unit.INSTANCE;
                    }
                });

        // The divider shows as the row's iron fan has it (a recycled row may have hidden it).
        ViewUtils.setVisible(viewOf(this)._$_findCachedViewById(R.id.divider), item.isShowDivider());

        // Runs last so the follow button is reset for every bound row, using the same followsBack
        // flag as the avatar container.
        bindFollowStatus(item, followsBack);
    }

    public final Observable<Unit> avatarClicks() {
        // Throttled tap stream on the avatar, using the helper's default throttle window.
        return RxUtils.throttleClicks$default((AvatarView) getView()._$_findCachedViewById(R.id.iv_avatar), 0L, 1, null);
    }

    public final Observable<Unit> followClicks() {
        // Throttled tap stream on the follow button that bindFollowStatus labels.
        return RxUtils.throttleClicks$default((TextView) getView()._$_findCachedViewById(R.id.tv_fouce), 0L, 1, null);
    }

    public final Observable<Unit> rootClicks() {
        // Emits on a long press of the row's root view, not on a normal tap.
        return com.jakewharton.rxbinding3.view.RxView.longClicks(getView());
    }

    public final Observable<Unit> rootClicksThrottled() {
        // Throttled normal taps on the row root, the counterpart of the long-press stream above.
        return RxUtils.throttleClicks$default(getView(), 0L, 1, null);
    }

    /**
     * Static accessor to the presenter's view, used from the anonymous day-label callback to reach
     * getView().
     */
    public static final SyteLixView viewOf(SyteLixPresenter $this) {
        return ($this).getView();
    }

}
