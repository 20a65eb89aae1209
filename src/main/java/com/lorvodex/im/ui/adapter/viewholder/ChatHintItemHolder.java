/*
 * Holds the views of a plain hint row in a chat list and fills its text with one fixed string
 * resource. The header hint and header toast are only exposed through getters for other code to
 * set.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.im.R;

public final class ChatHintItemHolder extends RecyclerView.ViewHolder {
    public final TextView headerToast;
    public final LinearLayout headerHint;
    public final TextView otherHintTextView;
    public final View view;

    public final LinearLayout getHeaderHint() {
        return this.headerHint;
    }

    public final TextView getHeaderToast() {
        return this.headerToast;
    }

    /**
     * data is never read: every call writes the same im_hint_version_deprecated string. The string
     * is resolved through the stored view's Context, so it follows the current resource
     * configuration.
     */
    public final void bind(MsgUIData data) {
        this.otherHintTextView.setText(this.view.getContext().getString(R.string.im_hint_version_deprecated));
    }

    public ChatHintItemHolder(View view) {
        super(view);
        // The row view is kept so bind can reach a Context later.
        this.view = view;
        View findViewById = this.view.findViewById(R.id.headerToast);
        this.headerToast = (TextView) findViewById;
        View findViewById2 = this.view.findViewById(R.id.headerHint);
        this.headerHint = (LinearLayout) findViewById2;
        View findViewById3 = this.view.findViewById(R.id.other_hint_tv);
        this.otherHintTextView = (TextView) findViewById3;
    }
}
