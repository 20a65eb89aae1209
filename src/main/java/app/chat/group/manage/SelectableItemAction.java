/*
 * Carries a view and its selection state, with an empty string as the Action payload. Unlike
 * several other actions, the view is not null-checked.
 */
package app.chat.group.manage;

import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.base.mvp.Action;

public final class SelectableItemAction extends Action<String> {

    public final boolean selected;
    public final View view;

    public SelectableItemAction(@NonNull final View v, boolean selected) {
        super("");
        this.view = v;
        this.selected = selected;
    }

    @NotNull
    public final View getView() {
        return view;
    }

    public final boolean getSelected() {
        return selected;
    }
}
