/*
 * Drives the collection-management view. It shows either the not-in-collection list, used for
 * adding, or the in-collection list, used for removing, and styles the two tab titles and the save
 * button to match. It also exposes throttled click streams for the back icon, both tabs and save.
 * initView must run after the injector has set both adapters and both binders: it registers String
 * rows to the empty binder and notes to the note binder in each adapter, then attaches adapters
 * and vertical layout managers to the two RecyclerViews. New list contents arrive as a list plus a
 * DiffUtil result and are shown through applyDiffResult.
 */
package app.collection.manage;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.entities.CollectionMangeNoteBean;
import com.lorvodex.matrix.v2.collection.manage.ManageCollectionView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.ViewPresenter;
import collection.inject.binder.EmptyItemBinder;
import matrix.collection.manage.adapter.CollectionManageAdapter;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ManageCollectionPresenter extends ViewPresenter<ManageCollectionView> {

    /**
     * Row binder for CollectionMangeNoteBean items; initView registers this one instance in both
     * adapters.
     */
    public CollectionManageAdapter binder;

    /**
     * Binder for String rows, which the data manager uses as the empty-list placeholder; shared by
     * both adapters.
     */
    public EmptyItemBinder collectionNoteEmptyBinder;

    /**
     * Adapter for the in-collection list, attached to inRecyclerView by initView.
     */
    public MultiTypeAdapter inAdapter;

    /**
     * Adapter for the not-in-collection list, attached to notInRecyclerView by initView.
     */
    public MultiTypeAdapter notInAdapter;

    public ManageCollectionPresenter(ManageCollectionView manageCollectionView) {
        super(manageCollectionView);
    }

    /**
     * Gives the adapter the new list before dispatching the diff, so the positions DiffUtil
     * reports match the items the adapter now holds.
     */
    public final void applyDiffResult(MultiTypeAdapter multiTypeAdapter, Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        multiTypeAdapter.setItems(pair.getFirst());
        ((DiffUtil.DiffResult) pair.getSecond()).dispatchUpdatesTo(multiTypeAdapter);
    }

    // adding: the "not in collection" tab is the active one
    public final void selectTab(boolean adding) {
        // notInTitle takes colorGrayPatch1 when adding and colorGrayLevel3 otherwise, and inTitle
        // takes the reverse, so each color is always on exactly one title.
        TextView textView = (TextView) getView()._$_findCachedViewById(R.id.notInTitle);
        Context context = getView().getContext();
        int notInColor = com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayPatch1;
        if (!adding) {
            notInColor = com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3;
        }
        textView.setTextColor(ColorUtils.getColor(context, notInColor));
        TextView textView2 = (TextView) getView()._$_findCachedViewById(R.id.inTitle);
        Context context2 = getView().getContext();
        int inColor = com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3;
        if (!adding) {
            inColor = com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayPatch1;
        }
        textView2.setTextColor(ColorUtils.getColor(context2, inColor));
        // The save label follows the tab: the add text when adding, the remove text otherwise.
        TextView textView3 = (TextView) getView()._$_findCachedViewById(R.id.save);
        Resources resources = getView().getResources();
        int saveText = R.string.matrix_collection_manage_add_to_collection;
        if (!adding) {
            saveText = R.string.matrix_collection_manage_remove_from_collection;
        }
        textView3.setText(resources.getString(saveText));
    }

    /**
     * Emits one Unit per throttled tap on the back icon, using the default throttle interval.
     */
    public final Observable<Unit> backClicks() {
        return RxUtils.throttleClicks$default((ImageView) getView()._$_findCachedViewById(R.id.back), 0, 1, (Object) null);
    }

    /**
     * getString inserts count into the check_item_number resource before the text is set.
     */
    public final void updateSelectedCount(int count) {
        TextView textView = (TextView) getView()._$_findCachedViewById(R.id.checkItemText);
        String string = getView().getResources().getString(R.string.matrix_collection_manage_check_item_number, new Object[]{Integer.valueOf(count)});
        Object[] args = new Object[0];
        String format = String.format(string, Arrays.copyOf(args, args.length));
        textView.setText(format);
    }

    public final RecyclerView getInRecyclerView() {
        return (RecyclerView) getView()._$_findCachedViewById(R.id.inRecyclerView);
    }

    /**
     * Shows exactly one list, notInRecyclerView when adding and inRecyclerView otherwise; call it
     * with the same flag as selectTab so the visible list matches the highlighted tab.
     */
    public final void switchList(boolean adding) {
        if (adding) {
            ViewUtils.hide((RecyclerView) getView()._$_findCachedViewById(R.id.inRecyclerView));
            ViewUtils.show((RecyclerView) getView()._$_findCachedViewById(R.id.notInRecyclerView));
            return;
        }
        ViewUtils.show((RecyclerView) getView()._$_findCachedViewById(R.id.inRecyclerView));
        ViewUtils.hide((RecyclerView) getView()._$_findCachedViewById(R.id.notInRecyclerView));
    }

    /**
     * Throttled taps on the in-collection title, which is the tab for removing notes.
     */
    public final Observable<Unit> removeTabClicks() {
        return RxUtils.throttleClicks$default((TextView) getView()._$_findCachedViewById(R.id.inTitle), 0, 1, (Object) null);
    }

    /**
     * Toggles only the enabled state; the button's label comes from selectTab.
     */
    public final void setSaveEnabled(boolean enabled) {
        TextView textView = (TextView) getView()._$_findCachedViewById(R.id.save);
        textView.setEnabled(enabled);
    }

    /**
     * Wires both lists once all four injected fields are set. Each null check throws
     * UninitializedPropertyAccessException naming the missing field, so a partly injected
     * presenter fails here rather than later.
     */
    public final void initView() {
        MultiTypeAdapter multiTypeAdapter = this.notInAdapter;
        if (multiTypeAdapter != null) {
            KClass<?> stringClass = Reflection.getOrCreateKotlinClass(String.class);
            EmptyItemBinder emptyItemBinder = this.collectionNoteEmptyBinder;
            if (emptyItemBinder != null) {
                // Registering String lets the placeholder rows built by the data manager be bound
                // by the empty binder.
                multiTypeAdapter.register(stringClass, emptyItemBinder);
                MultiTypeAdapter multiTypeAdapter2 = this.notInAdapter;
                if (multiTypeAdapter2 != null) {
                    KClass<?> noteClass = Reflection.getOrCreateKotlinClass(CollectionMangeNoteBean.class);
                    CollectionManageAdapter collectionManageAdapter = this.binder;
                    if (collectionManageAdapter != null) {
                        multiTypeAdapter2.register(noteClass, collectionManageAdapter);
                        MultiTypeAdapter multiTypeAdapter3 = this.inAdapter;
                        if (multiTypeAdapter3 != null) {
                            KClass<?> stringClass2 = Reflection.getOrCreateKotlinClass(String.class);
                            EmptyItemBinder emptyItemBinder2 = this.collectionNoteEmptyBinder;
                            if (emptyItemBinder2 != null) {
                                multiTypeAdapter3.register(stringClass2, emptyItemBinder2);
                                MultiTypeAdapter multiTypeAdapter4 = this.inAdapter;
                                if (multiTypeAdapter4 != null) {
                                    KClass<?> noteClass2 = Reflection.getOrCreateKotlinClass(CollectionMangeNoteBean.class);
                                    CollectionManageAdapter collectionManageAdapter2 = this.binder;
                                    if (collectionManageAdapter2 != null) {
                                        multiTypeAdapter4.register(noteClass2, collectionManageAdapter2);
                                        // Adapters are attached before layout managers. Each list
                                        // gets its own LinearLayoutManager, because a layout
                                        // manager can serve only one RecyclerView at a time.
                                        RecyclerView recyclerView = (RecyclerView) getView()._$_findCachedViewById(R.id.notInRecyclerView);
                                        MultiTypeAdapter multiTypeAdapter5 = this.notInAdapter;
                                        if (multiTypeAdapter5 != null) {
                                            recyclerView.setAdapter(multiTypeAdapter5);
                                            RecyclerView recyclerView2 = (RecyclerView) getView()._$_findCachedViewById(R.id.inRecyclerView);
                                            MultiTypeAdapter multiTypeAdapter6 = this.inAdapter;
                                            if (multiTypeAdapter6 != null) {
                                                recyclerView2.setAdapter(multiTypeAdapter6);
                                                RecyclerView recyclerView3 = (RecyclerView) getView()._$_findCachedViewById(R.id.notInRecyclerView);
                                                recyclerView3.setLayoutManager(new LinearLayoutManager(getView().getContext()));
                                                RecyclerView recyclerView4 = (RecyclerView) getView()._$_findCachedViewById(R.id.inRecyclerView);
                                                recyclerView4.setLayoutManager(new LinearLayoutManager(getView().getContext()));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("inAdapter");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("notInAdapter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binder");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("inAdapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("collectionNoteEmptyBinder");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("inAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binder");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("notInAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("collectionNoteEmptyBinder");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notInAdapter");
        throw null;
    }

    public final RecyclerView getNotInRecyclerView() {
        return (RecyclerView) getView()._$_findCachedViewById(R.id.notInRecyclerView);
    }

    /**
     * Throttled taps on the not-in-collection title, which is the tab for adding notes.
     */
    public final Observable<Unit> addTabClicks() {
        return RxUtils.throttleClicks$default((TextView) getView()._$_findCachedViewById(R.id.notInTitle), 0, 1, (Object) null);
    }

    /**
     * Throttled taps on save; the button's label and enabled state are set by selectTab and
     * setSaveEnabled.
     */
    public final Observable<Unit> saveClicks() {
        return RxUtils.throttleClicks$default((TextView) getView()._$_findCachedViewById(R.id.save), 0, 1, (Object) null);
    }
}
