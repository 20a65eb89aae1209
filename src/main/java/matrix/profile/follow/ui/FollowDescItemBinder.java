/*
 * Renders a FollowDesc as one text row from matrix_follow_desc_layout. Each bind sets the stored
 * description text and passes the desc_divider view to ViewUtils.hide. The binder keeps no state
 * of its own, so one instance can bind any number of rows.
 */
package matrix.profile.follow.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import matrix.profile.followdesc.model.FollowDesc;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

import kotlin.jvm.internal.Intrinsics;

public final class FollowDescItemBinder extends BaseItemBinder<FollowDesc, KotlinViewHolder> {
    @Override
    public void onBindViewHolder(KotlinViewHolder holder, FollowDesc item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        TextView tvFollowDesc = (TextView)holder.getContainerView().findViewById(R.id.follow_desc);
        Intrinsics.checkExpressionValueIsNotNull(tvFollowDesc, "tvFollowDesc");
        tvFollowDesc.setText(item.getFollowDesc());
        ViewUtils.hide(holder.getContainerView().findViewById(R.id.desc_divider));
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View inflate = inflater.inflate(R.layout.matrix_follow_desc_layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…desc_layout,parent,false)");
        return new KotlinViewHolder(inflate);
    }
}
