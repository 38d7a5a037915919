/*
 * Static helpers that convert between byte arrays and short, int and double values or GBK text.
 * The int and short helpers use little-endian order unless told otherwise, with byte 0 the lowest.
 */
package rd.common.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * 字节与数值、字符串之间的转换. 数值默认低字节在前, 文本为GBK编码
 */
public class Util_BytesTransUtil {
    private static final Charset GBK = Charset.forName("GBK");
    private static Util_BytesTransUtil instance;

    public static Util_BytesTransUtil getInstance() {
        if (instance == null) {
            instance = new Util_BytesTransUtil();
        }
        return instance;
    }

    /** 截取src中从start开始的len个字节 */
    public static byte[] GetPartByte(byte[] src, int start, int len) {
        // Throws when start + len runs past the end of src.
        byte[] part = new byte[len];
        System.arraycopy(src, start, part, 0, len);
        return part;
    }

    /** 定长文本字段, 末尾补的0由调用者trim掉 */
    public static String getString(byte[] buf) {
        // Bytes that are not valid GBK become replacement characters instead of causing an error.
        return new String(buf, GBK);
    }

    public static byte[] getbytes(String str) {
        return str.getBytes(GBK);
    }

    /** 1或2个字节, 低字节在前 */
    public static short getShort(byte[] buf) {
        // Masking with 0xff stops sign extension; e.g. {0x34, 0x12} gives 0x1234, and the single
        // byte {0xff} gives 255.
        int value = buf[0] & 0xff;
        if (buf.length > 1) {
            value |= (buf[1] & 0xff) << 8;
        }
        return (short) value;
    }

    /** 4个字节, 低字节在前 */
    public static int getInt(byte[] buf) {
        return getInt(buf, true);
    }

    public static int getInt(byte[] buf, boolean bLittleEndian) {
        // Reads only the first four bytes, and an array shorter than four throws
        // IndexOutOfBoundsException. E.g. {0x78, 0x56, 0x34, 0x12} gives 0x12345678 little-endian
        // and 0x78563412 big-endian.
        return ByteBuffer.wrap(buf, 0, 4).order(order(bLittleEndian)).getInt();
    }

    /** [0]为低8位, [1]为高8位 */
    public static byte[] getBytes(short value) {
        // Each cast keeps the low 8 bits; e.g. 0x1234 gives {0x34, 0x12}.
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /** [0]为最低8位 */
    public static byte[] getBytes(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    public static byte[] getBytes(double value, boolean bLittleEndian) {
        // The eight IEEE 754 bytes of the double in the chosen order.
        return ByteBuffer.allocate(8).order(order(bLittleEndian)).putDouble(value).array();
    }

    private static ByteOrder order(boolean bLittleEndian) {
        return bLittleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
    }
}
