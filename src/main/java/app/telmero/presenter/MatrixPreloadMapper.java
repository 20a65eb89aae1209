/*
 * RxJava map step that passes a list of notes to MatrixPreloadUtils.preloadNotes and then emits
 * the same list unchanged, so preloading starts before the feed is rendered.
 */
package app.telmero.presenter;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class MatrixPreloadMapper<T, R> implements Function<T, R> {
    public static final MatrixPreloadMapper INSTANCE = new MatrixPreloadMapper();

    public MatrixPreloadMapper() {
    }

    public final List<NoteItemBean> preloadMatrixItems(List<? extends NoteItemBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        MatrixPreloadUtils.preloadNotes(list);
        return (List<NoteItemBean>) list;
    }

    @Override
    public R apply(T value) {
        // The unchecked cast assumes the upstream emits a List of NoteItemBean; a null list fails
        // the check in preloadMatrixItems.
        List list = (List) value;
        preloadMatrixItems(list);
        return (R) list;
    }
}
