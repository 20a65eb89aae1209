/*
 * Gson-mapped result of a comment-related call. error_code and error_msg are bound from snake_case
 * JSON keys, the other fields by their own names, and data holds a nested object that carries
 * created_coupon_id.
 */
package note.detail.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CommentResponse {

    public CouponInfo data;

    @SerializedName("error_code")
    public int errorCode;

    @SerializedName("error_msg")
    public String errorMsg;

    public String msg;

    public int result;

    public boolean success;

    /**
     * Nested payload. It has a no-argument constructor, so Gson runs it and createdCouponId is the
     * empty string rather than null when the key is absent.
     */
    public static final class CouponInfo {

        @SerializedName("created_coupon_id")
        public String createdCouponId = "";

        public final String getCreatedCouponId() {
            return this.createdCouponId;
        }

        public final void setCreatedCouponId(String createdCouponId) {
            Intrinsics.checkParameterIsNotNull(createdCouponId, "<set-?>");
            this.createdCouponId = createdCouponId;
        }
    }

    public final CouponInfo getData() {
        return this.data;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final int getResult() {
        return this.result;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * Setters for object and String fields reject null through a runtime check; the int and
     * boolean setters accept any value.
     */
    public final void setData(CouponInfo couponInfo) {
        Intrinsics.checkParameterIsNotNull(couponInfo, "<set-?>");
        this.data = couponInfo;
    }

    public final void setErrorCode(int i) {
        this.errorCode = i;
    }

    public final void setErrorMsg(String errorMsg) {
        Intrinsics.checkParameterIsNotNull(errorMsg, "<set-?>");
        this.errorMsg = errorMsg;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setResult(int i) {
        this.result = i;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Sets msg and errorMsg to empty and data to a fresh CouponInfo so their getters do not return
     * null when the JSON leaves those keys out; result and success keep their defaults of 0 and
     * false.
     */
    public CommentResponse() {
        this.msg = "";
        this.errorMsg = "";
        this.data = new CouponInfo();
    }
}
