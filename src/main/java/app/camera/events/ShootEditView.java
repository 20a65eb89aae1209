/*
 * Contract for the shoot editing screen: it exposes the text layout, sticker view group, surface
 * view, mood provider and material info, toggles editing, restores state from a Bundle and sets
 * cover bitmaps by index.
 */
package app.camera.events;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.hey.startup.ComponentHolder;
import app.text.span.CameraCapture;

import com.lorvodex.hey.heyshoot.text.HeyShootTextLayout;
import com.lorvodex.hey.widget.sticker.HeyStickerViewGroup;
import com.lorvodex.library.videoedit.XavSurfaceView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 抽象拍摄操控View
 */
public interface ShootEditView {
    void showGallery();

    void setEditing(boolean editing);

    void restoreState(Bundle bundle);

    HeyShootTextLayout getTextLayout();

    HeyStickerViewGroup getStickerView();

    CameraCapture getMoodProvider();

    ComponentHolder getMaterialInfo();

    XavSurfaceView getSurfaceView();

    /**
     * onFinished is the caller's hook, run once the given sticker list has been loaded.
     */
    void loadStickers(ArrayList<String> stickers, Function0<Unit> onFinished);

    void setCover(int index, Bitmap bitmap);
}
