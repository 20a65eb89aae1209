/*
 * Static setters that write injected values straight into DalteTecController's fields, called by
 * DaggerDalteTecComponent.injectController. The field names differ from the setter names:
 * setPresenter writes repo, setSubject writes imageGalleryActionSubject, and setPoiArguments
 * stores the shared TrendFeedArgs.
 */
package app.daltetec;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.daltetec.DalteTecController;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.daltetec.model.DalteTecPresenter;
import trend.feed.args.TrendFeedArgs;

public final class DalteTecControllerInjector {

    public static void setAdapter(DalteTecController instance, MultiTypeAdapter cls) {
        instance.adapter = cls;
    }

    public static void setPresenter(DalteTecController instance, DalteTecPresenter presenter) {
        instance.repo = presenter;
    }

    public static void setSubject(DalteTecController instance, io.reactivex.subjects.PublishSubject<Object> subject) {
        instance.imageGalleryActionSubject = subject;
    }

    public static void setPoiArguments(DalteTecController instance, TrendFeedArgs arguments) {
        instance.poiArguments = arguments;
    }

    public static void setActivity(DalteTecController instance, XhsActivity activity) {
        instance.activity = activity;
    }

}
