/*
 * View that HeyShootPresenter notifies with preload event codes and background URLs.
 */
package app.camera.events;

import presenter.api.PresenterHost;

/**
 * 抽象拍摄View
 */
public interface ShootView extends PresenterHost<ShootPresenter> {
    void onPreloadMoodResourceEvent(int event);

    void showBackground(String url);
}
