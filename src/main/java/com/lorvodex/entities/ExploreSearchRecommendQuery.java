package com.lorvodex.entities;

/**
 * One suggested search word of an explore-feed "search_recommend_query" card; the card shows the
 * names in the order the server gives them.
 */
public class ExploreSearchRecommendQuery {
    public String name = "";

    public String getName() {
        return name;
    }
}
