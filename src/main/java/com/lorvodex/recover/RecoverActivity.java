package com.lorvodex.recover;

import android.app.Activity;

/**
 * The account recovery screen the login flow opens (request code 234). Its pages are not in the
 * code; the screen is declared so that the login flow's recover action has its activity.
 */
public class RecoverActivity extends Activity {
}
