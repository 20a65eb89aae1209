package com.lorvodex.xhs.v2.album.entities;

/**
 * What the album picker lets the user choose: the picture settings (how many) and the picker's
 * texts.
 */
public final class FileChoosingParams {
    private final Image image;
    private final UI theme;

    public FileChoosingParams(Image image, UI theme) {
        this.image = image;
        this.theme = theme;
    }

    /**
     * The Kotlin default-argument form its Java callers use: each set bit of mask (1, 2, ...) takes
     * the default of that argument; the third to sixth arguments are settings this picker has none of.
     */
    public FileChoosingParams(Image image, UI theme, Object unused3, boolean unused4, boolean unused5, Object unused6,
                              int mask, Object marker) {
        this((mask & 1) != 0 || image == null ? new Image() : image, (mask & 2) != 0 || theme == null ? new UI() : theme);
    }

    public Image getImage() {
        return image;
    }

    public UI getTheme() {
        return theme;
    }

    /** The picture settings: at most maxCount pictures (1 by default). */
    public static final class Image {
        private int maxCount = 1;

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }
    }

    /** The picker's texts: its confirm button. */
    public static final class UI {
        private String submitBtnText = "";

        public String getSubmitBtnText() {
            return submitBtnText;
        }

        public void setSubmitBtnText(String submitBtnText) {
            this.submitBtnText = submitBtnText;
        }
    }
}
