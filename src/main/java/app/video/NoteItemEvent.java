/*
 * Bus event that carries a single NoteItemBean, kept as passed in a public field.
 */
package app.video;

import app.core.events.bus.BusEvent;
import com.lorvodex.entities.NoteItemBean;

public class NoteItemEvent extends BusEvent {
    public NoteItemBean mNoteItemBean;

    public NoteItemEvent(NoteItemBean noteItemBean) {
        this.mNoteItemBean = noteItemBean;
    }
}
