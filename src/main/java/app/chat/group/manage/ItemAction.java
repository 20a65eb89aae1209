/*
 * Carries an arbitrary item as an action, keeping it as payload and as a field.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class ItemAction extends Action<Object> {
    public final Object item;

    public ItemAction(Object obj) {
        super(obj);
        this.item = obj;
    }

    public final Object getItem() {
        return this.item;
    }
}
