/*
 * Presenter contract for an edit page. It covers lifecycle calls, sticker and crop-bounds
 * operations, the capture bitmap and post text, viewport and visibility, tab labels by index, and
 * access to the page's text, media and check audit presenters.
 */
package app.analytics.events;

import android.graphics.Bitmap;

import com.lorvodex.hey.heylist.bean.HeyDetailBean;

import presenter.api.Presenter;

public interface EditPageView extends Presenter {
    void addSticker(HeyDetailBean.FloatStickerBean floatStickerBean);

    Boolean computeBounds(Float left, Float top, Float right, Float bottom, Float scale, int width, int height);

    int getMode();

    Bitmap getCaptureBitmap();

    String getPostText();

    TextAuditView getTextAuditView();

    void onBack();

    void onHide();

    void onInit();

    void onRefresh();

    void onRelease();

    void onReset();

    void onShow();

    void setViewport(int width, int height);

    void setVisibility(int visibility);

    void stopPlay();

    MediaAudit getMediaAudit();

    AuditCheckView getAuditCheckView();

    int getIndex();

    String getLabel();

    String getTabName(int index);
}
