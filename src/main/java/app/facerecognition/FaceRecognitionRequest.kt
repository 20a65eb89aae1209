/*
 * Holds the identity fields for a face recognition call in a JSON object and sends them through
 * the API looked up from ServiceLocator. fetchFaceId encrypts the serialized params with a key
 * derived from the device, while fetchFaceVerify sends only an order id as a plain map. Both
 * deliver results on the Android main thread. putBusinessParams changes the shared params, so it
 * only affects fetchFaceId calls made after it.
 */
package app.facerecognition

import com.lorvodex.face.recognition.api.FaceRecognitionApi
import java.util.Locale
import app.modules.utils.common.DeviceInfo
import com.lorvodex.utils.core.MD5Util
import app.utils.SecurityUtil
import app.service.core.ServiceLocator
import app.facerecognition.entities.FaceRecognitionResult
import app.facerecognition.entities.FaceVerifyResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import org.json.JSONObject

class FaceRecognitionRequest(name: String, identityNo: String, type: String) {

    val params: JSONObject = JSONObject()

    init {
        // channel is always the fixed value "2", and the other three fields come straight from the
        // constructor.
        params.put(Key.CHANNEL, "2")
        params.put(Key.TYPE, type)
        params.put(Key.NAME, name)
        params.put(Key.IDENTITY_NO, identityNo)
    }

    fun fetchFaceId(): Observable<FaceRecognitionResult> {
        val params = params.toString()
        // The key is the uppercase MD5 of the uppercased device id joined with a fixed suffix, so
        // one device always yields the same key.
        val sign = MD5Util.md5(DeviceInfo.getDeviceId().uppercase(Locale.getDefault()) + "SIGN_SALT_PLACEHOLDER").uppercase(Locale.getDefault())
        val body = SecurityUtil.encrypt(params, sign)

        return ServiceLocator.getService(FaceRecognitionApi::class.java).getFaceId(body).observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchFaceVerify(orderId: String): Observable<FaceVerifyResult> {
        val params = mapOf("order_id" to orderId)

        return ServiceLocator.getService(FaceRecognitionApi::class.java).faceVerify(params).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * JSONObject.put replaces existing entries, so a repeated call overwrites the earlier values.
     */
    fun putBusinessParams(businessCode: String, userToken: String) {
        params.put(Key.BUSINESS_CODE, businessCode)
        params.put(Key.USER_TOKEN, userToken)
    }

    companion object {
        object Key {
            const val NAME = "name"
            const val IDENTITY_NO = "identity_no"
            const val CHANNEL = "channel"
            const val TYPE = "type"
            const val BUSINESS_CODE = "business_code"
            const val USER_TOKEN = "user_token"
        }
    }
}
