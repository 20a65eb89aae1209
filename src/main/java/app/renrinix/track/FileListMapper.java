/*
 * Used as a flatMap function: turns one list of paths into an Observable emitting each path in
 * list order, so later steps handle paths one at a time.
 */
package app.renrinix.track;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class FileListMapper<T, R> implements Function<ArrayList<String>, ObservableSource<? extends String>> {
    public static final FileListMapper INSTANCE = new FileListMapper<>();

    @Override
    public final Observable<String> apply(ArrayList<String> list) {
        return Observable.fromIterable(list);
    }
}
