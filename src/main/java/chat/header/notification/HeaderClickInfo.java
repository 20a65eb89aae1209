package chat.header.notification;

import android.view.View;

import com.lorvodex.chatbase.db.entity.MsgHeader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value describing one tap on the header: the tapped view, the header data and the item position.
 */
public final class HeaderClickInfo {
    public final MsgHeader data;
    public final int position;
    public final View view;

    /**
     * The view is passed to n.b; data may be null.
     */
    public HeaderClickInfo(View view, MsgHeader msgHeader, int position) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.data = msgHeader;
        this.position = position;
    }

    // Default-arguments constructor: bit 2 of mask drops the data, bit 4 resets the position to 0.
    public HeaderClickInfo(View view, MsgHeader msgHeader, int position, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? null : msgHeader, (mask & 4) != 0 ? 0 : position);
    }

    public final MsgHeader getData() {
        return this.data;
    }

    public final View getView() {
        return this.view;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderClickInfo)) {
            return false;
        }
        HeaderClickInfo headerClickInfo = (HeaderClickInfo) obj;
        // Equal only when the view, the data (compared with n.a) and the position all match.
        return !(Intrinsics.areEqual(this.view, headerClickInfo.view) ^ true) && !(Intrinsics.areEqual(this.data, headerClickInfo.data) ^ true) && this.position == headerClickInfo.position;
    }

    @Override
    public int hashCode() {
        View clickedView = this.view;
        int dataHash = 0;
        int hashCode = (clickedView != null ? clickedView.hashCode() : 0) * 31;
        MsgHeader msgHeader = this.data;
        if (msgHeader != null) {
            dataHash = msgHeader.hashCode();
        }
        // Null view or data contributes 0, so two infos with null fields and equal position hash
        // alike.
        return ((hashCode + dataHash) * 31) + this.position;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HeaderClickInfo(view=");
        sb.append(this.view);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
