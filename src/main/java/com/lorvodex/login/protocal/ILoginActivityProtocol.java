package com.lorvodex.login.protocal;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * What the login pages ask of the activity that hosts them.
 */
public interface ILoginActivityProtocol {
    void bindWeixin();

    void pickImage();

    void onTakePhotoClick();

    /**
     * Moves the page up by offset pixels (positive) or back down (negative) while the keyboard is
     * shown, detaching listener from observerView during the move.
     */
    void adjustForKeyboard(int offset, View observerView, ViewTreeObserver.OnGlobalLayoutListener listener);
}
