/*
 * Pairs a download's listener with the path where the downloaded file is saved.
 */
package app.net.http;

public class DownloadRequest {
    public DownloadListener listener = null;
    public String path = null;

    public DownloadRequest(DownloadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }
}
