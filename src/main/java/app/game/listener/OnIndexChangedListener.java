/*
 * Single-method listener that receives an updated integer index.
 */
package app.game.listener;

public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
