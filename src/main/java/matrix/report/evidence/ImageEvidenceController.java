/*
 * Manages the image part of a report: the user picks up to three pictures and removes them through
 * a confirm dialog. onAttach binds the injected ImageEvidenceData to the presenter and subscribes
 * to its add-image and image clicks, which lead to pickImage and showDeleteDialog. Both paths
 * change imageFiles, then rebind the presenter with it and publish an ImageEvidenceEvent holding
 * the evidence type and a copy of the list on imageSubject. imageEvidence, imageSubject and
 * activity must be injected before onAttach; the getters, the picker and the dialog throw if they
 * are still unset.
 */
package matrix.report.evidence;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder;
import com.lorvodex.xhs.v2.album.entities.FileChoosingParams;
import com.lorvodex.xhs.v2.album.entities.ImageBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.album.chooser.ChooseResult;
import app.album.chooser.FileChooser;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ImageEvidenceController extends Controller<ReportImageHolder, ImageEvidenceController, ImageEvidenceLinker> {

    public ImageEvidenceData imageEvidence;
    /**
     * Last delete dialog shown, kept so onDetach can cancel it.
     */
    public AlertDialog dialog;
    public io.reactivex.subjects.PublishSubject<Object> imageSubject;
    public List<String> imageFiles = new ArrayList<>();
    public XhsActivity activity;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        getPresenter().bindData(imageEvidence);
        // Each add-image click opens the chooser; the click value itself is ignored.
        RxUtils.subscribeIgnoringItems(getPresenter().clickAddImage(), this, () -> {
            pickImage();
            return Unit.INSTANCE;
        });
        Observable<Integer> imageClicks = this.getPresenter().imageClicks();
        Intrinsics.checkExpressionValueIsNotNull(imageClicks, "presenter.selectedImageClick()");
        // The emitted position names the tapped image and becomes the index removed from
        // imageFiles if the user confirms.
        RxUtils.subscribeWithScope(imageClicks, this, position -> {
            showDeleteDialog(position);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cancels a dialog still on screen so it is not left open after the controller detaches.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public final void showDeleteDialog(final int position) {
        XhsActivity activity = this.activity;
        // Without an injected activity the dialog cannot be built, so an
        // UninitializedPropertyAccessException is thrown.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else {
            DMCAlertDialogBuilder builder = new DMCAlertDialogBuilder(activity);
            builder.setMessage(R.string.matrix_delete_pic_msg);
            builder.setNegativeButton(R.string.matrix_common_btn_enter, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    // Removes by index: with [a, b, c] and position 1 the list becomes [a, c], and
                    // the presenter and subscribers then receive the shortened list.
                    ImageEvidenceController.this.imageFiles.remove(position);
                    ImageEvidenceController.this.getPresenter().bindFiles(ImageEvidenceController.this.imageFiles);
                    // toMutableList makes a new list, so later picks or deletions do not change an
                    // event that subscribers already received.
                    ImageEvidenceController.this.getImageSubject().onNext(new ImageEvidenceEvent(ImageEvidenceController.this.getImageEvidence().getType(), CollectionsKt.toMutableList(ImageEvidenceController.this.imageFiles)));
                }
            });
            // No listener is set on this button, so pressing it leaves imageFiles as it was.
            builder.setPositiveButton(R.string.matrix_common_btn_canal, null);
            // Stored so onDetach can close this dialog.
            dialog = builder.show();
        }
    }

    public final void pickImage() {
        // mask 63: all six parameters take their default values
        FileChoosingParams fileChoosingParams = new FileChoosingParams(null, null, null, false, false, null, 63, null);
        // The three-image cap counts the pictures picked before (the add button hides at three).
        fileChoosingParams.getImage().setMaxCount(3 - this.imageFiles.size());
        // The chooser's submit button reuses the text resource of the delete dialog's confirm
        // button.
        FileChoosingParams.UI theme = fileChoosingParams.getTheme();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else {
            String submitText = activity.getString(R.string.matrix_common_btn_enter);
            Intrinsics.checkExpressionValueIsNotNull(submitText, "activity.getString(R.str….matrix_common_btn_enter)");
            theme.setSubmitBtnText(submitText);
            XhsActivity chooserActivity = this.activity;
            if (chooserActivity != null) {
                FileChooser.chooseFile(chooserActivity, fileChoosingParams, new FileChooser.ChooseListener() {
                    public void onResult(ChooseResult result, ArrayList<ImageBean> files) {
                        Intrinsics.checkParameterIsNotNull(result, "result");
                        // A null file list leaves imageFiles, the presenter and the subject
                        // untouched.
                        if (files != null) {

                            List<String> imageFiles = ImageEvidenceController.this.imageFiles;
                            // Capacity is presized to the number of chosen files.
                            ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                            Iterator<ImageBean> iterator = files.iterator();

                            while (iterator.hasNext()) {
                                ImageBean bean = iterator.next();
                                String path = "file://" + bean.getPath();
                                paths.add(path);
                            }

                            // New paths go after the earlier picks, so the positions of images
                            // already shown stay valid.
                            imageFiles.addAll((Collection) paths);
                            ImageEvidenceController.this.getPresenter().bindFiles(ImageEvidenceController.this.imageFiles);
                            ImageEvidenceController.this.getImageSubject().onNext(new ImageEvidenceEvent(ImageEvidenceController.this.getImageEvidence().getType(), CollectionsKt.toMutableList(ImageEvidenceController.this.imageFiles)));
                        }
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    public final ImageEvidenceData getImageEvidence() {
        // Throws UninitializedPropertyAccessException if the evidence was never injected, rather
        // than returning null.
        ImageEvidenceData evidence = this.imageEvidence;
        if (evidence == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageEvidence");
            throw null;
        } else {
            return evidence;
        }
    }

    public final io.reactivex.subjects.PublishSubject<Object> getImageSubject() {
        io.reactivex.subjects.PublishSubject<Object> subject = this.imageSubject;
        // Same rule for the subject: an uninjected field throws instead of returning null.
        if (subject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageSubject");
            throw null;
        }

        return subject;
    }

    // $FF: synthetic method
    public static final List access$getImageFiles$p(ImageEvidenceController controller) {
        // Returns the live list, so a caller sees and can change the controller's own state.
        return controller.imageFiles;
    }

    // $FF: synthetic method
    public static final void access$pickImage(ImageEvidenceController controller) {
        // Static entry points that forward straight to pickImage and showDeleteDialog.
        controller.pickImage();
    }

    // $FF: synthetic method
    public static final void access$showDeleteDialog(ImageEvidenceController controller, int position) {
        controller.showDeleteDialog(position);
    }
}
