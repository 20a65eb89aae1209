/*
 * Holds in final fields one row click: the row's view, its chat data and its adapter position.
 * Equality and hashing use all three, so two clicks on the same view, item and position compare
 * equal.
 */
package chat.list.holder;

import android.view.View;

import com.lorvodex.chatbase.db.entity.CommonChat;

public final class MsgItemClickInfo {
    public final CommonChat data;
    public final int position;
    public final View view;

    public MsgItemClickInfo(View view, CommonChat commonChat, int position) {
        // A null view or data throws from Kotlin's parameter check, so every instance has both.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(commonChat, "data");
        this.view = view;
        this.data = commonChat;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MsgItemClickInfo) {
                MsgItemClickInfo msgItemClickInfo = (MsgItemClickInfo) obj;
                // areEqual compares with equals, so distinct but equal chat objects count as the
                // same click.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.view, msgItemClickInfo.view) && kotlin.jvm.internal.Intrinsics.areEqual(this.data, msgItemClickInfo.data) && this.position == msgItemClickInfo.position) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final CommonChat getData() {
        return this.data;
    }

    public final int getPosition() {
        return this.position;
    }

    public final View getView() {
        return this.view;
    }

    @Override
    public int hashCode() {
        View view = this.view;
        int dataHash = 0;
        int hashCode = (view != null ? view.hashCode() : 0) * 31;
        CommonChat commonChat = this.data;
        if (commonChat != null) {
            dataHash = commonChat.hashCode();
        }
        // Hashes view, then data, then position. For example, view hash 2, data hash 5 and
        // position 3 give (2*31+5)*31+3 = 2080.
        return ((hashCode + dataHash) * 31) + this.position;
    }

    @Override
    public String toString() {
        return "MsgItemClickInfo(view=" + this.view + ", data=" + this.data + ", position=" + this.position + ")";
    }
}
