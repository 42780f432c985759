/*
 * Carries a failed download's code, key, error message and file path as an event payload.
 * postFailure wraps the four values in a new event and posts it on the default EventBus under a
 * fixed string tag, so subscribers must register for that same tag to receive it.
 */
package app.download.event;

import org.simple.eventbus.EventBus;

public class DownloadFailureEvent {

    public int code;
    public String key;
    public String errorMessage;
    public String filePath;

    public DownloadFailureEvent(int code, String key, String errorMessage, String filePath) {
        this.code = code;
        this.key = key;
        this.errorMessage = errorMessage;
        this.filePath = filePath;
    }

    public static  void postFailure(int code, String key, String errorMessage, String filepath) {
        DownloadFailureEvent downloadFailureEvent = new DownloadFailureEvent(code, key, errorMessage, filepath);
        EventBus.getDefault().post(downloadFailureEvent, "shagnbaoxiazaiyichang");
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getFilePath(){
        return filePath;
    }
}
