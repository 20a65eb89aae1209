package app.image.data;

import java.util.Collections;
import java.util.List;

import app.card.mark.MarkEvent;

/**
 * What a note card's image shows: the picture (url, and the animated gif url or ""), its size,
 * and the marks on its corners.
 */
public final class ImageLoadEvent {
    private final String url;
    private final String gif;
    private final int width;
    private final int height;
    private final List<MarkEvent> marks;

    public ImageLoadEvent(String url, String gif, int width, int height, List<MarkEvent> marks) {
        this.url = url == null ? "" : url;
        this.gif = gif == null ? "" : gif;
        this.width = width;
        this.height = height;
        this.marks = marks == null ? Collections.<MarkEvent>emptyList() : marks;
    }

    public String getUrl() {
        return url;
    }

    public String getGif() {
        return gif;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<MarkEvent> getMarks() {
        return marks;
    }
}
