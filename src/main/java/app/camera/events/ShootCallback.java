/*
 * Callback contract for shoot events carrying a code and message, plus clearing the current
 * fragment.
 */
package app.camera.events;

/**
 * 抽象拍摄事件
 */
public interface ShootCallback {
    void onShootEvent(int code, String message);

    void clearCurrentFragment();
}
