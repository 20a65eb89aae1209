/*
 * Binds data of type D into a shop item view holder, with or without payloads, and names its
 * layout resource.
 */
package app.shop.track;

import com.lorvodex.matrix.minezo.shop.ShopItemViewHolder;

import java.util.List;

public interface ItemDelegate<D> {
    void bind(ShopItemViewHolder holder, D data, int position);

    void bind(ShopItemViewHolder holder, D data, int position, List<Object> payloads);

    int getLayoutResId();
}
