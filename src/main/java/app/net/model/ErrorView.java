/*
 * Contract for views that display an error message of type P.
 */
package app.net.model;

public interface ErrorView<P> {
    void showErrorMsg(P msg);
}
