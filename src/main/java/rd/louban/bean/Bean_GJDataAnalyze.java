/*
 * Decodes the raw test bytes held by the GangJinGJInfo singleton into public parallel arrays of
 * value, position, signal and per-sample diameter setting, split into an X set and a Y set.
 * analyzeGJData reads the bytes and getNDataType(), then runs one decoder chosen by the type. Each
 * decoder nulls every result array and empties the record lists, cuts the bytes into fixed-size
 * records of shorts, and fills arrays from those records; arrays a decoder does not fill stay
 * null. Callers read the fields after analyzeGJData returns, and the next call replaces them.
 */
package rd.louban.bean;

import java.util.ArrayList;
import java.util.List;

import rd.louban.constant.Const_TestPara;

public class Bean_GJDataAnalyze {
    //单例模式
    private static Bean_GJDataAnalyze mInstance = null;
    public static Bean_GJDataAnalyze getInstance(){
        if (mInstance == null){
            mInstance = new Bean_GJDataAnalyze();
        }
        return mInstance;
    }


    /**
     * Reads 3-byte records and merges every run of three records into one sample. The sample's
     * value is the mean of the three records' nonzero third bytes, and its position is its own
     * index.
     */
    private void analyzeJGJ(byte[] mAllbData) {
        // The reset runs first so a decode never leaves arrays from an earlier data type beside
        // its own; the other decoders repeat this block.
        listDataX.clear();
        listDataY.clear();
        msData = null;
        sArrHouDuValX = null;
        sArrHouDuPosX = null;
        nArrXinHaoX = null;
        nArrXinHaoValX = null;
        fArrSheJiZhiJingX = null;

        sArrHouDuValY = null;
        sArrHouDuPosY = null;
        nArrXinHaoY = null;
        nArrXinHaoValY = null;
        fArrSheJiZhiJingY = null;


        final  int mnDataLength = 3;
        for (int i = 0; i < mAllbData.length; i++){

            //每3个一组
            if (i % mnDataLength == 0){
                msData = new short[mnDataLength];
            }

            // Bytes are signed in Java, so a byte of 0xC8 becomes -56 here, not 200.
            msData[i%msData.length] = mAllbData[i] ;

            //数据分组添加
            if (i % msData.length == msData.length-1){
                // Only complete records reach the list; leftover bytes at the end start a record
                // in msData that is never added.
                listDataX.add(msData);
            }
        }
        // Integer division drops leftover records. For example, 10 records give 3 samples, and
        // record 9 is ignored.
        sArrHouDuValX = new short[listDataX.size()/3];
        sArrHouDuPosX = new short[listDataX.size()/3];
        nArrXinHaoX = new int[listDataX.size()/3];
        fArrSheJiZhiJingX = new float[listDataX.size()/3];
        for(short i = 0; i< sArrHouDuValX.length; i++) {

            float fCount = 0;
            int ValAll = 0;
            int Val1 = listDataX.get(i*3)[2];
            int Val2 = listDataX.get(i*3+1)[2];
            int Val3 = listDataX.get(i*3+2)[2];
            if (Val1 != 0){
                fCount += 1;
                ValAll += Val1;
            }
            if (Val2 != 0){
                fCount += 1;
                ValAll += Val2;
            }
            if (Val3 != 0){
                fCount += 1;
                ValAll += Val3;
            }

            // For example, third bytes 10, 0 and 14 give 24 / 2 = 12. If all three are 0, then 0 /
            // 0f is NaN and Math.round returns 0, so the sample is 0.
            sArrHouDuValX[i] = (short)Math.round(ValAll/fCount);
            nArrXinHaoX[i] = sArrHouDuValX[i];
            sArrHouDuPosX[i] = i;
            // For "GY31" and "GY21", the diameter is looked up in
            // Const_TestPara.GJ_SHEJI_ZHIJING_INT with getNZhiJing1() as the index, so that value
            // must be a valid index. For "GY71", the value is stored as-is, and any other device
            // type leaves 0. The decoders below repeat this rule.
            if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY31") || GangJinGJInfo.getInstance().getStrDeviceType().equals("GY21")) {
                fArrSheJiZhiJingX[i] = Const_TestPara.GJ_SHEJI_ZHIJING_INT[GangJinGJInfo.getInstance().getNZhiJing1()];
            } else if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY71")){
                fArrSheJiZhiJingX[i] = GangJinGJInfo.getInstance().getNZhiJing1();
            }
        }

    }

    /**
     * Decoded records; every decoder fills listDataX, and only analyzeWG puts records into
     * listDataY.
     */
    List<short[]> listDataX = new ArrayList<>();
    List<short[]> listDataY = new ArrayList<>();
    /**
     * Holds the record being filled while bytes are grouped. Each record array is added to a list
     * as-is, so a fresh array is made for every record.
     */
    public short[] msData = null;
    public short[] sArrHouDuValX = null;
    public short[] sArrHouDuPosX = null;
    /**
     * In every decoder except analyzeBX, this copies sArrHouDuValX. In analyzeBX it holds the
     * second byte of every pair, including pairs left out of sArrHouDuValX, so the lengths can
     * differ.
     */
    public int[] nArrXinHaoX = null;
    /**
     * Filled only by analyzeBX.
     */
    public short[] nArrXinHaoValX = null;
    public float[] fArrSheJiZhiJingX = null;

    /**
     * The Y arrays are filled only by analyzeWG, and only when some record's third byte is not 1.
     */
    public short[] sArrHouDuValY = null;
    public short[] sArrHouDuPosY = null;
    public int[] nArrXinHaoY = null;
    public short[] nArrXinHaoValY = null;
    public float[] fArrSheJiZhiJingY = null;

    /**
     * Reads 2-byte pairs. Every pair's second byte goes to nArrXinHaoX, with its 1-based byte
     * index in nArrXinHaoValX. Only pairs whose first byte is positive become samples, valued by
     * that first byte and positioned at that byte index.
     */
    private void analyzeBX(byte[] mAllbData) {
        listDataX.clear();
        listDataY.clear();
        msData = null;
        sArrHouDuValX = null;
        sArrHouDuPosX = null;
        nArrXinHaoX = null;
        nArrXinHaoValX = null;
        fArrSheJiZhiJingX = null;

        sArrHouDuValY = null;
        sArrHouDuPosY = null;
        nArrXinHaoY = null;
        nArrXinHaoValY = null;
        fArrSheJiZhiJingY = null;

        final int mnDataLength = 2;
        nArrXinHaoX = new int[mAllbData.length/mnDataLength];
        nArrXinHaoValX = new short[mAllbData.length/mnDataLength];
        for (int i = 0; i < mAllbData.length; i++){

            //每两个一组
            if (i % mnDataLength == 0){
                msData = new short[mnDataLength];
            } else {
                // For example, bytes 5, 9, 0, 7, 3, 1 give nArrXinHaoX 9, 7, 1 and nArrXinHaoValX
                // 2, 4, 6.
                nArrXinHaoX[i/2] = mAllbData[i];
                nArrXinHaoValX[i/2] = (short)(i+1);
            }

            msData[i%msData.length] = mAllbData[i];

            //数据分组添加，只保留首值为正的组
            if (i % msData.length == msData.length-1){
                // The test is signed, so first bytes of 0 and of 0x80 to 0xFF are dropped. With
                // the bytes above, pairs (5, 9) and (3, 1) become samples 5 and 3 at positions 2
                // and 6.
                if (msData[0] > 0) {
                    // Overwrites the stored second byte with its 1-based byte index, which
                    // sArrHouDuPosX then takes.
                    msData[1] = (short)(i + 1);
                    listDataX.add(msData);
                }

            }
        }

        sArrHouDuValX = new short[listDataX.size()];
        sArrHouDuPosX = new short[listDataX.size()];
        fArrSheJiZhiJingX = new float[listDataX.size()];
        for(int i = 0; i< sArrHouDuValX.length; i++) {

            sArrHouDuValX[i] = listDataX.get(i)[0];
            sArrHouDuPosX[i] = listDataX.get(i)[1];

            if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY31") || GangJinGJInfo.getInstance().getStrDeviceType().equals("GY21")) {
                fArrSheJiZhiJingX[i] = Const_TestPara.GJ_SHEJI_ZHIJING_INT[GangJinGJInfo.getInstance().getNZhiJing1()];
            } else if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY71")){
                fArrSheJiZhiJingX[i] = GangJinGJInfo.getInstance().getNZhiJing1();
            }


        }




    }




    /**
     * Reads 4-byte records: a record whose byte [2] equals 1 goes to the X set, and any other
     * record goes to the Y set. Byte [3] is the value, and bytes [0] and [1] form the position. X
     * diameters come from getNZhiJing1() and Y diameters from getNZhiJing2(); a set with no
     * records keeps null arrays.
     */
    private void analyzeWG(byte[] mAllbData) {
        listDataX.clear();
        listDataY.clear();
        msData = null;
        sArrHouDuValX = null;
        sArrHouDuPosX = null;
        nArrXinHaoX = null;
        nArrXinHaoValX = null;
        fArrSheJiZhiJingX = null;

        sArrHouDuValY = null;
        sArrHouDuPosY = null;
        nArrXinHaoY = null;
        nArrXinHaoValY = null;
        fArrSheJiZhiJingY = null;

        final int mnDataLength = 4;
        for (int i = 0; i < mAllbData.length; i++){

            //每四个一组
            if (i % mnDataLength == 0){
                msData = new short[mnDataLength];
            }

            msData[i%msData.length] = mAllbData[i];

            //数据分组添加
            if (i % msData.length == msData.length-1){
                if (msData[2] == 1){
                    listDataX.add(msData);
                }else {
                    listDataY.add(msData);
                }
            }
        }


        // CMD = 1
        if (listDataX.size() > 0) {
            sArrHouDuValX = new short[listDataX.size()];
            sArrHouDuPosX = new short[listDataX.size()];
            nArrXinHaoX = new int[listDataX.size()];
            fArrSheJiZhiJingX = new float[listDataX.size()];
            for (short i = 0; i < sArrHouDuValX.length; i++) {

                sArrHouDuValX[i] = listDataX.get(i)[3];
                nArrXinHaoX[i] = sArrHouDuValX[i];
                // Bytes [0] and [1] are masked back to unsigned and joined high byte first, so
                // 0x01 and 0x2C give 256 + 44 = 300. The short cast makes results above 32767
                // negative.
                sArrHouDuPosX[i] = (short) (((listDataX.get(i)[0] << 8) & 0xFF00) + (listDataX.get(i)[1] & 0xFF));

                if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY31") || GangJinGJInfo.getInstance().getStrDeviceType().equals("GY21")) {
                    fArrSheJiZhiJingX[i] = Const_TestPara.GJ_SHEJI_ZHIJING_INT[GangJinGJInfo.getInstance().getNZhiJing1()];
                } else if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY71")){
                    fArrSheJiZhiJingX[i] = GangJinGJInfo.getInstance().getNZhiJing1();
                }
            }
        }

        // CMD != 1
        if (listDataY.size() > 0) {
            sArrHouDuValY = new short[listDataY.size()];
            sArrHouDuPosY = new short[listDataY.size()];
            nArrXinHaoY = new int[listDataY.size()];
            fArrSheJiZhiJingY = new float[listDataY.size()];
            for (short i = 0; i < sArrHouDuValY.length; i++) {

                sArrHouDuValY[i] = listDataY.get(i)[3];
                nArrXinHaoY[i] = sArrHouDuValY[i];
                sArrHouDuPosY[i] = (short) (((listDataY.get(i)[0] << 8) & 0xFF00) + (listDataY.get(i)[1] & 0xFF));

                if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY31") || GangJinGJInfo.getInstance().getStrDeviceType().equals("GY21")) {
                    fArrSheJiZhiJingY[i] = Const_TestPara.GJ_SHEJI_ZHIJING_INT[GangJinGJInfo.getInstance().getNZhiJing2()];
                } else if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY71")){
                    fArrSheJiZhiJingY[i] = GangJinGJInfo.getInstance().getNZhiJing2();
                }
            }
        }
    }

    /**
     * Uses the same 4-byte layout as analyzeWG, but every record goes to the X set. The lists are
     * passed in, so clearing them clears whatever lists the caller hands over. Assigning msData
     * changes only the parameter, and the msData field keeps its earlier value.
     */
    private void analyzeHDAndPM(byte[] mAllbData, List<short[]> listDataX, List<short[]> listDataY, short[] msData) {
        listDataX.clear();
        listDataY.clear();
        msData = null;
        sArrHouDuValX = null;
        sArrHouDuPosX = null;
        nArrXinHaoX = null;
        nArrXinHaoValX = null;
        fArrSheJiZhiJingX = null;

        sArrHouDuValY = null;
        sArrHouDuPosY = null;
        nArrXinHaoY = null;
        nArrXinHaoValY = null;
        fArrSheJiZhiJingY = null;


        final int mnDataLength = 4;
        for (int i = 0; i < mAllbData.length; i++){

            //每四个一组
            if (i % mnDataLength == 0){
                msData = new short[mnDataLength];
            }

            msData[i%msData.length] = mAllbData[i];

            //数据分组添加
            if (i % msData.length == msData.length-1){
                listDataX.add(msData);
            }
        }
        sArrHouDuValX = new short[listDataX.size()];
        sArrHouDuPosX = new short[listDataX.size()];
        nArrXinHaoX = new int[listDataX.size()];
        fArrSheJiZhiJingX = new float[listDataX.size()];
        for(short i = 0; i< sArrHouDuValX.length; i++) {

            sArrHouDuValX[i] = listDataX.get(i)[3];
            nArrXinHaoX[i] = sArrHouDuValX[i];
            sArrHouDuPosX[i] = (short)(((listDataX.get(i)[0]<<8)&0xFF00) + (listDataX.get(i)[1]&0xFF));
            if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY31")|| GangJinGJInfo.getInstance().getStrDeviceType().equals("GY21")) {
                fArrSheJiZhiJingX[i] = Const_TestPara.GJ_SHEJI_ZHIJING_INT[GangJinGJInfo.getInstance().getNZhiJing1()];
            } else if (GangJinGJInfo.getInstance().getStrDeviceType().equals("GY71")){
                fArrSheJiZhiJingX[i] = GangJinGJInfo.getInstance().getNZhiJing1();
            }
        }
    }

    /**
     * Uses the same record layout and sample building as analyzeHDAndPM; only the diameter rule
     * differs, and it applies no device-type check.
     */
    private void analyzeDZ(byte[] mAllbData, List<short[]> listDataX, List<short[]> listDataY, short[] msData, int mnDataType) {

        listDataX.clear();
        listDataY.clear();
        msData = null;
        sArrHouDuValX = null;
        sArrHouDuPosX = null;
        nArrXinHaoX = null;
        nArrXinHaoValX = null;
        fArrSheJiZhiJingX = null;

        sArrHouDuValY = null;
        sArrHouDuPosY = null;
        nArrXinHaoY = null;
        nArrXinHaoValY = null;
        fArrSheJiZhiJingY = null;

        final int mnDataLength = 4;
        for (int i = 0; i < mAllbData.length; i++){

            //每四个一组
            if (i % mnDataLength == 0){
                msData = new short[mnDataLength];
            }

            msData[i%msData.length] = mAllbData[i];

            //数据分组添加
            if (i % msData.length == msData.length-1){
                listDataX.add(msData);
            }
        }
        sArrHouDuValX = new short[listDataX.size()];
        sArrHouDuPosX = new short[listDataX.size()];
        nArrXinHaoX = new int[listDataX.size()];
        fArrSheJiZhiJingX = new float[listDataX.size()];
        for(short i = 0; i< sArrHouDuValX.length; i++) {

            sArrHouDuValX[i] = listDataX.get(i)[3];
            nArrXinHaoX[i]= sArrHouDuValX[i];
            sArrHouDuPosX[i] = (short)(((listDataX.get(i)[0]<<8)&0xFF00) + (listDataX.get(i)[1]&0xFF));
            // Types 23 and 27 take getIZhiJing3(), and any other type takes getNZhiJing1().
            if (mnDataType == 23 || mnDataType == 27){
                fArrSheJiZhiJingX[i] = GangJinGJInfo.getInstance().getIZhiJing3();
            } else{
                fArrSheJiZhiJingX[i] = GangJinGJInfo.getInstance().getNZhiJing1();
            }
        }
    }


    /**
     * 通过测试类型区分数据解析方式
     */
    public void analyzeGJData(){

        // The bytes and type come straight from the shared GangJinGJInfo instance, so it must hold
        // the current test before this runs.
        byte[] mAllbData = GangJinGJInfo.getInstance().getBTestData();
        int mnDataType = GangJinGJInfo.getInstance().getNDataType();
        // HD and PM share one decoder. A type that matches none of these branches leaves the
        // results of the previous call in place.
        if (mnDataType == Const_TestPara.GJ_DATA_TYPE_HD) {
            analyzeHDAndPM(mAllbData, listDataX, listDataY, msData);

        } else if (mnDataType == Const_TestPara.GJ_DATA_TYPE_WG) {
            analyzeWG(mAllbData);

        } else if (mnDataType == Const_TestPara.GJ_DATA_TYPE_PM) {
            analyzeHDAndPM(mAllbData, listDataX, listDataY, msData);

        } else if (mnDataType == Const_TestPara.GJ_DATA_TYPE_BX) {
            analyzeBX(mAllbData);

        } else if (mnDataType == Const_TestPara.GJ_DATA_TYPE_JGJ) {
            analyzeJGJ(mAllbData);

        } else if (mnDataType == 23 || mnDataType == 27) {
            analyzeDZ(mAllbData, listDataX, listDataY, msData, mnDataType);

        }
    }



}
