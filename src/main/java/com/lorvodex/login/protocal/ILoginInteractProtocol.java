package com.lorvodex.login.protocal;

import android.os.Bundle;

/**
 * A login page as the hosting activity drives it: its tracking code, skip, and results handed to it.
 */
public interface ILoginInteractProtocol {
    String getPageCode();

    void onSkip();

    void onBundleReceived(Bundle bundle);
}
