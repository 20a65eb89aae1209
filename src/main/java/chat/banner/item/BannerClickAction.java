/*
 * Holds the clicked banner view together with the banner data it was bound to. BannerPresenter
 * emits these on its click stream, and BannerController reads them to open the banner link.
 * Equality, hashing and the string form are all based on the values of both fields, so two actions
 * with an equal view and equal data compare equal.
 */
package chat.banner.item;

import android.view.View;

import com.lorvodex.chatbase.bean.BannerBean;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickAction {
    public final View view;
    public final BannerBean data;

    /**
     * Both arguments are rejected if null, so getView and getData return non-null values for any
     * object built here.
     */
    public BannerClickAction(View view, BannerBean data) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.view = view;
        this.data = data;
    }

    public final BannerBean getData() {
        return this.data;
    }

    public final View getView() {
        return this.view;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise both fields must match by areEqual,
        // which treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof BannerClickAction) {
                BannerClickAction bannerClickAction = (BannerClickAction) obj;
                if (Intrinsics.areEqual(this.view, bannerClickAction.view) && Intrinsics.areEqual(this.data, bannerClickAction.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        View view = this.view;
        int i = 0;
        // Combines the two hashes as view*31 + data, using 0 for a null field. For example, a view
        // hash of 2 and a data hash of 5 give 2*31+5 = 67.
        int hashCode = (view != null ? view.hashCode() : 0) * 31;
        BannerBean bannerBean = this.data;
        if (bannerBean != null) {
            i = bannerBean.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BannerClickAction(view=");
        stringBuilder.append(this.view);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
