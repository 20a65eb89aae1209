/*
 * Binds one chat card message into a recycled list row, and the integer cardType fixed at
 * construction picks its layout and behavior. View references are looked up once from the row
 * layout's common and content views. bindByType first returns the shared margins, subtitle
 * styling, divider, background and cover mask to a baseline, then hands off to one type-specific
 * binder. Those binders fill the cover, feature strip, title, subtitle and jump row through the
 * helpers bindUser, bindPrice and bindBillboard. bindClickListeners uses the same cardType
 * grouping for the click listener, and adds touch and long-click listeners that share the last
 * touch position.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lorvodex.chatbase.bean.MsgMultiBean
import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.bean.getDescText
import com.lorvodex.entities.chat.MsgUserBean
import com.lorvodex.im.R
import com.lorvodex.redview.AvatarView
import com.lorvodex.widgets.XYImageView
import java.util.concurrent.atomic.AtomicReference
import chat.binder.ChatCommonItemLayout
import chat.listener.MessageActionListener
import app.chat.menu.CenteredImageSpan
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.core.theme.color.ColorUtils
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.gone
import lib.app.utils.view.goneIf
import lib.app.utils.view.showOrGone
import app.core.utils.view.visible
import lib.imaging.pipeline.request.ImageLoadOptions

/**
 * cardType is matched against fixed groups of integers in bindByType and bindClickListeners. A
 * value outside every group gets only the baseline styling and no click listener, though the touch
 * and long-click listeners are still attached.
 */
