/*
 * Anything that can hand back the comment it holds as a CommentBean.
 */
package note.detail.comment;

import com.lorvodex.entities.CommentBean;

public interface CommentHolder {
    CommentBean comment();
}
