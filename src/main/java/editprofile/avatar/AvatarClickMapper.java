/*
 * Turns each click signal into an AvatarClickInfo carrying the item captured when the mapper was
 * made, so a tap reports which row's info it came from.
 */
package editprofile.avatar;

import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import io.reactivex.functions.Function;
import kotlin.Unit;

public final class AvatarClickMapper implements Function<Unit, AvatarItemBinder.AvatarClickInfo> {
    public final EditCommonInfo info;

    public AvatarClickMapper(EditCommonInfo editCommonInfo) {
        this.info = editCommonInfo;
    }

    @Override
    public final AvatarItemBinder.AvatarClickInfo apply(Unit unit) {
        return new AvatarItemBinder.AvatarClickInfo(this.info);
    }
}
