package login.model;

import app.bean.ApiResult;

import java.util.ArrayList;

public final class ResultList2 {
    /**
     * The list is final and created eagerly, so getResults never returns null. Callers mutate the
     * shared list directly.
     */
    public final ArrayList<ApiResult> results = new ArrayList<>();

    public final ArrayList<ApiResult> getResults() {
        return this.results;
    }
}
