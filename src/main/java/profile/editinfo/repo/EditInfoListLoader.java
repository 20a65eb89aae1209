/*
 * Builds the rows of the profile-edit list, together with the DiffUtil result that moves the
 * screen from the previously shown rows to the new ones. loadEditInfo fetches the profile through
 * the injected repository and turns it into rows with buildEditList. It stores a non-empty result
 * as editList, and on any error it falls back to buildBlankEditList. Both builders diff against
 * editList, so editList must hold what the adapter currently shows. brandMode, fixed at
 * construction, picks the six-row brand layout instead of the ten- or eleven-row personal one.
 */
package profile.editinfo.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;
import com.lorvodex.matrix.v2.profile.editinformation.repo.EditNewItemsDiffCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.profile.editinfo.state.EditProfileInfo;
import profile.repo.UserRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑资料-处理页面数据请求
 */
public final class EditInfoListLoader {
    /**
     * Injected after construction; loadEditInfo throws an uninitialized-property exception while
     * this is still null.
     */
    public UserRepository repository;

    public UserServices userServices;

    /**
     * Rows from the last non-empty emission, and the baseline every diff is computed against. It
     * starts as an empty synchronized list; after the first non-empty load it refers to the list
     * built by buildEditList.
     */
    public List<Object> editList;
    public final boolean brandMode;

    public EditInfoListLoader(boolean brandMode) {
        this.brandMode = brandMode;
        this.editList = Collections.synchronizedList(new ArrayList<Object>());
    }

    /**
     * No scheduler is set here, so mapping and diffing run on whatever thread the repository's
     * observable emits on.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadEditInfo(final boolean refresh) {
        UserRepository userRepository = repository;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userModel");
            throw null;
        }
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadRemoteEditInfo  = userRepository.getEditProfile()
                .map(new Function<EditProfileInfo, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<List<Object>, DiffUtil.DiffResult> apply(EditProfileInfo it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return EditInfoListLoader.this.buildEditList(it, refresh);
                    }
                })
                .doOnNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> edit) {
                        // Only non-empty results replace the baseline. A refresh=false load copies
                        // editList and adds nothing, so with an empty baseline it yields an empty
                        // list and the baseline stays empty.
                        if (!edit.getFirst().isEmpty()) {
                            editList = (List<Object>) edit.getFirst();
                        }
                    }
                }).onErrorReturn(new Function<Throwable, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<List<Object>, DiffUtil.DiffResult> apply(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return EditInfoListLoader.this.buildBlankEditList(refresh);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(loadRemoteEditInfo, "userModel.loadEditProfil\u2026efresh)\n                }");
        return loadRemoteEditInfo;
    }

    /**
     * The old list goes first and the new list second in the callback. The returned pair carries
     * the new list with the result to dispatch to the adapter. isDetect is DiffUtil's detectMoves
     * switch.
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> diffEditLists(List<? extends Object> list, List<? extends Object> old, boolean isDetect) {
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new EditNewItemsDiffCalculator(old, list), isDetect);
        return new Pair(list, calculateDiff);
    }

    /**
     * Bit 4 of the mask marks the third argument as not supplied and replaces it with false. Every
     * call in this class passes 4, so move detection is off for all diffs.
     */
    public static Pair diffEditLists$default(EditInfoListLoader editInfoListLoader, List list, List list2, boolean detect, int i, Object obj) {
        if ((i & 4) != 0) {
            detect = false;
        }
        return editInfoListLoader.diffEditLists(list, list2, detect);
    }

