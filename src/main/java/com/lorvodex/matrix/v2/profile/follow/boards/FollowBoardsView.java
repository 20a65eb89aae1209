/*
 * A RecyclerView page for followed boards whose ViewTitled title is read from a string resource on
 * every call, so it follows the current locale resources; its constructors only chain to the
 * three-argument form with defStyleAttr 0.
 */
package com.lorvodex.matrix.v2.profile.follow.boards;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import matrix.card.view.ViewTitled;

/**
 * Function:  用户看板查看页面
 */
public final class FollowBoardsView extends RecyclerView implements ViewTitled {

    @Override
    public String getViewTitle() {
        Context context = getContext();
        String string = context.getResources().getString(R.string.matrix_my_follow_boards);
        return string;
    }

    public FollowBoardsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FollowBoardsView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public FollowBoardsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
