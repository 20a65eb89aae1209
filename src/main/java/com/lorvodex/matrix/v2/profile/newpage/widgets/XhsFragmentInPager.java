package com.lorvodex.matrix.v2.profile.newpage.widgets;

import com.lorvodex.foundation.framework.v2.XhsFragment;

/**
 * A fragment shown as one page of a pager (or a tab, or a drawer): it tells its subclass when the
 * page comes into view and when it leaves it. A page is in view while the fragment is resumed,
 * not hidden and its user-visible hint is set; each change is reported once.
 */
public abstract class XhsFragmentInPager extends XhsFragment {
    public boolean pageVisible;

    /** The page came into view. */
    public void onPageVisible() {
    }

    /** The page left the view. */
    public void onPageInvisible() {
    }

    public final boolean isPageVisible() {
        return this.pageVisible;
    }

    private void dispatchPageVisibility() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible == this.pageVisible) {
            return;
        }
        this.pageVisible = visible;
        if (visible) {
            onPageVisible();
        } else {
            onPageInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchPageVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.pageVisible) {
            this.pageVisible = false;
            onPageInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchPageVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchPageVisibility();
    }

    /** A change of the page's visibility, as the page's sections hear it. */
    public static final class PagerEvent {
        public final boolean shown;

        public PagerEvent(boolean shown) {
            this.shown = shown;
        }

        public final boolean isShown() {
            return this.shown;
        }
    }
}
