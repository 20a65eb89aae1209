package lib.bridge.horizon.model

/** STAND-IN (web bridge library, see XYHorizonInstance): receives the answer to a web call. */
interface ResponseCallback {
    fun onResult(data: ResponseData)
}
