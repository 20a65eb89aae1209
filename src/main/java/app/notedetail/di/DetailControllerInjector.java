/*
 * Static helpers the component uses to write BaseDetailController's public fields directly, one
 * helper per field. Their type bounds match the controller's, so any subclass is accepted.
 */
package app.notedetail.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Linker;
import app.notedetail.args.NoteDetailArgs;
import io.reactivex.subjects.ReplaySubject;

/**
 * 向 BaseDetailController 注入 activity、arguments 和 actionObservable。
 */
public final class DetailControllerInjector {

    public static <P, C extends Controller<P, C, L>, L extends Linker<C, L, ?>> void injectActivity(
            BaseDetailController<P, C, L> instance, XhsActivity activity) {
        // This must run before onAttach, which subscribes to this activity's lifecycle.
        instance.activity = activity;
    }


    public static <P, C extends Controller<P, C, L>, L extends Linker<C, L, ?>> void injectArguments(
            BaseDetailController<P, C, L> instance, NoteDetailArgs arguments) {
        instance.arguments = arguments;
    }


    public static <P, C extends Controller<P, C, L>, L extends Linker<C, L, ?>> void injectActionObservable(
            BaseDetailController<P, C, L> instance, ReplaySubject<Object> actionObservable) {
        // This is also needed before onAttach, because the controller subscribes to this subject
        // and dispatches into it.
        instance.actionObservable = actionObservable;
    }
}
