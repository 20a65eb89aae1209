package com.lorvodex.matrix.v2.nns.lottery;

/**
 * A note's lottery, as GET /api/store/nb/lottery/info answers it (NoteDetailService.getLotteryInfo).
 * Members come in with the callers that read them.
 */
public class LotteryResponse {
}
