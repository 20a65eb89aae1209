/*
 * Holds the current prop model, which starts as an empty DislikeItem, and loads it from the note
 * detail service. fetchProp routes each response through setPropModel before passing it
 * downstream, so subscribers and later getPropModel callers see the same object.
 */
package app.music.header.di2;

import app.capa.model.DislikeItem;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;

/**
 * 同款氛围仓库类
 */
public final class SamePropRepository {

    @Inject public NoteDetailService noteDetailService;
    public DislikeItem propModel = new DislikeItem();

    public final DislikeItem getPropModel() {
        return propModel;
    }

    public final Observable<DislikeItem> fetchProp(@NotNull String propId) {
        return noteDetailService.getPropInfo(propId).map(new Function<DislikeItem, DislikeItem>() {
            @Override
            public final DislikeItem apply(@NotNull DislikeItem it) {
                // The map runs only when the observable emits, so nothing is stored until the
                // controller subscribes.
                SamePropRepository.this.setPropModel(it);
                return SamePropRepository.this.getPropModel();
            }
        });
    }

    public final void setPropModel(@NotNull DislikeItem dislikeItem) {
        propModel = dislikeItem;
    }
}
