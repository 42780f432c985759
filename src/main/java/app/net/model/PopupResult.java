/*
 * Data holder for a response carrying a code, a message, popup text and a popup type. The fields
 * are public and are also reached through getters and setters. No method does more than read or
 * write a single field.
 */
package app.net.model;

public class PopupResult implements app.model.BaseModel {
    public int code;
    public int popupWindowType;
    public String popupWindow;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPopupWindow() {
        return popupWindow;
    }

    public int getPopupWindowType() {
        return popupWindowType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPopupWindow(String popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void setPopupWindowType(int popupWindowType) {
        this.popupWindowType = popupWindowType;
    }
}
