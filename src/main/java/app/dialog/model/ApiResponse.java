/*
 * Plain holder of a response's payload, error code, result code and success flag, with public
 * fields and matching getters.
 */
package app.dialog.model;

public class ApiResponse {
    public Object data;
    public int error_code;
    public int result;
    public boolean success;

    public Object getData() {
        return this.data;
    }

    public int getErrorCode() {
        return this.error_code;
    }

    public int getResult() {
        return this.result;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
