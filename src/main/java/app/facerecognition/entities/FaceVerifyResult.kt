package app.facerecognition.entities

import com.google.gson.annotations.SerializedName

/** The result of a face verification order (faceVerify): passed or not, with the server's message. */
data class FaceVerifyResult(
        @SerializedName("pass") val pass: Boolean = false,
        @SerializedName("message") val message: String = "")
