/*
 * Binds each EditCommonInfo row of the profile-edit list. It sets the title and then shows either
 * the row's value or a placeholder hint chosen by title. It also sets dividers, line limits and
 * text gravity for the row. The skin row also has a marker view: it is visible only when a stored
 * flag is unset and the value is empty, and it is hidden again when the row is tapped. Every tap
 * emits the bound item through clickSubject.
 */
package app.profile.editinfo.page

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.widgets.adapter.BaseItemBinder
import app.core.utils.storage.KeyValueStore
import app.core.theme.color.ColorUtils
import app.core.utils.view.clicks
import app.core.utils.view.hide
import app.core.utils.view.show
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import com.lorvodex.xhstheme.R.color
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.matrix_edit_profile_new_item_view.*

class EditInfoAdapter : BaseItemBinder<EditCommonInfo, KotlinViewHolder>() {

    // Each bind subscribes its row's click stream to this subject, so one subscriber receives the
    // tapped item from any row.
    val clickSubject: PublishSubject<EditCommonInfo> = PublishSubject.create()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KotlinViewHolder {
        return KotlinViewHolder(inflater.inflate(R.layout.matrix_edit_profile_new_item_view, parent, false))
    }

    override fun onBindViewHolder(holder: KotlinViewHolder, item: EditCommonInfo) {
        // item.title is a string resource id, used both as the label text and as the key for every
        // branch in this method and in bindHint. The skin row gets a top divider and no bottom
        // divider; every other row gets the reverse.
        if (item.title == R.string.matrix_profile_my_skin) {
            // The skin marker is shown only while the skin info is empty and has not been shown yet
            if (!KeyValueStore.getDefault().getBoolean("has_show_skin_info", false) && item.editInfo?.value.isNullOrBlank()) {
                holder.editSkinView.show()
            } else {
                holder.editSkinView.hide()
            }
            holder.editTopDivider.show()
            holder.editBottomDivider.hide()
        } else {
            holder.editTopDivider.hide()
            holder.editBottomDivider.show()
            holder.editSkinView.hide()
        }
        holder.editTitle.text = holder.context.getString(item.title)
        // A null editInfo shows the hint here; a non-null but blank value reaches bindHint through
        // the let below, so both cases end up showing the hint.
        if (item.editInfo == null) {
            bindHint(item.title, holder)
        }
        item.editInfo?.let {
            if (!it.value.isBlank()) {
                if (item.title == R.string.matrix_ed_xingbie) {
                    // Gender is stored as a number string: 0 maps to man, 1 to woman. A
                    // non-numeric value throws here, and any other number clears the text and
                    // shows the hint.
                    when (it.value.toInt()) {
                        0 -> holder.editInfo.text = holder.context.getString(R.string.matrix_ed_man)
                        1 -> holder.editInfo.text = holder.context.getString(R.string.matrix_ed_woman)
                        else -> bindHint(item.title, holder)
                    }
                } else {
                    // Non-gender values are displayed trimmed, so "  abc " shows as "abc".
                    holder.editInfo.text = it.value.trim()
                }
            } else {
                bindHint(item.title, holder)
            }
        }
        // Signature rows allow two lines. Their gravity depends on lineCount, which is only known
        // after layout, so it is set in a posted runnable instead of here.
        if (item.title == R.string.matrix_ed_sign || item.title == R.string.matrix_ed_brand_sign) {
            holder.editInfo.maxLines = 2
            holder.editInfo.post(HintGravityRunnable(holder))
        } else {
            // Both branches set maxLines and gravity, so a holder reused from a signature row does
            // not keep two lines or start gravity.
            holder.editInfo.maxLines = 1
            holder.editInfo.gravity = Gravity.END
        }

        // A tap is mapped to the item captured at this bind. For the skin row it then hides the
        // marker, and finally it is pushed into clickSubject.
        holder.itemView.clicks()
                .map(EditCommonInfoMapper(item))
                .doOnNext(SkinInfoConsumer(item, holder))
                .subscribe(clickSubject)

    }

    // Clears the value and shows the placeholder hint that belongs to the given title
    fun bindHint(title: Int, holder: KotlinViewHolder) {
        // Resets the hint colour on every call. The text is cleared so the hint becomes visible. A
        // title matching none of the branches keeps whatever hint the view already had.
        holder.editInfo.setHintTextColor(ColorUtils.getColor(color.xhsTheme_colorGrayLevel3))
        holder.editInfo.text = null
        if (title == R.string.matrix_ed_nickname || title == R.string.matrix_ed_brand_nickname || title == R.string.matrix_profile_red_id_title) {
            holder.editInfo.hint = holder.context.getString(R.string.matrix_profile_hint_info_not_write)
        } else if (title == R.string.matrix_ed_sign || title == R.string.matrix_ed_brand_sign) {
            holder.editInfo.hint = holder.context.getString(R.string.matrix_new_profile_hint_info_desc)
        } else if (title == R.string.matrix_ed_xingbie) {
            holder.editInfo.hint = holder.context.getString(R.string.matrix_new_profile_hint_info_gender)
        } else if (title == R.string.matrix_profile_ed_birthday) {
            holder.editInfo.hint = holder.context.getString(R.string.matrix_new_profile_hint_info_birthday)
        } else if (title == R.string.matrix_profile_chose_address) {
            holder.editInfo.hint = holder.context.getString(R.string.matrix_new_profile_hint_info_location)
        } else if (title == R.string.matrix_ed_school) {
            holder.editInfo.hint = holder.context.getString(R.string.matrix_select_school)
        } else if (title == R.string.matrix_profile_my_skin) {
            holder.editInfo.hint = holder.context.getString(R.string.matrix_profile_test_skin)
        }
    }

    // Multi-line text is aligned to the start, single-line text to the end
    class HintGravityRunnable(private val holder: KotlinViewHolder) : Runnable {
        override fun run() {
            // Runs after the view has been laid out, when lineCount reflects the wrapped signature
            // text.
            if (holder.editInfo.lineCount > 1) {
                holder.editInfo.gravity = Gravity.START
            } else {
                holder.editInfo.gravity = Gravity.END
            }
        }
    }

    // Ignores the Unit click event and returns the item captured when the row was bound.
    class EditCommonInfoMapper(private val info: EditCommonInfo) : Function<Unit, EditCommonInfo> {
        override fun apply(it: Unit): EditCommonInfo {
            return info
        }
    }

    // Runs before the click reaches clickSubject. It only acts when the captured item is the skin
    // row; for any other row it does nothing.
    class SkinInfoConsumer(private val info: EditCommonInfo, private val holder: KotlinViewHolder) : Consumer<EditCommonInfo> {
        override fun accept(item: EditCommonInfo) {
            if (info.title == R.string.matrix_profile_my_skin) {
                holder.editSkinView.hide()
            }
        }
    }
}
