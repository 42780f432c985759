package com.dalsalor.yiyuan.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用的 FileProvider，向安装器等外部应用共享文件
 */
public class YYFileProvider extends FileProvider {

    /** 文件的 content:// Uri（authority 为 包名.fileprovider） */
    public static Uri getUri(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
