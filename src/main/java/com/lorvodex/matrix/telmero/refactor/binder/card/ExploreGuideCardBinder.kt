package com.lorvodex.matrix.telmero.refactor.binder.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.widgets.adapter.BaseItemBinder
import com.lorvodex.matrix.telmero.model.ExploreGuideCard
import com.lorvodex.redview.multiadapter.KotlinViewHolder

/** The explore feed's guide card binder (ExploreView registers it; no such item is made): an empty row. */
class ExploreGuideCardBinder : BaseItemBinder<ExploreGuideCard, KotlinViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KotlinViewHolder {
        return KotlinViewHolder(View(parent.context))
    }

    override fun onBindViewHolder(holder: KotlinViewHolder, item: ExploreGuideCard) {
    }
}
