/*
 * Gson fills the list from a search response; the getter shields callers from a null list.
 */
package lib.app.account.school;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Schools whose name matches a search (api/sns/v1/system_service/college_names). */
public class SchoolSearchResult {
    @SerializedName("college_names")
    public List<String> collegeNames = new ArrayList<>();

    public List<String> getCollegeNames() {
        // A null field gives a fresh empty list on each call.
        return collegeNames == null ? new ArrayList<>() : collegeNames;
    }
}
