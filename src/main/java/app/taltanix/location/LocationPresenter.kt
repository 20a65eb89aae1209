/*
 * Gets the device location once through LocationService2 and uses it to fetch points of interest.
 * It reports the results either as events to the view's sticker search host or through caller
 * callbacks. Both onOpen and checkMedia go through the fragment's permission callbacks, then
 * startGetLocation, then a network load. The shared latitude and longitude must be filled by a
 * successful fix before checkText or checkTitle do anything. checkText starts a paged keyword
 * search at page 1, and checkTitle continues it with the same currentPage counter. A 500 ms window
 * lets a new search cancel the one before it.
 */
package app.taltanix.location

import android.app.Application
import android.os.SystemClock
import com.lorvodex.utils.XYUtilsCenter as AppContextProvider
import hey.api.RenriNixApi
import app.analytics.events.MediaAudit as BaseMediaAudit
import app.analytics.events.TaltaNixView
import app.hey.core.edit.poi.LocationEmpty
import app.hey.core.edit.poi.LocationError as LocationLoadError
import app.hey.core.edit.poi.LocationNoPermission as LocationNotGranted
import app.hey.core.edit.poi.LocationError as RecommendLoadError
import app.device.DeviceUtil
import app.core.hey.util.FeedbackLinker
import app.device.HeyLog
import app.location.LocationService2
import app.location.LocationApi.LocationCallback
import location.model.LocationFailure
import location.model.LocationInfo
import app.core.widgets.toast.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.hey.R
import com.lorvodex.hey.taltanix.TaltaNixFragment
import com.lorvodex.hey.taltanix.poi.bean.HeyGeoInfo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Maps the BaseMediaAudit hooks onto location work: onOpen and onClose load recommendations,
 * onStart stops the location request, onFinish opens feedback, and the check methods search.
 */
class LocationPresenter(private val view: TaltaNixView) : BaseMediaAudit {
    private val logTag = "TaltaNixLocationPresenter"
    /**
     * Set by startGetLocation before each request and read by the request's listener, so a result
     * always goes to the latest caller.
     */
    private lateinit var mGetLocationCallback: (Boolean, Double, Double) -> Unit
    /**
     * -1 means no location request has been started yet.
     */
    private var locationRequestId: Int = -1
    /**
     * Together with longitude, the pair (0.0, 0.0) means "no location". isChecking, checkText and
     * checkTitle all test for it, and a failed fix resets both fields to it.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Set by onClose and cleared once the permission tip toast has been shown, so the toast
     * appears at most once per onClose.
     */
    private var locationPermissionRequested = false

    init {
        val locationListener = object : LocationCallback {
            override fun onLocationFail(error: LocationFailure) {
                HeyLog.logInfo(logTag, "[onLocationFail] on get loc err ${error.errorCode} - ${error.reason}")
                if (error.errorCode == 2) {
                    mGetLocationCallback.invoke(false, -1.0, -1.0)
                    if (locationPermissionRequested) {
                        ToastUtils.showToast(R.string.hey_open_permission_location_tip)
                        locationPermissionRequested = false
                    }
                }
            }

            override fun onLocationSuccess(location: LocationInfo) {
                latitude = location.latitude
                longitude = location.longtitude
                mGetLocationCallback.invoke(true, latitude, longitude)
                HeyLog.logInfo(logTag, "[onLocationSuccess] on get loc --> lat: ${location.latitude} lng: ${location.longtitude}")
            }
        }
    }

    /**
     * The first lambda runs when permission is granted and the second when it is denied. Both
     * paths end in exactly one sticker event for the host.
     */
    override fun onOpen() {
        HeyLog.logInfo(logTag, "[getRecommendLocations]")
        (view as TaltaNixFragment).mPostFragmentCallback.setCallbacks(
            {
                HeyLog.logInfo(logTag, "[getRecommendLocations] permission granted")

                // The lat and lng passed here are the values just stored in the fields by
                // onLocationSuccess.
                startGetLocation { success, lat, lng ->
                    if (success) {
                        RenriNixApi.loadNearbyPois(lat, lng, 1, 1, 10)
                            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                            .subscribe(Consumer {
                                HeyLog.logInfo(logTag, "response = $it")
                                view.getStickerSearchHost().onStickerEvent(it)
                            }, Consumer {
                                HeyLog.logInfo(logTag, "[getRecommendLocations] error = $it")
                                // A network error becomes a RecommendLoadError event.
                                view.getStickerSearchHost().onStickerEvent(RecommendLoadError)
                            })
                    } else {
                        // Any location failure, whatever its error code, is shown to the user as
                        // LocationNotGranted.
                        view.getStickerSearchHost().onStickerEvent(LocationNotGranted)
                    }
                }
            },
            {
                HeyLog.logInfo(logTag, "[getRecommendLocations] permission not granted")
                view.getStickerSearchHost().onStickerEvent(LocationNotGranted)
            }
        )
    }

