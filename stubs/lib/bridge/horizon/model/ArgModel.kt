package lib.bridge.horizon.model

/** STAND-IN (web bridge library, see XYHorizonInstance): a web call's arguments and where its answer goes. */
class ArgModel(val map: Map<String, Any?>?, val callback: ResponseCallback?)
