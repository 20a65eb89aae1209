package login.model;

import app.bean.ApiResult;

import java.util.ArrayList;

public final class ResultList2 {
    /**
     * The list is final and created eagerly, so getResults never returns null. Callers mutate the
     * shared list directly.
     */
    public final ArrayList<ApiResult> results = new ArrayList<>();

    public ResultList2() {
    }

    /** The results of requests made together, in order; a request not made (null) is left out. */
    public ResultList2(ApiResult first, ApiResult second) {
        if (first != null) {
            results.add(first);
        }
        if (second != null) {
            results.add(second);
        }
    }

    public final ArrayList<ApiResult> getResults() {
        return this.results;
    }
}
