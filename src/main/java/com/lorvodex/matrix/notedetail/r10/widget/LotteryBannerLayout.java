/*
 * Fills a lottery banner from a LotteryResponse and turns taps on its detail button into an Rx
 * stream. setLotteryInfo stores the response, tints the banner and logo from the response's color,
 * sets the title and description, and styles the detail button by lottery status.
 * observeDetailClicks reads the stored response on every tap. Taps pass only after setLotteryInfo
 * has run and while the status is not 2.
 */
package com.lorvodex.matrix.notedetail.r10.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import kotlin.Unit;

import app.core.utils.rx.RxUtils;

public final class LotteryBannerLayout extends LinearLayout {
    public final TextView logoView;
    public final TextView titleView;
    public final TextView descView;
    public final TextView detailView;
    /**
     * Null until setLotteryInfo runs; the click filter drops the tap while it is null.
     */
    public LotteryResponse lotteryResponse;

    public LotteryBannerLayout(Context context) {
        this(context, null);
    }

    public LotteryBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this as parent, so the lookups below find the banner's children; each cast
        // assumes the layout declares those ids as TextViews.
        LayoutInflater.from(context).inflate(R.layout.matrix_layout_lottery_banner, this);
        View findViewById = findViewById(R.id.lotteryLogoTV);
        this.logoView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.lotteryTitleTV);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.lotteryDescTV);
        this.descView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.lotteryDetailTV);
        this.detailView = (TextView) findViewById4;
    }

    /**
     * Static reader that the anonymous click predicate uses to get the response stored at the time
     * of the tap.
     */
    public static final LotteryResponse getLotteryResponse(LotteryBannerLayout layout) {
        return layout.lotteryResponse;
    }

    public final Observable<Unit> observeDetailClicks() {
        Observable<Unit> clicks = RxUtils.throttleClicks(this.detailView, 0, 1, null).filter(new Predicate<Unit>() {
            @Override
            public boolean test(Unit it) {
                LotteryResponse lotteryResponse = LotteryBannerLayout.getLotteryResponse(LotteryBannerLayout.this);
                // Status 1 or 3 lets the tap through; status 2 (waiting for the draw) and a
                // missing response both drop it.
                if (lotteryResponse != null && lotteryResponse.getLotteryStatus() != 2) {
                    return true;
                }
                return false;
            }
        });
        return clicks;
    }

    public final void setLotteryInfo(LotteryResponse lotteryResponse) {
        int color;
        // Stored first, so the click filter sees this response from now on.
        this.lotteryResponse = lotteryResponse;
        try {
            // The color arrives without '#', so one is prepended: FF3366 becomes #FF3366.
            // Color.parseColor accepts only #RRGGBB or #AARRGGBB in this form, so a malformed
            // value such as 12 throws and the theme black is used instead.
            StringBuilder sb = new StringBuilder();
            sb.append('#');
            sb.append(lotteryResponse.getBannerBgColor());
            color = Color.parseColor(sb.toString());
        } catch (Exception unused) {
            color = ContextCompat.getColor(getContext(), com.lorvodex.xhstheme.R.color.xhsTheme_colorBlack);
        }
        setBackgroundColor(color);
        // A white logo background with text in the banner color makes the logo text match the
        // banner tint.
        this.logoView.setBackground(ContextCompat.getDrawable(this.logoView.getContext(), R.drawable.matrix_bg_ffffff_button));
        this.logoView.setTextColor(color);
        this.titleView.setText(lotteryResponse.getGoodsName());
        this.descView.setText(lotteryResponse.getLotteryDesc());
        TextView textView = this.detailView;
        // 1: joinable, 2: waiting for the draw, 3: winners announced
        int lotteryStatus = lotteryResponse.getLotteryStatus();
        // Status 1 shows joined or not-joined text, 2 a dimmed waiting label, and 3 the winners
        // label. Any other value leaves the button styled as a previous bind left it.
        if (lotteryStatus != 1) {
            if (lotteryStatus != 2) {
                if (lotteryStatus == 3) {
                    textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.matrix_bg_ffffff_semi_circle_no_darkmode));
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.matrix_black_333333));
                    textView.setText(textView.getContext().getString(R.string.matrix_r10_lottery_banner_winners));
                }
            } else {
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.matrix_bg_80ffffff_semi_circle_no_darkmode));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.matrix_black_80333333));
                textView.setText(textView.getContext().getString(R.string.matrix_r10_lottery_banner_wait_lottery));
            }
        } else {
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.matrix_bg_ffffff_semi_circle_no_darkmode));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.matrix_black_333333));
            textView.setText(lotteryResponse.getHasJoinLottery() ? textView.getContext().getString(R.string.matrix_r10_lottery_banner_has_join) : textView.getContext().getString(R.string.matrix_r10_lottery_banner_not_join));
        }
    }
}
