/*
 * Only the success flag is read; the upload dialog branches on it.
 */
package rd.louban.bean;

/**
 * 回弹与钢筋数据上传的应答
 */
public class Bean_ZJJGGJ_UploadResult {
    public boolean success;
}
