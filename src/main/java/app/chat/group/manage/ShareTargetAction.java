/*
 * Action carrying a share target; the target must be non-null and is exposed through getTarget.
 */
package app.chat.group.manage;

import com.lorvodex.chatbase.bean.ShareTargetBean;
import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTargetAction extends Action<ShareTargetBean> {
    public final ShareTargetBean target;

    public ShareTargetAction(ShareTargetBean shareTargetBean) {
        super(shareTargetBean);
        // A null target throws here, after the superclass constructor has already received it.
        Intrinsics.checkParameterIsNotNull(shareTargetBean, "target");
        this.target = shareTargetBean;
    }

    public final ShareTargetBean getTarget() {
        return this.target;
    }
}
