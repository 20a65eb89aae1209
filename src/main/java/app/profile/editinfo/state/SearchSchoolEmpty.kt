package app.profile.editinfo.state

/**
 * The row the school search shows when a query finds no school; [type] says which empty state it
 * is (SchoolSearchModel uses 1, no result).
 */
data class SearchSchoolEmpty(val type: Int)
