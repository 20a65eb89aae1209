/*
 * Holds one list item's data (text, like count, images, user, tags, type, location and a tip
 * type), filled from JSON through the Gson field names and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order.
 * CREATOR rebuilds items through that constructor.
 */
package com.lorvodex.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.bean.BaseType

/**
 * The class is open, and so is id, so subclasses can extend the class and override id.
 */
open class MultiItemBean() : BaseType(), Parcelable {
    open var id: String = ""

    /**
     * 标题
     */
    var title: String = ""

    var desc: String = ""

    /**
     * 赞数量
     */
    @SerializedName("fav_count")
    var favCount: Int = 0


    /**
     * 描述
     */
    var descWithoutRichStr: String = ""

    /**
     * 副标题
     */
    @SerializedName("subtitle")
    var subTitle: String = ""

    /**
     * 图片列表
     */
    @SerializedName("images_list")
    var imagesList: ArrayList<ImageBean> = ArrayList()

    /**
     * 用户数据
     */
    var user: BaseUserBean = BaseUserBean()

    /**
     * 标签
     */
    var tags: ArrayList<BaseTagBean> = ArrayList()

    /**
     * 类型
     */
    var type: String = ""

    var poi: AddGeoBean = AddGeoBean()

    @SerializedName("extra_info_tip_type")
    var extraInfoTipType: Int = 0

    /**
     * Reads fields in the order writeToParcel writes them. Adding or moving a field on one side
     * only shifts every later read. A null string falls back to its default. The arrays, user and
     * poi are asserted non-null, which holds for parcels written by writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        desc = parcel.readString() ?: ""
        descWithoutRichStr = parcel.readString() ?: "'"
        id = parcel.readString() ?: ""
        // readParcelableArray returns plain Parcelables, so each element is cast back to ImageBean
        // and copied into a new list.
        imagesList = ArrayList<ImageBean>().apply { addAll(parcel.readParcelableArray(ImageBean::class.java.classLoader)!!.map { it as ImageBean }) }
        favCount = parcel.readInt()
        title = parcel.readString() ?: ""
        subTitle = parcel.readString() ?: ""
        user = parcel.readParcelable<BaseUserBean>(BaseUserBean::class.java.classLoader)!!
        tags = ArrayList<BaseTagBean>().apply { addAll(parcel.readParcelableArray(BaseTagBean::class.java.classLoader)!!.map { it as BaseTagBean }) }
        type = parcel.readString() ?: ""
        poi = parcel.readParcelable<AddGeoBean>(AddGeoBean::class.java.classLoader)!!
        extraInfoTipType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(descWithoutRichStr)
        parcel.writeString(id)
        // Lists go out as arrays, so a read produces a fresh ArrayList.
        parcel.writeParcelableArray(imagesList.toTypedArray(), flags)
        parcel.writeInt(favCount)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeParcelable(user, flags)
        parcel.writeParcelableArray(tags.toTypedArray(), flags)
        parcel.writeString(type)
        parcel.writeParcelable(poi, flags)
        parcel.writeInt(extraInfoTipType)
    }

    override fun describeContents(): Int {
        // Zero flags no special contents such as file descriptors.
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiItemBean> {
            override fun createFromParcel(parcel: Parcel): MultiItemBean {
                return MultiItemBean(parcel)
            }

            override fun newArray(size: Int): Array<MultiItemBean?> {
                // The framework fills this array of nulls, one slot per item.
                return arrayOfNulls(size)
            }
        }
    }

}
