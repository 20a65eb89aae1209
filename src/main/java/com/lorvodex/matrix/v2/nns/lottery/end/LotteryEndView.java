/*
 * Custom LinearLayout for the lottery-ended panel that finds its children by id inside whatever
 * layout has been inflated into it. The constructors all lead into the three-argument super
 * constructor. The accessors hand out the winner RecyclerView and two click streams, and the two
 * setters restyle the consult text and the collect button. Every method calls findViewById again
 * instead of caching views, so the child views must exist before any accessor or setter is used.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.comment.ui.ClickLinkMovement;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;

public final class LotteryEndView extends LinearLayout {
    public LotteryEndView(Context context) {
        // Mask 6 is bits 2 and 4 together, so the five-argument constructor forces both attrs and
        // defStyleAttr to their defaults.
        this(context, null, 0, 6, null);
    }

    public LotteryEndView(Context context, AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs passes through unchanged while defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public LotteryEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Bit 2 of mask resets attrs to null, bit 4 resets defStyleAttr to 0.
    public LotteryEndView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final RecyclerView getWinnerRecyclerView() {
        // No null check is made, so a layout without this id yields null here.
        return (RecyclerView) findViewById(R.id.layerRecyclerView);
    }

    public final Observable<Unit> layerCancelClicks() {
        // RxUtils.clicks is called again on every call, so a caller should keep the Observable it
        // gets rather than calling this per event.
        return RxUtils.clicks((ImageView) findViewById(R.id.layerCancelIV), 0L, 1, null);
    }

    public final Observable<Unit> lotteryButtonClicks() {
        // This is the same view that updateLotteryButton restyles, and nothing here disables it,
        // so taps are reported whatever canLottery was.
        return RxUtils.clicks((TextView) findViewById(R.id.layerCollectTV), 0L, 1, null);
    }

    public final void setConsultText(SpannableStringBuilder ssp) {
        Intrinsics.checkParameterIsNotNull(ssp, "ssp");
        TextView textView = (TextView) findViewById(R.id.layerConsultTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "layerConsultTV");
        textView.setText(ssp);
        TextView textView2 = (TextView) findViewById(R.id.layerConsultTV);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "layerConsultTV");
        // A TextView only passes taps to ClickableSpans inside ssp when it has a movement method
        // that handles them; without this line the spans would render but ignore touches.
        textView2.setMovementMethod(ClickLinkMovement.Companion.getInstance());
        TextView textView3 = (TextView) findViewById(R.id.layerConsultTV);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "layerConsultTV");
        // Sets the colour drawn behind a pressed link, read through ColorUtils from a fixed
        // resource id.
        textView3.setHighlightColor(ColorUtils.getColor(17170445));
    }

    public final void updateLotteryButton(boolean canLottery, String lotteryMessage) {
        Intrinsics.checkParameterIsNotNull(lotteryMessage, "lotteryMessage");
        // True gives white text on the red semi-circle and false gives level-1 gray text on the
        // light gray semi-circle; only the look changes, the view stays clickable.
        if (canLottery) {
            ((TextView) findViewById(R.id.layerCollectTV)).setTextColor(ContextCompat.getColor(getContext(), com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
            TextView textView = (TextView) findViewById(R.id.layerCollectTV);
            Intrinsics.checkExpressionValueIsNotNull(textView, "layerCollectTV");
            textView.setBackground(getContext().getDrawable(R.drawable.matrix_minezo_bg_red_ff2741_semi_circle));
        } else {
            ((TextView) findViewById(R.id.layerCollectTV)).setTextColor(ContextCompat.getColor(getContext(), com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
            TextView textView2 = (TextView) findViewById(R.id.layerCollectTV);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "layerCollectTV");
            textView2.setBackground(getContext().getDrawable(R.drawable.matrix_bg_gray_fafafa_semi_circle));
        }
        TextView textView3 = (TextView) findViewById(R.id.layerCollectTV);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "layerCollectTV");
        // The label is applied in both branches, after the styling.
        textView3.setText(lotteryMessage);
    }
}
