/*
 * Backs a RecyclerView list of places that shows either LocationDetailBean rows or one of the
 * placeholder objects LocationLoading, LocationEmpty, LocationError or LocationNoPermission.
 * Callers fill the list through setData, which replaces it, or addData, which appends to it.
 * getItemViewType maps each entry to a view type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder wires it up. Only one row can be selected at a time, tracked by
 * selectedPoiId. Row clicks share a single debounce timestamp and reach onItemClickListener after
 * a short delay.
 */
package com.lorvodex.hey.taltanix.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hey.core.edit.poi.LocationEmpty
import app.hey.core.edit.poi.LocationError
import app.hey.core.edit.poi.LocationLoading
import app.hey.core.edit.poi.LocationNoPermission
import app.hey.core.edit.poi.LocationRetry
import app.device.HeyLog
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvodex.hey.R
import com.lorvodex.hey.taltanix.poi.bean.LocationDetailBean

class TaltaNixLocationAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logTag = "TaltaNixLocationAdapter"
    /**
     * Holds entries of mixed types: placeholder objects and LocationDetailBean items sit in the
     * same list.
     */
    private val mDataList : ArrayList<Any> by lazy {
        ArrayList<Any>()
    }
    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder.
     */
    private val viewTypeItem = 1
    private val viewTypeEmpty = 2
    private val viewTypeError = 3
    private val viewTypeLoading = 4
    private val viewTypeNoPermission = 5

    /**
     * The poi_id of the checked row, with empty meaning none. Each bind compares its row against
     * this single id, so at most one check mark shows.
     */
    private var selectedPoiId = ""
    /**
     * Shared by every row, so the debounce window applies across the whole list rather than per
     * item.
     */
    private var lastClickTime:Long = 0
    /**
     * Receives the row position plus either that row's entry, LocationRetry or
     * LocationNoPermission.
     */
    var onItemClickListener:((Int,Any)->Unit)? = null
    fun clearSelection(){
        selectedPoiId = ""
        notifyDataSetChanged()
    }

    /**
     * The list starts with a loading row, so the first layout shows the loading state until
     * setData replaces it.
     */
    init {
        mDataList.add(LocationLoading)
    }
    /**
     * Only List values are accepted; anything else adds nothing and triggers no refresh. New items
     * go after the current entries, so a placeholder already present stays.
     */
    fun addData(data:Any){
        HeyLog.logInfo(logTag,"[addData] data = $data")
        if(data is List<*>){
            mDataList.addAll(data as List<Any>)
            notifyDataSetChanged()
        }
    }

    /**
     * The list is cleared first. A non-list value becomes the only row, e.g.
     * setData(LocationEmpty) shows a single empty-state row.
     */
    fun setData(data:Any){
        mDataList.clear()
        if(data is List<*>){
            mDataList.addAll(data as List<Any>)
            notifyDataSetChanged()
        }else{
            mDataList.add(data)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Each placeholder is matched by type, and every other entry, including LocationDetailBean, is
     * treated as a place row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mDataList[position]
        return if(item is LocationNoPermission){
            viewTypeNoPermission
        } else if(item is LocationError){
            viewTypeError
        }else if(item is LocationEmpty){
            viewTypeEmpty
        }else if(item is LocationLoading){
            viewTypeLoading
        } else{
            viewTypeItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        HeyLog.logInfo(logTag,"[onBindViewHolder] position:$position")
        val viewType = holder.itemViewType
        if(viewType == viewTypeItem){
            val editHolder = holder as EditLocationViewHolder
            editHolder.bind(position,mDataList.size)
        }else if(viewType == viewTypeEmpty){
            // do nothing
        }else if(viewType == viewTypeError){
            val viewHolder = holder as ErrorViewHolder
            // The list is switched back to a single loading row before LocationRetry is sent, so
            // the caller can reload while loading is shown.
            viewHolder.refreshView.setOnClickListener {
                mDataList.clear()
                mDataList.add(LocationLoading)
                notifyDataSetChanged()
                onItemClickListener?.invoke(position,LocationRetry)
            }
        }else if(viewType == viewTypeNoPermission){
            val viewHolder = holder as NoPermissionViewHolder
            viewHolder.permissionView.setOnClickListener {
                onItemClickListener?.invoke(position,LocationNoPermission)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeItem) {
            EditLocationViewHolder(LayoutInflater.from(context).inflate(R.layout.hey_edit_location_item, parent, false))
        } else if (viewType == viewTypeEmpty) {
            EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.hey_location_search_emptydata, parent, false))
        } else if(viewType == viewTypeError){
            ErrorViewHolder(LayoutInflater.from(context).inflate(R.layout.hey_location_search_error, parent, false))
        } else if(viewType == viewTypeLoading){
            LoadingViewHolder(LayoutInflater.from(context).inflate(R.layout.hey_clockin_location_loading, parent, false))
        } else if(viewType == viewTypeNoPermission){
            NoPermissionViewHolder(LayoutInflater.from(context).inflate(R.layout.hey_clockin_location_no_permission, parent, false))
        }else{
            EditLocationViewHolder(LayoutInflater.from(context).inflate(R.layout.hey_edit_location_item, parent, false))
        }
    }
    inner class EditLocationViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        private val locationImg = itemView.findViewById<SimpleDraweeView>(R.id.location_img)
        private val locationNameView = itemView.findViewById<TextView>(R.id.location_name)
        private val locationDetailView = itemView.findViewById<TextView>(R.id.location_name_detail)
        private val checkedView: View = itemView.findViewById<ImageView>(R.id.location_checked)
        private val dividerView = itemView.findViewById<View>(R.id.location_divider)

        fun bind(position: Int, itemCount: Int){
            // Only the first row hides its divider.
            if(position != 0){
                dividerView.visibility = View.VISIBLE
            }else{
                dividerView.visibility = View.GONE
            }
            if(mDataList[position] is LocationDetailBean){
                mDataList[position].let{
                    val locationDetailBean = it as LocationDetailBean
                    locationNameView.text = locationDetailBean.name
                    locationDetailView.text = locationDetailBean.subname
                    locationImg.setImageURI(locationDetailBean.hey_category_icon)
                    if(selectedPoiId == locationDetailBean.poi_id){
                        checkedView.visibility = View.VISIBLE
                    }else{
                        checkedView.visibility = View.INVISIBLE
                    }
                }
            }
            itemView.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Clicks within 600 ms of the last accepted click on any row are dropped. For
                // example, with clicks at 1000, 1400 and 1700 ms, the 1400 ms click is ignored.
                if(currentTime - lastClickTime > 600){
                    lastClickTime = currentTime
                    HeyLog.logChained(logTag, "[setData] location item clicked")
                    // selectedPoiId is updated before the full rebind, so the previously checked
                    // row loses its mark in the same refresh.
                    if(mDataList[position] is LocationDetailBean){
                        checkedView.visibility = View.VISIBLE
                        selectedPoiId = (mDataList[position] as LocationDetailBean).poi_id
                    }
                    notifyDataSetChanged()
                    // The entry at position is read when the 200 ms delay ends, so a list changed
                    // during that delay passes whatever occupies that position then.
                    itemView.postDelayed({
                        onItemClickListener?.invoke(position,mDataList[position])
                    },200)
                }else{
                    HeyLog.logInfo(logTag, "[onClick] less than 500ms")
                }
            }
        }
    }
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * The refresh button's click handler is attached in onBindViewHolder.
     */
    class ErrorViewHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        val refreshView = itemView.findViewById<TextView>(R.id.tv_refresh)
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class NoPermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val permissionView = itemView.findViewById<TextView>(R.id.location_open_permission)
    }
}
