/*
 * OkHttp callback that streams a response body into a file at a given path. It reports progress,
 * success and failure to a ProgressListener on the Android main thread. The constructor takes the
 * listener and path from a DownloadRequest and builds a main-looper Handler. onResponse calls
 * saveResponseToFile, which creates the folders and file, copies the body and posts progress
 * messages, and then posts the final outcome. onFailure posts a -1 error instead.
 */
package app.net.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalsalor.yiyuan.base.down.OkHttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FileDownloadCallback implements Callback {
    public String filePath;// 下载文件的保存路径
    public ProgressListener listener;
    /**
     * Bound to the main looper, so every listener call it carries runs on the UI thread, whatever
     * thread OkHttp calls back on.
     */
    public Handler handler;
    public int progress;

    public FileDownloadCallback(DownloadRequest request) {
        // The request's listener must be a ProgressListener, or this cast throws
        // ClassCastException.
        listener = (ProgressListener) request.listener;
        filePath = request.path;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // What 1 is the progress message, and obj holds the boxed percentage posted by
                // saveResponseToFile.
                if (msg.what == 1) {
                    listener.onProgress((int) msg.obj);
                }
            }
        };
    }

    /**
     * Creates the parent folders, which are everything up to and including the last slash, and
     * then an empty file when either is missing; a failure to create the file is only printed.
     */
    public final void ensureFileExists(String filePath) {
        File file = new File(filePath.substring(0, filePath.lastIndexOf("/") + 1));
        File file1 = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the body into filePath in 2 KB chunks and returns the file, or null on a null
     * response or on any exception, which is swallowed.
     */
    public final File saveResponseToFile(Response response) {
        OutputStream os = null;
        InputStream is = null;
        if (response == null) {
            return null;
        }

        try {
            byte buf[] = new byte[2 * 1024];
            int len = 0;
            ensureFileExists(filePath);
            File desFile = new File(filePath);
            os = new FileOutputStream(desFile);
            is = response.body().byteStream();
            // Held as a double so that current / total below is a floating-point division, not an
            // integer one.
            double total = response.body().contentLength();
            long current = 0;

            while ((len = is.read(buf)) != -1) {
                current += len;
                os.write(buf, 0, len);
                // Example: 1024 of 4096 bytes read gives 0.25 * 100, which is 25.
                progress = (int) ((current / total) * 100);
                // Sent once per chunk, so the listener may see the same percentage several times.
                handler.obtainMessage(1, progress).sendToTarget();
            }
            os.flush();

            return desFile;
        } catch (Exception e) {
            // 下载失败，返回 null
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // Reported on the main thread with code -1.
        handler.post(new Runnable() {
            @Override
            public void run() {
                e.printStackTrace();
                listener.onError(new OkHttpException(-1, e));
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        File saved = null;
        // Only a null response or a successful status goes to saving; an error response is closed
        // here because its body is never read.
        if (response == null || response.isSuccessful()) {
            saved = saveResponseToFile(response);
        } else {
            response.close();
        }
        // Copied into a final local so the posted Runnable can capture it.
        final File file = saved;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (file != null) {
                    listener.onSuccess(file);
                } else {
                    // Code -2 marks a null response, an HTTP error status or a failed save, as opposed to -1 for a
                    // network failure.
                    listener.onError(new OkHttpException(-2, ""));
                }
            }
        });
    }
}
