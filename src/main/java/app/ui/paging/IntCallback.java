package app.ui.paging;

/**
 * Single-method callback taking an int.
 */
public interface IntCallback {
    void get(int item);
}
