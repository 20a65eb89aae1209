package app.feed.item.di;

/**
 * The title bar's "more" button (written from its callers, TitleBarMapper and UserHeaderPresenter): shown or not
 * (not on live cards) and its icon.
 */
public final class MoreOperateConfig extends FlagHolder {
    public final int icon;

    public MoreOperateConfig(boolean enabled, int icon) {
        super(enabled);
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }
}
