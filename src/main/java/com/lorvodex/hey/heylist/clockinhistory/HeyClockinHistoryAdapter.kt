/*
 * Shows clock-in history entries in a RecyclerView, each as an image with its day and month. The
 * list starts with a shared header object. addData appends the entries of a HeyList and starts
 * loading their placeholder images early. replaceData clears the list, header included, before
 * filling it. Each bound row passes clicks to clickListener along with lastPosition and source,
 * which callers set beforehand.
 */
package com.lorvodex.hey.heylist.clockinhistory

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.HeyLog
import app.core.hey.model.list.ClockinHeaderItem
import app.common.utils.display.ScreenUtils
import app.core.utils.view.ViewUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.hey.R
import com.lorvodex.widgets.XYImageView
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Calendar

class HeyClockinHistoryAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag = "HeyClockinHistoryAdapter"
    /**
     * Holds both the header object and HeyItem entries. getItemCount and bind both index into it,
     * and clickListener receives this same instance.
     */
    private val mDataList by lazy {
        ArrayList<Any>()
    }

    var clickListener: ((position: Int, preFocusPos: Int, source: String, mDataList: ArrayList<Any>) -> Unit)? = null
    var showAll = true
    private val imagePipeline = Fresco.getImagePipeline()
    var lastPosition: Int = 0
    var source: String = ""

    init {
        // The header stays at index 0 until replaceData clears it.
        mDataList.add(ClockinHeaderItem.instance)
    }

    fun addData(data: Any) {
        HeyLog.logInfo("$tag", "[addData] data = $data")
        if (data is HeyList) {
            // New entries go after the existing ones, so repeated calls build up the list. Input
            // that is not a HeyList is ignored and triggers no refresh.
            mDataList.addAll(data.hey_list)
            for (item in data.hey_list) {
                if (item is HeyItem) {
                    prefetchImage(item.placeholder)
                }
            }
            notifyDataSetChanged()
        }
    }

    fun prefetchImage(url: String) {
        // Only requests the image when the pipeline reports it as not yet available
        if (url.isNotEmpty() && !imagePipeline.a(Uri.parse(url))) {
            val imageRequest = ImageRequest.fromUri(url)
            imagePipeline.d(imageRequest, null)
        }
    }

    fun getContext(): Context {
        return context
    }

    fun replaceData(data: Any) {
        mDataList.clear()
        if (data is HeyList) {
            mDataList.addAll(data.hey_list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // With showAll off the count is capped at 3, or the list size if smaller.
        return if (showAll) {
            mDataList.size
        } else {
            minOf(3, mDataList.size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        HeyLog.logInfo("$tag", "[onBindViewHolder] position:$position")
        (holder as ViewHolder).bind(position)
    }

    /**
     * Only one view type exists, so every holder is the ViewHolder that onBindViewHolder casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(context).inflate(R.layout.hey_clockin_history_item, parent, false)
        return ViewHolder(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: XYImageView = itemView.findViewById(R.id.iv_item)
        val dateDay: TextView = itemView.findViewById(R.id.tv_date_day)
        val dateMonth: TextView = itemView.findViewById(R.id.tv_date_month)

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // Only HeyItem entries are filled in. The header object matches no branch, so its row
            // keeps whatever the inflated or recycled view already showed.
            when (val data = mDataList[position]) {
                is HeyItem -> {
                    // Index 0 gets a 15dp start margin and every other row gets 5dp. Margins are
                    // set on every bind because a recycled view still carries the previous row's
                    // values.
                    if (position == 0) {
                        (itemView.layoutParams as RecyclerView.LayoutParams).marginStart = ScreenUtils.dpToPx(15F)
                        (itemView.layoutParams as RecyclerView.LayoutParams).marginEnd = ScreenUtils.dpToPx(5F)
                    } else {
                        (itemView.layoutParams as RecyclerView.LayoutParams).marginStart = ScreenUtils.dpToPx(5F)
                        (itemView.layoutParams as RecyclerView.LayoutParams).marginEnd = ScreenUtils.dpToPx(5F)
                    }
                    image.setImageURI(data.placeholder)
                    val calendar = Calendar.getInstance()
                    // time is in seconds, so it is multiplied by 1000 to give Calendar
                    // milliseconds.
                    calendar.timeInMillis = data.time * 1000
                    // Calendar.MONTH counts from zero, so a stored 0 is shown as 1, followed by
                    // the month suffix string.
                    dateMonth.text = (calendar.get(Calendar.MONTH) + 1).toString() + context.getString(R.string.hey_date_month)
                    dateDay.text = (calendar.get(Calendar.DATE)).toString()
                    ViewUtils.clicks(itemView, Consumer {
                        // position is the value captured at bind time. lastPosition and source are
                        // passed through unchanged from whatever the caller set.
                        clickListener?.invoke(position, lastPosition, source, mDataList)
                    })
                }
            }
        }
    }
}
