/*
 * Binds an EmptyBean into a layout with separate image, title and description views. The type
 * picks the icon and title, type 1 adds a description chosen by account and gender, and type 4
 * turns the title into a smaller gray search message. onCreateViewHolder records the title's
 * layout-defined size and colors in the binder. onBindViewHolder restores them before any
 * type-specific styling, so a recycled holder that last showed type 4 does not keep its restyled
 * title. The description is shown only for type 1 and hidden otherwise, so recycling cannot carry
 * over a previous state.
 */
package matrix.profile.follow.emptyview;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.account.AccountManager;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.theme.color.ColorUtils;
import app.core.utils.text.StringResources;
import app.core.utils.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class NewEmptyViewBinder extends BaseItemBinder<EmptyBean, KotlinViewHolder> {
    /**
     * Title text size in pixels, read from the most recent inflation and shared by every holder
     * this binder creates.
     */
    private float defaultTitleSize;
    /**
     * Title colors from the most recent inflation. This stays null until onCreateViewHolder runs,
     * and bind skips the style reset while it is null.
     */
    private ColorStateList defaultTitleColors;

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, EmptyBean emptyBean) {
        String title;
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(emptyBean, "item");
        ImageView imageView = (ImageView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyImageView);
        int type = emptyBean.getType();
        // Icon mapping matches EmptyViewBinder: type 2 gives the like placeholder, type 3 the
        // board placeholder, and type 1 or any other value the followers placeholder.
        int iconRes = R.drawable.matrix_profile_xyvg_placeholder_myfollowers;
        if (type != 1) {
            if (type != 2) {
                iconRes = type != 3 ? R.drawable.matrix_profile_xyvg_placeholder_myfollowers : R.drawable.matrix_profile_xyvg_placeholder_board;
            } else {
                iconRes = R.drawable.matrix_profile_xyvg_placeholder_like;
            }
        }
        imageView.setImageDrawable(ColorUtils.getDrawable(iconRes));
        TextView textView = (TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.emptyTitle");
        int type2 = emptyBean.getType();
        // Title mapping: type 1 gives the liked-user message, type 2 the follow-tag message and
        // type 3 the collected-board message. Any other type gets the follow-user message, which
        // type 4 then overwrites below.
        if (type2 != 1) {
            if (type2 != 2) {
                title = type2 != 3 ? StringResources.getString(R.string.matrix_profile_msg_my_follow_user_empty) : StringResources.getString(R.string.matrix_profile_msg_collectboard_empty);
            } else {
                title = StringResources.getString(R.string.matrix_profile_msg_follow_tag_empty);
            }
        } else {
            title = StringResources.getString(R.string.matrix_profile_msg_mylike_user_empty);
        }
        textView.setText(title);
        // The reset uses COMPLEX_UNIT_PX because getTextSize returned pixels. Applying that number
        // as sp would scale it a second time.
        if (defaultTitleColors != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSize);
            textView.setTextColor(defaultTitleColors);
        }
        if (emptyBean.getType() == 1) {
            TextView textView2 = (TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyDesc);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.emptyDesc");
            textView2.setText(StringResources.getString(R.string.matrix_profile_msg_my_follow_user_empty_desc));
            TextView textView3 = (TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyDesc);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "holder.emptyDesc");
            // Uses the second-person pronoun when userId is the signed-in account. Otherwise
            // gender 0 gives the male pronoun, gender 1 the female one, and any other value,
            // including the default 2, the neutral TA.
            textView3.setText(AccountManager.isMe(emptyBean.getUserId()) ? StringResources.getString(R.string.matrix_profile_msg_my_follow_user_empty_desc, new Object[]{"你"}) : StringResources.getString(R.string.matrix_profile_msg_my_follow_user_empty_desc, new Object[]{emptyBean.getGender() != 0 ? emptyBean.getGender() != 1 ? "TA" : "她" : "他"}));
            // The view is shown explicitly because other types hide it and the holder may be
            // recycled.
            ViewUtils.show((TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyDesc));
        } else if (emptyBean.getType() == 4) {
            // Type 4 replaces the title set above with the search message in a 13sp gray style.
            // The reset at the top of the next bind undoes this style.
            TextView textView4 = (TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "holder.emptyTitle");
            textView4.setText(StringResources.getString(R.string.matrix_profile_msg_search_my_follow_user_empty));
            ((TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyTitle)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            ((TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyTitle)).setTextColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel3));
            ViewUtils.hide((TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyDesc));
        } else {
            // Types 2, 3 and any other value except 1 and 4 hide the description.
            ViewUtils.hide((TextView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.emptyDesc));
        }
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_my_follow_activity_new_empty_view, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…mpty_view, parent, false)");
        // Reads the title defaults from the freshly inflated layout before any bind can restyle
        // it. Each inflation overwrites the shared fields with the same layout values.
        TextView titleView = (TextView) inflate.findViewById(R.id.emptyTitle);
        defaultTitleSize = titleView.getTextSize();
        defaultTitleColors = titleView.getTextColors();
        return new KotlinViewHolder(inflate);
    }
}
