/*
 * Binds two rows of the profile-edit list, the cover row and the code row, into one shared layout.
 * Each is resized and restyled according to its title. The cover row is 76dp tall, shows a 50x40dp
 * image with rounded corners loaded from the item's value, keeps the divider and more indicator
 * visible, and reports taps on coverClickSubject. The code row is 56dp tall, shows a 20x20dp icon
 * as a background, hides the divider and more indicator, and reports taps on coverMoreSubject.
 * Other titles only get their title text set.
 */
package profile.editcover.inject

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.core.widgets.adapter.BaseItemBinder
import app.image.fresco.setCornerRadius
import app.core.utils.view.clicks
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.matrix_edit_profile_new_cover_item_view.*

class CoverInfoAdapter : BaseItemBinder<EditCommonInfo, KotlinViewHolder>() {

    // Wraps the tapped item, so subscribers of coverClickSubject receive the cover row's data.
    data class CoverClickInfo(val editCommonInfo: EditCommonInfo)

    // Receives cover-row taps; coverMoreSubject receives code-row taps as bare Unit events.
    val coverClickSubject: PublishSubject<CoverClickInfo> = PublishSubject.create()
    val coverMoreSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KotlinViewHolder {
        return KotlinViewHolder(inflater.inflate(R.layout.matrix_edit_profile_new_cover_item_view, parent, false))
    }

    override fun onBindViewHolder(holder: KotlinViewHolder, item: EditCommonInfo) {
        holder.editCoverTitle.text = holder.context.getString(item.title)
        // Only these two titles change sizes or visibility. Any other title leaves the views as
        // inflated or as set by a previous bind.
        when (item.title) {
            R.string.matrix_ed_cover -> {
                val layoutParams = holder.edCoverLayout.layoutParams as RelativeLayout.LayoutParams
                // Converts dp to pixels with the system display metrics and truncates the result;
                // at density 2.0, 76dp becomes 152px.
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76f, Resources.getSystem().displayMetrics).toInt()
                holder.edCoverLayout.layoutParams = layoutParams
                holder.editProfileCoverDivider.visibility = View.VISIBLE
                holder.edMoreLayout.visibility = View.VISIBLE

                val edCoverlayoutParams = holder.edCover.layoutParams as RelativeLayout.LayoutParams
                edCoverlayoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).toInt()
                edCoverlayoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt()
                holder.edCover.layoutParams = edCoverlayoutParams
                holder.edCover.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics))
                // Clears any drawable background the code-row branch may have set. The image URI
                // is null when editInfo is null.
                holder.edCover.background = null
                holder.edCover.setImageURI(item.editInfo?.value)

                // Each tap is wrapped by CoverClickMapper with the item bound here and then pushed
                // into coverClickSubject.
                holder.edCoverLayout.clicks()
                        .map(CoverClickMapper(item))
                        .subscribe(coverClickSubject)
            }
            R.string.matrix_profile_red_id_code -> {
                val layoutParams = holder.edCoverLayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, Resources.getSystem().displayMetrics).toInt()
                holder.edCoverLayout.layoutParams = layoutParams

                val edCoverlayoutParams = holder.edCover.layoutParams as RelativeLayout.LayoutParams
                edCoverlayoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
                edCoverlayoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
                holder.edCover.layoutParams = edCoverlayoutParams
                // Sets a background drawable and not an image, so any image URI set by an earlier
                // cover bind on this view is cleared first.
                holder.edCover.setImageURI(null as String?)
                holder.edCover.background = holder.context.getDrawable(R.drawable.matrix_profile_new_code_icon)

                holder.editProfileCoverDivider.visibility = View.GONE
                holder.edMoreLayout.visibility = View.GONE
                // Clicks are forwarded unmapped, so subscribers get Unit and no item.
                holder.edCoverLayout.clicks().subscribe(coverMoreSubject)
            }
        }
    }

    // Ignores the Unit click event and wraps the item captured at bind time.
    class CoverClickMapper(private val info: EditCommonInfo) : Function<Unit, CoverClickInfo> {
        override fun apply(it: Unit): CoverClickInfo {
            return CoverClickInfo(info)
        }
    }

}
