/*
 * A callback for a list item tap, passing the tapped view and its position.
 */
package app.util;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener2 {
    void onItemClick(View container, int position);
}
