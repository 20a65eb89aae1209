/*
 * Holds the views of a server hint row: a header hint, a header toast and the hint text view, each
 * looked up once in the constructor. Nothing here binds data; callers set the contents through the
 * getters.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;

public final class ChatServerHintItemHolder extends RecyclerView.ViewHolder {
    public final TextView headerToast;
    public final TextView serverHintTextView;
    public final LinearLayout headerHint;

    public final LinearLayout getHeaderHint() {
        return this.headerHint;
    }

    public final TextView getHeaderToast() {
        return this.headerToast;
    }

    public final TextView getServerHintTextView() {
        return this.serverHintTextView;
    }

    /**
     * An id missing from the layout leaves its field null, so the matching getter then returns
     * null; a view of another class throws ClassCastException.
     */
    public ChatServerHintItemHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.headerHint);
        this.headerHint = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.headerToast);
        this.headerToast = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.serverHintTextView);
        this.serverHintTextView = (TextView) findViewById3;
    }
}
