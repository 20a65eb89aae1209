/*
 * Static setters that write a repository and a multi-type adapter straight into a
 * BridgeGoodsController's fields; they do no null checks, so whatever is passed, including null,
 * is stored as is.
 */
package feature.di.factory;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;


public final class ControllerMembersInjector
{
    public static void injectRepository(BridgeGoodsController bridgeGoodsController, NoteDetailRepository noteDetailRepository) {
        bridgeGoodsController.repository = noteDetailRepository;
    }
    
    public static void injectAdapter(BridgeGoodsController bridgeGoodsController, MultiTypeAdapter multiTypeAdapter) {
        bridgeGoodsController.adapter = multiTypeAdapter;
    }
}
