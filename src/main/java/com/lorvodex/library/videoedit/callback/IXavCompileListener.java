/*
 * Reports compile progress, elapsed time, completion, failure with a code and cancellation with a
 * reason; the black-frame notice is a default no-op, so implementers may skip it.
 */
package com.lorvodex.library.videoedit.callback;

public interface IXavCompileListener {

    // 合成失败，errCode为错误码
    void notifyCompileFailed(int errCode);

    void notifyCompileFinished();

    void notifyCompileCancel(int cancelType);   //取消原因

    /**
     * Permillage counts thousandths, so 500 means half done.
     */
    void notifyCompileProgress(int permillage);   //合成进度

    default void notifyCompileBlackFrame() {  //合成文件出现黑帧
    }

    void notifyCompileElapsedTime(float elapsedSeconds);  //当前合成时间，单位秒

    /**
     * Reason codes passed to notifyCompileCancel, running from 0 to 5.
     */
    int COMPILE_CANCEL_TYPE_USER = 0;   //用户取消

    int COMPILE_CANCEL_TYPE_DEFAULT = 1;    //默认取消原因

    int COMPILE_CANCEL_TYPE_BACKGROUND = 2;    //合成取消，由于进入后台

    int COMPILE_CANCEL_TYPE_TERMINATION = 3;    //合成取消，合成任务被终止

    int COMPILE_CANCEL_TYPE_MEMORY = 4;    //合成取消，有可能是由于内存warning

    int COMPILE_CANCEL_TYPE_CRASH = 5;    //合成取消，底层CRASH重启
}
