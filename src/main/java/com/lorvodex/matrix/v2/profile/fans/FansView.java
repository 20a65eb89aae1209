/*
 * Linear layout for the fans screen that exposes its action bar and list by id through a lazily
 * created view cache. Callers use it to set the bar's title, get the recycler view and get the
 * stream of left-icon clicks. Every constructor chains down to the three-argument one.
 */
package com.lorvodex.matrix.v2.profile.fans;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.acitonbar.ActionBarCommon;

import java.util.HashMap;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FansView extends LinearLayout {

	public HashMap viewCache;

	public FansView(Context context) {
		this(context, null, 0, 6, null);
	}

	public FansView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0, 4, null);
	}

	public FansView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		Intrinsics.checkParameterIsNotNull(context, "context");
	}

	/**
	 * Bit 2 replaces attributeSet with null and bit 4 replaces defStyle with 0. The one-argument
	 * constructor passes 6, and since 6&2=2 and 6&4=4, both defaults apply.
	 */
	public FansView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
		// mask 标记哪些参数使用默认值
		this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
	}

	/**
	 * Found views are cached under their id. A null lookup result is stored but retried on the
	 * next call.
	 */
	public View getCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}

		View v = (View) viewCache.get(id);
		if (v == null) {
			v = findViewById(id);
			viewCache.put(id, v);
		}

		return v;
	}

	/**
	 * 设置标题栏标题
	 *
	 * @param title Fans Title
	 */
	public final void setActionBarTitle(String title) {
		Intrinsics.checkParameterIsNotNull(title, "title");
		((ActionBarCommon) this.getCachedView(R.id.profile_fans_actionBar)).setTitleText(title);
	}

	/**
	 * The cast throws ClassCastException if that id resolves to a view that is not a RecyclerView.
	 */
	public final RecyclerView getFansRecyclerView() {
		View v = getCachedView(R.id.userfansListRecyclerView);
		return (RecyclerView) v;
	}

	/**
	 * The title setter and this method both go through the same cached action bar view.
	 */
	public final Observable<Unit> getActionBarLeftIconClicks() {
		ActionBarCommon actionBarCommon = (ActionBarCommon) getCachedView(R.id.profile_fans_actionBar);
		return actionBarCommon.getLeftIconClicks();
	}

}
