/*
 * Implementers expose a numeric code and a message; nothing here fixes which codes mean success.
 */
package app.model;

/**
 * A plain {code, message} answer; PopupResult is one.
 */
public interface BaseModel {
    int getCode();

    String getMessage();
}
