/*
 * Reports a scale change on one image of an item as separate x and y factors.
 */
package l.f0.j0.minezo.listener;

public interface MineZoVideoProgressListener {
    void onVideoScaleChanged(int position, int imagePosition, float scaleX, float scaleY);
}
