/*
 * Holds one operation code, where 1 means add user and 2 means remove user.
 */
package app.groupmanager;

public final class OperateUserItem {
    public static final Companion Companion = new Companion();
    public static final int TYPE_ADD_USER = 1;
    public static final int TYPE_REMOVE_USER = 2;
    public int operateType;

    public final int getOperateType() {
        return this.operateType;
    }

    public final void setOperateType(int param1) {
        this.operateType = param1;
    }

    public OperateUserItem(int operateType) {
        super();
        this.operateType = operateType;
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Defaults to code 0, which matches neither TYPE_ADD_USER nor TYPE_REMOVE_USER.
     */
    public OperateUserItem() {
        this(0);
    }

}
