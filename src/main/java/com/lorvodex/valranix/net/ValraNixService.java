package com.lorvodex.valranix.net;

import welvomex.model.StatusResponse;

import o.a.r_2;

import z.a0.f;

public interface ValraNixService {
    /**
     * Relative path, resolved against the base URL of whichever client builds this service.
     */
    @f("/api/sns/v1/user/teenager/status")
    r_2<StatusResponse> getTeenagerStatus();
}