    /**
     * build data source; entries are filled from the profile only on refresh
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> buildEditList(EditProfileInfo user, boolean refresh) {
        // With refresh=false, the old rows are copied and nothing below is added, so the diff
        // against editList reports no changes. For example, 11 shown rows give the same 11 rows
        // and an empty update.
        List list = refresh ? new ArrayList() : new ArrayList(this.editList);
        if (refresh) {
            // Brand layout: six rows, all flagged true, with no gender, birthday, location, school
            // or skin rows.
            if (this.brandMode) {
                list.add(new EditCommonInfo(R.string.matrix_ed_avatar, true, user.getImage(), null));
                list.add(new EditCommonInfo(R.string.matrix_ed_brand_nickname, true, user.getNickname(), null));
                list.add(new EditCommonInfo(R.string.matrix_profile_red_id_title, true, user.getRedId(), null));
                list.add(new EditCommonInfo(R.string.matrix_ed_brand_sign, true, user.getDesc(), null));
                list.add(new EditCommonInfo(R.string.matrix_ed_cover, true, user.getBannerImage(), null));
                // This row's value is null; its content is not taken from the profile.
                list.add(new EditCommonInfo(R.string.matrix_profile_red_id_code, true, null, null));
            } else {
                list.add(new EditCommonInfo(R.string.matrix_ed_avatar, false, user.getImage(), null));
                list.add(new EditCommonInfo(R.string.matrix_ed_nickname, false, user.getNickname(), null));
                list.add(new EditCommonInfo(R.string.matrix_profile_red_id_title, false, user.getRedId(), null));
                list.add(new EditCommonInfo(R.string.matrix_ed_xingbie, false, user.getGender(), null));
                list.add(new EditCommonInfo(R.string.matrix_profile_ed_birthday, false, user.getBirthday(), null));
                list.add(new EditCommonInfo(R.string.matrix_profile_chose_address, false, user.getLocation(), null));
                list.add(new EditCommonInfo(R.string.matrix_ed_sign, false, user.getDesc(), null));
                list.add(new EditCommonInfo(R.string.matrix_ed_cover, false, user.getBannerImage(), null));
                // The only row with a second value: the enrollment year goes in the fourth
                // argument beside the college name.
                list.add(new EditCommonInfo(R.string.matrix_ed_school, false, user.getCollegeName(), user.getEnrollmentYear()));
                list.add(new EditCommonInfo(R.string.matrix_profile_red_id_code, false, null, null));

                // The skin row is appended only when the profile has skin data, so the personal
                // layout has 10 or 11 rows. If that changes between loads, the diff shows it as an
                // insert or a remove.
                EditInfoBean skinInfo = user.getSkinInfoData();
                if (skinInfo != null) {
                    list.add(new EditCommonInfo(R.string.matrix_profile_my_skin, false, skinInfo, null));
                }
            }
        }
        List oldDataList = this.editList;
        Intrinsics.checkExpressionValueIsNotNull(oldDataList, "editList");
        return EditInfoListLoader.diffEditLists$default(this, list, oldDataList, false, 4, null);
    }

    /**
     * build list with blank entries
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> buildBlankEditList(boolean refresh) {
        // When refresh is false and rows were already shown, they are kept as they are and no blank
        // rows are appended.
        if (!refresh && !this.editList.isEmpty()) {
            return EditInfoListLoader.diffEditLists$default(this, new ArrayList(this.editList), this.editList, false, 4, null);
        }
        // Reached with refresh=false only when editList is empty, so both branches start from an
        // empty list.
        List list = refresh ? new ArrayList() : new ArrayList(this.editList);
        // Same rows and order as buildEditList, but every value is null and no skin row is added.
        // A failed personal load therefore shows 10 blank rows, and a failed brand load shows 6.
        if (this.brandMode) {
            list.add(new EditCommonInfo(R.string.matrix_ed_avatar, true, null, null));
            list.add(new EditCommonInfo(R.string.matrix_ed_brand_nickname, true, null, null));
            list.add(new EditCommonInfo(R.string.matrix_profile_red_id_title, true, null, null));
            list.add(new EditCommonInfo(R.string.matrix_ed_brand_sign, true, null, null));
            list.add(new EditCommonInfo(R.string.matrix_ed_cover, true, null, null));
            list.add(new EditCommonInfo(R.string.matrix_profile_red_id_code, true, null, null));
        } else {
            list.add(new EditCommonInfo(R.string.matrix_ed_avatar, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_ed_nickname, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_profile_red_id_title, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_ed_xingbie, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_profile_ed_birthday, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_profile_chose_address, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_ed_sign, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_ed_cover, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_ed_school, false, null, null));
            list.add(new EditCommonInfo(R.string.matrix_profile_red_id_code, false, null, null));
        }
        List oldDataList = this.editList;
        Intrinsics.checkExpressionValueIsNotNull(oldDataList, "editList");
        return EditInfoListLoader.diffEditLists$default(this, list, oldDataList, false, 4, null);
    }
}
