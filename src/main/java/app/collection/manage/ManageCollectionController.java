/*
 * Drives a screen with two note lists, the notes inside a collection and the notes outside it,
 * where the user picks notes to add or remove and then saves. onAttach sets up the presenter,
 * loads the first page of each list, and subscribes handlers to the scroll-to-end, back, save, tab
 * and selection streams. addMode decides which list, adapter and pending id set the toggle, save
 * and tab handlers act on. One shared idle flag lets only one page request run at a time across
 * both lists. A successful save logs each pending id, clears that set and reloads both lists from
 * an empty cursor.
 */
package app.collection.manage;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import app.bean.ApiResult;
import app.portfolio.tracking.EditEventTracker;
import matrix.collection.manage.adapter.CollectionManageAdapter;
import matrix.collection.manage.adapter.SelectData;
import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.ActivityStyleHelper;
import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;
import app.core.widgets.recycler.LoadMoreHelper;
import app.core.widgets.toast.ToastUtils;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

/**
 * 目标管理收藏页面的controller
 */
public final class ManageCollectionController extends Controller<ManageCollectionPresenter, ManageCollectionController, ManageCollectionLinker> {

    /**
     * Sent with in-collection page requests, add and remove requests, and every tracking event.
     */
    public String collectionId;

    public final String getCollectionId() {
        return this.collectionId;
    }

    /**
     * Read only when building the add and remove tracking events.
     */
    public String collectionName;

    public final String getCollectionName() {
        return this.collectionName;
    }

    /**
     * Styled in onAttach, finished on back, and used to build the removal dialog and to resolve
     * toast strings.
     */
    public XhsActivity activity;

    public final XhsActivity getActivity() {
        return this.activity;
    }

    /**
     * Holds the loaded items of both lists and the pending add and remove id sets, and produces
     * the list-plus-diff pairs the presenter applies.
     */
    public ManageCollectionDataManager repository;

    public final ManageCollectionDataManager getRepository() {
        return this.repository;
    }

    /**
     * Its select subject emits a SelectData for each checkbox toggle, which ToggleHandler
     * consumes.
     */
    public CollectionManageAdapter binder;
    /**
     * Receives diffs for the in-collection list, which is the list shown in remove mode.
     */
    public MultiTypeAdapter inAdapter;

    public final MultiTypeAdapter getInAdapter() {
        return this.inAdapter;
    }

    /**
     * Receives diffs for the not-in-collection list, which is the list shown in add mode.
     */
    public MultiTypeAdapter notInAdapter;

    public final MultiTypeAdapter getNotInAdapter() {
        return this.notInAdapter;
    }

    // 默认是添加模型
    public boolean addMode = true;

    /**
     * Stores repository.isRefreshing for the list of the current mode, and is updated on each tab
     * switch and each toggle.
     */
    public boolean refreshing = false;

    // 防止用户在下滑的时候进行多次同一个网络请求
    public boolean idle = true;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        ActivityStyleHelper.INSTANCE.applyStyle(activity);
        ActivityStyleHelper.INSTANCE.setTransparentStatusBar(activity);

        // initView runs before the first loads and before the scroll listeners are built on the
        // presenter's recycler views.
        getPresenter().initView();
        // Mask 1 makes the helper swap the null cursor for an empty string, so both lists start
        // from an empty cursor.
        loadNotInCollectionDefault(this, null, 1, null);

        loadInCollectionDefault(this, null, 1, null);

        InLoadMoreHandler inLoadMoreHandler = new InLoadMoreHandler();
        // The idle check objects let the load-more helper read the shared idle flag.
        Observable clicksInLoadMore = LoadMoreHelper.observeLoadMore(getPresenter().getInRecyclerView(), 0, new InLoadMoreIdleCheck());

        Observable<Unit> clicksNotInLoadMore = LoadMoreHelper.observeLoadMore(getPresenter().getNotInRecyclerView(), 0, new NotInLoadMoreIdleCheck());
        NotInLoadMoreHandler notInLoadMoreHandler = new NotInLoadMoreHandler();

        RxUtils.subscribe(clicksInLoadMore, this, inLoadMoreHandler);
        RxUtils.subscribe(clicksNotInLoadMore, this, notInLoadMoreHandler);

        BackClickHandler backClickHandler = new BackClickHandler();
        Observable clicksBack = getPresenter().backClicks();
        RxUtils.subscribe(clicksBack, this, backClickHandler);

        SaveClickHandler saveClickHandler = new SaveClickHandler();
        Observable clicksSave = getPresenter().saveClicks();
        RxUtils.subscribe(clicksSave, this, saveClickHandler);

