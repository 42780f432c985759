/*
 * Value object passed to the status reporter. It holds a URL, a type from the ACTION_ constants,
 * and a separate actionType number that stays 0 unless set.
 */
package download.task.listener;

public class DownloadAction {
    public String url;
    public int actionType;
    public int type;

    public static int ACTION_NONE = 0;
    public static int ACTION_START = 1;
    public static int ACTION_PAUSE = 2;
    public static int ACTION_STOP = 3;
    public static int ACTION_INSTALL = 5;
    public static int ACTION_WAIT = 6;
    public static int ACTION_DELETE = 8;
    public static int ACTION_OPEN = 9;

    public DownloadAction(){

    }

    /**
     * Leaves actionType at 0 unless setActionType is called, as DirectDownloadHandler does with 1.
     */
    public DownloadAction(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getActionType() {
        return actionType;
    }

    public int getType() {
        return type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOffset(long offset) {
    }
}
