/*
 * Callback that receives a clicked banner model and its position.
 */
package explore.note.adapter;

import matrix.nearby.model.BannerModel;

public interface ItemClickListener {

    void onItemClick(BannerModel bannerModel, int i);
}
