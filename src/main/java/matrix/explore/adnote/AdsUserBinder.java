/*
 * Shows an ad card's author row only for banner ads of type 0, and fills it with the user's
 * nickname and avatar. The row-visibility decision comes first, through ViewUtils.showIf. The
 * block passed to showIf binds the user and then sets the row's horizontal padding. A missing
 * banner ad or user gives a null nickname and an empty avatar URL.
 */
package matrix.explore.adnote;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.entities.ad.BannerAd;
import com.lorvodex.entities.ad.BannerAdUser;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.LiveAvatarView;

import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import app.core.widgets.list.card.binder.BaseItemBinder;
import app.core.widgets.list.card.binder.ItemHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdsUserBinder extends BaseItemBinder<AdsInfo, ItemHolder> {

    public int getContentViewId() {
        return R.id.content;
    }

    public int getLayoutId() {
        return R.layout.red_view_new_explore_note_user_v2;
    }

    @Override
    public void bindData(final ItemHolder itemHolder, final AdsInfo adsInfo) {
        Intrinsics.checkParameterIsNotNull(itemHolder, "holder");
        Intrinsics.checkParameterIsNotNull(adsInfo, "item");
        super.bindData(itemHolder, adsInfo);
        LinearLayout linearLayout = (LinearLayout) itemHolder.getContainerView().findViewById(R.id.ll_user_layout);
        BannerAd bannerAd = adsInfo.getBannerAd();
        // Visible only when a banner ad exists and its type is 0; the block passed in binds the
        // user and then applies padding.
        ViewUtils.showIf(linearLayout, bannerAd != null && bannerAd.getType() == 0, new Function1<LinearLayout, Unit>() {
            @Override
            public Unit invoke(LinearLayout layout) {
                Intrinsics.checkParameterIsNotNull(layout, "$receiver");
                bindUser(itemHolder, adsInfo);
                applyUserPadding(itemHolder);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Each lookup walks banner ad, then user; a null at any step leaves the nickname null, which
     * setText accepts.
     */
    public final void bindUser(ItemHolder itemHolder, AdsInfo adsInfo) {
        TextView textView = (TextView) itemHolder.getContainerView().findViewById(R.id.tv_nickname);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.tv_nickname");
        BannerAd bannerAd = adsInfo.getBannerAd();
        BannerAdUser user;
        String name;
        if (bannerAd != null && (user = bannerAd.getUser()) != null) {
            name = user.getName();
        } else {
            name = null;
        }
        textView.setText(name);
        LiveAvatarView liveAvatarView = (LiveAvatarView) itemHolder.getContainerView().findViewById(R.id.mUserAvatarView);
        BannerAd bannerAd2 = adsInfo.getBannerAd();
        BannerAdUser user2;
        String icon;
        // A null banner ad, user or icon all become an empty string, so setAvatarImage never
        // receives null.
        if (bannerAd2 == null || (user2 = bannerAd2.getUser()) == null || (icon = user2.getIcon()) == null) {
            icon = "";
        }
        liveAvatarView.setAvatarImage(icon);
    }

    /**
     * Sets 6 dp of left and 1 dp of right padding, converted to pixels, and zero top and bottom
     * padding; it runs on each bind that binds the user.
     */
    public final void applyUserPadding(ItemHolder itemHolder) {
        ((LinearLayout) itemHolder.getContainerView().findViewById(R.id.ll_user_layout)).setPadding(ScreenUtils2.dp2px(6.0f), 0, ScreenUtils2.dp2px(1.0f), 0);
    }
}
