/*
 * View contract taking download progress, an integer status and display text.
 */
package app.download.callback;

public interface DownloadView {
    void setProgress(float progress);

    void setState(int status);

    void setCurrentText(CharSequence charSequence);
}
