/*
 * Static setters that each assign one of IxleLorController's public fields without checks, so a
 * null passed in is stored as it is. They must all run before the controller's onAttach, which
 * reads every field. Their order among themselves does not matter, since each touches only its own
 * field.
 */
package app.ixlelor;

import app.follow.goods.repo.GoodsRepository;
import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Static setters DaggerShopDialogComponent calls to fill the goods sheet's controller.
 */
public final class IxleLorControllerMembersInjector {
    public static void injectDialog(IxleLorController controller, IxleLorDialog dialog) {
        controller.dialog = dialog;
    }

    public static void injectAdapter(IxleLorController controller, MultiTypeAdapter adapter) {
        controller.adapter = adapter;
    }

    public static void injectNoteId(IxleLorController controller, String noteId) {
        controller.noteId = noteId;
    }

    public static void injectSource(IxleLorController controller, String source) {
        controller.source = source;
    }

    public static void injectAdTrackId(IxleLorController controller, String adTrackId) {
        controller.adTrackId = adTrackId;
    }

    public static void injectRepository(IxleLorController controller, GoodsRepository repository) {
        controller.repository = repository;
    }
}
