/*
 * Draws one recommended contact as a row with a circular avatar, reason, name and follow icon.
 * bindData stores the RecommendContactModel and calls updateViews, which fills the fields and then
 * calls updateFollowIcon. Once initViews has registered the click, a tap flips the model's
 * selected flag and refreshes only the icon. No event is posted, so the change is carried only by
 * the model object, which is held by reference.
 */
package login.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.widgets.XYImageView;

import java.util.HashMap;

import app.core.utils.view.ViewUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import widget.adapter.BindableView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class XhsFriendItemView extends RelativeLayout implements BindableView<RecommendContactModel> {

	/**
	 * Read through getMData, which throws an uninitialized-property exception until bindData or
	 * setMData has set it.
	 */
	@NotNull
	public RecommendContactModel mData;

	public HashMap viewCache;

	@NotNull
	public final RecommendContactModel getMData() {
		RecommendContactModel recommendContactModel = this.mData;
		if (recommendContactModel != null) {
			return recommendContactModel;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mData");
		throw null;
	}

	public final void setMData(@NotNull RecommendContactModel recommendContactModel) {
		Intrinsics.checkParameterIsNotNull(recommendContactModel, "<set-?>");

		this.mData = recommendContactModel;
	}

	public XhsFriendItemView(@NotNull Context context) {
		super(context);
		Intrinsics.checkParameterIsNotNull(context, "context");

		LayoutInflater.from(context).inflate(getLayoutResId(), this);
	}

	/**
	 * Each step re-reads mData and throws on null; the icon is set last, after the avatar, reason
	 * and name.
	 */
	public final void updateViews() {
		AvatarView mAvatarXYImageView = (AvatarView) findCachedView(R.id.mAvatarXYImageView);
		RecommendContactModel recommendContactModel = this.mData;
		if (recommendContactModel != null) {
			// The avatar request passes 0 for both sizes and ImageShape.CIRCLE.
			AvatarView.setAvatar$default(mAvatarXYImageView, new ImageRequest(recommendContactModel.getAvatar(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0F, 502, null), null, null, null, 14, null);
			TextView mRecommendReasonTextView = (TextView) findCachedView(R.id.mRecommendReasonTextView);
			Intrinsics.checkExpressionValueIsNotNull(mRecommendReasonTextView, "mRecommendReasonTextView");
			RecommendContactModel recommendContactModel2 = this.mData;
			if (recommendContactModel2 != null) {
				mRecommendReasonTextView.setText(recommendContactModel2.getRecommendReason());
				TextView mUserNameTextView = (TextView) findCachedView(R.id.mUserNameTextView);
				Intrinsics.checkExpressionValueIsNotNull(mUserNameTextView, "mUserNameTextView");
				RecommendContactModel recommendContactModel3 = this.mData;
				if (recommendContactModel3 != null) {
					mUserNameTextView.setText(recommendContactModel3.getName());
					updateFollowIcon();
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("mData");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("mData");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mData");
		throw null;
	}

	@Override
	public void bindData(@NotNull RecommendContactModel recommendContactModel, int i) {
		Intrinsics.checkParameterIsNotNull(recommendContactModel, "data");

		// The caller's model is kept by reference, so later clicks change that same instance.
		this.mData = recommendContactModel;
		updateViews();
	}

	public int getLayoutResId() {
		return R.layout.login_item_xhs_friend;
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

	public void initViews(@NotNull View view) {
		Intrinsics.checkParameterIsNotNull(view, "view");

		ViewUtils.setClickListener(this, new Consumer<Object>() {
			@Override
			public final void accept(Object obj) {
				// Changes the bound model in place; with no event following, only code that holds
				// the same model sees the new flag.
				getMData().setSelected(!getMData().isSelected());

				updateFollowIcon();
			}
		});
	}

	/**
	 * Uses login_circle_follow when selected and login_circle_unfollow_user otherwise; the same
	 * mFollowImageView is updated either way, and the method throws if called before any bind.
	 */
	public final void updateFollowIcon() {
		RecommendContactModel recommendContactModel = this.mData;
		if (recommendContactModel != null) {
			(recommendContactModel.isSelected() ?
							(XYImageView) findCachedView(R.id.mFollowImageView) :
							(XYImageView) findCachedView(R.id.mFollowImageView))
							.setImageResource(recommendContactModel.isSelected() ? R.drawable.login_circle_follow : R.drawable.login_circle_unfollow_user);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mData");
			throw null;
		}
	}
}
