/*
 * Holds a profile's editable fields as Gson reads them. Each field is a nullable EditInfoBean that
 * defaults to null, so a key missing from the JSON stays null. The five fields marked with
 * @SerializedName read snake_case keys, and the rest use their property names.
 */
package app.profile.editinfo.state

import com.google.gson.annotations.SerializedName
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean

data class EditProfileInfo(
        @SerializedName("red_id")
        var redId: EditInfoBean? = null,
        var nickname: EditInfoBean? = null,
        var desc: EditInfoBean? = null,
        var image: EditInfoBean? = null,
        @SerializedName("banner_image")
        var bannerImage: EditInfoBean? = null,
        var gender: EditInfoBean? = null,
        var birthday: EditInfoBean? = null,
        var location: EditInfoBean? = null,
        @SerializedName("college_name")
        var collegeName: EditInfoBean? = null,
        @SerializedName("enrollment_year")
        var enrollmentYear: EditInfoBean? = null,
        @SerializedName("skin_info")
        var skinInfoData: EditInfoBean? = null
)
