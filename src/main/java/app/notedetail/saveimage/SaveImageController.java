/*
 * Handles the confirm and cancel buttons of the save-image dialog. onAttach subscribes to the
 * presenter's click streams. Confirm saves the image through ImageSaver using the injected
 * activity, file id, getRedId() value, file path and optional filter path, then emits true on the
 * click subject and dismisses the dialog; cancel emits false and dismisses it.
 * SaveImageComponentImpl must fill the six fields through SaveImageInjector before a click
 * arrives, since each getter throws UninitializedPropertyAccessException while its field is null.
 */
package app.notedetail.saveimage;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import com.app.widgets.utils.image.ImageSaver;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.XhsFilterModel;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveImageController extends Controller<SaveImagePresenter, SaveImageController, SaveImageControllerBuilder> {

    /**
     * Public so SaveImageInjector can assign it; read only through getImageInfo, which fails fast
     * when it is unset.
     */
    public ImageBean imageInfo;

    public String filePath;

    public BaseUserBean userBean;

    public XhsActivity context;

    public SaveImageDialog dialog;

    public io.reactivex.subjects.PublishSubject<Boolean> clickTrackEvent;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Both subscriptions pass this controller as the scope argument to RxUtils.subscribe. Each
        // click stream is subscribed once per attach.
        RxUtils.subscribe(getPresenter().confirmClicks(), this, new ConfirmClick());
        RxUtils.subscribe(getPresenter().cancelClicks(), this, new CancelClick());
    }

    public final class ConfirmClick extends Lambda implements Function1 {
        public ConfirmClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            ImageSaver imageSaver = ImageSaver.INSTANCE;
            XhsActivity context = SaveImageController.this.getContext();
            ImageBean imageInfo = SaveImageController.this.getImageInfo();
            String fileid = imageInfo.getFileid();
            BaseUserBean userBean = SaveImageController.this.getUserBean();
            String redId = userBean.getRedId();
            String filePath = SaveImageController.this.getFilePath();
            // The filter is optional; with no filter, the saver receives null as the filter path.
            XhsFilterModel filter = SaveImageController.this.getImageInfo().getFilter();
            imageSaver.saveImage(context, fileid, redId, filePath, filter != null ? filter.getPath() : null);
            // The true emission comes after the save call, so it is sent only if saveImage returns
            // without throwing; the dialog is dismissed last.
            SaveImageController.this.getClickTrackEvent().onNext(true);
            SaveImageController.this.getDialog().dismiss();
        }
    }

    public final class CancelClick extends Lambda implements Function1 {
        public CancelClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            // Cancel does no file work; it only reports false and closes the dialog.
            SaveImageController.this.getClickTrackEvent().onNext(false);
            SaveImageController.this.getDialog().dismiss();
        }
    }

    public final ImageBean getImageInfo() {
        ImageBean imageBean = this.imageInfo;
        if (imageBean != null) {
            return imageBean;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached; the same pattern holds in each getter below.
        Intrinsics.throwUninitializedPropertyAccessException("imageInfo");
        throw null;
    }

    public final String getFilePath() {
        String str = this.filePath;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filePath");
        throw null;
    }

    public final BaseUserBean getUserBean() {
        BaseUserBean baseUserBean = this.userBean;
        if (baseUserBean != null) {
            return baseUserBean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userBean");
        throw null;
    }

    public final XhsActivity getContext() {
        XhsActivity xhsActivity = this.context;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final SaveImageDialog getDialog() {
        SaveImageDialog saveImageDialog = this.dialog;
        if (saveImageDialog != null) {
            return saveImageDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final io.reactivex.subjects.PublishSubject<Boolean> getClickTrackEvent() {
        io.reactivex.subjects.PublishSubject<Boolean> subject = this.clickTrackEvent;
        if (subject != null) {
            return subject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickTrackEvent");
        throw null;
    }
}
