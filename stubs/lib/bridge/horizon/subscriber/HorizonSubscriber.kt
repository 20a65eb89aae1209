package lib.bridge.horizon.subscriber

import com.lorvodex.bridgecore.XYHorizonInstance
import lib.bridge.horizon.model.ArgModel

/**
 * STAND-IN (web bridge library, see XYHorizonInstance): the subscribers of one plugin, by the method name web
 * pages call.
 */
class HorizonSubscriber(private val instance: XYHorizonInstance) {
    private val subscribers = HashMap<String, Subscriber>()

    fun register(method: String, subscriber: Subscriber) {
        subscribers[method] = subscriber
    }

    fun dispatch(method: String, argModel: ArgModel): Boolean {
        val subscriber = subscribers[method] ?: return false
        subscriber.onCall(instance, argModel)
        return true
    }

    /** Handles one method's calls for a plugin. */
    interface Subscriber {
        fun onCall(instance: XYHorizonInstance, argModel: ArgModel)
    }
}
