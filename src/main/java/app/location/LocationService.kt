/*
 * Wraps the Tencent location SDK behind LocationApi and keeps the last known position both in
 * memory and in a key-value store named kv_location. Single and continuous requests each build a
 * TencentLocationRequest and an anonymous TencentLocationListener, store both in listeners under
 * the callback's hashCode, then start SDK updates; stopLocation uses that same key to unregister.
 * Successful fixes go through saveLocation, which fills cachedLocation and writes each field to
 * the store, so getCachedLocation can rebuild it in a later process. A manually set position takes
 * priority over the cached one, and status reports from every request collect in one shared
 * statusMap.
 */
package app.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.SparseArray
import androidx.core.content.ContextCompat
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import java.lang.ref.WeakReference
import location.model.DeviceStatus
import location.model.LocationFailure
import location.model.LocationInfo
import app.core.utils.storage.KeyValueStore
class LocationService(app : Application) : LocationApi {
    val kv : KeyValueStore = KeyValueStore.create("kv_location", null as String?)
    var locationManager = TencentLocationManager.getInstance(app)
    /**
     * Created lazily and then changed in place by saveLocation, so a caller still holding the
     * object returned by getCachedLocation sees later fixes.
     */
    private var cachedLocation: LocationInfo? = null
    /**
     * Set only through setManualLocation and never reset to null in this class, so once set it
     * shadows cachedLocation for every later getCachedLocation call.
     */
    private var manualLocation: LocationInfo? = null
    /**
     * 已发起的请求列表
     * key: 请求的hash， value:(请求回调接口的WeakReference, 地图SDK的location回调接口的WeakReference)
     */
    private val listeners:SparseArray<Pair<WeakReference<LocationApi.LocationCallback>,WeakReference<TencentLocationListener>>> = SparseArray()

    /**
     * 保存信源状态
     */
    private val statusMap:HashMap<String,DeviceStatus> = HashMap()

    /**
     * Always reports success; the position only goes into manualLocation and is not written to the
     * store.
     */
    override fun setLocation(latitude: Double, longitude: Double):Boolean{
        setManualLocation(latitude,longitude)
        return true
    }

    override fun getCachedLocation():LocationInfo? {
        //优先获取手动赋值的定位
        if (manualLocation != null) {
            return manualLocation
        }

        // Loading from the store happens only on first use; after that the in-memory object is
        // returned as is. Missing numeric keys fall back to 0.0 or 0, so a device that never saved
        // a fix gets a LocationInfo at latitude 0.0, longitude 0.0 rather than null.
        if(cachedLocation == null){
            cachedLocation = LocationInfo()
            cachedLocation?.let {
                it.latitude = kv.getString("latested_latitude", "0.0").toDouble()
            }
            cachedLocation?.let {
                it.longtitude = kv.getString("latested_longtitude", "0.0").toDouble()
            }
            cachedLocation?.let {
                it.updateTimeMillis = kv.getLong("latested_update_time", 0L)
            }
            cachedLocation?.let {
                it.altitude = kv.getString("latested_altitude", "0.0").toDouble()
            }
            cachedLocation?.let {
                it.speed = kv.getString("latested_speed", "0.0").toFloat()
            }
            cachedLocation?.let {
                it.accuracy = kv.getString("latested_accuracy", "0.0").toFloat()
            }
            cachedLocation?.let {
                it.country = kv.getString("latested_country_name", "")
            }
            cachedLocation?.let {
                it.countryCode = kv.getString("latested_country_code", "")
            }
            cachedLocation?.let {
                it.city = kv.getString("latested_city_name", "")
            }
            cachedLocation?.let {
                it.cityCode = kv.getString("latested_city_code", "")
            }
            cachedLocation?.let {
                it.province = kv.getString("latested_province", "")
            }
            cachedLocation?.let {
                it.district = kv.getString("latested_district", "")
            }
            cachedLocation?.let {
                it.street = kv.getString("latested_street", "")
            }
            cachedLocation?.let {
                it.streetNum = kv.getString("latested_street_number", "")
            }
        }
        return cachedLocation
    }

