/*
 * Measures the soft keyboard height with a popup window of zero width and full height, whose frame
 * resizes when the input method appears. Each global layout of the popup's content compares the
 * display height with the bottom of the visible frame. It then passes the difference and the
 * current orientation to a KeyboardListener. show can place the popup only after the activity's
 * content view has a window token; release drops the listener and dismisses the popup. The last
 * nonzero height is kept separately for portrait and landscape.
 */
package app.video.keyboard;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorvodex.hey.R;

import app.device.HeyLog;

public class KeyboardHeightProvider extends PopupWindow {

    public Activity activity;

    public View contentView;

    public View rootView;

    public KeyboardListener listener;

    public int portraitKeyboardHeight;

    public int landscapeKeyboardHeight;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.hey_popupwindow,  null, false);
        setContentView(contentView);
        // Resize mode makes the popup's visible frame shrink above the keyboard, which is what the
        // height measurement depends on.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        rootView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from spanning the screen horizontally, while full height lets
        // its vertical frame follow the keyboard.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (contentView != null){
                            handleGlobalLayout();
                        }

                    }
                });

    }


    public void show(){
        // Without a window token, showAtLocation cannot attach the popup, so the call does nothing
        // and can be repeated later.
        if (!this.isShowing() && rootView.getWindowToken() != null){
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void release(){
        this.listener = null;
        this.dismiss();
    }

    public final void notifyKeyboardChanged(int height, int orientation){
        if (listener != null){
            listener.onKeyboardChanged(height, orientation);
        }
    }

    public void onVisibilityChanged(Boolean visible){}

    public void setListener(KeyboardListener listener){
        // Assigning the same listener again changes nothing.
        if (this.listener != listener){
            this.listener = listener;
        }
    }


    public final int getOrientation(){
        return this.activity.getResources().getConfiguration().orientation;
    }


    public final void handleGlobalLayout(){

        Point screensize = new Point();
        this.activity.getWindowManager().getDefaultDisplay().getSize(screensize);

        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);

        int orientation = getOrientation();
        // For example, a display height of 2340 with a visible frame bottom of 1500 gives a
        // keyboard height of 840. With the keyboard hidden, the frame reaches the display bottom
        // and the height is 0.
        int keyboardHeight = screensize.y - rect.bottom;

        HeyLog.logChained("sample_KeyboardHeightProvider", "[handleOnGlobalLayout] screensize.y = " + screensize.y + ", rect.bottom = " + rect.bottom +", rect.top = " + rect.top + ", keyboardHeight = " + keyboardHeight);

        // A zero height is reported without touching the stored heights, so hiding the keyboard
        // keeps the last known heights.
        if (keyboardHeight == 0){
            notifyKeyboardChanged(0, orientation);
        }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
            portraitKeyboardHeight = keyboardHeight;
            notifyKeyboardChanged(portraitKeyboardHeight, orientation);
        }else{
            landscapeKeyboardHeight = keyboardHeight;
            notifyKeyboardChanged(landscapeKeyboardHeight, orientation);
        }

    }
}
