package com.lorvodex.matrix.telmero.refactor.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.widgets.adapter.BaseItemBinder
import com.lorvodex.matrix.components.feed.card.RecommendCardBean
import com.lorvodex.redview.multiadapter.KotlinViewHolder

/** The explore feed's recommend card binder (ExploreView registers it; no such item is made): an empty row. */
class RecommendCardBinder : BaseItemBinder<RecommendCardBean, KotlinViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KotlinViewHolder {
        return KotlinViewHolder(View(parent.context))
    }

    override fun onBindViewHolder(holder: KotlinViewHolder, item: RecommendCardBean) {
    }
}
