package com.lorvodex.abtest.config.helper

import app.experiment.ConfigCenter

/** Experiment checks over the app's configuration: whether an experiment's value is the one given. */
object ExperimentHelper {

    fun matchesValue(key: String, value: Int): Boolean {
        return (ConfigCenter.getConfig().getExperimentValue(key, Int::class) as Number).toInt() == value
    }
}
