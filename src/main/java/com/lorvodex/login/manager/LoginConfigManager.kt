package com.lorvodex.login.manager

import app.experiment.ConfigCenter

/**
 * Login switches of the remote configuration.
 */
object LoginConfigManager {

    /** Whether Huawei ID sign-in is offered (configuration key android_huawei_login). */
    fun isHuaweiLoginEnabled(): Boolean {
        return ConfigCenter.getConfig().getFlagValue("android_huawei_login", Boolean::class) ?: false
    }
}
