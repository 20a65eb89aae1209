/*
 * Binds the fixed description row of the profile follow list. It inflates the description layout,
 * writes the item's text into the follow_desc view and hides the row's divider on every bind. The
 * row has no click handling.
 */
package matrix.profile.follow.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

import matrix.profile.follow.user.desc.ProfileFollowDesc;

import kotlin.jvm.internal.Intrinsics;

/**
 * description : 个人页关注列表描述 viewBinder
 */
public final class ProfileFollowDescBinder extends BaseItemBinder<ProfileFollowDesc, KotlinViewHolder> {

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, ProfileFollowDesc profileFollowDesc) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(profileFollowDesc, "item");
        TextView tvFollowDesc = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.follow_desc);
        Intrinsics.checkExpressionValueIsNotNull(tvFollowDesc, "tvFollowDesc");
        // The text is the single string that ProfileFollowDesc read from resources when it was
        // created.
        tvFollowDesc.setText(profileFollowDesc.getFollowDesc());
        // Hidden on every bind, so the divider stays hidden however the holder was reused.
        ViewUtils.hide((View) kotlinViewHolder.getContainerView().findViewById(R.id.desc_divider));
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false: the parent supplies layout params, and the list attaches the
        // view.
        View view =
                layoutInflater.inflate(R.layout.matrix_follow_desc_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "inflater.inflate(R.layou…desc_layout,parent,false)");
        return new KotlinViewHolder(view);
    }
}
