/*
 * Presenter requests for the shoot screen: config, preload data, and sticker info returned through
 * a callback with a success flag.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import presenter.api.Presenter;

/**
 * 抽象拍摄Presenter
 */
public interface ShootPresenter extends Presenter {
    void getHeyConfig();

    void getPreloadData();

    void getStickerInfo(String id, Function2<? super Boolean, Object, Unit> callback);
}
