/*
 * Deletes a list of file paths through an RxJava chain: FileListMapper splits the list into single
 * paths, NonBlankFilter drops blank ones, FileValidityMapper deletes each on the io scheduler, and
 * each result returns to the main thread to be logged.
 */
package app.renrinix.track;

import java.util.ArrayList;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import app.hey.util.HeyLogExt;

import app.utils.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public final class FileClearer {
    public static final FileClearer INSTANCE = new FileClearer();

    // Deletes the given files in the background and logs the result of each deletion.
    public static final void clearFiles(ArrayList<String> fileList) {
        // Blank paths never reach the delete step, so an all-blank list logs nothing, while three
        // valid paths give three Boolean results and three log lines.
        Observable observable = Observable.just(fileList).flatMap(FileListMapper.INSTANCE).filter(NonBlankFilter.INSTANCE).subscribeOn(AndroidSchedulers.mainThread()).observeOn(RxSchedulers.io()).map(FileValidityMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread());
        // UNBOUND means no lifecycle disposes this subscription once started.
        ScopeProvider provider = ScopeProvider.UNBOUND;
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(provider));
        proxy.subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean result) {
                FileClearer tag = FileClearer.INSTANCE;
                StringBuilder builder = new StringBuilder();
                // The whole list, not the single path, goes into each log line, e.g. "[a,
                // b]:success to clear".
                builder.append(fileList);
                builder.append(':');
                String outcome;
                if (result) {
                    outcome = "success";
                } else {
                    outcome = "fail";
                }
                builder.append(outcome);
                builder.append(" to clear");
                HeyLogExt.heyLogD(tag, builder.toString());
            }
        }, ErrorLogger.INSTANCE, EmptyAction.INSTANCE);
    }
}
