/*
 * Draws one recommended user as a row with a circular avatar, name, recommend reason and follow
 * icon, and lets the user toggle following. bindData stores the RecommendUserModel2, tags the view
 * with the adapter position and calls updateViews, which fills every field and finishes with
 * updateFollowIcon. A click flips the model's selected flag, swaps the icon through
 * updateFollowIcon and posts a TopicUser with the user id, new flag and track id on EventBus. The
 * model is kept by reference, so the flip is visible to any code holding the same object.
 */
package login.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;

import java.util.HashMap;

import app.util.bus.EventBus;
import app.core.utils.view.ViewUtils;
import app.login.model.TopicUser;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import widget.adapter.BindableView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecommendUserItemView extends LinearLayout implements BindableView<RecommendUserModel2> {


    /**
     * Set by bindData or setMData; getMData and the null checks in updateViews and
     * updateFollowIcon throw an uninitialized-property exception if it is read first.
     */
    @NotNull
    public RecommendUserModel2 mData;

    public HashMap viewCache;

    @NotNull
    public final RecommendUserModel2 getMData() {
        RecommendUserModel2 recommendUserModel2 = this.mData;
        if (recommendUserModel2 != null) {
            return recommendUserModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mData");
        throw null;
    }

    public final void setMData(@NotNull RecommendUserModel2 recommendUserModel2) {
        Intrinsics.checkParameterIsNotNull(recommendUserModel2, "<set-?>");
        this.mData = recommendUserModel2;
    }

    public RecommendUserItemView(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");


        LayoutInflater.from(context).inflate(getLayoutResId(), this);

    }

    /**
     * mData is re-read and null-checked before each use. Any null ends in the same exception, and
     * only the innermost path reaches updateFollowIcon.
     */
    public final void updateViews() {
        ImageView mFollowUserImageView = (ImageView) findCachedView(R.id.mFollowUserImageView);
        Intrinsics.checkExpressionValueIsNotNull(mFollowUserImageView, "mFollowUserImageView");
        RecommendUserModel2 recommendUserModel2 = this.mData;
        if (recommendUserModel2 != null) {
            // The follow view's selected state mirrors the model flag, while its drawable is set
            // separately by updateFollowIcon.
            mFollowUserImageView.setSelected(recommendUserModel2.isSelected());
            AvatarView mChannelUserXYImageView = (AvatarView) findCachedView(R.id.mChannelUserXYImageView);
            RecommendUserModel2 recommendUserModel22 = this.mData;
            if (recommendUserModel22 != null) {
                AvatarView.setAvatar$default(mChannelUserXYImageView, new ImageRequest(recommendUserModel22.getImage(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0F, 502, null), null, null, null, 14, null);
                RedViewUserNameView mUserNameTextView = (RedViewUserNameView) findCachedView(R.id.mUserNameTextView);
                RecommendUserModel2 recommendUserModel23 = this.mData;
                if (recommendUserModel23 != null) {
                    String userName = recommendUserModel23.getUserName();
                    RecommendUserModel2 recommendUserModel24 = this.mData;
                    if (recommendUserModel24 != null) {
                        // The name view receives the model's own position field here, not the
                        // adapter position tagged in bindData.
                        mUserNameTextView.setName(userName, recommendUserModel24.getPosition());
                        RedViewUserNameView mUserNameTextView1 = (RedViewUserNameView) findCachedView(R.id.mUserNameTextView);
                        RecommendUserModel2 recommendUserModel25 = this.mData;
                        if (recommendUserModel25 != null) {
                            ViewUtils.setTextOrGone(mUserNameTextView1, recommendUserModel25.getUserName());
                            TextView mRecommendReasonTextView = (TextView) findCachedView(R.id.mRecommendReasonTextView);
                            RecommendUserModel2 recommendUserModel26 = this.mData;
                            if (recommendUserModel26 != null) {
                                ViewUtils.setTextOrGone(mRecommendReasonTextView, recommendUserModel26.getRecommendReason());
                                updateFollowIcon();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mData");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mData");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mData");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mData");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mData");
            throw null;

        }

    }

    @Override
    public void bindData(@NotNull RecommendUserModel2 recommendUserModel2, int i) {
        Intrinsics.checkParameterIsNotNull(recommendUserModel2, "data");

        this.mData = recommendUserModel2;
        // The adapter position i is stored as a view tag under login_item_position, separate from
        // the position field inside the model.
        setTag(R.id.login_item_position, i);
        updateViews();

    }

    public int getLayoutResId() {
        return R.layout.login_item_view_recommend_channel_user;
    }

    /**
     * Keeps findViewById results per id; a stored null cannot be told apart from a miss, so a
     * missing id is searched again on each call.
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
     * Installs a plain click listener on the whole row; until this runs, taps do nothing.
     */
    public void initViews(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // The flag is flipped before the redraw and the post, so both the icon and the
                // TopicUser carry the new value.
                getMData().setSelected(!getMData().isSelected());
                updateFollowIcon();
                // Id and trackId are read from the model at click time, so the event carries
                // whatever trackId holds then, which may differ from the constructor value if the
                // field was reassigned.
                EventBus.post(new TopicUser(getMData().getId(), getMData().isSelected(), getMData().getTrackId()));

            }
        });
    }

    /**
     * Picks login_circle_follow when selected and login_circle_unfollow_user otherwise. Both the
     * full redraw and the click path use it, so a click changes only the icon.
     */
    public final void updateFollowIcon() {
        ImageView mFollowUserImageView = (ImageView) findCachedView(R.id.mFollowUserImageView);
        RecommendUserModel2 recommendUserModel2 = this.mData;
        if (recommendUserModel2 != null) {
            mFollowUserImageView.setImageResource(recommendUserModel2.isSelected() ? R.drawable.login_circle_follow : R.drawable.login_circle_unfollow_user);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mData");
            throw null;
        }
    }
}
