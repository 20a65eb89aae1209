/*
 * Groups stateless device helpers: permission checks, location status and a last-known-city
 * lookup, media store registration of saved files, screen metrics, manufacturer and model checks,
 * and turning point-of-interest data into JSON. Each call reads system services, framework
 * resources or Build fields afresh, and nothing is kept between calls. The only internal links are
 * these: buildPoiJson picks one of the two media factories, hasPermissions loops over
 * hasPermission, and needsSpecialHandling uses the manufacturer check.
 */
package app.device

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.util.bus.EventBus
import base.device.DeviceFeatures
import com.lorvodex.hey.taltanix.poi.bean.HeyGeoInfo
import com.lorvodex.hey.taltanix.poi.bean.HeyMediaGeoInfo
import com.lorvodex.hey.taltanix.poi.bean.RenriNixGeoInfo
import com.lorvodex.utils.XYUtilsCenter
import com.lorvodex.utils.core.MarketAvailableUtils
import app.resolver.ContentResolverHelper
import java.io.File
import app.location.LocationApi.LocationCallback
import app.location.LocationService2 as LocationManager2
import location.model.LocationFailure
import location.model.LocationInfo

object DeviceUtil {
    @JvmStatic
    fun buildPoiJson(useMedia: Boolean, poiInfo: HeyGeoInfo?): String {
        // Both factories below return a new HeyMediaGeoInfo() built with no arguments.
        val media = if (useMedia) {
            createMediaGeoInfo()
        } else {
            createDefaultMediaGeoInfo()
        }
        val poiInfoEntity = RenriNixGeoInfo()
        poiInfoEntity.media = media
        // A null poiInfo leaves the entity's user field at whatever RenriNixGeoInfo sets by
        // default.
        if (poiInfo != null) {
            poiInfoEntity.user = poiInfo
        }
        return poiInfoEntity.toPoiJson()
    }

    fun getStatusBarHeight(res: Resources): Int {
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the framework lacks the resource, so the height is then 0.
        return if (resourceId > 0) res.getDimensionPixelSize(resourceId) else 0
    }

    fun getCurrentCity(): String {
        val application = XYUtilsCenter.getApp() ?: return ""
        // The last known location is read first, and a non-empty city there skips the new request.
        val lastLocation = LocationManager2.of(application).getLocation()
        val locationCity = lastLocation?.city
        if (TextUtils.isEmpty(locationCity)) {
            // one-shot request, stopped again as soon as it reports back
            var requestId = -1
            // requestId is a var so that each callback reads it when it runs, after the id
            // returned by requestLocationOnce has been stored, and stops that request.
            requestId =
                LocationManager2.of(application).requestLocationOnce(3, 3000L, object : LocationCallback {
                    override fun onLocationFail(error: LocationFailure) {
                        LocationManager2.of(application).stopRequest(requestId)
                    }

                    override fun onLocationSuccess(location: LocationInfo) {
                        LocationManager2.of(application).stopRequest(requestId)
                    }
                }, 0)
        }
        // The city is read from the location taken before the request, so this call never waits
        // and returns an empty string when that location had no city.
        return lastLocation?.city ?: ""
    }

    fun scanVideoFile(context: Context, filePath: String) {
        val value = ContentValues()
        value.put(MediaStore.Video.Media.DATA, filePath)
        try {
            // Inserts a row holding only the path, then asks the scanner to index the file; any
            // exception from either step is logged and dropped.
            ContentResolverHelper.insert(context.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, value)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$filePath")))
        } catch (e: Exception) {
            HeyLog.logThrowable(e)
        }
    }

    fun isLocationEnabled(context: Context?): Boolean {
        if (context != null) {
            val lm: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // getProviders(true) lists enabled providers only; any of GPS, passive or network
            // counts, while a null context or a null list gives false.
            var locationProviders = lm.getProviders(true)
            if (locationProviders != null) {
                return locationProviders.contains(LocationManager.GPS_PROVIDER) ||
                        locationProviders.contains(LocationManager.PASSIVE_PROVIDER) ||
                        locationProviders.contains(LocationManager.NETWORK_PROVIDER)
            }
        }
        return false
    }

    fun scanImageFile(context: Context, file: File): Boolean {
        if (!file.exists()) {
            return false
        }
        val value = ContentValues()
        value.put(MediaStore.Images.Media.DATA, file.absolutePath)
        // The MIME type is always image/jpeg; unlike scanVideoFile, exceptions reach the caller,
        // and false means only that the file is missing.
        value.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        ContentResolverHelper.insert(context.contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.absolutePath)))
        return true
    }

    fun hasPermission(permission: String): Boolean {
        // Below API 23 (M) permissions are granted at install, so all count as held; from M on,
        // the check uses the context from EventBus.getContext().
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            ContextCompat.checkSelfPermission(EventBus.getContext(), permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasPermissions(permissions: List<String>): Boolean {
        // Stops at the first missing permission; an empty list gives true.
        for (permission in permissions) {
            if (!hasPermission(permission)) {
                return false
            }
        }
        return true
    }

    fun createMediaGeoInfo(): HeyMediaGeoInfo {
        return HeyMediaGeoInfo()
    }

    fun <T> joinWithComma(list: List<T>?): String {
        // Each element gets a trailing comma and the last one is removed: [1, 2, 3] builds
        // "1,2,3," and returns "1,2,3"; a null or empty list gives an empty string.
        val stringBuilder = StringBuilder()
        list?.forEach {
            stringBuilder.append(it)
            stringBuilder.append(',')
        }
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndex)
        }
        return stringBuilder.toString()
    }

    fun hasCamera(context: Context): Boolean {
        val appContext = context.applicationContext
        val pm = appContext.packageManager
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    fun createDefaultMediaGeoInfo(): HeyMediaGeoInfo {
        return HeyMediaGeoInfo()
    }

    /** A large or extra-large screen (a tablet). */
    fun isTablet(context: Context): Boolean {
        // Masking keeps only the size bits, so the extra-large value, which is greater than large,
        // passes too.
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    @Suppress("DEPRECATION")
    fun needsSpecialHandling(context: Context): Boolean {
        val model = Build.MODEL
        // True when DeviceFeatures reports the feature or a non-zero count, or when a manufacturer
        // check matches together with an exact Build.MODEL string.
        return DeviceFeatures.hasFeature(context) || DeviceFeatures.getFeatureCount(context) > 0 || (isSamsung() && "SM-F9000" == model) || (MarketAvailableUtils.isXiaomi() && ("MI 8 Lite" == model || "MI 9" == model))
    }

    @SuppressLint("DefaultLocale")
    fun isSamsung(): Boolean {
        val manufacturer = Build.MANUFACTURER
        if (!TextUtils.isEmpty(manufacturer)) {
            // The name is lower-cased with the default locale, which the DefaultLocale suppression
            // covers, and matched as a substring; an empty or null name gives false.
            val samsung = manufacturer.toLowerCase().contains("samsung")
            return samsung
        }
        return false
    }
}
