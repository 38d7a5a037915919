/*
 * Callback for a network transfer: progress as total and current counts, then success or a failure
 * message.
 */
package rd.common.uploadsocket;

/**
 * 网络传输的进度与结果
 */
public interface interfaceNetOpListener {
    void onSuccess();

    void onLoading(long total, long current);

    void onFailure(String strErrInfo);
}
