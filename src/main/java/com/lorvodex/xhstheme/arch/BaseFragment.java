/*
 * Registers with the shared SkinManager on attach and unregisters on detach, so a skin change
 * redraws only fragments that are currently attached.
 */
package com.lorvodex.xhstheme.arch;

import android.content.Context;

import androidx.fragment.app.Fragment;

import lib.core.skin.SkinManager;

/** The base of the app's fragments: hears skin changes while attached. */
public abstract class BaseFragment extends Fragment implements SkinManager.SkinChangeListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SkinManager.getInstance().addSkinChangeListener(this);
    }

    @Override
    public void onDetach() {
        SkinManager.getInstance().removeSkinChangeListener(this);
        super.onDetach();
    }

    @Override
    public void onSkinChange(SkinManager skinManager, int oldSkin, int newSkin) {
        // A fragment with no view yet, or whose view is gone, is skipped.
        if (getView() != null) {
            getView().invalidate();
        }
    }
}
