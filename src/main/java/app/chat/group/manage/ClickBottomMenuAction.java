/*
 * Carries the tapped bottom-menu view and its ChatBottomConfig. Action's payload is an empty
 * string, so handlers read both through the getters.
 */
package app.chat.group.manage;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvodex.entities.chat.ChatBottomConfig;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ClickBottomMenuAction extends Action<Object> {

    @NonNull
    public final ChatBottomConfig bean;
    @NonNull
    public final View view;

    @NonNull
    public final ChatBottomConfig getBean() {
        return this.bean;
    }

    @NonNull
    public final View getView() {
        return this.view;
    }

    /**
     * Throws if the view or the config is null.
     */
    public ClickBottomMenuAction(@NonNull View view, @NonNull ChatBottomConfig bean) {
        super("");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        this.view = view;
        this.bean = bean;
    }
}