    override fun setManualLocation(latitude: Double, longitude: Double) {
        // Reuses an existing manual object, so only latitude and longitude change and any other
        // fields keep their values.
        if (manualLocation == null) {
            manualLocation = LocationInfo()
        }
        manualLocation?.let {
            it.latitude = latitude
        }
        manualLocation?.let {
            it.longtitude = longitude
        }
    }
    override fun getManualLocation():LocationInfo? {
        return manualLocation
    }

    /**
     * 判断定位权限是否开启
     */
    override fun hasLocationPermission(context: Context): Boolean {
        // Only the coarse permission is checked.
        val hasLocationPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return hasLocationPermission
    }

    /**
     * 判断定位(GPS)开关是否开启
     */
    override fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) returns only providers that are currently enabled, so the contains
        // checks below test enabled state, not mere presence.
        val providers = locationManager.getProviders(true)
        providers?.let {
            val gpsEnable = it.contains(LocationManager.GPS_PROVIDER)
            val passiveEnable = it.contains(LocationManager.PASSIVE_PROVIDER)
            val networkEnable = it.contains(LocationManager.NETWORK_PROVIDER)
            // Any one of the GPS or network providers being enabled counts as location being on.
            // The passive provider is not counted.
            if (gpsEnable || networkEnable) {
                return true
            }
        }
        // Reached when the provider list is null or holds neither the GPS nor the network
        // provider.
        return false
    }

    /********************** start 单次定位 start **********************/
    override fun requestLocationOnce(level: Int, interval: Long, callback: LocationApi.LocationCallback, maxRetryCount: Int):Int {
        // The callback's hashCode is both the listeners key and the value returned for
        // stopLocation, so one callback object has at most one active request; a repeat call
        // returns the existing key without registering again.
        val key = callback.hashCode()
        val callbackRef= WeakReference(callback)
        try {
            if(listeners.get(key) != null){
                return key
            }
        } catch (e: Exception) {
        }
        val locationRequest = TencentLocationRequest.create().apply {
            setInterval(interval)
            // Levels 3, 4, 1 and 0 map to admin area, POI, name and geo; any other value, such as
            // 2 or -1, falls back to geo.
            setRequestLevel(when (level) {
                3 -> TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA
                4 -> TencentLocationRequest.REQUEST_LEVEL_POI
                1 -> TencentLocationRequest.REQUEST_LEVEL_NAME
                0 -> TencentLocationRequest.REQUEST_LEVEL_GEO
                else -> TencentLocationRequest.REQUEST_LEVEL_GEO
            })
        }
        // The anonymous listener captures callback and key directly, so it can report and
        // unregister itself without looking them up in listeners.
        val listenerWeakReference = WeakReference<TencentLocationListener>(object :TencentLocationListener {

            override fun onLocationChanged(location: TencentLocation?, errorCode: Int, reason: String?) {
                if (errorCode == TencentLocation.ERROR_OK){
                    // Saving before calling back means getCachedLocation already returns this fix
                    // inside onLocationSuccess. Either outcome calls stopLocation, so this path
                    // delivers at most one result even though an interval is set.
                    saveLocation(location)
                    callback.onLocationSuccess(toLocationInfo(location))
                    stopLocation(key)
                }else{
                    callback.onLocationFail(LocationFailure(errorCode,reason,statusMap))
                    stopLocation(key)
                }
            }

            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                // 当定位失败时记录是何种信息源产生的定位失败
                if(name != null && !name.isEmpty()){
                    // Entries are keyed by source name and overwritten on each report; the map is
                    // shared by all requests and not cleared here, so a failure carries the latest
                    // status of every source reported so far.
                    statusMap.put(name,DeviceStatus(status,desc))
                }
            }
        })

        try {
            listeners.append(key, Pair(callbackRef, listenerWeakReference))
        } catch (e: Exception) {
            //listeners: SparseArray key是Int
        }


        // If the referent is already gone when read here, no SDK request is made and the key is
        // still returned without the callback being invoked.
        val listener = listenerWeakReference.get()
        if (listener != null) {
            val errCode = locationManager?.requestLocationUpdates(locationRequest, listener) ?: -1
            // A nonzero SDK result, or -1 when locationManager is null, is reported synchronously
            // before this method returns, and stopLocation then removes the entry.
            if(errCode != 0){
                // 立刻发送定位失败的消息
                callback.onLocationFail(LocationFailure(errCode,"请求失败",statusMap))
                stopLocation(key)
            }
        }
        return key
    }
    /********************** end 单次定位 end **********************/

    /********************** start 持续定位 start **********************/

    /**
     * 请求持续定位
     * 重定位的错误码会被过滤,如果请求重定位次数>maxRetryCount, 返回失败.
     */
    override fun requestLocationUpdates(level: Int, interval: Long, callback: LocationApi.LocationCallback, maxRetryCount: Int):Int {
        val key = callback.hashCode()
        val callbackRef= WeakReference(callback)
        // Same duplicate-key rule as requestLocationOnce: an already registered callback gets its
        // existing key back and no second listener.
        if(listeners.get(key) != null){
            return key
        }
        val locationRequest = TencentLocationRequest.create().apply {
            setInterval(interval)
            setRequestLevel(when (level) {
                3 -> TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA
                4 -> TencentLocationRequest.REQUEST_LEVEL_POI
                1 -> TencentLocationRequest.REQUEST_LEVEL_NAME
                0 -> TencentLocationRequest.REQUEST_LEVEL_GEO
                else -> TencentLocationRequest.REQUEST_LEVEL_GEO
            })
        }
        val listenerWeakReference = WeakReference<TencentLocationListener>(object :TencentLocationListener {
            // Counts failed fixes over the life of this listener and is not reset by a success.
            // The check uses the value before the increment: with maxRetryCount 2, errors one to
            // three see 0, 1 and 2 and are dropped silently, and the fourth sees 3 and ends the
            // request with onLocationFail.
            var retryCount=0

            override fun onLocationChanged(location: TencentLocation?, errorCode: Int, reason: String?) {
                if (errorCode == TencentLocation.ERROR_OK){
                    // Unlike the single-request path, the callback runs before saveLocation, so
                    // getCachedLocation inside onLocationSuccess still returns the previous fix.
                    // Updates keep arriving until stopLocation is called with this key.
                    callback.onLocationSuccess(toLocationInfo(location))
                    saveLocation(location)
                }else{
                    //重定位
                    if(retryCount++ > maxRetryCount){
                        callback.onLocationFail(LocationFailure(errorCode,reason,statusMap))
                        stopLocation(key)
                    }
                }
            }

            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                //记录是哪个信源出错了
                if(name != null && !name.isEmpty()) {
                    statusMap.put(name,DeviceStatus(status,desc))
                }
            }
        })
        listeners.append(key, Pair(callbackRef, listenerWeakReference))

        val listener = listenerWeakReference.get()
        if (listener != null) {
            val errCode = locationManager?.requestLocationUpdates(locationRequest, listener) ?: -1
            if(errCode != 0){
                // 立刻发送定位失败的消息
                callback.onLocationFail(LocationFailure(errCode,"请求失败",statusMap))
                stopLocation(key)
            }
        }
        return key
    }

    /********************** end 持续定位 end **********************/

    private fun toLocationInfo(location: TencentLocation?): LocationInfo {
        // A null location yields zeros and empty strings. cityCode fills both cityCode and code;
        // town and village are set here but not stored by saveLocation, and streetNum is left
        // unset.
        val locationInfo = LocationInfo()
        locationInfo.latitude = location?.latitude ?: 0.0
        locationInfo.longtitude = location?.longitude ?: 0.0
        locationInfo.altitude = location?.altitude ?: 0.0
        locationInfo.speed = location?.speed ?: 0.0f
        locationInfo.accuracy = location?.accuracy ?: 0.0f
        locationInfo.city = location?.city ?:""
        locationInfo.cityCode = location?.cityCode ?: ""
        locationInfo.country = location?.nation ?: ""
        locationInfo.code = location?.cityCode ?: ""
        locationInfo.province = location?.province ?: ""
        locationInfo.district = location?.district ?: ""
        locationInfo.town = location?.town ?: ""
        locationInfo.village = location?.village ?: ""
        locationInfo.street = location?.street ?: ""
        return locationInfo
    }

    /**
     * 移除一个定位监听
     */
    override fun stopLocation(key:Int) {
        // An unknown key does nothing. The SDK listener is removed and the entry dropped only
        // while the weak reference still holds the listener.
        listeners.get(key)?.second?.let {
            val listener = it.get()
            if (listener !=null) {
                locationManager?.removeUpdates(listener)
                listeners.remove(key)
            }
        }
    }

    /***
     * 保存位置
     */
    override fun saveLocation(location: TencentLocation?) {
        // Updates the same object getCachedLocation hands out, so earlier callers see the new
        // values.
        if(cachedLocation == null){
            cachedLocation = LocationInfo()
        }
        // Altitude, speed and accuracy are copied from the fix as well.
        cachedLocation?.let {
            it.altitude = location?.altitude ?: 0.0
            it.speed = location?.speed ?: 0.0f
            it.accuracy = location?.accuracy ?: 0.0f
        }
        cachedLocation?.let {
            // A null location stores Double.MIN_VALUE, the smallest positive double, rather than
            // 0.0; toString writes it as 4.9E-324, which getCachedLocation parses back to the same
            // value.
            it.latitude = location?.latitude ?: Double.MIN_VALUE
        }
        cachedLocation?.let {
            it.longtitude = location?.longitude ?: Double.MIN_VALUE
        }
        cachedLocation?.let {
            // The timestamp is the device clock at save time, not a time taken from the fix.
            it.updateTimeMillis = System.currentTimeMillis()
        }
        cachedLocation?.let {
            it.country = location?.nation ?:""
        }
        cachedLocation?.let {
            // countryCode receives nation as well, the same value as country.
            it.countryCode = location?.nation ?:""
        }
        cachedLocation?.let {
            it.city = location?.city ?: ""
        }
        cachedLocation?.let {
            it.cityCode = location?.cityCode ?: ""
        }
        cachedLocation?.let {
            it.province = location?.province ?: ""
        }
        cachedLocation?.let {
            it.district = location?.district ?: ""
        }
        cachedLocation?.let {
            it.street= location?.street ?: ""
        }
        cachedLocation?.let {
            it.streetNum = location?.streetNo ?: ""
        }
        // Each field is written under the key getCachedLocation reads, so a later process rebuilds
        // the same values; doubles and floats go through toString here and are parsed back there.
        kv.putString("latested_latitude", cachedLocation?.latitude.toString())
        kv.putString("latested_longtitude", cachedLocation?.longtitude.toString())
        kv.putString("latested_altitude", cachedLocation?.altitude.toString())
        kv.putString("latested_accuracy", cachedLocation?.accuracy.toString())
        kv.putString("latested_speed", cachedLocation?.speed.toString())
        kv.putLong("latested_update_time", cachedLocation?.updateTimeMillis ?: 0L)
        kv.putString("latested_country_name", cachedLocation?.country)
        kv.putString("latested_country_code", cachedLocation?.countryCode)
        kv.putString("latested_city_name", cachedLocation?.city)
        kv.putString("latested_city_code", cachedLocation?.cityCode)
        kv.putString("latested_province", cachedLocation?.province)
        kv.putString("latested_district", cachedLocation?.district)
        kv.putString("latested_street", cachedLocation?.street)
        kv.putString("latested_street_number", cachedLocation?.streetNum)
    }

    companion object {
        /**
         * Volatile together with the second null check inside synchronized makes concurrent first
         * calls to getInstance end up with one shared instance, while later calls skip the lock.
         */
        @Volatile
        private var instance: LocationService? = null

        /** The one location service of the app. */
        @JvmStatic
        fun getInstance(app: Application): LocationService =
                instance ?: synchronized(this) { instance ?: LocationService(app).also { instance = it } }
    }
}
