/*
 * A LinearLayout that reaches its child views by ID lookup on every call instead of caching them.
 * Each method therefore works only once the layout holding layerRecyclerView, layerCancelIV,
 * layerConsultTV, prizeLayout and the prize views has been inflated into it. The presenter drives
 * it: it reads the RecyclerView to set up the list, subscribes to cancel clicks, sets the consult
 * text, and reveals and fills the prize section.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.theme.color.ColorUtils;

import app.comment.ui.ClickLinkMovement;

import io.reactivex.Observable;

import kotlin.Unit;

public final class LotteryUnderwayView extends LinearLayout {

    /**
     * Both shorter constructors chain to the three-argument one, passing null attributes and a
     * zero default style as needed.
     */
    public LotteryUnderwayView(Context context) {
        this(context, null, 0);
    }

    public LotteryUnderwayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryUnderwayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) findViewById(R.id.layerRecyclerView);
    }

    /**
     * Each call builds a new throttled click stream over the cancel image view, passing 0L, 1 and
     * null to RxUtils as they stand.
     */
    public final Observable<Unit> layerCancelClicks() {
        ImageView layerCancelIV = findViewById(R.id.layerCancelIV);
        return RxUtils.throttleClicks(layerCancelIV, 0L, 1, null);
    }

    /**
     * Sets the spannable text and then a shared ClickLinkMovement instance so that link spans in
     * the text react to taps. A transparent highlight color is also set, so a tapped link shows no
     * colored background.
     */
    public final void setConsultText(SpannableStringBuilder ssp) {
        TextView layerConsultTV = findViewById(R.id.layerConsultTV);
        layerConsultTV.setText(ssp);
        layerConsultTV = findViewById(R.id.layerConsultTV);
        layerConsultTV.setMovementMethod(ClickLinkMovement.Companion.getInstance());
        layerConsultTV = findViewById(R.id.layerConsultTV);
        layerConsultTV.setHighlightColor(ColorUtils.getColor(android.R.color.transparent));
    }

    public final void setPrizeName(String prizeName) {
        TextView prizeNameView = findViewById(R.id.prizeNameView);
        prizeNameView.setText(prizeName);
    }

    public final void setPrizeImage(String prizeImageUri) {
        XYImageView prizeImageView = findViewById(R.id.prizeImageView);
        prizeImageView.setImageURI(prizeImageUri);
    }

    public final void setPrizeDesc(String prizeDesc) {
        TextView prizeDescView = findViewById(R.id.prizeDescView);
        prizeDescView.setText(prizeDesc);
    }

    /**
     * ViewUtils.show makes the prize layout visible; showPrizeInfo calls this before it sets the
     * image, the name and the description.
     */
    public final void showPrizeLayout() {
        LinearLayout prizeLayout = findViewById(R.id.prizeLayout);
        ViewUtils.show(prizeLayout);
    }
}
