package service.hey.api

/** Told whether a hey still being posted could be deleted (HeyRouterService.ondeleteHey). */
interface OnDeleteHeyListener {
    fun onSuccess()

    fun onFail()
}
