package com.lorvodex.matrix.minezo.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A row of page dots under an image gallery. At most {@code maxVisible} dots show at once: when
 * there are more pages the row is a window that follows the selected page, and the dots at an
 * edge with more pages beyond it are drawn smaller. The selected page's dot is red, the others
 * gray.
 */
public class PageIndicatorView extends View {
    private static final int COLOR_SELECTED = 0xFFFF2442;
    private static final int COLOR_NORMAL = 0x33000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotGap;

    private int totalCount;
    private int maxVisible = 5;
    private boolean showSingle;
    private int selectedPage;
    private int firstVisible;

    public PageIndicatorView(Context context) {
        this(context, null, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3f * density;
        dotGap = 6f * density;
    }

    /** Default-arguments form: bit 2 of mask drops the attributes, bit 4 the style. */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Starts over with {@code pageCount} pages, at most {@code maxVisible} dots at once, the first
     * page selected. With {@code showSingle} false a single page shows no dot.
     */
    public final void initPages(int pageCount, int maxVisible, boolean showSingle) {
        this.totalCount = Math.max(pageCount, 0);
        this.maxVisible = Math.max(maxVisible, 1);
        this.showSingle = showSingle;
        this.selectedPage = 0;
        this.firstVisible = 0;
        refresh();
    }

    /** Default-arguments form of {@link #initPages}: bit 4 of mask leaves showSingle false. */
    public static void initPages$default(PageIndicatorView view, int pageCount, int maxVisible, boolean showSingle, int mask, Object marker) {
        view.initPages(pageCount, maxVisible, (mask & 4) == 0 && showSingle);
    }

    /** Same as {@link #initPages$default}, under the name the gallery presenter calls. */
    public static void initIndicator$default(PageIndicatorView view, int pageCount, int maxVisible, boolean showSingle, int mask, Object marker) {
        initPages$default(view, pageCount, maxVisible, showSingle, mask, marker);
    }

    /** Same as {@link #initPages$default}, under the name the campaign presenter calls. */
    public static void setup(PageIndicatorView view, int pageCount, int maxVisible, boolean showSingle, int mask, Object marker) {
        initPages$default(view, pageCount, maxVisible, showSingle, mask, marker);
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final int getSelectedPage() {
        return selectedPage;
    }

    /** Selects {@code page} and moves the window so that it shows; out-of-range pages are ignored. */
    public final void setSelectedPage(int page) {
        if (page < 0 || page >= totalCount) {
            return;
        }
        selectedPage = page;
        if (page < firstVisible) {
            firstVisible = page;
        } else if (page >= firstVisible + maxVisible) {
            firstVisible = page - maxVisible + 1;
        }
        invalidate();
    }

    /** Jumps to {@code page} (selects it and brings it into the window). */
    public final void scrollToPage(int page) {
        setSelectedPage(page);
    }

    /** Keeps the window within the pages and redraws; the size changes with the dot count. */
    public final void refresh() {
        int maxFirst = Math.max(totalCount - maxVisible, 0);
        if (firstVisible > maxFirst) {
            firstVisible = maxFirst;
        }
        if (firstVisible < 0) {
            firstVisible = 0;
        }
        requestLayout();
        invalidate();
    }

    private int visibleCount() {
        if (totalCount == 1 && !showSingle) {
            return 0;
        }
        return Math.min(totalCount, maxVisible);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = visibleCount();
        int width = count == 0 ? 0 : (int) Math.ceil(count * 2 * dotRadius + (count - 1) * dotGap);
        int height = (int) Math.ceil(2 * dotRadius);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = visibleCount();
        if (count == 0) {
            return;
        }
        float contentWidth = count * 2 * dotRadius + (count - 1) * dotGap;
        float x = (getWidth() - contentWidth) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            int page = firstVisible + i;
            boolean moreBefore = i == 0 && firstVisible > 0;
            boolean moreAfter = i == count - 1 && firstVisible + count < totalCount;
            float radius = (moreBefore || moreAfter) ? dotRadius * 0.6f : dotRadius;
            paint.setColor(page == selectedPage ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * dotRadius + dotGap;
        }
    }
}
