package com.lorvodex.models.services;

import app.bean.ApiResult;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Query;

/**
 * Following users. Users are named by their object id, "user." followed by the user id (as
 * NoteDetailRepository sends it); like the tag service, unfollowing is a DELETE with the oid as
 * a query parameter.
 */
public interface CommonUserService {
    @DELETE("api/sns/v1/user/follow")
    Observable<ApiResult> unfollow(@Query("oid") String oid);
}
