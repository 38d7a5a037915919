/*
 * A lazily created singleton whose getGjData copies a GangJinGJInfo's getBTestData() bytes into a
 * new array, zero-padded up to a multiple of 4 bytes.
 */
package rd.louban.bean;

public class Bean_GJCasNetData {
    //单例模式
    private static Bean_GJCasNetData mInstance = null;
    public static Bean_GJCasNetData getInstance(){
        if (mInstance == null){
            mInstance = new Bean_GJCasNetData();
        }
        return mInstance;
    }

    private byte[] bArrGjData = null;
    public byte[] getGjData(GangJinGJInfo gangJinGJListBean){
        try {

            byte[] dataArr = gangJinGJListBean.getBTestData();

            //长度按4字节对齐
            int dataArrLength = dataArr.length;
            // For example, a length of 10 gives 10 % 4 = 2, so 2 bytes are added for a length of
            // 12, and the added bytes stay 0.
            if (dataArrLength % 4 != 0) {
                dataArrLength += (4 - (dataArrLength % 4));
            }

            bArrGjData = new byte[dataArrLength];
            System.arraycopy(dataArr, 0, bArrGjData, 0, dataArr.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If copying throws, this returns the buffer from the last successful call, or null if
        // there was none.
        return bArrGjData;
    }


}