class ChatCommonCardItemHolder(layout: ChatCommonItemLayout, val cardType: Int) :
        ChatDynamicItemHolder(layout) {
    /**
     * These views come from the common part of the row layout, and the fields from rootLayout
     * onward come from the card content view. Each lookup runs once per holder and is reused on
     * every bind.
     */
    val avatarView: AvatarView = layout.commonView.findViewById(R.id.userAvatarView)
    val userName: TextView = layout.commonView.findViewById(R.id.userName)
    val pushStatusView: ImageView = layout.commonView.findViewById(R.id.pushStatusView)
    val headerHint: LinearLayout = layout.commonView.findViewById<LinearLayout>(R.id.headerHint)
    val headerToast: TextView = layout.commonView.findViewById<TextView>(R.id.headerToast)
    val bottomToast: TextView = layout.commonView.findViewById<TextView>(R.id.bottomToast)
    val rootLayout: LinearLayout = layout.contentView.findViewById(R.id.root)
    val coverImage: XYImageView = layout.contentView.findViewById(R.id.cover_iv)

    init {
        // the mask is looked up here but later reached through rootLayout
        layout.contentView.findViewById<View>(R.id.cover_mask)
    }

    val coverVideoIcon: ImageView = layout.contentView.findViewById(R.id.cover_video_icon)
    val featureLayout: RelativeLayout =
            layout.contentView.findViewById<RelativeLayout>(R.id.card_feature_rl)
    val featurePriceLayout: LinearLayout =
            layout.contentView.findViewById<LinearLayout>(R.id.feature_price_ll)
    val featurePriceValue: AppCompatTextView =
            layout.contentView.findViewById<AppCompatTextView>(R.id.feature_price_val)
    val featureBillboardLayout: RelativeLayout =
            layout.contentView.findViewById<RelativeLayout>(R.id.feature_billboard_rl)
    val featureBillboardContent: AppCompatTextView =
            layout.contentView.findViewById<AppCompatTextView>(R.id.feature_billboard_content)
    val cardTitle: AppCompatTextView =
            layout.contentView.findViewById<AppCompatTextView>(R.id.card_title_tv)
    val cardSubTitleLayout: LinearLayout =
            layout.contentView.findViewById<LinearLayout>(R.id.card_sub_title_ll)
    val subTitleAvatar: AvatarView = layout.contentView.findViewById<AvatarView>(R.id.sub_title_avatar)
    val subTitleText: AppCompatTextView =
            layout.contentView.findViewById<AppCompatTextView>(R.id.sub_title_tv)
    val cardJumpLayout: LinearLayout =
            layout.contentView.findViewById<LinearLayout>(R.id.card_jump_ll)
    val cardBottomDivider: View = layout.contentView.findViewById<View>(R.id.card_bottom_divider)
    val jumpButton: AppCompatTextView =
            layout.contentView.findViewById<AppCompatTextView>(R.id.jump_btn)

    companion object {
    }

    /**
     * Uses cover when it is non-empty, otherwise image, otherwise an empty string. For example,
     * cover null with image "a" gives "a", and both null gives "".
     */
    fun getCoverUrl(bean: MsgMultiBean): String {
        return if (bean.cover.isNullOrEmpty()) {
            bean.image ?: ""
        } else {
            bean.cover ?: ""
        }
    }

    /**
     * Serves types 24 and 25. Unlike the other binders it hides the cover and overrides the
     * baseline from bindByType: 12dp and 8dp margins, and a subtitle of up to five lines at 14sp.
     * The divider hides when the description text is empty.
     */
    fun bindData(data: MsgUIData) {
        val multiMsg = data.multimsg
        coverImage.gone()
        coverVideoIcon.gone()
        featureLayout.gone()
        cardTitle.goneIf(multiMsg.title.isNullOrEmpty())
        cardTitle.text = multiMsg.title
        (cardTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        bindUser(null, "", multiMsg.getDescText())
        (cardSubTitleLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
        subTitleText.maxLines = 5
        subTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        cardJumpLayout.visible()
        cardBottomDivider.goneIf(multiMsg.getDescText().isEmpty())

        // The elvis chain falls through only on null, so an empty actionContent still wins over
        // the button text and leaves the button label empty.
        val jumpBtnText = multiMsg.actionContent ?: multiMsg.button?.text ?: ""
        jumpButton.text = jumpBtnText

    }

    /**
     * The avatar and the text get their visibility separately. With both a user bean and a
     * non-empty avatarUrl, both setAvatar calls run and the URL one runs last. Callers pass "" as
     * avatarUrl when there is no URL.
     */
    fun bindUser(bean: MsgUserBean?, avatarUrl: String?, text: String?) {
        cardSubTitleLayout.visible()
        subTitleAvatar.showOrGone(bean != null || !avatarUrl.isNullOrEmpty())
        if (bean != null) {
            subTitleAvatar.setAvatar(ImageRequest(bean.image, shape = ImageShape.CIRCLE), bean.id, bean.nickname)
        }
        if (!avatarUrl.isNullOrEmpty()) {
            subTitleAvatar.setAvatar(ImageRequest(avatarUrl, shape = ImageShape.CIRCLE))
        }
        subTitleText.showOrGone(!text.isNullOrEmpty())
        // An empty string is assigned to a view that is already hidden. A null leaves the previous
        // text in place while the view stays hidden.
        if (text != null) {
            subTitleText.text = text
        }
    }

    /**
     * The outer feature container and its billboard child share one condition, so null or empty
     * content hides the whole strip. The price section is always hidden here, so price and
     * billboard never show together.
     */
    fun bindBillboard(content: String?) {
        featureLayout.showOrGone(!content.isNullOrEmpty())
        featureBillboardLayout.showOrGone(!content.isNullOrEmpty())
        featurePriceLayout.gone()
        featureBillboardContent.text = content
    }

    /**
     * Attaches the click listener chosen by cardType to the content root, and types 24 to 27 and
     * 32 to 35 all get CardMenuClickListener. Each listener is built with the current data, so
     * this has to run again for every new item bound to the holder.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindClickListeners(callBack: MessageActionListener?, data: MsgUIData) {
        when (cardType) {
            3, 6 -> itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                    .setOnClickListener(CardContentClickListener(data, callBack))
            13, 14 -> itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                    .setOnClickListener(CardCallbackClickListener(callBack, data))
            18, 19 -> itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                    .setOnClickListener(CardDetailClickListener(callBack, data))
            20, 21 -> itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                    .setOnClickListener(CardActionClickListener(callBack, data))
            32, 33 -> itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                    .setOnClickListener(CardMenuClickListener(callBack, data))
            34, 35 -> itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                    .setOnClickListener(CardMenuClickListener(callBack, data))
            24, 25, 26, 27 -> itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                    .setOnClickListener(CardMenuClickListener(callBack, data))
        }
        // last touch position, shared between the touch and long-click listeners
        val startX = AtomicReference<Float?>()
        // Both references start at 0f, so they hold a non-null value before the first touch is
        // recorded.
        startX.set(0f)
        val startY = AtomicReference<Float?>()
        startY.set(0f)
        // The content root and the avatar each get a touch listener and a long-click listener
        // built on the same two references, so the stored position comes from whichever of the two
        // views was touched last.
        itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                .setOnTouchListener(CardTouchPositionListener(startX, startY))
        itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
                .setOnLongClickListener(CardLongClickListener(callBack, data, startX, startY))
        subTitleAvatar.setOnTouchListener(CardTouchCoordsListener(startX, startY))
        subTitleAvatar.setOnLongClickListener(CardLongPressListener(callBack, data, startX, startY))
    }

    /**
     * Compact card for types 3 and 6, with a 158dp cover and no jump row.
     */
    fun bindCompactCard(data: MsgUIData) {
        val multiMsg = data.multimsg
        coverImage.layoutParams.height = ScreenUtils2.dp2px(158f)
        coverImage.setImageByImageBean(ImageRequest(getCoverUrl(multiMsg)), ImageLoadOptions.CacheType.SMALL)
        coverVideoIcon.gone()
        featureLayout.gone()
        cardTitle.showOrGone(!multiMsg.title.isNullOrEmpty())
        cardTitle.text = multiMsg.title
        cardSubTitleLayout.gone()
        bindUser(null, "", multiMsg.getDescText())
        cardJumpLayout.gone()
    }

    /**
     * Shows the feature strip with only the price section visible. The caller passes a string that
     * is already formatted.
     */
    fun bindPrice(price: String) {
        featureLayout.visible()
        featureBillboardLayout.gone()
        featurePriceLayout.visible()
        featurePriceValue.text = price
    }

    /**
     * Entry point for each bind. The first steps reset everything some binder changes: background,
     * cover mask, margins, subtitle lines and size, and divider. This keeps a recycled holder from
     * carrying over the previous card's values. The dispatch has to come after the reset so
     * binders can override it. Margins go through applyDimension with the system density and are
     * truncated by toInt, so 6dp at density 2.75 gives 16.5 and then 16 px.
     */
    fun bindByType(data: MsgUIData) {
        rootLayout.background = ColorUtils.getDrawable(R.drawable.im_chat_card_base_white_bg)
        // The mask is hidden by default, and bindPriceCard and bindRankCard show it again.
        rootLayout.findViewById<View>(R.id.cover_mask).gone()
        (cardTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
        (cardSubTitleLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
        subTitleText.maxLines = 1
        subTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        cardBottomDivider.visible()
        // Types 24 and 25 go to bindData while 26 and 27 go to bindActionCard, although
        // bindClickListeners gives all four the same listener.
        when (cardType) {
            3, 6 -> {
                bindCompactCard(data)
            }
            13, 14 -> {
                bindUserCard(data)
            }
            18, 19 -> {
                bindPriceCard(data)
            }
            20, 21 -> {
                bindRankCard(data)
            }
            24, 25 -> {
                bindData(data)
            }
            26, 27 -> {
                bindActionCard(data)
            }
            32, 33 -> {
                bindSimpleCard(data)
            }
            34, 35 -> {
                bindTopicCard(data)
            }
        }
    }

    /**
     * Action card with a 210dp cover and a visible jump row. Its label comes only from the button
     * text, never from actionContent.
     */
    fun bindActionCard(data: MsgUIData) {
        val multiMsg = data.multimsg
        coverImage.layoutParams.height = ScreenUtils2.dp2px(210f)
        coverImage.setImageByImageBean(ImageRequest(getCoverUrl(multiMsg)), ImageLoadOptions.CacheType.SMALL)
        coverVideoIcon.gone()
        featureLayout.gone()
        cardTitle.goneIf(multiMsg.title.isNullOrEmpty())
        cardTitle.text = multiMsg.title
        bindUser(null, "", multiMsg.getDescText())
        cardJumpLayout.visible()
        jumpButton.text = multiMsg.button?.text ?: ""
    }

    /**
     * Price card that shows the cover mask. Its subtitle takes the avatar URL from multiMsg.avatar
     * and the text from desc, not from getDescText.
     */
    fun bindPriceCard(data: MsgUIData) {
        val multiMsg = data.multimsg
        coverImage.layoutParams.height = ScreenUtils2.dp2px(210f)
        coverImage.setImageByImageBean(ImageRequest(getCoverUrl(multiMsg)), ImageLoadOptions.CacheType.SMALL)
        coverVideoIcon.gone()
        rootLayout.findViewById<View>(R.id.cover_mask).visible()
        // Whole amounts display without decimals, so 1900 displays as "19" and 1999 as "19.99".
        val priceCents = multiMsg.price.toLong()
        // The %02d pads the cents to two digits, so 1905 becomes "19.05" rather than "19.5".
        bindPrice(if (priceCents % 100L == 0L) (priceCents / 100L).toString()
                else String.format("%d.%02d", priceCents / 100L, Math.abs(priceCents % 100L)))
        cardTitle.goneIf(multiMsg.title.isNullOrEmpty())
        cardTitle.text = multiMsg.title
        bindUser(null, multiMsg.avatar, multiMsg.desc)
        cardJumpLayout.gone()
    }

    /**
     * Rank card whose rankTitle feeds the billboard strip, and the strip hides when rankTitle is
     * null or empty.
     */
    fun bindRankCard(data: MsgUIData) {
        val multiMsg = data.multimsg
        coverImage.layoutParams.height = ScreenUtils2.dp2px(210f)
        coverImage.setImageByImageBean(ImageRequest(getCoverUrl(multiMsg)), ImageLoadOptions.CacheType.SMALL)
        coverVideoIcon.gone()
        rootLayout.findViewById<View>(R.id.cover_mask).visible()
        bindBillboard(multiMsg.rankTitle)
        cardTitle.goneIf(multiMsg.title.isNullOrEmpty())
        cardTitle.text = multiMsg.title
        bindUser(null, "", multiMsg.desc)
        cardJumpLayout.gone()
    }

    /**
     * User card. The video icon shows only when noteType is exactly "video", and the title falls
     * back to desc when it is null or empty. The subtitle shows the user's avatar and nickname,
     * and with no user bindUser hides both.
     */
    fun bindUserCard(data: MsgUIData) {
        val multiMsg = data.multimsg
        coverImage.layoutParams.height = ScreenUtils2.dp2px(210f)
        coverImage.setImageByImageBean(ImageRequest(getCoverUrl(multiMsg)), ImageLoadOptions.CacheType.SMALL)
        coverVideoIcon.showOrGone(multiMsg.noteType == "video")
        featureLayout.gone()
        cardTitle.text = if (multiMsg.title.isNullOrEmpty()) multiMsg.desc else multiMsg.title
        bindUser(multiMsg.user, "", multiMsg.user?.nickname)
        cardJumpLayout.gone()
    }

    /**
     * Simple card for types 32 and 33, with a 158dp cover, the title, the description text and no
     * jump row.
     */
    fun bindSimpleCard(data: MsgUIData) {
        val multiMsg = data.multimsg
        coverImage.layoutParams.height = ScreenUtils2.dp2px(158f)
        coverImage.setImageByImageBean(ImageRequest(getCoverUrl(multiMsg)), ImageLoadOptions.CacheType.SMALL)
        coverVideoIcon.gone()
        featureLayout.gone()
        cardTitle.goneIf(multiMsg.title.isNullOrEmpty())
        cardTitle.text = multiMsg.title
        bindUser(null, "", multiMsg.getDescText())
        cardJumpLayout.gone()
    }

    fun bindTopicCard(data: MsgUIData) {
        val multiMsg = data.multimsg
        coverImage.layoutParams.height = ScreenUtils2.dp2px(158f)
        coverImage.setImageByImageBean(ImageRequest(getCoverUrl(multiMsg)), ImageLoadOptions.CacheType.SMALL)
        coverVideoIcon.gone()
        featureLayout.gone()
        val imgBg = itemView.context.getDrawable(R.drawable.im_chat_card_topic_tag)
        // The drawable gets explicit 18dp square bounds so the span has a size to draw at. If the
        // drawable cannot be loaded, the plain title is used instead.
        imgBg?.setBounds(0, 0, ScreenUtils2.dp2px(18f), ScreenUtils2.dp2px(18f))
        if (imgBg != null) {
            // The leading "#" is only a placeholder character. The span over index 0 to 1 draws
            // the tag icon in its place. A null title formats as an empty one.
            val titleSpanStr = SpannableString(String.format("#%s", multiMsg.title ?: ""))
            titleSpanStr.setSpan(CenteredImageSpan(imgBg), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            cardTitle.text = titleSpanStr
        } else {
            cardTitle.text = multiMsg.title
        }
        bindUser(null, "", multiMsg.getDescText())
        cardJumpLayout.gone()
    }
}
