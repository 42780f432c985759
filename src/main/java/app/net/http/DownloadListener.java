/*
 * Callback pair for a download: a success result or an error object.
 */
package app.net.http;

public interface DownloadListener<T> {
    public void onSuccess(T t);

    public void onError(Object errorMsg);
}
