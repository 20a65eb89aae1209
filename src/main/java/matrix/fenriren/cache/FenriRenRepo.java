/*
 * Builds the list shown for picking contacts. Recent contacts, kept as JSON in the default
 * key-value store, come first, followed by the follow list fetched from the user service.
 * fetchFenriRen diffs each new list against the one held in fenriRenList and then stores it, so
 * the next fetch diffs against what was last emitted. addRecentContact puts a picked contact at
 * the front of the stored recent list, capped at five, and later fetches read that list back.
 */
package matrix.fenriren.cache;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.lorvodex.matrix.v2.fenriren.repo.FenriRenDiffCalcultor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.contacts.upload.UserServicesProvider;
import matrix.atfollow.bean.AtFollowBean;
import app.core.utils.storage.KeyValueStore;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FenriRenRepo {
    /**
     * Starts as an empty synchronized list and is replaced by the list from each fetch once that
     * list has been emitted.
     */
    public List<Object> fenriRenList = Collections.synchronizedList(new ArrayList<Object>());

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public final Pair<List<Object>, DiffUtil.DiffResult> buildDiff(ArrayList<Object> list, List<? extends Object> list2) {
        // The diff callback gets the old list first and the new one second; passing false turns
        // off move detection, so a reordered item shows as a removal plus an insertion.
        return new Pair<>(list, DiffUtil.calculateDiff(new FenriRenDiffCalcultor(list2, list), false));
    }

    public final LinkedList<AtFollowBean> parseRecentUsers(String usersJson) {
        // A blank string, including the default returned when nothing is stored under the key,
        // gives an empty list without calling Gson.
        if (StringsKt.isBlank(usersJson)) {
            return new LinkedList<>();
        }
        Object fromJson = new Gson().fromJson(usersJson, new RecentUsersType().getType());
        // If Gson yields null, as it does for the JSON text null, this check throws instead of
        // returning.
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson<LinkedLi\u2026UserDetail>>(users, type)");
        return (LinkedList) fromJson;
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> fetchFenriRen() {
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> observable = UserServicesProvider.getUserServices().getAllFollow().map(new Function<List, Pair<List<Object>, DiffUtil.DiffResult>>() {
            @Override
            public final Pair<List<Object>, DiffUtil.DiffResult> apply(List list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                FenriRenRepo repo = FenriRenRepo.this;
                String users = getUsersJson(repo);
                Intrinsics.checkExpressionValueIsNotNull((Object) users, "users");
                // recent contacts come first, followed by the fetched follow list
                ArrayList<Object> newList = new ArrayList<Object>(readRecentUsers(repo, users));
                newList.addAll(list);
                FenriRenRepo repo2 = FenriRenRepo.this;
                List<Object> oldList = getFenriRenList(repo2);
                Intrinsics.checkExpressionValueIsNotNull(oldList, "fenriRenList");
                return buildDiffResult(repo2, newList, oldList);
            }
        }).doAfterNext(new Consumer<Pair<List<Object>, DiffUtil.DiffResult>>() {
            @Override
            public final void accept(Pair<List<Object>, DiffUtil.DiffResult> pair) {
                // doAfterNext runs only after subscribers have received the pair, so while they
                // handle it fenriRenList still holds the previous list.
                setFenriRenList(FenriRenRepo.this, (List) pair.getFirst());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "ApiHelper.userServices()\u2026List = it.first\n        }");
        return observable;
    }

    public final Observable<AtFollowBean> addRecentContact(AtFollowBean fenriRenBean) {
        Intrinsics.checkParameterIsNotNull(fenriRenBean, "item");
        String usersJson = getUsersJson(this);
        Intrinsics.checkExpressionValueIsNotNull((Object) usersJson, "users");
        // The list is parsed once, when addRecentContact is called rather than on subscription, so
        // every subscription edits the same in-memory list read at this point.
        final LinkedList<AtFollowBean> parseRecentUsers = parseRecentUsers(usersJson);

        Observable observable = Observable.just(fenriRenBean).doAfterNext(new Consumer<AtFollowBean>() {
            @Override
            public final void accept(AtFollowBean fenriRenBean) {
                // Because doAfterNext runs after delivery, subscribers receive the item before its
                // recent flag is set.
                fenriRenBean.setRecentContact(true);
                // A user already in it is found by id (a changed avatar or name is still that user).
                if (parseRecentUsers.stream().noneMatch(user -> java.util.Objects.equals(user.getUserid(), fenriRenBean.getUserid()))) {
                    // keep at most five recent contacts, newest first
                    if (parseRecentUsers.size() >= 5) {
                        // For example, with [E, D, C, B, A] stored, adding F drops A and saves [F,
                        // E, D, C, B]; an id that is already listed leaves the order as it is and
                        // nothing is saved.
                        parseRecentUsers.pollLast();
                    }
                    parseRecentUsers.addFirst(fenriRenBean);
                    saveRecentUsers(FenriRenRepo.this, parseRecentUsers);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(item)\n  \u2026      }\n                }");
        return observable;
    }

    /**
     * Overwrites the whole stored list under the same key getUsersJson reads.
     */
    public final void storeRecentUsers(LinkedList<AtFollowBean> linkedList) {
        String json = new Gson().toJson(linkedList);
        KeyValueStore.getDefault().putString("matrix_recent_contact", json);
    }

    /**
     * Static helpers that take the repository as an argument; the RxJava callbacks above go
     * through them.
     */
    public static final void saveRecentUsers(FenriRenRepo aFR, LinkedList<AtFollowBean> linkedList) {
        aFR.storeRecentUsers(linkedList);
    }

    public static final LinkedList<AtFollowBean> readRecentUsers(FenriRenRepo aFR, String usersJson) {
        return aFR.parseRecentUsers(usersJson);
    }
    public static final List<Object> getFenriRenList(FenriRenRepo aFR) {
        return aFR.fenriRenList;
    }
    public static final void setFenriRenList(FenriRenRepo aFR, List<Object> list) {
        aFR.fenriRenList = list;
    }
    /** The stored JSON as it is now, so a recent contact saved since is read too. */
    public static final String getUsersJson(FenriRenRepo aFR) {
        return KeyValueStore.getDefault().getString("matrix_recent_contact", "");
    }
    public static final Pair<List<Object>, DiffUtil.DiffResult> buildDiffResult(FenriRenRepo aFR, ArrayList<Object> list, List<? extends Object> list2) {
        return aFR.buildDiff(list, list2);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
