/*
 * Click handler for one recent-emoji image. It inserts the emoji's text form into the editor and
 * records that emoji as the most recently used in the shared in-memory map.
 */
package app.notes.widgets;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.View.OnClickListener;

import com.lorvodex.redview.richtext.RichEditTextPro;

public final class EmojiClickListener implements OnClickListener {
    public final RichEditTextPro editText;
    /**
     * value is the text inserted into the editor; key is the image address used as the map key.
     */
    public final String value;
    public final String key;

    public EmojiClickListener(RichEditTextPro richEditTextPro, String str, String str2) {
        this.editText = richEditTextPro;
        this.value = str;
        this.key = str2;
    }

    @Override
    public final void onClick(View view) {
        this.editText.insertText(new SpannableStringBuilder(this.value));
        // An access-ordered put moves an existing key to the newest end, and nothing is persisted
        // until saveRecents runs.
        EmojiRecents.getRecentEmojis().put(this.key, this.value);
    }
}
