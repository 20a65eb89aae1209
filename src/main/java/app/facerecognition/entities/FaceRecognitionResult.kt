package app.facerecognition.entities

import com.google.gson.annotations.SerializedName

/** A face verification order (getFaceId): its ids and the face provider's check page. */
data class FaceRecognitionResult(
        @SerializedName("face_id") val faceId: String = "",
        @SerializedName("order_id") val orderId: String = "",
        @SerializedName("url") val url: String = "")
