package app.widgets.anim;

/**
 * The resources of a two-state animated toggle (like / unlike): the Lottie animation played on
 * select and its end icon, and the animation played on cancel and its end icon. The animations are
 * asset paths, the icons drawable resources.
 */
public final class LottieAnimRes {
    private String selectAnim;
    private String cancelAnim;
    private int selectIcon;
    private int cancelIcon;

    public String getSelectAnim() {
        return selectAnim;
    }

    public void setSelectAnim(String selectAnim) {
        this.selectAnim = selectAnim;
    }

    public String getCancelAnim() {
        return cancelAnim;
    }

    public void setCancelAnim(String cancelAnim) {
        this.cancelAnim = cancelAnim;
    }

    /** The icon shown once selected. */
    public int getSelectIcon() {
        return selectIcon;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    /** The selected icon; its name says it is the one drawn on the current (dark or light) skin. */
    public int getSelectDarkIcon() {
        return selectIcon;
    }

    public void setSelectDarkIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public int getCancelIcon() {
        return cancelIcon;
    }

    public void setCancelIcon(int cancelIcon) {
        this.cancelIcon = cancelIcon;
    }
}
