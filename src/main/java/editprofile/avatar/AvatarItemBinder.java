/*
 * Renders the avatar row and turns taps on it into events. onCreateViewHolder inflates the row
 * layout. onBindViewHolder loads the avatar image from the item's edit info and pipes clicks on
 * the avatar container, mapped to AvatarClickInfo, into clickSubject. The presenter hands that
 * same subject to the controller, which decides what a tap does.
 */
package editprofile.avatar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;

public final class AvatarItemBinder extends BaseItemBinder<EditCommonInfo, KotlinViewHolder> {

    /**
     * One shared stream of taps, created once in the constructor and fed by every row bound
     * through this binder.
     */
    public final PublishSubject<AvatarClickInfo> clickSubject;

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, EditCommonInfo item) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getContainerView().findViewById(R.id.edAvatar);
        EditInfoBean editInfo = item.getEditInfo();
        // The edit info's value is used as the image URI. A missing edit info sets a null URI.
        simpleDraweeView.setImageURI(editInfo != null ? editInfo.getValue() : null);
        // mask 1: the default click interval applies
        RxUtils.clicks$default((FrameLayout) holder.getContainerView().findViewById(R.id.avatarLayout), 0L, 1, null).map(new AvatarClickMapper(item)).subscribe(this.clickSubject);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false for attachToRoot returns the view unattached. The parent only supplies
        // layout params, and the adapter attaches the view itself.
        View inflate = layoutInflater.inflate(R.layout.matrix_edit_profile_new_avatar_item_view, viewGroup, false);
        return new KotlinViewHolder(inflate);
    }

    public AvatarItemBinder() {
        PublishSubject<AvatarClickInfo> subject = PublishSubject.create();
        this.clickSubject = subject;
    }

    public final PublishSubject<AvatarClickInfo> getClickSubject() {
        return this.clickSubject;
    }

    /**
     * Value holder whose equality and hash follow the wrapped info alone. A null info is allowed
     * and hashes to 0.
     */
    public static final class AvatarClickInfo {
        public final EditCommonInfo editCommonInfo;

        public AvatarClickInfo(EditCommonInfo editCommonInfo) {
            this.editCommonInfo = editCommonInfo;
        }

        public final EditCommonInfo getEditCommonInfo() {
            return this.editCommonInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AvatarClickInfo) {
                    AvatarClickInfo avatarClickInfo = (AvatarClickInfo) obj;
                    // Intrinsics.areEqual treats two null infos as equal.
                    if (!Intrinsics.areEqual(this.editCommonInfo, avatarClickInfo.editCommonInfo)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            EditCommonInfo info = this.editCommonInfo;
            if (info != null) {
                return info.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AvatarClickInfo(editCommonInfo=");
            sb.append(this.editCommonInfo);
            sb.append(")");
            return sb.toString();
        }
    }
}
