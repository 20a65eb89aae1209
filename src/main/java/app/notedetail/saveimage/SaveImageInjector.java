/*
 * Static setters that SaveImageComponentImpl uses to write each injected value into the matching
 * public field of a SaveImageController. They assign without checks, so a null passed here is
 * stored and surfaces only later, when the controller's getter for that field throws. The
 * component's providers already reject null before these setters are called.
 */
package app.notedetail.saveimage;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog;

public final class SaveImageInjector {
    public static void setUserBean(SaveImageController saveImageController, BaseUserBean baseUserBean) {
        saveImageController.userBean = baseUserBean;
    }

    public static void setImageInfo(SaveImageController saveImageController, ImageBean imageBean) {
        saveImageController.imageInfo = imageBean;
    }

    public static void setContext(SaveImageController saveImageController, XhsActivity xhsActivity) {
        saveImageController.context = xhsActivity;
    }

    public static void setDialog(SaveImageController saveImageController, SaveImageDialog saveImageDialog) {
        saveImageController.dialog = saveImageDialog;
    }

    public static void setFilePath(SaveImageController saveImageController, String str) {
        saveImageController.filePath = str;
    }

    public static void setClickTrackEvent(SaveImageController saveImageController, io.reactivex.subjects.PublishSubject<Boolean> subject) {
        saveImageController.clickTrackEvent = subject;
    }
}
