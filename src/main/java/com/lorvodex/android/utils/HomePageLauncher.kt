package com.lorvodex.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the app's home (its launcher screen) under a screen that is about to close with nothing below it. */
object HomePageLauncher {

    /** Only a signed-in user's screen that is the root of its task opens the home. */
    @JvmStatic
    fun launch(context: Context, isLogin: Boolean) {
        if (!isLogin || (context is Activity && !context.isTaskRoot)) {
            return
        }
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
