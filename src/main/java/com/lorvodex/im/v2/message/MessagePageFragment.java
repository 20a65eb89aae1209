package com.lorvodex.im.v2.message;

import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.XhsFragment;

import chat.msgpage.MessagePageBuilder;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * The message tab: hosts the message page that MessagePageBuilder builds (its view, controller and component), with
 * the hosting activity as the page's dependency. Its visibility goes to the page view's visible stream.
 */
public class MessagePageFragment extends XhsFragment {

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        return new MessagePageBuilder(new MessagePageBuilder.Dependency() {
            @Override
            public XhsActivity activity() {
                return (XhsActivity) requireActivity();
            }
        }).build(parentViewGroup, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        pushVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        pushVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        pushVisible(!hidden);
    }

    private void pushVisible(boolean visible) {
        if (getView() instanceof MessagePageView) {
            ((MessagePageView) getView()).getVisibleSubject().onNext(visible);
        }
    }
}
