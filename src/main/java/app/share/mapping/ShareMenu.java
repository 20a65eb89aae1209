package app.share.mapping;

import java.util.ArrayList;
import java.util.List;

/**
 * The personalised home built during onboarding: the friends picked (items: a name and avatar) and
 * the interest channels picked (a name and image), stored by LoginStore.saveHomeData.
 */
public final class ShareMenu {
    private final List<ShareItem> items = new ArrayList<>();
    private final List<ShareChannel> channels = new ArrayList<>();

    public final List<ShareItem> getItems() {
        return items;
    }

    public final List<ShareChannel> getChannels() {
        return channels;
    }

    /** A friend shown on the home being built: name and avatar. */
    public static final class ShareItem {
        private final String name;
        private final String avatar;

        public ShareItem(String name, String avatar) {
            this.name = name;
            this.avatar = avatar;
        }

        public final String getName() {
            return name;
        }

        public final String getAvatar() {
            return avatar;
        }

        /** The picture its tile on the home being built shows (GenerateHomePageActivity reads it so). */
        public final String getImage() {
            return avatar;
        }
    }

    /** An interest channel shown on the home being built: name and image. */
    public static final class ShareChannel {
        private final String name;
        private final String image;

        public ShareChannel(String name, String image) {
            this.name = name;
            this.image = image;
        }

        public final String getName() {
            return name;
        }

        public final String getImage() {
            return image;
        }
    }
}
