package lib.bridge.horizon.subscriber

import com.lorvodex.bridgecore.XYHorizonInstance
import lib.bridge.horizon.model.ArgModel

/**
 * STAND-IN (web bridge library, see XYHorizonInstance): the "add comment" call, handed to the plugin's own
 * addCommentASync(ArgModel) (the library knows the plugin only by that method name).
 */
class AddCommentSubscriber : HorizonSubscriber.Subscriber {
    override fun onCall(instance: XYHorizonInstance, argModel: ArgModel) {
        instance.javaClass.getMethod("addCommentASync", ArgModel::class.java).invoke(instance, argModel)
    }
}
