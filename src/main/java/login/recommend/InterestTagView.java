/*
 * Shows one interest tag as a square image tile with a name and a follow mark, and lets the user
 * toggle it. The constructor sizes the cover view to the same square as the image. bindData stores
 * the model and its adapter position and calls updateView to load the image and apply the selected
 * styling. A click flips the model's selected flag, re-applies the same styling without reloading
 * the image, and reports an InterestTagEvent with the model and position to the presenter given at
 * construction. The model is held by reference, so the toggle changes the caller's object.
 */
package login.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.widgets.XYImageView;

import java.util.HashMap;

import arch.mvp.InterestTagPresenter;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import login.action.InterestTagEvent;
import login.utils.ResourceUtils;
import app.core.image.ImageRequest;
import widget.adapter.BindableView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InterestTagView extends RelativeLayout implements BindableView<InterestTagModel> {

    /**
     * Adapter position from the last bindData; it is sent with each click event.
     */
    public int position;

    /**
     * Set only by bindData or setMData; getMData throws an uninitialized-property exception if it
     * is read before either has run.
     */
    @NotNull
    public InterestTagModel mData;

    @NotNull
    public final InterestTagPresenter mPresenter;

    public HashMap viewCache;

    @NotNull
    public final InterestTagModel getMData() {
        InterestTagModel interestTagModel = this.mData;
        if (interestTagModel != null) {
            return interestTagModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mData");
        throw null;
    }

    public final void setMData(@NotNull InterestTagModel interestTagModel) {
        Intrinsics.checkParameterIsNotNull(interestTagModel, "<set-?>");
        this.mData = interestTagModel;
    }

    @NotNull
    public final InterestTagPresenter getMPresenter() {
        return this.mPresenter;
    }

    public InterestTagView(@NotNull Context context, @NotNull InterestTagPresenter interestTagPresenter) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(interestTagPresenter, "mPresenter");

        this.mPresenter = interestTagPresenter;

        LayoutInflater.from(context).inflate(getLayoutResId(), this);

        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        setPadding(ScreenUtils2.dpToPx(3f), 0, ScreenUtils2.dpToPx(3f), 0);

        // The cover view gets the same square size that updateView requests for the image, so the
        // selected overlay covers the picture exactly; the null check lets a layout without this
        // view pass.
        View mTagXYCoverImageView = findCachedView(R.id.mTagXYCoverImageView);
        if (mTagXYCoverImageView != null) {
            mTagXYCoverImageView.setLayoutParams(new RelativeLayout.LayoutParams(getImageSize(), getImageSize()));
        }
    }

    // Three tiles per row: screen width minus the side margins and the gaps between tiles.
    private final int getImageSize() {
        // For example, with a 1080px screen and dpToPx returning 102 for 34 and 18 for 6: (1080 -
        // 204 - 54) / 3 = 274px; integer division drops any remainder.
        return (ScreenUtils2.getScreenWidth() - ScreenUtils2.dpToPx((float) 34) * 2 - ScreenUtils2.dpToPx(6f) * 3) / 3;
    }

    /**
     * Each read of mData is null-checked and throws the uninitialized-property exception on null,
     * so calling this before bindData fails at the first check. The image is requested at exactly
     * the tile size in both dimensions.
     */
    public final void updateView() {
        int size = getImageSize();
        XYImageView mTagXYImageView = (XYImageView) findCachedView(R.id.mTagXYImageView);
        InterestTagModel interestTagModel = this.mData;
        if (interestTagModel != null) {
            XYImageView.setImageInfo$default(mTagXYImageView, new ImageRequest(interestTagModel.getImageUrl(), size, size, null, 0, 0, null, 0, 0.0F, 504, null), null, 2, null);
            View mTagXYCoverImageView = findCachedView(R.id.mTagXYCoverImageView);
            InterestTagModel interestTagModel1 = this.mData;
            if (interestTagModel1 != null) {
                // Selected styling touches three things: the cover view, the follow mark and the
                // name colour (GrayLevel3 when selected, GrayLevel1 otherwise). The click handler
                // repeats the same choices, so the two places must be changed together.
                ViewUtils.setViewSelected$default(mTagXYCoverImageView, interestTagModel1.isSelected(), null, 2, null);
                ImageView mFollowTagImageView = (ImageView) findCachedView(R.id.mFollowTagImageView);
                Intrinsics.checkExpressionValueIsNotNull(mFollowTagImageView, "mFollowTagImageView");
                InterestTagModel interestTagModel2 = this.mData;
                if (interestTagModel2 != null) {
                    mFollowTagImageView.setSelected(interestTagModel2.isSelected());
                    TextView mTagNameTextView = (TextView) findCachedView(R.id.mTagNameTextView);
                    Intrinsics.checkExpressionValueIsNotNull(mTagNameTextView, "mTagNameTextView");
                    InterestTagModel interestTagModel3 = this.mData;
                    if (interestTagModel3 != null) {
                        mTagNameTextView.setText(interestTagModel3.getName());
                        InterestTagModel interestTagModel4 = this.mData;
                        if (interestTagModel4 != null) {
                            if (interestTagModel4.isSelected()) {
                                ((TextView) findCachedView(R.id.mTagNameTextView)).setTextColor(ResourceUtils.getColor(this, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3, true));
                                return;
                            } else {
                                ((TextView) findCachedView(R.id.mTagNameTextView)).setTextColor(ResourceUtils.getColor(this, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1, true));
                                return;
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
    public void bindData(@NotNull InterestTagModel interestTagModel, int i) {
        Intrinsics.checkParameterIsNotNull(interestTagModel, "data");

        // Both fields are replaced on every bind, so a reused view reports the latest model and
        // position when clicked.
        this.mData = interestTagModel;
        this.position = i;

        updateView();
    }

    public int getLayoutResId() {
        return R.layout.login_view_interset_tag;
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
     * The listener is set on the whole tile, and nothing responds to taps until this has run.
     */
    public void initViews(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        ViewUtils.setClickListener(this, new Consumer<Object>() {

            @Override
            public final void accept(Object obj) {
                // The flag is flipped first, so the restyling below and the presenter event both
                // see the new value.
                getMData().setSelected(!getMData().isSelected());
                boolean isSelected = getMData().isSelected();
                ImageView mFollowTagImageView = (ImageView) findCachedView(R.id.mFollowTagImageView);
                Intrinsics.checkExpressionValueIsNotNull(mFollowTagImageView, "mFollowTagImageView");
                mFollowTagImageView.setSelected(isSelected);
                ViewUtils.setViewSelected$default(findCachedView(R.id.mTagXYCoverImageView), isSelected, null, 2, null);
                if (isSelected) {
                    ((TextView) findCachedView(R.id.mTagNameTextView)).setTextColor(ResourceUtils.getColor(InterestTagView.this, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3, true));
                } else {
                    ((TextView) findCachedView(R.id.mTagNameTextView)).setTextColor(ResourceUtils.getColor(InterestTagView.this, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1, true));
                }
                // Sends the same model object that was just changed, together with the position
                // from the last bindData.
                getMPresenter().onEvent(new InterestTagEvent(getMData(), position));
            }

        });
    }
}
