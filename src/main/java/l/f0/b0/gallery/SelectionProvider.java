/*
 * Gives callers access to the current collection of selected gallery items.
 */
package l.f0.b0.gallery;

import com.lorvodex.hey.heygallery.SelectionItemCollection;

public interface SelectionProvider {
  SelectionItemCollection getSelectionItems();
}
