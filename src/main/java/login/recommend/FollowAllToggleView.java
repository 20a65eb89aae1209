/*
 * Renders a header row with a recommended-user count and a follow-all toggle, backed by one
 * FollowAllState. bindData stores the state and calls updateCountText, which writes the count and
 * then calls updateToggleView to restyle the toggle from the selected flag. initViews wires the
 * toggle: selecting happens at once, while deselecting waits for a confirmation dialog. Both paths
 * flip the shared state, redraw, and post a FollowFlagState with the new value on EventBus. Views
 * are fetched through findCachedView, which keeps findViewById results per id.
 */
package login.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.login.R;

import java.util.HashMap;

import app.util.bus.EventBus;
import app.core.utils.view.ViewUtils;
import login.event.FollowFlagState;
import login.utils.ResourceUtils;
import widget.adapter.BindableView;
import widget.dialog.confirm.DialogUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FollowAllToggleView extends LinearLayout implements BindableView<FollowAllState> {

    /**
     * Starts as a zero-count, unselected state, so the view can be drawn before the first bindData
     * call.
     */
    @NotNull
    public FollowAllState mData = new FollowAllState(0, false);

    public HashMap viewCache;

    @NotNull
    public final FollowAllState getMData() {
        return this.mData;
    }

    public final void setMData(@NotNull FollowAllState followAllState) {
        Intrinsics.checkParameterIsNotNull(followAllState, "<set-?>");

        this.mData = followAllState;
    }

    public FollowAllToggleView(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        LayoutInflater.from(context).inflate(getLayoutResId(), this);
    }

    /**
     * Selected shows login_follow_all in GrayLevel3, and unselected shows login_follow_all2 in
     * white. The TextView's own selected state is set to the inverse of the model flag.
     */
    public final void updateToggleView() {
        int textColor = ResourceUtils.getColor$default(this, this.mData.isSelected() ? com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3 : com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite, false, 2, null);

        TextView mFollowAllToggleTextView = (TextView) findCachedView(R.id.mFollowAllToggleTextView);
        Intrinsics.checkExpressionValueIsNotNull(mFollowAllToggleTextView, "mFollowAllToggleTextView");
        mFollowAllToggleTextView.setText(getContext().getString(this.mData.isSelected() ? R.string.login_follow_all : R.string.login_follow_all2));

        TextView mFollowAllToggleTextView2 = (TextView) findCachedView(R.id.mFollowAllToggleTextView);
        Intrinsics.checkExpressionValueIsNotNull(mFollowAllToggleTextView2, "mFollowAllToggleTextView");
        mFollowAllToggleTextView2.setSelected(!this.mData.isSelected());

        ((TextView) findCachedView(R.id.mFollowAllToggleTextView)).setTextColor(textColor);
    }


    /**
     * Redrawing goes through updateCountText, so both the count text and the toggle are refreshed
     * from the new state.
     */
    @Override
    public void bindData(@NotNull FollowAllState followAllState, int i) {
        Intrinsics.checkParameterIsNotNull(followAllState, "data");

        this.mData = followAllState;
        updateCountText();
    }

    public final void updateCountText() {
        TextView mRecommendUserNumberTextView = (TextView) findCachedView(R.id.mRecommendUserNumberTextView);
        Intrinsics.checkExpressionValueIsNotNull(mRecommendUserNumberTextView, "mRecommendUserNumberTextView");
        // The count is the single format argument; for example, a count of 12 is boxed and
        // substituted into login_recommend_user_number.
        mRecommendUserNumberTextView.setText(ResourceUtils.getFormattedString(this, R.string.login_recommend_user_number, new Object[]{Integer.valueOf(mData.getCount())}));

        updateToggleView();
    }

    public int getLayoutResId() {
        return R.layout.login_item_view_find_recommend_follow_all_toggle;
    }

    /**
     * Keeps findViewById results in a lazily created map keyed by the boxed id. A null result is
     * stored too, but get then returns null again, so a missing view is searched for on every call
     * rather than remembered.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * The constructor only inflates the layout, so the toggle ignores taps until this has run.
     */
    public void initViews(@NotNull View view) {
        ViewUtils.setClickListener(((TextView) findCachedView(R.id.mFollowAllToggleTextView)), new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                // A selected flag means the user is asking to unfollow all, so the change is
                // deferred to the confirm dialog's action, and the early return leaves the state
                // untouched until that action runs.
                if (FollowAllToggleView.this.getMData().isSelected()) {
                    Context context = FollowAllToggleView.this.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");

                    // Runs once the user confirms unfollowing everyone.
                    final class ConfirmUnfollowAction extends Lambda<Unit> implements Function0<Unit> {
                        public ConfirmUnfollowAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            // This toggles rather than assigning false, so the result is
                            // unselected only if the flag is still set when the user confirms.
                            getMData().setSelected(!getMData().isSelected());
                            updateToggleView();
                            EventBus.post(new FollowFlagState(false));
                            return Unit.INSTANCE;
                        }
                    }

                    DialogUtils.showConfirmDialog(context, R.string.login_sure_unfollow_all, new ConfirmUnfollowAction());
                    return;
                }
                // This path redraws the toggle right after flipping the flag, so the label and
                // colour match the new state.
                getMData().setSelected(!getMData().isSelected());
                updateToggleView();

                // Posts true, matching the flag just set, because this branch is reached only when
                // the flag was clear.
                EventBus.post(new FollowFlagState(true));
            }
        });
    }
}
