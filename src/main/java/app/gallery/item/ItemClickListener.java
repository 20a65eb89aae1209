/*
 * Listener that reports a click on a gallery Item together with its position.
 */
package app.gallery.item;

import com.lorvodex.hey.heygallery.entity.Item;

public interface ItemClickListener {

    void onItemClick(Item items, int position);
}
