/*
 * Callback for a publish outcome: the returned detail bean, or an error code and message.
 */
package app.renrinix.track;

import app.hey.config.UploadErrorCode;

import com.lorvodex.hey.heylist.bean.HeyDetailBean;

public interface RenriNixListener {

    public void onSuccess(HeyDetailBean bean);

    public void onError(UploadErrorCode errorCode, String message);
}
