package lib.bridge.horizon.model

/** STAND-IN (web bridge library, see XYHorizonInstance): the answer to a web call. */
data class ResponseData(val code: Int, val msg: String, val data: HashMap<String, Any>?)
