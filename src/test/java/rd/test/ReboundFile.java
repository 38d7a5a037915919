package rd.test;

import java.nio.charset.Charset;

/**
 * Builds a rebound record file in the layout Bean_GJGJInfoOp.Parse reads: version, commission
 * and component numbers, test time, settings, then one 44-byte block a zone from offset 114 with
 * 16 readings at +1 and the carbonation (3 little-endian shorts in 0.01 mm) at +36.
 */
public class ReboundFile {
    public String weiTuoNo = "WT-0001";
    public String gjName = "L1";
    public int[] time = {24, 6, 1, 9, 30, 0};
    public int curve = 0;
    public int type = 0;
    public int[][] zones = {
            {40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 30, 31, 32, 55, 56, 57},
            {35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35}};
    public int[][] carbonation = {{100, 150, 200}, {-1, -1, -1}};

    public byte[] build() {
        byte[] file = new byte[114 + 44 * zones.length];
        file[0] = 1;
        put(file, 1, weiTuoNo, 8);
        put(file, 10, gjName, 8);
        for (int i = 0; i < 6; i++) {
            file[19 + i] = (byte) time[i];
        }
        file[26] = (byte) zones.length;
        file[28] = (byte) curve;
        file[34] = (byte) type;
        file[35] = 24;
        file[36] = 5;
        file[37] = 1;
        for (int z = 0; z < zones.length; z++) {
            int start = 114 + 44 * z;
            for (int i = 0; i < 16; i++) {
                file[start + 1 + i] = (byte) zones[z][i];
            }
            for (int i = 0; i < 3; i++) {
                file[start + 36 + 2 * i] = (byte) carbonation[z][i];
                file[start + 37 + 2 * i] = (byte) (carbonation[z][i] >> 8);
            }
        }
        return file;
    }

    private static void put(byte[] file, int offset, String text, int width) {
        byte[] bytes = text.getBytes(Charset.forName("GBK"));
        System.arraycopy(bytes, 0, file, offset, Math.min(width, bytes.length));
    }
}
