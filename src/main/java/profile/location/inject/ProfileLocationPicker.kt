/*
 * Drives a three-level location picker (countries, then provinces, then cities) for a profile
 * screen, plus a leading "current location" row on the country level. loadCityData parses a
 * locale-specific JSON asset into addressData. buildCountryList puts a snapshot of currentLocal in
 * front of the countries and starts a one-shot location request; that request's callback updates
 * currentLocal and pings locationCallbackSubject. Every selection method copies currentList,
 * clears the old isSelect/isChose flags, marks the new item and diffs the result against
 * currentList, so the caller must pass each emitted list back through setCurrentList. setCountry,
 * setProvince, setCity and locationCallbackSubject are lateinit and must be set before
 * loadCountryList runs.
 */
package profile.location.inject

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.core.async.executor.LightExecutor
import app.core.async.rx.subscribeWithLifecycle
import app.location.LocationApi
import app.location.LocationService
import location.model.LocationFailure
import location.model.LocationInfo
import app.notes.widgets.MatrixLogger
import app.contacts.upload.TextChecker
import app.error.ErrorReporter
import app.core.widgets.toast.ToastUtils
import com.google.gson.Gson
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationrepo.ProfileLocationItemDiff
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileCurrentLocalBean
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileLocationBean
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import io.reactivex.subjects.PublishSubject
class ProfileLocationPicker(private val activity: XhsActivity) {

    /**
     * Assigned only by loadCityData, and only when the asset yields at least one country; until
     * then any read throws UninitializedPropertyAccessException.
     */
    private lateinit var addressData: ProfileLocationBean

    /**
     * The country and province the user descended into; onProvinceInCountrySelected and
     * onCitySelected look up indices in their lists by name.
     */
    private lateinit var countryData: ProfileLocationBean.Country
    private lateinit var provinceData: ProfileLocationBean.Province
    private lateinit var tempCountry: ProfileLocationBean.Country
    private lateinit var tempProvince: ProfileLocationBean.Province
    private lateinit var tempCity: ProfileLocationBean.City
    /**
     * One entry per level list produced: buildCountryList, onCountrySelected and
     * onProvinceSelected append, while buildFirstItemList replaces entry 0; no method here pops
     * deeper levels.
     */
    private val history = arrayListOf<List<Any>>()
    /**
     * Mutable state of the current-location row, written asynchronously by checkLocationService
     * and by the location callback; row builders copy mCountry and mIsError out of it at build
     * time.
     */
    private var currentLocal = ProfileCurrentLocalBean()
    /**
     * -1 means no location request has been started yet.
     */
    private var locationRequestId = -1
    /**
     * The list the UI currently shows; computeDiff uses it as the "old" side and the select*At
     * methods copy it, so it must match what was last emitted.
     */
    private var currentList: List<Any> = listOf()

    /**
     * Previously saved names; the move*ToTop methods read them, so they must be set first even if
     * empty.
     */
    private lateinit var country: String
    private lateinit var province: String
    private lateinit var city: String
    /**
     * Emits once per location success callback (error text included) so the caller can rebuild row
     * 0 through refreshFirstItem.
     */
    lateinit var locationCallbackSubject: PublishSubject<Unit>

    /**
     * Row 0 is a fresh ProfileCurrentLocalBean and the countries follow, so country i sits at list
     * index i + 1. checkLocationService finishes later, so the snapshot may still carry the older
     * mCountry text.
     */
    fun buildCountryList(): ArrayList<Any> {
        val temp = ArrayList<Any>()
        checkLocationService()
        currentLocal.mIsError = false
        // A new bean rather than currentLocal itself, so later writes to currentLocal do not
        // change a row already handed to the UI.
        ProfileCurrentLocalBean().apply {
            mCountry = currentLocal.mCountry
            mIsError = currentLocal.mIsError
        }.also { temp.add(0, it) }

        temp.addAll(addressData.country)

        // Its callback later fires locationCallbackSubject.
        requestLocation()

        history.add(temp)
        return temp
    }

    /**
     * Rebuilds the top level with the latest currentLocal and swaps it into history slot 0 instead
     * of adding a new level.
     */
    private fun buildFirstItemList(): ArrayList<Any> {
        val temp = ArrayList<Any>()
        ProfileCurrentLocalBean().apply {
            mCountry = currentLocal.mCountry
            mIsError = currentLocal.mIsError
        }.also { temp.add(0, it) }

        temp.addAll(addressData.country)

        if (history.isNotEmpty()) {
            history.removeAt(0)
        }
        history.add(0, temp)

        return temp
    }

