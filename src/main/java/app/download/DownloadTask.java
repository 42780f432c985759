/*
 * Downloads one URL into DownloadConfig.DOWNLOAD_DIR on a background thread and reports through a
 * DownloadConfig.DownloadCallback. Each attempt resumes from the existing file's length by sending
 * a Range header. doInBackground repeats attempts while a downloaded file is both short and fails
 * the expected MD5. retryCount limits the attempts and is lowered again for attempts that run a
 * long time. totalSize and md5Matched are written on the worker thread and read in onPostExecute.
 */
package app.download;

import android.os.AsyncTask;

import app.util.FileUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The String parameter's first element is the file name, progress values are an averaged byte
 * count paired with the total, and the result is the finished file or null.
 */
public class DownloadTask extends AsyncTask<String, Long, File> {
    public String url;
    public DownloadConfig.DownloadCallback callback;
    /**
     * This is kept across attempts, so the 500 ms throttle also spans a retry.
     */
    public long lastUpdateTime = 0;
    public int retryCount = 0;
    public long totalSize = 0;
    public String expectedMd5;
    public boolean md5Matched = false;

    public DownloadTask(String url, DownloadConfig.DownloadCallback callback, String expectedMd5) {
        this.url = url;
        this.callback = callback;
        this.expectedMd5 = expectedMd5;
    }

    @Override
    public File doInBackground(String... params) {
        File file;

        //MD5不一致且文件未下载完整时重新下载
        while (true) {
            file = downloadFile(params);
            // Returns at once when no MD5 is expected, the attempt failed, the task was cancelled
            // or three retries were used. With no expected MD5, exactly one attempt runs.
            if (StringUtils.isNullOrEmpty(expectedMd5) || file == null || isCancelled() || retryCount >= 3) {
                return file;
            }
            String calculatedMd5 = FileUtils.md5(file.getAbsolutePath());
            md5Matched = expectedMd5.equalsIgnoreCase(calculatedMd5);
            // A file that reaches totalSize ends the loop even when its MD5 differs. onPostExecute
            // then receives md5Matched false, so only a short file with a mismatch is retried.
            if (md5Matched || FileUtils.getFileLength(file) >= totalSize) {
                break;
            }
            // The next attempt resumes from the current file length, so a retry continues instead
            // of starting over.
            incrementRetry();
        }

        return file;
    }

    public final File downloadFile(String... params) {
        // A new client is built for each attempt. RetryInterceptor(5) resends a request that got a
        // non-successful response up to five more times.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .addInterceptor(new RetryInterceptor(5)) //最大重试次数
                .build();
        File file;
        InputStream is = null;
        FileOutputStream fos = null;
        Response response;

        List<Long> sizes = new ArrayList<>();

        try {
            long start;
            long total;
            File downloadDir = new File(DownloadConfig.DOWNLOAD_DIR);
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }

            // The file name comes from params[0], so the task must be executed with at least one
            // parameter.
            file = new File(DownloadConfig.DOWNLOAD_DIR + File.separator + params[0]);
            if (!file.exists()) {
                file.createNewFile();
            }

            // The resume point is the bytes already on disk; for example, 3000 bytes give
            // "bytes=3000-".
            start = file.length();

            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + start + "-")
                    .url(url)
                    .build();

            response = client.newCall(request).execute();

            //服务器忽略RANGE时从头写入
            if (response.code() == 200) {
                start = 0;
            }

            // The total adds the resumed part to the remaining length; for example, start 3000 and
            // a content length of 7000 give 10000.
            total = start + response.body().contentLength();

            // Only the bytes still to fetch are checked against free space.
            if (!FileUtils.hasEnoughSpace(DownloadConfig.DOWNLOAD_DIR, total - start)) {
                callback.onNoSpace(url);
                return null;
            }

            totalSize = total;

            //如果小于1k 认为异常
            if (totalSize < 1024) {
                callback.onInvalidSize(url);
                return null;
            }

            if (response.code() == 200 || response.code() == 206) {
                is = response.body().byteStream();

                byte[] buf = new byte[1024];
                int len = 0;

                // Append only when resuming. After a 200, start is 0, so the file is truncated.
                fos = new FileOutputStream(file, start > 0);

                //记录开始下载时间
                long startTime = System.currentTimeMillis();
                boolean haveIncreaseTime = false;
                while ((len = is.read(buf)) != -1) {
                    //取消任务时停止读取
                    if (isCancelled()) {
                        break;
                    }
                    fos.write(buf, 0, len);
                    start += len;

                    long currentTime = System.currentTimeMillis();

                    //限制刷新UI频率 500ms
                    if (currentTime - lastUpdateTime > 500) {
                        if (sizes.size() >= 6) {
                            sizes.remove(0);
                        }
                        sizes.add(start);
                        publishProgress(average(sizes), totalSize);

                        lastUpdateTime = currentTime;

                        //超过60s 减少一次重试计数
                        if (!haveIncreaseTime && (currentTime - startTime > 60000)) {
                            decrementRetry();
                            haveIncreaseTime = true;
                        }
                    }
                }
                // The final count is still averaged with earlier samples, so the last published
                // value can be below the bytes actually written.
                sizes.add(start);
                publishProgress(average(sizes), totalSize);
                fos.flush();
            } else {
                // Other status codes go to the IOException handler below, which reports an error
                // or a cancel.
                throw new IOException("Unexpected response code " + response.code());
            }
            //取消任务直接返回
            if (isCancelled()) {
                LogUtils.d("DownloadAsyncTask", "cancelTask");
                callback.onCancel(url);
                return null;
            }
            return file;

        } catch (MalformedURLException e) {
            // Both handlers report a cancel instead of an error when the task was cancelled, then
            // fall through to return null.
            e.printStackTrace();
            if (!isCancelled()) {
                callback.onDownloadError(url, e);
            } else {
                callback.onCancel(url);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (!isCancelled()) {
                callback.onDownloadError(url, e);
            } else {
                callback.onCancel(url);
            }
        } finally {
            // Closing failures are only printed, so they never replace the result or the callback
            // already made.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Integer mean of the samples. Both callers add a sample first, so the list is never empty
     * here.
     */
    public final long average(List<Long> list) {
        long total = 0;
        for (long l : list) {
            total += l;
        }
        return total / list.size();
    }

    public final void incrementRetry() {
        retryCount++;
    }

    public final void decrementRetry() {
        if (retryCount > 0) {
            retryCount--;
        }
    }

    @Override
    public void onPreExecute() {
        LogUtils.e("DownloadAsyncTask", "download begin ");
        super.onPreExecute();
        // A task cancelled before it starts is reported once here on the main thread.
        if (callback != null) {
            if (isCancelled()) {
                callback.onCancel(url);
            }
        }
    }

    @Override
    public void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (callback != null) {
            // Cancellation is checked again on the main thread, so a late progress value becomes a
            // cancel report.
            if (isCancelled()) {
                callback.onCancel(url);
            } else {
                callback.onDownloadProgress(url, values[0], values[1]);
            }
        }
    }

    @Override
    public void onPostExecute(File file) {
        LogUtils.d("DownloadAsyncTask", "download success " + file);
        // Only a non-null file reaches onDownloadComplete. Each null result was already reported
        // inside downloadFile through onNoSpace, onInvalidSize, onCancel or onDownloadError.
        if (callback != null && file != null ) {
            callback.onDownloadComplete(url, file, md5Matched,totalSize);
        }
    }

}
