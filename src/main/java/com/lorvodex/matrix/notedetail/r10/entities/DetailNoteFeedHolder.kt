package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.NoteFeed

/**
 * Holds a [NoteFeed] and a [BaseNoteMineZo].
 */
data class DetailNoteFeedHolder(val noteFeed: NoteFeed = NoteFeed(), val baseNoteFeed: BaseNoteMineZo = BaseNoteMineZo()) : Parcelable {

    override fun describeContents() = 0

    /**
     * NoteFeed is written inline with no class header, while BaseNoteMineZo goes through
     * writeParcelable; createFromParcel must mirror both formats in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Passes 0 rather than flags, so nested NoteFeed content is never written with
        // return-value flags.
        noteFeed.writeToParcel(dest, 0)
        writeParcelable(baseNoteFeed, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailNoteFeedHolder> = object : Parcelable.Creator<DetailNoteFeedHolder> {
            override fun createFromParcel(source: Parcel): DetailNoteFeedHolder = DetailNoteFeedHolder(
                    NoteFeed.CREATOR.createFromParcel(source),
                    source.readParcelable<BaseNoteMineZo>(DetailNoteFeedHolder::class.java.classLoader)
            )
            override fun newArray(size: Int): Array<DetailNoteFeedHolder?> = arrayOfNulls(size)
        }
    }
}
