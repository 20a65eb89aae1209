package app.core.hey.edit.media;

/**
 * One media layer of a hey being compiled: its kind (0 and 1 the video or picture being edited and
 * its cover, 4 a picture sticker, 5 the background audio, others an animated sticker), its file,
 * whether the edit filter applies to it, and where it sits on the frame (translation, scale and
 * rotation in degrees), which the editor's timeline applies to the layer's clip.
 */
public final class MediaMatrixAttribute {
    private final int type;
    private final String path;
    private final boolean filter;
    private float translationX;
    private float translationY;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float rotation;

    public MediaMatrixAttribute(int type, String path, boolean filter) {
        this.type = type;
        this.path = path;
        this.filter = filter;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public boolean getFilter() {
        return filter;
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        return "MediaMatrixAttribute(type=" + type + ", path=" + path + ", filter=" + filter
                + ", translationX=" + translationX + ", translationY=" + translationY
                + ", scaleX=" + scaleX + ", scaleY=" + scaleY + ", rotation=" + rotation + ")";
    }
}
