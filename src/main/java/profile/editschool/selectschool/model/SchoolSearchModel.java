/*
 * Fetches pages of school names for a keyword from UserServices and turns each page into a new row
 * list plus a DiffUtil result for the adapter. searchSchools resets to page 1 when refreshing or
 * when the keyword changes. It lets only one stream hold the shared isLoading flag at a time and
 * drops answers for a keyword that has since been replaced. The built list is stored as
 * schoolList. buildSearchResult appends or replaces rows, advances pageNum only on a non-empty
 * page, and adds a single empty-state row to a list that has no rows.
 */
package profile.editschool.selectschool.model;

import androidx.recyclerview.widget.DiffUtil;

import lib.app.account.school.SchoolSearchResult;
import app.profile.editinfo.state.SchoolName;
import app.profile.editinfo.state.SearchSchoolEmpty;

import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix.repo.SelectSchoolNamesDiffCalculator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SchoolSearchModel {

    @Inject
    @Nullable
    public UserServices userServices;

    @NotNull
    public String keyword = "";
    /**
     * pageNum is the next page to request; it starts at 1 and rises by one after each non-empty
     * page.
     */
    public final int pageSize = 20;
    public int pageNum = 1;
    /**
     * Only the stream that set this flag to true clears it, and compareAndSet lets at most one
     * stream hold it at a time.
     */
    @NotNull
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Replaced in doOnNext by each delivered page's list, so the next page and the next diff build
     * on that list.
     */
    @NotNull
    public List<Object> schoolList = Collections.synchronizedList(new ArrayList<>());

    @NotNull
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> getCurrentSchoolDiff() {
        // Uses calculateDiff's (new, current) order with a fresh empty list as the new side, so
        // the pair's first element is that empty list, not schoolList.
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> just = Observable.just(calculateDiff(new ArrayList(), this.schoolList, false));
        Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(getDiffR…air(newList, schoolList))");
        return just;
    }

    public final int emptyStateType = 1;

    @NotNull
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> searchSchools(final boolean refresh, @NotNull final String keyword) {
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        // Typing "bei" after "be" resets pageNum to 1 even when refresh is false; repeating "bei"
        // with refresh false keeps the current page for a load-more.
        if (refresh || !Intrinsics.areEqual(this.keyword, keyword)) {
            this.pageNum = 1;
            this.keyword = keyword;
        }
        // Records, per call, whether this stream took isLoading, so doFinally clears the shared
        // flag only for the stream that set it.
        final AtomicBoolean acquired = new AtomicBoolean(false);
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> observableMap = Observable.just(Boolean.valueOf(refresh)).filter(new Predicate<Boolean>() {
            // This test runs after doOnSubscribe below, because Observable.just signals
            // onSubscribe down the whole chain before it emits.
            @Override
            public final boolean test(Boolean it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // A new text always runs; a load-more runs only when it took the flag.
                return refresh || acquired.get();
            }
        }).flatMap(new Function<Boolean, ObservableSource<? extends SchoolSearchResult>>() {
            @Override
            public ObservableSource<? extends SchoolSearchResult> apply(Boolean it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                UserServices userServices = SchoolSearchModel.this.getUserServices();
                return userServices.queryCollegeNames(keyword, pageNum, pageSize);
            }
        }).observeOn(AndroidSchedulers.mainThread()) // the answer is checked and counted in order with the text changes
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                // Taken on subscribe when free and cleared in doFinally by the stream that took it,
                // so the flag also clears on error or disposal.
                acquired.set(isLoading.compareAndSet(false, true));
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                // A stream that never took the flag leaves it alone, so a refresh that ran while a
                // load-more held it cannot release the other stream's hold.
                if (acquired.getAndSet(false)) {
                    isLoading.compareAndSet(true, false);
                }
            }
        }).filter(it -> keyword.equals(SchoolSearchModel.this.keyword)) // drops the answer for a keyword typed over since
        .map(new Function<SchoolSearchResult, Pair<List<Object>, DiffUtil.DiffResult>>() {
            @Override
            public Pair<List<Object>, DiffUtil.DiffResult> apply(SchoolSearchResult it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return buildSearchResult(it, refresh, keyword);
            }
        }).doOnNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
            @Override
            public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                // Runs on the main thread after observeOn, so schoolList is replaced in the same
                // order the text changes are handled.
                schoolList = (List<Object>) pair.getFirst();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observableMap, "Observable.just(isRefres\u2026t.first\n                }");
        return observableMap;
    }

    /**
     * Pairs list with a diff whose calculator receives list2 first and list second; z2 is
     * DiffUtil's detectMoves flag.
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> calculateDiff(List<? extends Object> list, List<? extends Object> list2, boolean z2) {
        return new Pair(list, DiffUtil.calculateDiff(new SelectSchoolNamesDiffCalculator(list2, list), z2));
    }

    public final Pair<List<Object>, DiffUtil.DiffResult> buildSearchResult(SchoolSearchResult schoolSearchResult, boolean z2, String str) {
        ArrayList arrayList;
        // A refresh starts from an empty list, while a load-more copies schoolList and appends to
        // it. For example, a load-more on page 2 returning 20 names onto 20 rows gives 40 rows,
        // and pageNum becomes 3.
        if (z2) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList<>(this.schoolList);
        }
        ArrayList arrayList2 = arrayList;
        if (!schoolSearchResult.getCollegeNames().isEmpty()) {
            Iterator iterator = schoolSearchResult.getCollegeNames().iterator();
            while (iterator.hasNext()) {
                arrayList2.add(new SchoolName((String) iterator.next(), str));
            }
            this.pageNum++;
        }
        // An empty page on a refresh yields one SearchSchoolEmpty row; a load-more only adds it
        // when schoolList itself had no rows.
        if (arrayList2.isEmpty()) {
            arrayList2.add(new SearchSchoolEmpty(emptyStateType));
        }
        return calculateDiff(arrayList2, this.schoolList, false);
    }

    @NotNull
    public final UserServices getUserServices() {
        UserServices userServices = this.userServices;
        if (userServices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userServices");
        }
        return userServices;
    }

    @NotNull
    public final AtomicBoolean getLoadingFlag() {
        return this.isLoading;
    }

    public SchoolSearchModel() {
    }
}
