/*
 * Recommended search word group read from JSON, with snake_case keys mapped to camel-case fields.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.ExploreSearchRecommendQuery

data class ExploreSearchRecommendWords(val id: String = "",
                                           val title: String = "",
                                           val queries: List<ExploreSearchRecommendQuery>,
                                           @SerializedName("model_type")
                                           val modelType: String = "",
                                           @SerializedName("word_request_id")
                                           val wordRequestId: String = "") {

    /**
     * Maps queries to their names, keeping order; empty queries gives an empty list.
     */
    fun getQueryNameList() = queries.map { it.name }

    // Instances compare by identity, not by content
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        // Identity hash, matching the identity equals, so equal-content instances stay distinct
        // map or set keys.
        return super.hashCode()
    }
}
