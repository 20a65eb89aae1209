/*
 * Shows a loading row in the fans list while it is still empty and takes it out again on detach.
 * The builder passes its dependency, and the injector copies the list adapter into the controller.
 * onAttach adds one Loading item to an empty list and registers LoadingBinder to draw it. onDetach
 * removes that same item.
 */
package app.core.matrix.pages.footer.linker;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.widgets.adapter.BaseItemBinder;
import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.Linker;

/**
 * The fans list's loading footer (see {@link FansItemBuilder}): attached, it shows one loading row
 * in a list that has nothing yet; detached, it takes the row out again.
 */
public final class FansItemRouter extends Linker<FansItemRouter.FooterController, FansItemRouter, FansItemRouter.FooterComponent> {

    public FansItemRouter(FooterController controller, FansItemBuilder.Dependency dependency) {
        // The injector fills the controller's adapter from the dependency; onAttach and onDetach
        // both read that field.
        super(controller, c -> c.adapter = dependency.getAdapter());
    }

    public interface FooterComponent extends Injector<FooterController> {
    }

    /** The loading row's item. */
    public static final class Loading {
    }

    public static final class FooterController extends Controller<Object, FooterController, FansItemRouter> {
        MultiTypeAdapter adapter;
        private final Loading loading = new Loading();

        @Override
        public void onAttach(android.os.Bundle bundle) {
            super.onAttach(bundle);
            // Only an empty list gets the row, so a list that already holds items is left
            // untouched.
            if (adapter.getItems().isEmpty()) {
                adapter.register(Loading.class, new LoadingBinder());
                adapter.setItems(Collections.singletonList(loading));
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            // Works on a copy, so the adapter's current list is not changed in place. Loading does
            // not override equals, so indexOf finds only this controller's own instance.
            List<Object> items = new ArrayList<>(adapter.getItems());
            int position = items.indexOf(loading);
            // A position of -1 means the row was never added, for example because the list had
            // items at attach, so nothing is changed.
            if (position >= 0) {
                items.remove(position);
                adapter.setItems(items);
                // Only that position is notified: a list of [loading] drops index 0 and becomes
                // empty, with no full refresh.
                adapter.notifyItemRemoved(position);
            }
        }
    }

    static final class LoadingBinder extends BaseItemBinder<Loading, KotlinViewHolder> {
        @Override
        public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // A plain progress bar, full width and as tall as it needs to be. The item carries no
            // data, so onBindViewHolder is empty.
            ProgressBar progress = new ProgressBar(parent.getContext());
            progress.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new KotlinViewHolder(progress);
        }

        @Override
        public void onBindViewHolder(KotlinViewHolder holder, Loading item) {
        }
    }
}
