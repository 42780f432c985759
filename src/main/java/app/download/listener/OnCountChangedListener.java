/*
 * Single-method listener that receives an updated integer count.
 */
package app.download.listener;

public interface OnCountChangedListener {
    void onCountChanged(int count);
}
