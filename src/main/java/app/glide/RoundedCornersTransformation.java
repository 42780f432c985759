package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide 圆角 Bitmap 变换器
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /** 圆角半径（像素） */
    public static float radius = 0f;

    private final float cornerRadius;

    /**
     * 构造函数，使用默认圆角大小（10dp）
     *
     * @param context 上下文
     */
    public RoundedCornersTransformation(Context context) {
        this(context, 10);
    }

    /**
     * 构造函数，指定圆角大小
     *
     * @param context  上下文
     * @param cornerDp 圆角大小（dp）
     */
    public RoundedCornersTransformation(Context context, int cornerDp) {
        // radius is static and holds the value set by the last constructor; each instance keeps
        // its own cornerRadius. For example, density 3 and 10dp give 30px.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * cornerDp;
        radius = cornerRadius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform, cornerRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("app.glide.RoundedCornersTransformation." + cornerRadius).getBytes(CHARSET));
    }

    /**
     * 将原始 Bitmap 处理为圆角 Bitmap
     *
     * @param pool Bitmap 对象池，用于复用 Bitmap
     * @param bmp  原始 Bitmap
     * @return 圆角化后的 Bitmap，输入为 null 时返回 null
     */
    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bmp) {
        return roundBitmap(pool, bmp, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bmp, float radius) {
        if (bmp == null) {
            return null;
        }

        // A pooled bitmap is reused when one is available; otherwise a new ARGB_8888 bitmap of the
        // same size is created.
        Bitmap result = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bmp, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
        // This rounds all four corners. The two rectangles drawn after it square off the bottom
        // corners again, so only the top corners stay round.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 底部两个角补齐为直角
        canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        return result;
    }
}
