/*
 * Writes a string as UTF-8, replacing any previous content, and reports success as a boolean
 * instead of throwing.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 写文本文件
 */
public class FileWriter {

    /** 写入（覆盖）文本，父目录不存在时先创建；成功返回 true */
    public static boolean write(File file, String content) {
        File parent = file.getParentFile();
        // The mkdirs result is not checked. If it fails, the open below throws and write returns
        // false.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
