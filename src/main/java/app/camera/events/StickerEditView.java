/*
 * Contract for a sticker editing view: two action callbacks, the sticker group and surface to draw
 * on, a readiness check, and release.
 */
package app.camera.events;

import android.view.SurfaceView;

import com.lorvodex.hey.widget.sticker.HeyStickerViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 抽象贴纸操作View
 */
public interface StickerEditView {
    void setCallbacks(Function0<Unit> firstAction, Function0<Unit> secondAction);

    HeyStickerViewGroup getStickerView();

    SurfaceView getSurfaceView();

    boolean isReady();

    void release();
}
