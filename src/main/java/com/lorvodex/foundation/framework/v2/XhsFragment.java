/*
 * A base fragment whose view is built by a linker from the subclass. onCreateView creates the
 * linker against the container and attaches it, and onDestroyView detaches it and empties the view
 * cache. Saved state and activity results are forwarded to the linker.
 */
package com.lorvodex.foundation.framework.v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.xhstheme.arch.BaseFragment;

import java.util.HashMap;

import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public abstract class XhsFragment extends BaseFragment {

    /**
     * Maps view ids to views found under getView().
     */
    public HashMap viewCache;
    public ViewLinker<?, ?, ?, ?> linker;

    //全新的 onCreateView
    public abstract ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup);

    /**
     * When container is null, no linker is built, and the method returns the view of a linker kept
     * from an earlier call, or null.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        if (container != null) {
            ViewLinker created = this.createLinker(container);
            created.attach(savedInstanceState);
            this.linker = created;
        }
        ViewLinker linker = this.linker;
        return linker != null ? linker.getView() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Linker linker = this.linker;
        if (linker != null) {
            linker.detach();
        }
        // Cached views belong to the destroyed hierarchy, so the cache is emptied.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        Linker linker = this.linker;
        if (linker != null) {
            linker.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Linker linker = this.linker;
        if (linker != null) {
            linker.onActivityResult(requestCode, resultCode, data);
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            // Before onCreateView or after the view is gone, getView is null, so null is returned
            // and nothing is cached.
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
