/*
 * Reads a whole file into memory for callers that need the raw bytes.
 */
package rd.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 文件读写
 */
public class Util_File {
    private static Util_File instance;

    public static Util_File getInstance() {
        if (instance == null) {
            instance = new Util_File();
        }
        return instance;
    }

    /** 读出图片文件的全部字节, 读不到时返回null */
    public byte[] imageToByteArray(String strPath) {
        try {
            // Loads the whole file at once, so memory use equals its size; any IOException,
            // including a missing file, returns null.
            return Files.readAllBytes(new File(strPath).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
