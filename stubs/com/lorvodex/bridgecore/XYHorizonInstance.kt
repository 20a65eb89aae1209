package com.lorvodex.bridgecore

import android.content.Intent
import lib.bridge.horizon.model.ArgModel
import lib.bridge.horizon.subscriber.HorizonSubscriber

/**
 * STAND-IN for the web container's bridge library (com.lorvodex.bridgecore / lib.bridge.horizon, not served):
 * a plugin of the web container. A web page's call reaches the plugin through [call]: the subscriber registered
 * under the method's name handles it. The host page hands its activity results on through [onActivityResult].
 * Only the members the app's plugins call are here.
 */
open class XYHorizonInstance {
    var horizonSubscriber: HorizonSubscriber? = HorizonSubscriber(this)

    /** A web page's call of [method] with its arguments; false when no subscriber takes that name. */
    fun call(method: String, argModel: ArgModel): Boolean = horizonSubscriber?.dispatch(method, argModel) ?: false

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
