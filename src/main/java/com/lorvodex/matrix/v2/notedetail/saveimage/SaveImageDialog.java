/*
 * Shows the save-image screen as a bottom-sheet dialog. The constructor stores the activity,
 * image, author and file path. When the dialog framework calls createLinker, the dialog hands all
 * of them, itself and resultSubject to SaveImageBuilder, which builds the content under the given
 * parent. Callers get results by subscribing through getResultSubject.
 */
package com.lorvodex.matrix.v2.notedetail.saveimage;

import android.view.ViewGroup;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import lorvodex.lifecycle.linker.ViewLinker;

import app.notedetail.saveimage.SaveImageBuilder;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * NoteDetailSaveImage Dialog
 *
 */
public final class SaveImageDialog extends XhsBottomSheetDialog {

    public final XhsActivity activity;
    public final ImageBean imageInfo;
    public final BaseUserBean user;
    public final String filePath;

    /**
     * A PublishSubject delivers only values emitted after subscription, so callers must subscribe
     * before the dialog can report a result.
     */
    public final PublishSubject<Boolean> resultSubject = PublishSubject.create();

    public SaveImageDialog(@NotNull XhsActivity activity,
                           @NotNull ImageBean imageInfo,
                           @NotNull BaseUserBean user,
                           @NotNull String filePath) {
        super(activity, 0, 2, null);
        this.activity = activity;
        this.imageInfo = imageInfo;
        this.user = user;
        this.filePath = filePath;
    }

    @NotNull
    public final PublishSubject<Boolean> getResultSubject() {
        return resultSubject;
    }

    @NotNull
    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(@NotNull ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        return new SaveImageBuilder()
                .build(parentViewGroup, imageInfo, user, filePath, activity, this, resultSubject);
    }
}
