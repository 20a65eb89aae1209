package app.facerecognition.entities

import com.google.gson.annotations.SerializedName

/** A face verification order (getFaceId): its id and the face provider's check page. */
data class FaceRecognitionResult(
        @SerializedName("order_id") val orderId: String = "",
        @SerializedName("url") val url: String = "")
