/*
 * Bridges a web-side "addCommentASync" request to a native comment page and returns that page's
 * result to the request's callback. horizonSubscriberRegister maps the name to an
 * AddCommentSubscriber. addCommentASync reads the arguments, stores the ArgModel in the shared
 * companion map under its callbackKey, and opens the page with request code 1024. onActivityResult
 * later uses the returned callbackKey to take that model back out and send a success response to
 * its callback through sendResponse.
 */
package com.lorvodex.matrix.bridge

import android.app.Activity
import android.content.Intent
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.bridgecore.XYHorizonInstance
import com.lorvodex.pages.AddCommentForWeb
import com.lorvodex.pages.toBundle
import com.lorvodex.utils.XYUtilsCenter
import lib.bridge.horizon.subscriber.AddCommentSubscriber
import lib.bridge.horizon.model.ArgModel
import lib.bridge.horizon.model.ResponseCallback
import lib.bridge.horizon.model.ResponseData
import lib.bridge.horizon.model.HorizonResponse.ResultCode

class MatrixXYHorizonPluginMethod: XYHorizonInstance() {

    companion object {
        /**
         * Keyed by callbackKey, so a second request with the same key replaces the first. Entries
         * are removed when a result for their key arrives, and the map is shared by every instance.
         */
        private val mArgModelMap = HashMap<String, ArgModel>()
    }

    private val REQUEST_CODE_ADD_COMMENT: Int = 1024

    fun horizonSubscriberRegister() {
        horizonSubscriber?.let {
            it.register("addCommentASync", AddCommentSubscriber())
        }
    }

     fun addCommentASync(argModel: ArgModel) {
        // Each cast is to a non-null type, so a missing map, a missing key or a wrong value type
        // throws here, before anything is stored or opened.
        val placeholder = argModel.map?.get("placeholder") as String
        val uid = argModel.map?.get("uid") as String
        val disableAt = argModel.map?.get("disableAt") as Boolean
        val callbackKey = argModel.map?.get("callbackKey") as String
        val page = AddCommentForWeb(callbackKey, uid, placeholder, disableAt)
        // Stored before the page opens so that onActivityResult can find the callback by the key
        // the page sends back.
        mArgModelMap.put(callbackKey, argModel)
        Routers.build(page.url).with(page.toBundle()).open(XYUtilsCenter.c()?.applicationContext, REQUEST_CODE_ADD_COMMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // A cancelled result or one without data returns early and leaves the map entry in place,
        // so that callback is never invoked.
        if(data == null){
            return
        }
        if(resultCode != Activity.RESULT_OK){
            return
        }
        if(requestCode == REQUEST_CODE_ADD_COMMENT){
            val callbackKey = data.getStringExtra("callbackKey")
            // An absent or unknown callbackKey yields null here, and sendResponse then does
            // nothing.
            val argModel = mArgModelMap.remove(callbackKey)
            sendResponse(ResultCode.SUCCESS_CODE.code, "success", null, argModel?.callback)
        }
    }

    /**
     * The value passed as callbackId becomes the response code.
     */
    fun sendResponse(callbackId: Int, msg: String, data: HashMap<String, Any>?, callback: ResponseCallback?){
        callback?.onResult(ResponseData(code = callbackId, msg = msg, data = data))
    }
}
