/*
 * Holds an upload reply read from JSON: the returned file id and a result code, each with a plain
 * getter and setter.
 */
package app.bean;

public class UploadResult extends BaseType {

    //返回的文件id
    public String fileid;

    //结果标志
    public int result;

    public String getFileid() {
        return fileid;
    }

    public int getResult() {
        return result;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
