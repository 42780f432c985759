/*
 * Shared base for interceptors, holding the context and a tag set to the subclass's simple name
 * for log lines.
 */
package download.task.interceptor;

import android.content.Context;

import download.task.DownloadInterceptor;

public abstract class BaseInterceptor implements DownloadInterceptor {
    public Context context;
    public String tag;

    public BaseInterceptor(Context context) {
        tag = getClass().getSimpleName();
        this.context = context;
    }
}
