/*
 * A base activity whose screen content is a linker created by the subclass. onCreate asks
 * createLinker for a linker built on the content view, attaches it and adds its view. Later
 * lifecycle calls, key presses and activity results are forwarded to that linker when one exists.
 * Activity results also go to every subject handed out by registerOnActivityResult; these subjects
 * stay in a lazily created set until their subscription is disposed. A findViewById cache backs
 * view lookups by id.
 */
package com.lorvodex.foundation.framework.v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;

import app.core.arch.lifecycle.linker.result.OnActivityResultBean;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.functions.Action;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class XhsActivity extends BaseActivity {

    /**
     * Kotlin property metadata for the lazy subject set, built once in the static block.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Null when createLinker returned null; in that case every forwarding step is skipped.
     */
    public Linker<?, ?, ?> linker;
    /**
     * Created in the constructor with LazyThreadSafetyMode.NONE, so the set is made on first
     * access without locking.
     */
    public final Lazy onActivityResultPublishSubjectSet$delegate;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(XhsActivity.class), "onActivityResultPublishSubjectSet", "getOnActivityResultPublishSubjectSet()Ljava/util/HashSet;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    private final HashSet<PublishSubject<OnActivityResultBean>> getOnActivityResultPublishSubjectSet() {
        Lazy delegate = this.onActivityResultPublishSubjectSet$delegate;
        KProperty property = $$delegatedProperties[0];
        return (HashSet)delegate.getValue();
    }

    public abstract ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Linker linker;
        // The linker gets the key first; the activity's own handling runs only when the linker
        // does not consume it.
        if ((linker = this.linker) != null && linker.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewLinker viewLinker;
        super.onCreate(savedInstanceState);
        // The content frame must exist; if findViewById returns null, onCreate throws.
        final ViewGroup viewGroup = (ViewGroup)findViewById(android.R.id.content);
        if(viewGroup != null) {
            ViewLinker created = this.createLinker(viewGroup);
            if(created != null) {
                ((Linker)created).attach(savedInstanceState);
                // The linker has already been attached with the saved state before its view joins
                // the content frame.
                viewGroup.addView(created.getView());
                viewLinker = created;
            } else {
                viewLinker = null;
            }

            this.linker = (Linker)viewLinker;
        } else {
            Intrinsics.throwNpe();
            throw (RuntimeException)null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Linker linker;
        if ((linker = this.linker) != null) {
            linker.onActivityResult(requestCode, resultCode, data);
        }

        HashSet subjects;
        // Nothing is built or sent when no subject is registered.
        boolean noSubjects = (subjects = this.getOnActivityResultPublishSubjectSet()) == null || subjects.isEmpty();
        if (!noSubjects) {
            // Iterates over a copy because disposing a subscription removes its subject from the
            // live set, and that can happen while results are being delivered.
            Iterator iterator = new HashSet(subjects).iterator();

            while(iterator.hasNext()) {
                PublishSubject subject = (PublishSubject)iterator.next();
                // Each subject gets its own bean carrying the same request code, result code and
                // intent.
                subject.onNext(new OnActivityResultBean(requestCode, resultCode, data));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Linker linker;
        if ((linker = this.linker) != null) {
            linker.detach();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        Linker linker;
        if ((linker = this.linker) != null) {
            linker.onSaveInstanceState(outState);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        super.onNewIntent(intent);
        Linker linker;
        if ((linker = this.linker) != null) {
            linker.onNewIntent(intent);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Linker linker;
        if ((linker = this.linker) != null) {
            linker.onWindowFocusChanged(hasFocus);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    /**
     * 页面弹出startActivityForResult的时候，注册拿结果
     */
    public final Observable<OnActivityResultBean> registerOnActivityResult() {
        // Each call gets a separate subject, so several callers can wait for results at once; a
        // subject that is never disposed stays in the set and keeps receiving results.
        final PublishSubject publishSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(publishSubject, "PublishSubject.create<OnActivityResultBean>()");
        Observable observable;
        this.getOnActivityResultPublishSubjectSet().add(publishSubject);
        observable = ((Observable)publishSubject).doOnDispose((Action)(new Action() {

            public final void run() {
                // Disposal removes the subject, so no further results reach it.
                XhsActivity.this.getOnActivityResultPublishSubjectSet().remove(publishSubject);
            }
        }));

        Intrinsics.checkExpressionValueIsNotNull(observable, "publishSubject.doOnDispo\u2026publishSubject)\n        }");
        return observable;
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A missing view is stored as null, which reads as a miss, so it is looked up again on the
        // next call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public XhsActivity() {
        this.onActivityResultPublishSubjectSet$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, OnActivityResultSetInitializer.INSTANCE);
    }

    public HashMap _$_findViewCache;
}
