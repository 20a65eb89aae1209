package lib.app.content.entities.explore;

import com.google.gson.annotations.SerializedName;

/**
 * The explore feed's event banner: the item the recommend channel shows above its notes
 * (ExploreView, ExploreBannerViewBinder and the banner trackers read it). Guess: the JSON names.
 */
public final class ExploreBannerData {

    public static final class ExploreBannerItem {
        @SerializedName("event_id")
        private String eventId;
        @SerializedName("jump_url")
        private String jumpUrl = "";
        @SerializedName("event_image")
        private EventImageBean eventImage = new EventImageBean();

        public String getEventId() {
            return eventId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public EventImageBean getEventImage() {
            return eventImage;
        }

        /** The banner's picture: its address, size and how often a GIF loops. */
        public static final class EventImageBean {
            @SerializedName("img_url")
            private String imgUrl = "";
            @SerializedName("img_width")
            private int imgWidth;
            @SerializedName("img_height")
            private int imgHeight;
            @SerializedName("loop")
            private int loop;

            public String getImgUrl() {
                return imgUrl;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public int getLoop() {
                return loop;
            }
        }
    }
}
