/*
 * Contract for views with separate widget setup and data loading steps.
 */
package app.net.model;

public interface BaseView {
    void initViewProperty();

    void initData();
}
