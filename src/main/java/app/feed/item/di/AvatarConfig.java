package app.feed.item.di;

import android.graphics.drawable.Drawable;

/**
 * The title bar's avatar (written from its callers, TitleBarMapper and UserHeaderPresenter): shown or not, the
 * author's image, whether the author is live and the live badge (null when not live).
 */
public final class AvatarConfig extends FlagHolder {
    public final String avatarImage;
    public final boolean live;
    public final Drawable liveTagIcon;

    public AvatarConfig(boolean enabled, String avatarImage, boolean live, Drawable liveTagIcon) {
        super(enabled);
        this.avatarImage = avatarImage;
        this.live = live;
        this.liveTagIcon = liveTagIcon;
    }

    /** Whether the title bar's content gets round corners for this avatar (guess: a shown avatar, the small one being the only one that asks). */
    public final boolean getRadiusTarget() {
        return isEnabled();
    }

    public final String getAvatarImage() {
        return this.avatarImage;
    }

    public final boolean isLive() {
        return this.live;
    }

    public final Drawable getLiveTagIcon() {
        return this.liveTagIcon;
    }
}
