/*
 * A ListView with a paging footer and an end-of-list trigger. Each constructor stores the context
 * and calls initFooter, which adds a MessagePagePresenter as the footer and installs the view's
 * own scroll listener. Callers set the footer to loading, hidden, end or reset and read its state
 * back; every such method does nothing or returns false without a footer. The listener tracks
 * nearness to the end and calls onLastItemVisible on scroll state changes there.
 */
package com.lorvodex.matrix.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import app.ui.loadmore.LoadMoreListener;
import app.core.widgets.footer.MessagePagePresenter;

public class LoadMoreListView extends ListView {
    public Context context;
    public MessagePagePresenter footerView;

    /**
     * Receives every scroll event passed on. The view keeps its own listener through
     * setOnScrollListener, so extra scroll observers belong in this field.
     */
    public AbsListView.OnScrollListener scrollListener;

    /**
     * Set on each onScroll and read on the next scroll state change.
     */
    public boolean lastItemVisible;

    public LoadMoreListener lastItemVisibleListener;

    public LoadMoreListView(Context context) {
        super(context);
        this.context = context;
        initFooter();
    }

    public final void initFooter() {
        this.footerView = new MessagePagePresenter(this.context);
        addFooterView(this.footerView);
        setupScrollListener();
    }

    public void clearFooter() {
        MessagePagePresenter messagePagePresenter = this.footerView;
        if (messagePagePresenter != null) {
            messagePagePresenter.clear();
        }
    }

    public void stopLoading() {
        MessagePagePresenter messagePagePresenter = this.footerView;
        if (messagePagePresenter != null) {
            messagePagePresenter.setState(MessagePagePresenter.State.HIDE);
        }
    }

    public boolean isFooterError() {
        MessagePagePresenter messagePagePresenter = this.footerView;
        return messagePagePresenter != null && messagePagePresenter.isError();
    }

    public boolean isLoading() {
        MessagePagePresenter messagePagePresenter = this.footerView;
        return messagePagePresenter != null && messagePagePresenter.isLoading();
    }

    /** Every page is loaded: the footer says so, and no more pages are asked for. */
    public void markAllLoaded() {
        showAllLoaded();
    }

    public void showAllLoaded() {
        if (this.footerView != null) {
            this.footerView.setState(MessagePagePresenter.State.END);
        }
    }

    public boolean isAllLoaded() {
        return this.footerView != null && this.footerView.isEnd();
    }

    public void resetFooter() {
        MessagePagePresenter messagePagePresenter = this.footerView;
        if (messagePagePresenter != null) {
            messagePagePresenter.reset();
        }
    }

    public void setOnLastItemVisibleListener(LoadMoreListener lastItemVisibleCallback) {
        this.lastItemVisibleListener = lastItemVisibleCallback;
    }

    public void setupScrollListener() {
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override // android.widget.AbsListView.OnScrollListener
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (LoadMoreListView.this.scrollListener != null) {
                    LoadMoreListView.this.scrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // True when fewer than 2 items lie past the visible window. Total 20, first 15 and
                // visible 4 leave 1, so the result is true; first 10 and visible 5 leave 5, so it
                // is false.
                LoadMoreListView.this.lastItemVisible = (totalItemCount - firstVisibleItem) - visibleItemCount < 2;
            }

            @Override // android.widget.AbsListView.OnScrollListener
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires on any state change while the list is near its end, such as both the start
                // and the stop of a fling, and ignores the footer state. Callers should check
                // isLoading or isAllLoaded.
                if (LoadMoreListView.this.lastItemVisible && LoadMoreListView.this.lastItemVisibleListener != null) {
                    LoadMoreListView.this.lastItemVisibleListener.onLastItemVisible();
                }
                if (LoadMoreListView.this.scrollListener != null) {
                    LoadMoreListView.this.scrollListener.onScrollStateChanged(absListView, scrollState);
                }
            }
        });
    }

    public void startLoading() {
        MessagePagePresenter messagePagePresenter = this.footerView;
        if (messagePagePresenter != null) {
            messagePagePresenter.setState(MessagePagePresenter.State.LOADING);
        }
    }

    public LoadMoreListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initFooter();
    }

    public LoadMoreListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        initFooter();
    }
}
