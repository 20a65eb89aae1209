package lib.bridge.horizon.model

/** STAND-IN (web bridge library, see XYHorizonInstance): the answer codes of web calls. */
object HorizonResponse {
    enum class ResultCode(val code: Int) {
        SUCCESS_CODE(0)
    }
}
