/*
 * Receives log messages with a level from the constants below and a split time in milliseconds.
 */
package com.lorvodex.library.videoedit.callback;

public interface IXavLogListener {

    /**
     * Levels rise from 1 for debug to 4 for error.
     */
    int ANDROID_LOG_DEBUG = 1;
    int ANDROID_LOG_INFO = 2;
    int ANDROID_LOG_WARNING = 3;
    int ANDROID_LOG_ERROR = 4;

    void notifyLogMsg(int level, long splitTimeMs, String logMsg);
}
