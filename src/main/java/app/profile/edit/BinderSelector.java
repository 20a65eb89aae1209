/*
 * Picks the item binder class that renders each EditCommonInfo row by comparing the row's title
 * string resource id. The router installs it as the adapter's class linker for EditCommonInfo, so
 * it chooses among the avatar, basic-info and cover binders registered there.
 */
package app.profile.edit;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import app.profile.editinfo.page.EditInfoAdapter;
import editprofile.avatar.AvatarItemBinder;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import profile.editcover.inject.CoverInfoAdapter;
import app.core.widgets.adapter.BaseItemBinder;

public final class BinderSelector extends Lambda<KClass<? extends BaseItemBinder<EditCommonInfo, ?>>> implements Function2<Integer, EditCommonInfo, KClass<? extends BaseItemBinder<EditCommonInfo, ?>>> {
    /**
     * The selector holds no state, so one shared instance serves every adapter registration.
     */
    public static final BinderSelector INSTANCE = new BinderSelector();

    public BinderSelector() {
        super(2);
    }

    @Override
    public KClass<? extends BaseItemBinder<EditCommonInfo, ?>> invoke(Integer integer, EditCommonInfo editCommonInfo) {
        return selectBinderClass(integer.intValue(), editCommonInfo);
    }

    /**
     * The position argument is not read; only the item's title decides. Every path returns a
     * class, so no row is left without a binder.
     */
    public final KClass<? extends BaseItemBinder<EditCommonInfo, ?>> selectBinderClass(int i, EditCommonInfo editCommonInfo) {
        int title = editCommonInfo.getTitle();
        if (title == R.string.matrix_ed_avatar) {
            return Reflection.getOrCreateKotlinClass(AvatarItemBinder.class);
        }
        // Any of these nine titles skips the condition and falls to the EditInfoAdapter return
        // below. Every other title reaches the ternary.
        if (title != R.string.matrix_ed_nickname && title != R.string.matrix_ed_brand_nickname && title != R.string.matrix_profile_red_id_title && title != R.string.matrix_ed_sign && title != R.string.matrix_ed_brand_sign && title != R.string.matrix_ed_xingbie && title != R.string.matrix_profile_ed_birthday && title != R.string.matrix_profile_chose_address && title != R.string.matrix_ed_school) {
            // Example: a row titled with the cover or red id code string maps to CoverInfoAdapter.
            // A title matching none of the known ids still maps to EditInfoAdapter.
            return (title == R.string.matrix_ed_cover || title == R.string.matrix_profile_red_id_code) ? Reflection.getOrCreateKotlinClass(CoverInfoAdapter.class) : Reflection.getOrCreateKotlinClass(EditInfoAdapter.class);
        }
        return Reflection.getOrCreateKotlinClass(EditInfoAdapter.class);
    }
}
