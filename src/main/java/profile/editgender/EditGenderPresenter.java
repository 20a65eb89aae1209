/*
 * Gives the controller typed access to the edit-gender view's widgets, each looked up by id
 * through the view's findCachedView, and owns the styling of the save button. updateSaveButton
 * holds the only logic here: the controller calls it after every change to decide whether the
 * pending choice differs from the stored entry. observeGenderSwitch turns the switch into a stream
 * of later changes.
 */
package profile.editgender;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editgender.EditGenderView;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;

import lorvodex.lifecycle.linker.ViewPresenter;

import io.reactivex.Observable;

import app.core.theme.color.ColorUtils;

/**
 * Edit gender presenter.
 */
public final class EditGenderPresenter extends ViewPresenter<EditGenderView> {

    public EditGenderPresenter(EditGenderView view) {
        super(view);
    }

    /**
     * Disables the button only when both the gender and the visibility equal the stored ones;
     * otherwise it enables it. A missing stored value counts as 2, the controller's initial
     * editValue. Example: with stored value "1" and visible 1, tapping man gives editValue 0, so
     * the button is enabled; tapping woman again gives 1 and 1, so it is disabled. If editInfo is
     * null the visibility check cannot pass, so the button is enabled.
     */
    public final void updateSaveButton(EditCommonInfo editCommonInfo, int editValue, int visible){
        String temp;
        int savedValue;
        EditInfoBean editInfo = editCommonInfo.getEditInfo();
        if(editInfo != null && (temp = editInfo.getValue()) != null)
            savedValue = Integer.parseInt(temp);
        else
            savedValue = 2;
        // nothing changed: disable the save button
        if (editValue == savedValue) {
            EditInfoBean editInfo2 = editCommonInfo.getEditInfo();
            if(editInfo2 != null && visible == editInfo2.getVisible()){
                TextView view = (TextView) getView().findCachedView(R.id.editRightSaveView);
                view.setEnabled(false);
                TextView view2 = (TextView) getView().findCachedView(R.id.editRightSaveView);
                Drawable disableDrawable = getView().getContext().getDrawable(R.drawable.matrix_edit_right_unsave_btn_bg);
                view2.setBackground(disableDrawable);
                TextView view3 = (TextView) getView().findCachedView(R.id.editRightSaveView);
                int disableColor = ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel4);
                view3.setTextColor(disableColor);
                return;
            }
        }
        // Enabled styling uses the save background and the white-patch theme color, matching the
        // three steps of the disabled branch.
        TextView view = (TextView)this.getView().findCachedView(R.id.editRightSaveView);
        view.setEnabled(true);
        TextView view2 = (TextView) getView().findCachedView(R.id.editRightSaveView);
        Drawable enableDrawable = getView().getContext().getDrawable(R.drawable.matrix_edit_right_save_btn_bg);
        view2.setBackground(enableDrawable);
        TextView view3 = (TextView) getView().findCachedView(R.id.editRightSaveView);
        int enableColor = ColorUtils.getColor(R.color.xhsTheme_colorWhitePatch1);
        view3.setTextColor(enableColor);
    }

    public final TextView getCancelTextView(){
        TextView view = (TextView)this.getView().findCachedView(R.id.editLeftCancelText);
        return view;
    }

    public final RelativeLayout getManLayout(){
        RelativeLayout layout = (RelativeLayout)this.getView().findCachedView(R.id.editGenderManLayout);
        return layout;
    }

    public final ImageView getManIcon(){
        ImageView view = (ImageView)this.getView().findCachedView(R.id.editGenderManIv);
        return view;
    }

    /**
     * Returns the switch itself so the controller can set its initial checked state.
     */
    public final SwitchCompat getShowGenderSwitch(){
        SwitchCompat view = (SwitchCompat)this.getView().findCachedView(R.id.showGenderSwitch);
        return view;
    }

    public final Observable<Boolean> observeGenderSwitch(){
        SwitchCompat view = (SwitchCompat)this.getView().findCachedView(R.id.showGenderSwitch);
        // RxBinding's checkedChanges emits the current state on subscription; skipInitialValue
        // drops that value so only later changes reach the controller.
        return com.jakewharton.rxbinding3.widget.RxCompoundButton.checkedChanges(view).skipInitialValue();
    }

    public final RelativeLayout getWomanLayout(){
        RelativeLayout layout = (RelativeLayout)this.getView().findCachedView(R.id.editGenderWomanLayout);
        return layout;
    }

    public final ImageView getWomanIcon(){
        ImageView view = (ImageView)this.getView().findCachedView(R.id.editGenderWomanIv);
        return view;
    }

    public final TextView getSaveView(){
        TextView view = (TextView)this.getView().findCachedView(R.id.editRightSaveView);
        return view;
    }
}
