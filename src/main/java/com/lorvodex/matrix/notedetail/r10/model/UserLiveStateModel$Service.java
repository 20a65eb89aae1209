package com.lorvodex.matrix.notedetail.r10.model;

import com.lorvodex.entities.UserLiveState;

import java.util.List;

import o.a.r_2;

import z.a0.f;
import z.a0.t;

public interface UserLiveStateModel$Service {
    /**
     * Several user ids must go in one string; the reply lists one state per user.
     */
    @f(value = "/api/sns/v1/live/user_status")
    r_2<List<UserLiveState>> getUserLiveState(@t(value = "user_id_list") String userIdList, @t(value = "source") String source);
}
