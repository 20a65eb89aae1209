/*
 * Mutable result of a file upload that extends BaseType: a file id that starts as an empty string
 * and an int result, each with a getter and a setter.
 */
package login.model;

import app.bean.BaseType;

/**
 * 上传文件的结果
 */
public final class FileResult extends BaseType {
    public String fileid = "";
    public int result;

    public final String getFileid() {
        return this.fileid;
    }

    public final void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public final int getResult() {
        return this.result;
    }

    public final void setResult(int result) {
        this.result = result;
    }
}
