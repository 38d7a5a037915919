/*
 * Logs in and then downloads the task list on its own thread, turning two asynchronous
 * Observer-based network calls into a blocking sequence. Each request sets m_bUploadResult false,
 * then setWait blocks on this object's monitor until the Observer calls notifyWait or 20 seconds
 * pass. A successful login stores the token in the ServerInfo singleton, and the task-list request
 * reads it from there, so the two calls must run in this order. A fetched list goes to the
 * OnRenWuListData listener, while UploadCallBack is called, with false, only when a step fails.
 * Both listeners must be set before start().
 */
package rd.louban.thread;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import rd.common.bean.ServerInfo;
import rd.common.db.DaoUtils;
import rd.common.uploadhttp.Util_NetWorks;
import rd.common.uploadsocket.ClasNetConfig;
import rd.common.uploadsocket.ClasNetOp;
import rd.louban.bean.Bean_GJYunRenWu;
import rd.louban.bean.Bean_GJYunUser;

/**
 * 登录并获取任务列表的线程
 *
 */
public class Thread_GJGetRenWuList extends Thread {

    private OnRenWuListData mOnRenWuListData;
    private String name;
    private String passWord;
    public interface OnRenWuListData {
        void getList(Bean_GJYunRenWu list);
    }

    private ClasNetConfig mNetcfg;
    /**
     * Static, so closeUploadThread on any instance stops every instance. run resets it to false
     * when it starts, so a close made before the thread runs is undone.
     */
    private static boolean bUploadThreadFinish = false;
    private Context m_Context;
    private ServerInfo m_ServerInfo;

    public Thread_GJGetRenWuList(Context ctx, String name, String passWord, ServerInfo ServerInfo) {
        this.m_Context = ctx;
        this.m_ServerInfo = ServerInfo;
        this.m_DaoUtils = DaoUtils.getSingleTon();

        this.name = name;
        this.passWord = passWord;
    }

    private DaoUtils m_DaoUtils;

    private UploadCallBack mUploadCallBackListener;//回调接口参数

    public void setUploadCallBack(UploadCallBack uploadCallBackListener) {
        mUploadCallBackListener = uploadCallBackListener;
    }

    /**
     * 关闭线程
     */
    public void closeUploadThread() {
        bUploadThreadFinish = true;
        // Also clears ClasNetOp's shared run flag. A request that is already waiting is not woken,
        // so setWait still runs until a reply arrives or its 20-second timeout ends.
        ClasNetOp.m_bRun = false;
    }

    @Override
    public void run() {
        super.run();
        try {
            bUploadThreadFinish = false;

            mNetcfg = new ClasNetConfig();
            mNetcfg.IP = "203.0.113.10";
            mNetcfg.Port = 2234;
            mNetcfg.nServerType = 0;

            // If m_ServerInfo is null, or the database name or user name is null, the exception is
            // caught below. The thread then ends without calling either listener.
            mNetcfg.strDbName = m_ServerInfo.getStrDbName().trim();
            mNetcfg.strUserName = m_ServerInfo.getStrUserName().trim();
            mNetcfg.strPwd = m_ServerInfo.getStrPwd();

            UpLoadGJ();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean m_bUploadResult = true;
    private boolean mbReplied = false;
    private Gson mGson = new Gson();

    /**
     * 登录后获取任务列表
     *
     */
    private void UpLoadGJ() {
        // Only a starting value: Login and getRenWList each set it false before asking, and only a
        // successful onNext makes it true, so a request that times out counts as failed.
        m_bUploadResult = true;
        if (!bUploadThreadFinish) {
            //登录
            Login();
            // If the thread is closed during the login wait, the result is ignored and the next
            // check returns. If login fails, the callback gets false and the task list is never
            // requested.
            if (!bUploadThreadFinish) {
                boolean bResult = m_bUploadResult;
                if (!bResult) {
                    //回调结果
                    if (mUploadCallBackListener != null) {
                        mUploadCallBackListener.uploadResult(bResult);
                    }
                    return;
                }
            }
            //登录后获取任务列表
            if (bUploadThreadFinish) {
                return;
            }
            getRenWList();
            // On success nothing is sent to UploadCallBack here; the list has already gone to
            // OnRenWuListData inside onNext.
            if (!bUploadThreadFinish) {
                boolean bResult = m_bUploadResult;
                if (!bResult) {
                    //回调结果
                    if (mUploadCallBackListener != null) {
                        mUploadCallBackListener.uploadResult(bResult);
                    }
                    return;
                }
            }
        }
    }

    /**
     * 登录
     */
    public void Login() {
        // The request completes asynchronously. This thread blocks in setWait until onNext or
        // onError calls notifyWait, or 20 seconds pass. After a timeout the flag stays false.
        m_bUploadResult = false;
        Util_NetWorks.LoginNBZBL(name, passWord, new Observer<Bean_GJYunUser>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bean_GJYunUser bean_gangJinYunUser) {
                if (bean_gangJinYunUser.success) {
                    m_bUploadResult = true;
                    // getRenWList sends this token, so it depends on an earlier successful Login.
                    ServerInfo.getInstance().setStrToken(bean_gangJinYunUser.token);
                } else {
                    m_bUploadResult = false;
                    // A rejected login shows the server's message text. onError shows nothing and
                    // only records the failure.
                    Toast.makeText(m_Context, bean_gangJinYunUser.msg, Toast.LENGTH_SHORT).show();
                }
                notifyWait();
            }

            @Override
            public void onError(Throwable e) {
                m_bUploadResult = false;
                notifyWait();
            }

            @Override
            public void onComplete() {

            }
        });
        setWait();
    }

    /**
     * 获取任务列表数据
     */
    public void getRenWList() {
        m_bUploadResult = false;
        Util_NetWorks.downLoadRenWu(ServerInfo.getInstance().getStrToken(), new Observer<Bean_GJYunRenWu>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bean_GJYunRenWu list) {
                if (list.success) {
                    m_bUploadResult = true;
                    // The listener runs inside onNext before notifyWait, so it finishes before the
                    // waiting thread moves on. With no listener set, the fetched list is dropped,
                    // but the result still counts as success.
                    if (mOnRenWuListData != null) {
                        mOnRenWuListData.getList(list);
                    }
                } else {
                    m_bUploadResult = false;
                    Toast.makeText(m_Context, "获取任务失败", Toast.LENGTH_SHORT).show();
                }
                notifyWait();
            }

            @Override
            public void onError(Throwable e) {
                m_bUploadResult = false;
                notifyWait();
            }

            @Override
            public void onComplete() {

            }
        });
        setWait();
    }

    /**
     * 唤醒等待中的线程
     */
    private void notifyWait() {
        // notify needs the monitor of this, the same object setWait waits on. The flag keeps a
        // reply that comes before the wait.
        synchronized (this) {
            mbReplied = true;
            notify();
        }
    }

    /**
     * 等待请求结果，最长 20 秒
     */
    private void setWait() {
        // After closeUploadThread the wait is skipped and the call returns at once.
        if (!bUploadThreadFinish) {
            synchronized (this) {
                try {
                    if (!mbReplied)
                        wait(20000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Cleared after each wait, whether woken or timed out, ready for the next request.
                mbReplied = false;
            }
        }
    }

    /**
     * Sets the listener that receives the task list; it has to be set before start() for the list
     * to be delivered.
     */
    public void getRenWuListData(OnRenWuListData onRenWuListData){
        mOnRenWuListData = onRenWuListData;
    }
}