        // The starting UI matches the field defaults: add tab selected because addMode starts
        // true, zero selected, and save disabled.
        getPresenter().updateSelectedCount(0);
        getPresenter().selectTab(true);
        getPresenter().setSaveEnabled(false);

        ToggleHandler toggleHandler = new ToggleHandler();
        // Every checkbox toggle in either list arrives here as a SelectData.
        Observable selectSubject = binder.getSelectSubject();
        RxUtils.subscribe(selectSubject, this, toggleHandler);

        EnterAddModeHandler enterAddModeHandler = new EnterAddModeHandler();
        Observable modeEnter = getPresenter().addTabClicks();
        RxUtils.subscribe(modeEnter, this, enterAddModeHandler);

        ExitAddModeHandler exitAddModeHandler = new ExitAddModeHandler();
        Observable modeExit = getPresenter().removeTabClicks();
        RxUtils.subscribe(modeExit, this, exitAddModeHandler);

    }

    // 分页加载加入收藏下拉触底事件
    public final void loadInCollection(String cursor) {
        // Results are observed on the Android main thread because LoadInCollectionHandler updates
        // the adapter through the presenter.
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> ret = repository.getNoteInCollection(getCollectionId(), cursor).observeOn(AndroidSchedulers.mainThread()).doOnError(error -> idle = true);
        LoadInCollectionHandler loadInCollectionHandler = new LoadInCollectionHandler();
        LoadInCollectionLogErrorRef logErrorRef2 = new LoadInCollectionLogErrorRef(MatrixLogger.INSTANCE);
        // On error idle is set back before the logger runs, so the next scroll to the end asks
        // for the page again.
        RxUtils.subscribe(ret, this, loadInCollectionHandler, logErrorRef2);
    }

    /**
     * Works like a default argument: when bit 0 of i2 is set, str becomes "", and obj is ignored.
     * For example (this, null, 1, null) calls loadInCollection(""), while i2 = 0 passes str
     * unchanged.
     */
    public static void loadInCollectionDefault(ManageCollectionController manageCollectionController, String str, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = "";
        }
        manageCollectionController.loadInCollection(str);
    }

    /**
     * Unlike the in-collection query, this request takes only the cursor and no collection id.
     * doOnError puts idle back so a failed page can be asked for again.
     */
    public final void loadNotInCollection(String cursor) {
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> ret = repository.getNoteNotInCollection(cursor).observeOn(AndroidSchedulers.mainThread()).doOnError(error -> idle = true);
        LoadNotInCollectionHandler inCollectionHandler = new LoadNotInCollectionHandler();
        LoadNotInCollectionLogErrorRef logErrorRef4 = new LoadNotInCollectionLogErrorRef(MatrixLogger.INSTANCE);
        RxUtils.subscribe(ret, this, inCollectionHandler, logErrorRef4);
    }

    /**
     * Applies the same bit-0 rule as loadInCollectionDefault: mask 1 replaces str with "".
     */
    public static void loadNotInCollectionDefault(ManageCollectionController manageCollectionController, String str, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = "";
        }
        manageCollectionController.loadNotInCollection(str);
    }


    /**
     * Both idle checks read the same flag, so a pending page on one list also holds back paging on
     * the other.
     */
    final class InLoadMoreIdleCheck implements Function0<Boolean> {
        @Override
        public Boolean invoke() {
            return idle;
        }
    }

    final class InLoadMoreHandler implements Function1<Unit, Unit> {
        @Override
        public Unit invoke(Unit unit) {
            // idle is cleared before the request starts. LoadInCollectionHandler sets it back on
            // success, and the doOnError in loadInCollection sets it back on failure.
            idle = false;
            // The cursor comes from repository.getLastCursor over the in-collection items loaded
            // so far.
            loadInCollection(repository.getLastCursor(repository.getInItems()));
            return Unit.INSTANCE;
        }
    }

    final class NotInLoadMoreIdleCheck implements Function0<Boolean> {
        @Override
        public Boolean invoke() {
            return idle;
        }
    }

    final class NotInLoadMoreHandler implements Function1<Unit, Unit> {
        @Override
        public Unit invoke(Unit unit) {
            // Works the same way as the in-collection handler, but uses the not-in items and
            // loadNotInCollection.
            idle = false;
            loadNotInCollection(repository.getLastCursor(repository.getNotInItems()));
            return Unit.INSTANCE;
        }
    }

    final class BackClickHandler implements Function1<Unit, Unit> {
        @Override
        public Unit invoke(Unit unit) {
            // Back closes the activity right away, with no prompt even when ids are pending.
            getActivity().finish();
            return Unit.INSTANCE;
        }
    }

    final class SaveClickHandler implements Function1<Unit, Unit> {
        @Override
        public Unit invoke(Unit unit) {
            // Add mode saves straight away, while remove mode first asks for confirmation in a
            // dialog.
            if (addMode) {
                AddToCollectionHandler addToCollectionHandler = new AddToCollectionHandler();
                Observable observable = repository.addToCollection(getCollectionId());
                Observable observeOn = observable.observeOn(AndroidSchedulers.mainThread());
                AddToCollectionLogErrorRef logErrorRef1 = new AddToCollectionLogErrorRef(MatrixLogger.INSTANCE);
                RxUtils.subscribe(observeOn, ManageCollectionController.this, addToCollectionHandler, logErrorRef1);

                return Unit.INSTANCE;
            }

            // 移除
            DMCAlertDialogBuilder dialogBuilder = new DMCAlertDialogBuilder(activity);
            // Only the positive button sends the removal request.
            dialogBuilder.setTitle(R.string.matrix_collection_manage_remove_from_collection_title);
            dialogBuilder.setMessage(R.string.matrix_collection_manage_remove_from_collection_desc);
            dialogBuilder.setPositiveButton(R.string.matrix_btn_enter, new DialogInterface.OnClickListener() {

                class RemoveFromCollectionHandler implements Function1<ApiResult, Unit> {

                    @Override
                    public Unit invoke(ApiResult apiResult) {
                        // Each pending id is logged before the set is cleared; clearing first
                        // would log nothing.
                        Iterator it = repository.getNoteIdsToRemove().iterator();
                        while (it.hasNext()) {
                            String s = (String) it.next();
                            EditEventTracker.companion.logNoteRemove(getCollectionId(), s, getCollectionName());
                        }
                        repository.getNoteIdsToRemove().clear();
                        ToastUtils.show(activity.getString(R.string.matrix_collection_manage_has_remove_from_collection));
                        // Both lists reload from an empty cursor because a removal changes both of
                        // them.
                        loadNotInCollectionDefault(ManageCollectionController.this, null, 1, null);
                        loadInCollectionDefault(ManageCollectionController.this, null, 1, null);
                        // Save state is recomputed from the repository after the set is cleared,
                        // and the count drops to zero.
                        getPresenter().setSaveEnabled(repository.hasSelection(addMode));
                        getPresenter().updateSelectedCount(0);
                        return Unit.INSTANCE;
                    }
                }

                @Override
                public final void onClick(DialogInterface dialogInterface, int i2) {
                    // The removal request starts only when the user confirms in the dialog.
                    Observable observable = repository.removeFromCollection(getCollectionId());
                    Observable observeOn = observable.observeOn(AndroidSchedulers.mainThread());
                    RemoveFromCollectionHandler removeFromCollectionHandler = new RemoveFromCollectionHandler();
                    RemoveFromCollectionLogErrorRef logErrorRef3 = new RemoveFromCollectionLogErrorRef(MatrixLogger.INSTANCE);


                    RxUtils.subscribe(observeOn, ManageCollectionController.this, removeFromCollectionHandler, logErrorRef3);
                }
            });
            // Cancel uses NoOpClickListener, so the pending removal set stays as it was.
            dialogBuilder.setNegativeButton(R.string.matrix_collection_delete_collection_cancel, NoOpClickListener.INSTANCE);
            dialogBuilder.show();

            return Unit.INSTANCE;
        }

        /**
         * Follows the removal success path, but uses the add set and logNoteSource.
         */
        class AddToCollectionHandler implements Function1<ApiResult, Unit> {

            @Override
            public Unit invoke(ApiResult str) {
                Iterator it = repository.getNoteIdsToAdd().iterator();
                while (it.hasNext()) {
                    String item = (String) it.next();
                    EditEventTracker.companion.logNoteSource(getCollectionId(), item, getCollectionName());
                }
                repository.getNoteIdsToAdd().clear();
                ToastUtils.show(activity.getString(R.string.matrix_collection_manage_has_add_to_collection));
                loadNotInCollectionDefault(ManageCollectionController.this, null, 1, null);
                loadInCollectionDefault(ManageCollectionController.this, null, 1, null);
                getPresenter().setSaveEnabled(repository.hasSelection(addMode));
                getPresenter().updateSelectedCount(0);

                return Unit.INSTANCE;
            }
        }
    }

    // 加入收藏下拉加载数据返回
    class LoadInCollectionHandler implements Function1<Pair<? extends List<Object>, ? extends DiffUtil.DiffResult>, Unit> {
        @Override
        public Unit invoke(Pair<? extends List<Object>, ? extends DiffUtil.DiffResult> result) {
            // idle is set before the diff is applied, while LoadNotInCollectionHandler sets it
            // after; either way, success clears the flag.
            idle = true;
            getPresenter().applyDiffResult(getInAdapter(), result);
            return Unit.INSTANCE;
        }
    }

    // 切换到添加模式
    class EnterAddModeHandler implements Function1<Unit, Unit> {
        @Override
        public Unit invoke(Unit unit) {
            // The guard makes a tap on the tab that is already active do nothing.
            if (!addMode) {
                addMode = true;
                getPresenter().selectTab(addMode);
                // In add mode the not-in list is the one on screen, so refreshing is read from its
                // items.
                refreshing = repository.isRefreshing(repository.getNotInItems());
                // Each mode keeps its own pending set. For example, with 3 notes picked for
                // adding, switching to remove shows the size of the remove set, and switching back
                // shows 3 again.
                getPresenter().updateSelectedCount(repository.getNoteIdsToAdd().size());
                getPresenter().setSaveEnabled(repository.hasSelection(addMode));
                getPresenter().switchList(addMode);
            }
            return Unit.INSTANCE;
        }
    }

    // 切换到移除模式
    class ExitAddModeHandler implements Function1<Unit, Unit> {
        @Override
        public Unit invoke(Unit unit) {
            // Does the same as entering add mode, but uses the in-collection list and the remove
            // set.
            if (addMode) {
                addMode = false;
                getPresenter().selectTab(addMode);
                refreshing = repository.isRefreshing(repository.getInItems());
                getPresenter().updateSelectedCount(repository.getNoteIdsToRemove().size());
                getPresenter().setSaveEnabled(repository.hasSelection(addMode));
                getPresenter().switchList(addMode);
            }
            return Unit.INSTANCE;
        }
    }

    // 切换选择
    class ToggleHandler implements Function1<SelectData, Unit> {
        @Override
        public Unit invoke(SelectData it) {
            if (addMode) {
                // The repository first rebuilds the selection state of the current mode's list,
                // and the diff goes to that list's adapter.
                Pair<List<Object>, DiffUtil.DiffResult> pair = repository.updateNoteSelection(addMode, it.isChecked(), it.getNoteId());
                getPresenter().applyDiffResult(getNotInAdapter(), pair);
                refreshing = repository.isRefreshing(repository.getNotInItems());

                // Checking adds the note id to the pending add set and unchecking removes it, so
                // the count shown always follows that set's size.
                if (it.isChecked()) {
                    ManageCollectionController.this.getRepository().getNoteIdsToAdd().add(it.getNoteId());
                } else {
                    ManageCollectionController.this.getRepository().getNoteIdsToAdd().remove(it.getNoteId());
                }

                getPresenter().updateSelectedCount(repository.getNoteIdsToAdd().size());
            } else {
                // In remove mode the in-collection list and the remove set are updated instead.
                Pair<List<Object>, DiffUtil.DiffResult> pair2 = repository.updateNoteSelection(addMode, it.isChecked(), it.getNoteId());
                getPresenter().applyDiffResult(getInAdapter(), pair2);
                refreshing = repository.isRefreshing(repository.getInItems());
                if (it.isChecked()) {
                    ManageCollectionController.this.getRepository().getNoteIdsToRemove().add(it.getNoteId());
                } else {
                    ManageCollectionController.this.getRepository().getNoteIdsToRemove().remove(it.getNoteId());
                }

                getPresenter().updateSelectedCount(repository.getNoteIdsToRemove().size());
            }
            // The save state is recomputed after every toggle in either mode.
            getPresenter().setSaveEnabled(repository.hasSelection(addMode));
            return Unit.INSTANCE;
        }
    }

    private final class LoadNotInCollectionHandler implements Function1<Pair<? extends List<Object>, ? extends DiffUtil.DiffResult>, Unit> {

        /**
         * Clears idle only after the diff is applied, the reverse of LoadInCollectionHandler.
         */
        public Unit invoke(Pair<? extends List<Object>, ? extends DiffUtil.DiffResult> param1Pair) {
            getPresenter().applyDiffResult(getNotInAdapter(), param1Pair);
            idle = true;
            return Unit.INSTANCE;
        }
    }
}
