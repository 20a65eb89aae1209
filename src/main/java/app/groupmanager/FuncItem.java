/*
 * Pairs a display name with a type code, where codes 1, 2 and 3 are the album, camera and
 * quick-reply constants.
 */
package app.groupmanager;

public final class FuncItem {
    public static final Companion Companion = new Companion();
    public String funcName;
    public int funcType;
    public static final int TYPE_ALBUM = 1;
    public static final int TYPE_CAMERA = 2;
    public static final int TYPE_QUICK_REPLY = 3;

    public final String getFuncName() {
        return this.funcName;
    }

    public final void setFuncName(String param1) {
        this.funcName = param1;
    }

    public final int getFuncType() {
        return this.funcType;
    }

    public final void setFuncType(int param1) {
        this.funcType = param1;
    }

    public FuncItem(int funcType, String funcName) {
        super();
        this.funcType = funcType;
        this.funcName = funcName;
    }

    /**
     * Defaults to type 0 and an empty name, and 0 matches none of the TYPE constants.
     */
    public FuncItem() {
        this(0, "");
    }

    public static final class Companion {

        public Companion() {
        }
    }
}
