/*
 * Scroller whose every scroll lasts duration milliseconds, 1000 by default, whatever duration the
 * caller passes.
 */
package app.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * 自定义 Scroller
 * 固定滚动动画时长，忽略外部传入的 duration
 */
public class DurationScroller extends Scroller {

    /** 固定动画时长 (ms) */
    public int duration = 1000;

    public DurationScroller(Context context) {
        super(context);
    }

    /**
     * 重写 startScroll，使用固定 duration
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    /**
     * 重写默认 startScroll，使用固定 duration
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Delegates to the five-argument overload, which substitutes the field again, so changing
        // duration affects both forms.
        startScroll(startX, startY, dx, dy, duration);
    }
}
