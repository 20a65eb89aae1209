/*
 * Binds an EmptyBean into the empty-view layout. On bind it picks a placeholder icon and a message
 * by EmptyBean.type and passes both to the EmptyView widget in one call. The view holder is
 * created from a fresh inflation with no binder-level state.
 */
package matrix.profile.follow.emptyview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.recyclerviewwidget.EmptyView;

import app.core.widgets.adapter.BaseItemBinder;
import app.core.utils.text.StringResources;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class EmptyViewBinder extends BaseItemBinder<EmptyBean, KotlinViewHolder> {
    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, EmptyBean emptyBean) {
        String text;
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(emptyBean, "item");
        int type = emptyBean.getType();
        // Icon mapping: type 2 gives the like placeholder, type 3 the board placeholder, and type
        // 1 or any other value the followers placeholder.
        int iconRes = R.drawable.matrix_profile_xyvg_placeholder_myfollowers;
        if (type != 1) {
            if (type != 2) {
                iconRes = type != 3 ? R.drawable.matrix_profile_xyvg_placeholder_myfollowers : R.drawable.matrix_profile_xyvg_placeholder_board;
            } else {
                iconRes = R.drawable.matrix_profile_xyvg_placeholder_like;
            }
        }
        int type2 = emptyBean.getType();
        // Text mapping: type 2 gives the follow-tag message and type 3 the collected-board
        // message. Type 1 and every other value share the liked-user message, so types 1 and 4
        // render identically in this binder.
        if (type2 != 1) {
            if (type2 != 2) {
                text = type2 != 3 ? StringResources.getString(R.string.matrix_profile_msg_mylike_user_empty) : StringResources.getString(R.string.matrix_profile_msg_collectboard_empty);
            } else {
                text = StringResources.getString(R.string.matrix_profile_msg_follow_tag_empty);
            }
        } else {
            text = StringResources.getString(R.string.matrix_profile_msg_mylike_user_empty);
        }
        // The EmptyView is looked up through the holder's container view on each bind instead of
        // being cached in the holder.
        EmptyView emptyView = (EmptyView) ((LayoutContainer) kotlinViewHolder).getContainerView().findViewById(R.id.empty_view);
        emptyView.setEmptyContent(text, iconRes);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false so that the RecyclerView attaches the row itself.
        View inflate = layoutInflater.inflate(R.layout.matrix_my_follow_activity_empty_view, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…_empty_view,parent,false)");
        return new KotlinViewHolder(inflate);
    }
}
