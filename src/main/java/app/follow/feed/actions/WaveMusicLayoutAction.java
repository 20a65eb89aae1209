/*
 * Payload for a tap on the wave music layout, bundling the click event, the item position and a
 * music player reference. The position is boxed into the Action base. Each *Value getter returns
 * the same field as its plain counterpart.
 */
package app.follow.feed.actions;

import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl;

import app.base.mvp.Action;
import app.notedetail.events.WaveMusicLayoutClick;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class WaveMusicLayoutAction extends Action<Integer> {
    public final WaveMusicLayoutClick musicClickInfo;
    public final int itemPosition;
    public final MatrixMusicPlayerImpl player;

    public WaveMusicLayoutAction(WaveMusicLayoutClick musicClickInfo, int itemPosition, MatrixMusicPlayerImpl player) {
        super(Integer.valueOf(itemPosition));
        this.musicClickInfo = musicClickInfo;
        this.itemPosition = itemPosition;
        this.player = player;
    }

    public final WaveMusicLayoutClick getMusicClickInfo() {
        return this.musicClickInfo;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    public final MatrixMusicPlayerImpl getPlayer() {
        return this.player;
    }

    public final int getItemPositionValue() {
        return this.itemPosition;
    }

    public final WaveMusicLayoutClick getMusicClickInfoValue() {
        return this.musicClickInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaveMusicLayoutAction)) {
            return false;
        }
        WaveMusicLayoutAction waveMusicLayoutAction = (WaveMusicLayoutAction) obj;
        // The click info and player are compared with their own equals, with two nulls counting as
        // equal. Two actions holding different player objects are unequal unless the player's
        // equals says otherwise.
        if (!Intrinsics.areEqual(this.musicClickInfo, waveMusicLayoutAction.musicClickInfo) || this.itemPosition != waveMusicLayoutAction.itemPosition || !Intrinsics.areEqual(this.player, waveMusicLayoutAction.player)) {
            return false;
        }
        return true;
    }

    public final MatrixMusicPlayerImpl getPlayerValue() {
        return this.player;
    }

    @Override
    public int hashCode() {
        WaveMusicLayoutClick waveMusicLayoutClick = this.musicClickInfo;
        int i = 0;
        // Folds the fields in the order musicClickInfo, itemPosition, player, multiplying by 31
        // between steps and counting nulls as 0. With both objects null the result is
        // hash(itemPosition) × 31.
        int hashCode = (((waveMusicLayoutClick != null ? waveMusicLayoutClick.hashCode() : 0) * 31) + HashUtils.hash(this.itemPosition)) * 31;
        MatrixMusicPlayerImpl matrixMusicPlayerImpl = this.player;
        if (matrixMusicPlayerImpl != null) {
            i = matrixMusicPlayerImpl.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("WaveMusicLayoutAction(musicClickInfo=");
        sb2.append(this.musicClickInfo);
        sb2.append(", itemPosition=");
        sb2.append(this.itemPosition);
        sb2.append(", player=");
        sb2.append(this.player);
        sb2.append(")");
        return sb2.toString();
    }
}
