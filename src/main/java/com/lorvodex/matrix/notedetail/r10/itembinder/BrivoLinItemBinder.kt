/*
 * Binds a goods card for a BrivoLin item. onCreateViewHolder inflates the card, and
 * onBindViewHolder fills the image, title and click handling, then hands the price and tag lists
 * to bindPriceAndTags. When the goods match the note, the title gets a red rounded tag prefix.
 * bindPriceAndTags reduces the price list to three values. For the second price view, a tag beats
 * a member price, which beats a struck-through original price. formatPrice turns each price into
 * its display string.
 */
package com.lorvodex.matrix.notedetail.r10.itembinder

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.lorvodex.matrix.R
import com.lorvodex.matrix.notedetail.r10.entities.BrivoLin
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import java.math.BigDecimal
import kotlinx.android.synthetic.main.matrix_item_r10_related_goods.*
import app.core.widgets.adapter.BaseItemBinder
import note.detail.callback.NoteActionListener
import ui.span.RoundRectSpan
import app.core.theme.color.ColorUtils
import app.core.utils.view.gone
import app.core.utils.view.visible

class BrivoLinItemBinder(private val listener: NoteActionListener) : BaseItemBinder<BrivoLin, BrivoLinItemBinder.BrivoLinViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BrivoLinViewHolder {
        val rootView = inflater.inflate(R.layout.matrix_item_r10_related_goods, parent, false)
        return BrivoLinViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: BrivoLinViewHolder, item: BrivoLin) {

        holder.apply {

            mGoodsPicIV.setImageURI(item.imageUrl)

            // For goods matching the note, the title is the tip string followed directly by the
            // description, and the tip is drawn as a tag.
            if (item.isGoodsTheSameAsNote) {
                val tip = resource.getString(R.string.matrix_r10_related_goods_the_same_as_note)

                val desSSB = SpannableStringBuilder(tip)
                desSSB.append(item.desc)

                // Sizes are given in dp and converted with the system display metrics; 3 dp is
                // used as the tag's bottom, left and right margin.
                val marginSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
                val tagDrawable = RoundRectSpan.TagDrawableBuilder().apply {
                    setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt())
                    setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed))
                    setMarginBottom(marginSize)
                    setPaddingHorizontal(1)
                    setMarginLeft(marginSize)
                    setMarginRight(marginSize)
                    setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics).toInt())
                    setStrokeColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed))
                }.build()

                // The span covers only the tip's characters, so the appended description keeps
                // plain styling; EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside the
                // tag.
                desSSB.setSpan(tagDrawable, 0, tip.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                mGoodsTitleTV.text = desSSB
            } else {
                mGoodsTitleTV.text = item.desc
            }

            bindPriceAndTags(
                    context,
                    item.showPrice,
                    item.showTags,
                    mCurrentPriceTV,
                    mPrimitivePriceTV
            )
            // The listener first gets the item id, stock status and the adapter position read at
            // click time, then the item link.
            itemView.setOnClickListener {
                listener.onNoteRangeInserted(item.id, item.stockStatus, adapterPosition)
                listener.onNoteClicked(item.link)
            }
            (itemView as CardView).setCardBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite))
        }
    }


    /**
     * A null or empty price list leaves all three values at 0, which hides the current price.
     */
    fun bindPriceAndTags(
            context: Context,
            price: List<BrivoLin.Price>?,
            tags: List<BrivoLin.Tag>?,
            currentPriceTV: TextView,
            primitivePriceTV: TextView
    ) {
        // The last price of each type wins
        var currentPrice = 0
        var primitivePrice = 0
        var vipCardPrice = 0
        // Types other than the three known ones are ignored, and values of 0 or below are later
        // treated as no price.
        price?.forEach {
            when (it.type) {
                "sale_price" -> currentPrice = it.price
                "origin_price" -> primitivePrice = it.price
                "member_price" -> vipCardPrice = it.price
            }
        }

        if (currentPrice > 0) {
            currentPriceTV.visible()
            currentPriceTV.text = "\uffe5%s".format(formatPrice(currentPrice.toString()))
        } else {
            currentPriceTV.gone()
        }

        // A non-empty tag list takes the second view ahead of any member or original price; only
        // the first tag is shown, and tag types other than 1 and 2 set its text but leave colour,
        // icon and background as they were.
        if (tags.isNullOrEmpty().not()) {
            primitivePriceTV.visible()
            val mTag = tags!!.first()
            primitivePriceTV.text = mTag.name
            when (mTag.type) {
                1 -> {
                    primitivePriceTV.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed))
                    primitivePriceTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    primitivePriceTV.background = ContextCompat.getDrawable(context, R.drawable.matrix_bg_ffd4d9_left_right_semicircle)
                }
                2 -> {
                    primitivePriceTV.setTextColor(Color.WHITE)
                    primitivePriceTV.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.matrix_minezo_ic_limited_time_purchase), null, null, null)
                    primitivePriceTV.background = ContextCompat.getDrawable(context, R.drawable.matrix_bg_goods_limited_time_purchase)
                }
            }
        } else {
            // Without tags, a member price wins over the original price; for example, member 79
            // and origin 129 shows 79 with the VIP card icon.
            if (vipCardPrice > 0) {
                primitivePriceTV.visible()
                primitivePriceTV.text = "\uffe5%s".format(formatPrice(vipCardPrice.toString()))
                primitivePriceTV.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1))
                primitivePriceTV.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.matrix_minezo_icon_vipcard), null, null, null)
            } else {
                if (primitivePrice > 0) {
                    primitivePriceTV.visible()
                    primitivePriceTV.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3))
                    val priceText = "\uffe5%s".format(formatPrice(primitivePrice.toString()))
                    val spannablePrice = SpannableString(priceText)
                    spannablePrice.setSpan(
                            StrikethroughSpan(),
                            0,
                            spannablePrice.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    primitivePriceTV.text = spannablePrice
                    primitivePriceTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    primitivePriceTV.gone()
                }
            }
            // Clears any background a tag set on this recycled view in an earlier bind.
            primitivePriceTV.background = null
        }
    }


    /**
     * Parses the string as a BigDecimal and strips trailing zeros; toPlainString avoids scientific
     * notation, so 1200, which strips to 1.2E+3, still prints as 1200. Input that is not a number
     * throws NumberFormatException.
     */
    fun formatPrice(originalPrice: String): String {
        val bigDecimal = BigDecimal(originalPrice)
        val removedZeroStr = bigDecimal.stripTrailingZeros().toPlainString()
        return removedZeroStr
    }

    inner class BrivoLinViewHolder(view: View) : KotlinViewHolder(view)
}
