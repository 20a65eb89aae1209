package app.core.apm.model;

/** An API's answer as the IM link returns it: the HTTP-like code, the server's error code and the data. */
public class ApiResponse<T> {
    private final int code;
    private final int errorCode;
    private final T data;

    public ApiResponse(int code, int errorCode, T data) {
        this.code = code;
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public T getData() {
        return data;
    }
}
