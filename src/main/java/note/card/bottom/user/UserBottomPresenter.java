/*
 * Updates the user-bottom view: an avatar image, a live tag icon with a live flag on the same
 * avatar view, and a nickname text. Each method looks up its child view by id through
 * findCachedView and casts it to the expected widget type.
 */
package note.card.bottom.user;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.card.bottom.user.UserBottomView;
import com.lorvodex.redview.LiveAvatarView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.live.LiveTagIconHelper;
import app.core.matrix.note.card.model.bottom.UserBottomEvent;

public final class UserBottomPresenter extends ViewPresenter<UserBottomView> {

    public UserBottomPresenter(UserBottomView view) {
        super(view);
    }

    public final void showAvatar(String url) {
        // A view under this id that is not a LiveAvatarView makes this cast throw
        // ClassCastException.
        LiveAvatarView liveAvatar = (LiveAvatarView) getView().findCachedView(R.id.liveAvatar);
        liveAvatar.setAvatarImage(url);
    }

    public final void updateLiveState(boolean isLive, UserBottomEvent.LiveTagType tagType) {
        //设置tag
        boolean isGiftLive = (tagType == UserBottomEvent.LiveTagType.GIFT);
        // At most one of the three flags is true; a null or any other tag type leaves all three
        // false. For example, RED_PACK gives (false, true, false).
        boolean isRedpacketLive = (tagType == UserBottomEvent.LiveTagType.RED_PACK);
        boolean isGoodsLive = (tagType == UserBottomEvent.LiveTagType.GOODS);

        Drawable bottomIconDrawable = LiveTagIconHelper.getIcon(isGiftLive, isRedpacketLive, isGoodsLive);

        //更新icon和live
        LiveAvatarView liveAvatar = (LiveAvatarView) getView().findCachedView(R.id.liveAvatar);
        // The icon is set before the live flag, and both are applied for every event, even when
        // isLive is false.
        liveAvatar.setLiveTagIcon(bottomIconDrawable);
        liveAvatar.setLive(isLive);
    }

    public final void showNickname(String text) {
        AppCompatTextView nickname = (AppCompatTextView) getView().findCachedView(R.id.nickname);
        nickname.setText(text);
    }
}