    /**
     * Handles a click on the top level. A country is found by name in addressData.country; if
     * names repeat, the last match wins, and if none matches, an empty list is diffed. The matched
     * index is the country index, which selectCountryAt shifts by one for the leading row.
     */
    fun onItemSelected(bean: Any): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val temp = when (bean) {
            is ProfileLocationBean.Country -> {
                var selected = ArrayList<Any>()
                addressData.country.forEachIndexed { i, item ->
                    if (bean.name == item.name) {
                        selected = selectCountryAt(i)
                    }
                }
                selected
            }
            is ProfileCurrentLocalBean -> {
                // The current-location row is always index 0 of the top-level list.
                selectLocalAt(0)
            }
            else -> ArrayList()
        }
        return Observable.just(computeDiff(temp))
    }

    /**
     * Descends into a country: its provinces are reordered so the saved province leads, that list
     * is pushed to history and diffed against the country list.
     */
    fun onCountrySelected(bean: ProfileLocationBean.Country): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        countryData = ProfileLocationBean.Country(bean.name, bean.isChose, bean.isSelect, bean.administrative_area)
        moveSelectedProvinceToTop()
        history.add(countryData.administrative_area)
        return Observable.just(computeDiff(countryData.administrative_area))
    }

    /**
     * Descends into a province the same way, with its cities reordered so the saved city leads.
     */
    fun onProvinceSelected(bean: ProfileLocationBean.Province): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        provinceData = ProfileLocationBean.Province(bean.name, bean.isChose, bean.isChose, bean.sub_administrative_area)
        moveSelectedCityToTop(bean)
        history.add(provinceData.sub_administrative_area)
        return Observable.just(computeDiff(provinceData.sub_administrative_area))
    }

    /**
     * A province index taken from countryData.administrative_area lines up with currentList only
     * while currentList is that same province list as emitted.
     */
    fun onProvinceInCountrySelected(bean: ProfileLocationBean.Province): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        var temp = ArrayList<Any>()
        countryData.administrative_area.forEachIndexed { i, province ->
            if (bean.name == province.name) {
                temp = selectProvinceAt(i)
            }
        }
        return Observable.just(computeDiff(temp))
    }

    /**
     * Loads the asset first, because buildCountryList reads addressData.
     */
    fun loadCountryList(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        loadCityData()
        return Observable.just(computeDiff(buildCountryList()))
    }

    /**
     * Copies every changed bean instead of mutating it, so the beans still referenced by
     * currentList stay unchanged for the diff. Example: index 2 (third country) updates temp[3].
     */
    fun selectCountryAt(index: Int): ArrayList<Any> {
        val temp = ArrayList<Any>(currentList)
        // the list starts with the current-location item, so countries are shifted by one
        val past = if (temp.size > index) (temp[index + 1] as? ProfileLocationBean.Country)?.copy() else null
        // Hard cast: currentList must be the top-level list with the local row first.
        val current = (temp[0] as ProfileCurrentLocalBean).copy().also {
            it.isSelect = false
        }
        temp[0] = current
        // The previous selection loses both flags, and a row that was only chosen loses isChose;
        // this runs before the new pick is applied so the pick is not cleared again.
        temp.forEachIndexed { i, bean ->
            if (bean is ProfileLocationBean.Country) {
                when {
                    bean.isSelect -> temp[i] = bean.copy().also {
                        it.isSelect = false
                        it.isChose = false
                    }
                    bean.isChose -> temp[i] = bean.copy().also {
                        it.isChose = false
                    }
                }
            }
        }
        if (past is ProfileLocationBean.Country) {
            past.isSelect = true
            past.isChose = false
            temp[index + 1] = past
        }
        return temp
    }

    /**
     * Marks the current-location row selected and clears country flags, including the saved
     * country's isChose highlight.
     */
    private fun selectLocalAt(index: Int): ArrayList<Any> {
        val temp = ArrayList<Any>(currentList)
        val past = (temp[index] as? ProfileCurrentLocalBean)?.copy()
        temp.forEachIndexed { i, bean ->
            if (bean is ProfileLocationBean.Country) {
                when {
                    bean.isSelect -> temp[i] = bean.copy().also {
                        it.isSelect = false
                        it.isChose = false
                    }
                    bean.isChose -> temp[i] = bean.copy().also {
                        it.isChose = false
                    }
                }
            }
        }
        if (past is ProfileCurrentLocalBean) {
            past.isSelect = true
            temp[index] = past
        }
        return temp
    }

    /**
     * Same pattern as selectCountryAt but with no offset, since the province list has no leading
     * row.
     */
    fun selectProvinceAt(index: Int): ArrayList<Any> {
        val temp = ArrayList<Any>(currentList)
        val past = (temp[index] as? ProfileLocationBean.Province)?.copy()
        temp.forEachIndexed { i, bean ->
            if (bean is ProfileLocationBean.Province) {
                when {
                    bean.isSelect -> temp[i] = bean.copy().also {
                        it.isSelect = false
                        it.isChose = false
                    }
                    bean.isChose -> temp[i] = bean.copy().also {
                        it.isChose = false
                    }
                }
            }
        }
        if (past is ProfileLocationBean.Province) {
            past.isSelect = true
            past.isChose = false
            temp[index] = past
        }
        return temp
    }

    /**
     * Same pattern for the city level.
     */
    fun selectCityAt(index: Int): ArrayList<Any> {
        val temp = ArrayList<Any>(currentList)
        val past = (temp[index] as? ProfileLocationBean.City)?.copy()

        temp.forEachIndexed { i, bean ->
            if (bean is ProfileLocationBean.City) {
                when {
                    bean.isSelect -> temp[i] = bean.copy().also {
                        it.isSelect = false
                        it.isChose = false
                    }
                    bean.isChose -> temp[i] = bean.copy().also {
                        it.isChose = false
                    }
                }
            }
        }
        if (past is ProfileLocationBean.City) {
            past.isSelect = true
            past.isChose = false
            temp[index] = past
        }
        return temp
    }

    /**
     * A city is found by name in provinceData's list, so that list must be the one currently
     * shown.
     */
    fun onCitySelected(bean: ProfileLocationBean.City): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        var temp = ArrayList<Any>()
        provinceData.sub_administrative_area.forEachIndexed { i, city ->
            if (bean.name == city.name) {
                temp = selectCityAt(i)
            }
        }
        return Observable.just(computeDiff(temp))
    }

    /**
     * Picks the asset by default locale: zh with CN gives city_info_zh_cn, any other zh gives
     * city_info_zh_tw, and everything else gives city_info_en. Lines are joined without newlines,
     * which JSON tolerates. Only IOException is caught, and it is logged, which leaves addressData
     * unassigned.
     */
    private fun loadCityData() {
        try {
            val inputStream: InputStream
            if (Locale.getDefault().language == "zh") {
                inputStream = if (Locale.getDefault().country == "CN") {
                    activity.assets.open("city_info_zh_cn.txt")
                } else {
                    activity.assets.open("city_info_zh_tw.txt")
                }

            } else {
                inputStream = activity.assets.open("city_info_en.txt")
            }

            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var jsonObject = ""
            bufferedReader.use {
                var line = bufferedReader.readLine()
                while (line != null) {
                    jsonObject += line
                    line = bufferedReader.readLine()
                }
            }
            val countryResult = Gson().fromJson(jsonObject, ProfileLocationBean.Result::class.java)
            // A null or empty country list shows a toast instead of assigning addressData.
            if (countryResult?.data?.country == null || countryResult.data.country.size <= 0) {
                ToastUtils.show(activity.getString(R.string.matrix_profile_get_locationlist_error))
            } else {
                addressData = ProfileLocationBean(countryResult.data.country)
                // Brings the saved country to the front once the data is present.
                moveSelectedCountryToTop()
            }
        } catch (e: IOException) {
            MatrixLogger.logThrowable(e)
        }

    }

    /**
     * Stops any earlier request first, so at most one callback from this picker is pending.
     */
    fun requestLocation() {
        if (locationRequestId != -1) {
            getLocationManager().stopLocation(locationRequestId)
        }
        locationRequestId = getLocationManager().requestLocationOnce(
            3,
            3000,
            createLocationListener(),
            0
        )
    }

    /**
     * Stops the last stored id; the id is not reset, so a later requestLocation stops it again.
     */
    fun cancelLocationRequest() {
        getLocationManager().stopLocation(locationRequestId)
    }

    private fun createLocationListener(): LocationApi.LocationCallback {
        return object : LocationApi.LocationCallback {
            /**
             * The !! throws if the failure carries no reason.
             */
            override fun onLocationFail(error: LocationFailure) {
                ErrorReporter.reportMessage("getLocationCallback：", error.reason!!)
            }

            override fun onLocationSuccess(location: LocationInfo) {
                ErrorReporter.reportMessage("getLocationCallback：", location.country)
                // A latitude of exactly 0.0 is treated as no fix; the row then shows either a
                // permission message or a generic error, depending on whether fine location is
                // granted.
                if (location.latitude != 0.0) {
                    currentLocal.mCountry = location.country
                    currentLocal.mIsError = false
                } else {
                    currentLocal.mIsError = true
                    if (ContextCompat.checkSelfPermission(
                            getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        currentLocal.mCountry =
                                getActivity().getString(R.string.matrix_profile_get_locationlist_error_competence)
                    } else {
                        currentLocal.mCountry =
                                getActivity().getString(R.string.matrix_profile_get_locationlist_error)
                    }
                }
                locationCallbackSubject.onNext(Unit)
            }
        }
    }

    /***************
     * diff area
     */

    fun computeDiff(list: List<Any>, detectMoves: Boolean = false): Pair<List<Any>, DiffUtil.DiffResult> {
        // The returned list is not stored; the caller passes it back through setCurrentList after
        // dispatching the diff.
        return Pair(list, DiffUtil.calculateDiff(ProfileLocationItemDiff(currentList, list), detectMoves))
    }

    fun getActivity(): XhsActivity {
        return activity
    }

    fun setCurrentList(list: List<Any>) {
        currentList = list
    }

    fun getCountry(): String {
        return country
    }

    fun getProvince(): String {
        return province
    }

    fun getCity(): String {
        return city
    }

    fun setCountry(str: String) {
        country = str
    }

    fun setProvince(str: String) {
        province = str
    }

    fun setCity(str: String) {
        city = str
    }


    /**
     * Looked up on every call through the application context.
     */
    fun getLocationManager(): LocationService {
        return LocationService.getInstance(activity.applicationContext as Application)
    }

    fun refreshFirstItem(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return Observable.just(computeDiff(buildFirstItemList()))
    }

    /**
     * Checks permission on the io scheduler and writes "locating" or "turn on location" text into
     * currentLocal. It does not emit to locationCallbackSubject, so the text appears only on the
     * next rebuild of row 0.
     */
    fun checkLocationService() {
        Observable.fromCallable {
            return@fromCallable getLocationManager().hasLocationPermission(getActivity())
        }.subscribeOn(LightExecutor.io()).subscribeWithLifecycle(activity) {
            currentLocal.mCountry = when  {
                it -> getActivity().getString(R.string.matrix_profile_is_locationing)
                else -> getActivity().getString(R.string.matrix_profile_open_location_service)
            }
        }
    }

    /**
     * Moves the first country whose name matches the saved one to index 0 as a new bean with
     * isChose true and isSelect false. Example: saved "B" turns [A, B, C] into [B*, A, C]. An
     * empty saved name leaves the order as it is.
     */
    fun moveSelectedCountryToTop() {
        if (TextChecker.INSTANCE.isEmptyText(country)) return
        for (i in 0 until addressData.country.size) {
            if (addressData.country[i].name == country) {
                tempCountry = ProfileLocationBean.Country(
                    addressData.country[i].name,
                    true,
                    false,
                    addressData.country[i].administrative_area
                )
                addressData.country.removeAt(i)
                addressData.country.add(0, tempCountry)
                break
            }
        }
    }

    /**
     * Same move for provinces inside countryData's list.
     */
    fun moveSelectedProvinceToTop() {
        if (TextChecker.INSTANCE.isEmptyText(province)) return
        for (i in 0 until countryData.administrative_area.size) {
            if (countryData.administrative_area[i].name == province) {
                tempProvince = ProfileLocationBean.Province(
                    countryData.administrative_area[i].name,
                    true,
                    false,
                    countryData.administrative_area[i].sub_administrative_area
                )
                countryData.administrative_area.removeAt(i)
                countryData.administrative_area.add(0, tempProvince)
                break
            }
        }
    }

    /**
     * Matches by index in the parameter's city list but edits provinceData's list;
     * onProvinceSelected builds provinceData from that same bean just before calling this, so the
     * indices correspond.
     */
    fun moveSelectedCityToTop(province: ProfileLocationBean.Province) {
        if (TextChecker.INSTANCE.isEmptyText(city)) return
        for (i in 0 until province.sub_administrative_area.size) {
            if (province.sub_administrative_area[i].name == city) {
                tempCity = ProfileLocationBean.City(
                    province.sub_administrative_area[i].name,
                    true,
                    false
                )
                provinceData.sub_administrative_area.removeAt(i)
                provinceData.sub_administrative_area.add(0, tempCity)
                break
            }
        }
    }

}
