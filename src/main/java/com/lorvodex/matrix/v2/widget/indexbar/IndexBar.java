package com.lorvodex.matrix.v2.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvodex.matrix.R;

import java.util.ArrayList;
import java.util.List;

import matrix.atfollow.bean.AtFollowBean;

/**
 * The index bar at the side of a list of users: one index per group of the list (the recent contacts first, then
 * the first letters of the names, "#" for names that do not start with a letter), in the list's order; touching an
 * index scrolls the list to its group's first row.
 */
public class IndexBar extends View {
    /** The index of the recent contacts' group. */
    public static final String RECENT_TAG = "\u2606";
    public static final String OTHER_TAG = "#";

    private final List<Object> sourceDatas = new ArrayList<>();
    private final List<String> indexTags = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#FF999999"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
    }

    /** The group index of a row: the recent contacts' index, or its name's first letter. */
    public static String indexTagOf(Object item) {
        if (!(item instanceof AtFollowBean)) {
            return OTHER_TAG;
        }
        AtFollowBean user = (AtFollowBean) item;
        if (user.getRecentContact()) {
            return RECENT_TAG;
        }
        String name = user.getNickname() == null ? "" : user.getNickname().trim();
        if (name.isEmpty()) {
            return OTHER_TAG;
        }
        char first = Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER_TAG;
    }

    /** The title of a group as the list shows it above the group. */
    public static String titleOf(Context context, String tag) {
        return RECENT_TAG.equals(tag) ? context.getString(R.string.matrix_at_follow_recent) : tag;
    }

    /** The rows of the list; the same list object stays (decorations read it). */
    public List<Object> getSourceDatas() {
        return sourceDatas;
    }

    public void setData(List<?> data) {
        sourceDatas.clear();
        sourceDatas.addAll(data);
        indexTags.clear();
        for (Object item : data) {
            String tag = indexTagOf(item);
            if (!indexTags.contains(tag)) {
                indexTags.add(tag);
            }
        }
        requestLayout();
        invalidate();
    }

    public List<String> getIndexTags() {
        return indexTags;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Places the bar at the end side of container, centred vertically (once). */
    public void setContainer(ViewGroup container) {
        if (getParent() == container) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (container instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            container.addView(this, params);
        } else {
            container.addView(this);
        }
    }

    /** The first row of the group with this index, or -1. */
    public int positionOf(String tag) {
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (indexTagOf(sourceDatas.get(i)).equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.measureText("W") + getPaddingLeft() + getPaddingRight());
        int height = (int) (indexTags.size() * rowHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = rowHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < indexTags.size(); i++) {
            canvas.drawText(indexTags.get(i), x, getPaddingTop() + i * rowHeight + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = (int) ((event.getY() - getPaddingTop()) / rowHeight);
            if (index >= 0 && index < indexTags.size() && layoutManager != null) {
                int position = positionOf(indexTags.get(index));
                if (position >= 0) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || super.onTouchEvent(event);
    }
}
