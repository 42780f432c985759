/*
 * Download listener that also receives integer progress percentages.
 */
package app.net.http;

public interface ProgressListener extends DownloadListener {
    void onProgress(int progress);
}
