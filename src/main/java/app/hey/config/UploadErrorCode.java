package app.hey.config;

/**
 * Error codes for the upload flow, grouped by stage: config, QCloud, Qiniu, then posting the
 * result.
 */
public enum UploadErrorCode {
    //上传没有知道的错误信息
    CLIENT_UNKNOWN_ERROR,
    PARAM_NULL_ERROR,
    //请求HEY_CONFIG ,返回的data为null
    HEY_CONFIG_RES_NULL,
    //获取 HEY_CONFIG一些参数 错误信息
    HEY_CONFIG_RES_ERROR,
    QCLOUD_GET_FILE_NAME_NULL,
    QCLOUD_GET_FILE_NAME_ERROR,
    QCLOUD_TOKEN_RES_NULL,
    QCLOUD_TOKEN_RES_ERROR,
    QCLOUD_UPLOAD_CLIENT_ERROR,
    QCLOUD_UPLOAD_SERVER_ERROR,
    //获取七牛  token  data 为null
    QINIU_CLOUD_TOKEN_RES_NULL,
    //七牛  获取 Token 异常
    QINIU_CLOUD_TOKEN_RES_ERROR,
    //七牛 上传回调 data == null
    QINIU_CLOUD_UPLOAD_RES_NULL,
    //上传过程中 异常
    QINIU_CLOUD_UPLOAD_RES_ERROR,
    //解析 过程中异常
    QINIU_CLOUD_UPLOAD_PARSE_ERROR,
    POST_VIDEO_INFO_ERROR,
    POST_IMAGE_INFO_ERROR
}