    /**
     * Marks that permission was just asked for, so a code 2 failure during the rerun of onOpen
     * shows the tip toast.
     */
    override fun onClose() {
        locationPermissionRequested = true
        onOpen()
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise FeedbackLinker is given a
     * launcher, and its result returns to the activity under request code 102.
     */
    override fun onFinish() {
        HeyLog.logInfo(logTag, "[onUserClickLocationRequest]")

        val activity = (view as TaltaNixFragment).getActivity()
        if (activity != null) FeedbackLinker(activity) { i ->
            activity.startActivityForResult(i, 102)
        }.start()
    }

    /**
     * Returns without ever invoking the callback when no context is available, so a caller waiting
     * on it gets no answer.
     */
    fun startGetLocation(callback: (Boolean, Double, Double) -> Unit) {
        HeyLog.logInfo(logTag, "[startGetLocation]")

        val context = AppContextProvider.getContext()
        if (context == null) {
            return
        }

        // The callback is held in a field rather than captured; an earlier request still in
        // flight is stopped below so it cannot report to the newest callback.
        this.mGetLocationCallback = callback
        val locationService = LocationService2.getInstance(context as Application)
        // Each call replaces the stored request id; the previous request is stopped first, so
        // only the most recent one is left running for onStart to stop.
        if (locationRequestId != -1) {
            locationService.stopRequest(locationRequestId)
        }
        locationRequestId = locationService.requestLocationOnce(
                3,
                3000,
                object : LocationCallback {
                    override fun onLocationFail(error: LocationFailure) {
                        HeyLog.logInfo(logTag, "[onLocationFail] on get loc err ${error.errorCode} - ${error.reason}")
                        // Clearing the fields makes isChecking return false, and searches refuse
                        // to run until a later fix succeeds.
                        latitude = 0.0
                        longitude = 0.0
                        // Every failure reaches the caller; only error code 2 may also show the
                        // permission tip toast.
                        mGetLocationCallback.invoke(false, -1.0, -1.0)
                        if (error.errorCode == 2) {
                            if (locationPermissionRequested) {
                                ToastUtils.showToast(R.string.hey_open_permission_location_tip)
                                locationPermissionRequested = false
                            }
                        }
                    }

                    override fun onLocationSuccess(location: LocationInfo) {
                        latitude = location.latitude
                        longitude = location.longtitude
                        mGetLocationCallback.invoke(true, latitude, longitude)
                        HeyLog.logInfo(logTag, "[onLocationSuccess] on get loc --> lat: ${location.latitude} lng: ${location.longtitude}")
                    }
                },
                0)
    }

    /**
     * Stops whichever request id is currently stored. A request already replaced by
     * startGetLocation was stopped there.
     */
    override fun onStart() {
        HeyLog.logInfo(logTag, "[stopGetLocation]")

        val context = AppContextProvider.getContext()
        if (context == null) {
            return
        }

        val locationService = LocationService2.getInstance(context as Application)
        locationService.stopRequest(this.locationRequestId)
    }

    /**
     * Returns true only after a successful fix. A fix of exactly (0.0, 0.0) would read as no
     * location.
     */
    override fun isChecking(): Boolean {
        return !(latitude == 0.0 && longitude == 0.0)
    }

    /**
     * Shared by checkText and checkTitle, so a keyword search and a load-more call close together
     * also cancel each other.
     */
    private var lastSearchTime = 0L
    /**
     * Holds only the latest checkText or checkTitle subscription. Disposing it drops a response
     * that is still pending, so its callback never runs.
     */
    private var searchDisposable: Disposable? = null
    private var currentPage = 1

    private var keyword = ""

    /**
     * Starts a new search from page 1. Without a location it returns without calling the callback.
     */
    override fun checkText(keyword: String, callback: (Boolean, Any) -> Unit){
        HeyLog.logInfo(logTag, "[searchLocations] keyword = $keyword")
        if (latitude == 0.0 && longitude == 0.0) {
            HeyLog.logError(logTag, "[loadLocations] location invalide")
            return
        }
        val geoJson = DeviceUtil.buildPoiJson(true,
            HeyGeoInfo(
                latitude.toFloat(),
                longitude.toFloat()
            )
        )

        val now = SystemClock.elapsedRealtime()
        // The gap is measured from the immediately preceding call. For example, calls at 1000 ms
        // and 1300 ms are 300 ms apart, so the first is disposed. A call at 1900 ms is 600 ms
        // after the previous one, and both run.
        if(now - lastSearchTime <= 500) {
            searchDisposable?.dispose()
        }
        lastSearchTime = now

        //first load
        this.keyword = keyword
        currentPage = 1
        searchDisposable = RenriNixApi.searchPois(this.keyword, geoJson, currentPage)
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe(Consumer {
                HeyLog.logInfo(logTag, "[searchLocations] response = $it, currentpage = $currentPage")
                // An empty first page still counts as success, but it is reported as LocationEmpty
                // and leaves currentPage at 1.
                if(it.isEmpty()) {
                    callback(true, LocationEmpty)
                } else {
                    // After page 1 arrives, currentPage becomes 2, which is the page the next
                    // checkTitle call requests.
                    currentPage++
                    callback(true, it)
                }
            }, Consumer {
                HeyLog.logInfo(logTag, "[searchLocations] error = $it")
                callback(false, LocationLoadError)
            })
    }

    /**
     * Continues the current paging without resetting it. The query uses the keyword parameter, not
     * the stored field, so the caller must pass the same text that checkText used.
     */
    override fun checkTitle(keyword: String, callback: (Boolean, Any) -> Unit){
        HeyLog.logInfo(logTag, "[loadMoreLocations] keyword = $keyword")
        if (latitude == 0.0 && longitude == 0.0) {
            HeyLog.logError(logTag, "[loadMoreLocations] location invalide")
            return
        }
        val geoJson = DeviceUtil.buildPoiJson(true,
            HeyGeoInfo(
                latitude.toFloat(),
                longitude.toFloat()
            )
        )

        val now = SystemClock.elapsedRealtime()
        if(now - lastSearchTime <= 500) {
            searchDisposable?.dispose()
        }
        lastSearchTime = now

        // The page number is advanced only after a non-empty page arrives, so a failed load
        // requests the same page again on retry.
        searchDisposable = RenriNixApi.searchPois(keyword, geoJson, currentPage)
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe(Consumer {
                HeyLog.logInfo(logTag, "[loadMoreLocations] response = $it, currentpage = $currentPage")
                // An empty page is reported as LocationEmpty and leaves currentPage unchanged, so
                // the next call requests that page again.
                if (!it.isEmpty()) currentPage++
                callback(true, if(it.isEmpty()) LocationEmpty else it)
            }, Consumer {
                HeyLog.logInfo(logTag, "[loadMoreLocations] error = $it")
                callback(false, LocationLoadError)
            })
    }

    /**
     * Loads nearby results with an empty keyword after the same permission gate and location fix
     * that onOpen uses. Every path ends in one callback, except when startGetLocation returns
     * early.
     */
    override fun checkMedia(callback: (Boolean, Any) -> Unit) {
        HeyLog.logInfo(logTag, "[loadLocations]")
        (view as TaltaNixFragment).mPostFragmentCallback.setCallbacks(
            {
                HeyLog.logInfo(logTag, "[loadLocations] permission granted")

                startGetLocation { success, _, _ ->
                    if (success) {
                        // The fields read here were just set by onLocationSuccess, so they hold
                        // the same values as the ignored lambda arguments.
                        val geoJson = DeviceUtil.buildPoiJson(true,
                            HeyGeoInfo(
                                latitude.toFloat(),
                                longitude.toFloat()
                            )
                        )

                        //first load
                        currentPage = 1
                        // This subscription is not stored in searchDisposable, so a later search
                        // within 500 ms cannot cancel it.
                        RenriNixApi.searchPois("", geoJson, currentPage)
                            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                            .subscribe(Consumer {
                                HeyLog.logInfo(logTag, "[loadLocations] response = $it, currentpage = $currentPage")
                                if (!it.isEmpty()) currentPage++
                                callback(true, if(it.isEmpty()) LocationEmpty else it)
                            }, Consumer {
                                HeyLog.logInfo(logTag, "[loadLocations] error = $it")
                                callback(false, LocationLoadError)
                            })
                    } else {
                        // Any location failure is reported to the caller as LocationNotGranted.
                        callback(false, LocationNotGranted)
                    }
                }
            },
            {
            HeyLog.logInfo(logTag, "[loadLocations] permission not granted")
            callback(false, LocationNotGranted)
        }
        )
    }
}
