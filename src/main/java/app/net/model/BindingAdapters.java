/*
 * Static data binding adapters that apply layout attributes to views. They load images from assets
 * or, through Glide, from URLs; fill an OrderLayout with tag views; format dates; start a video
 * player; switch visibility; and choose a text size. Each adapter returns at once when its target
 * view is null, and the tag adapters also skip a null list. The tag adapters clear the layout
 * before adding, so a rebind replaces the tags rather than appending to them.
 */
package app.net.model;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.TabBean;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.bumptech.glide.Glide;
import com.norteria.yiyuan.overseas.R;

import app.util.TimeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * data binding的适配器
 */

public class BindingAdapters {

    /**
     * 根据xml中的assetsSrc字段从assets中读取对应的资源图片
     *
     * @param imageView imageView
     * @param src       文件在assets中的路径
     */
    @BindingAdapter("assetsSrc")
    public static void loadAssetsImage(ImageView imageView, String src) {
        if (imageView == null || TextUtils.isEmpty(src))
            return;

        //获取assets中的图片
        try {
            // An asset that cannot be opened only logs the stack trace and leaves the current
            // image in place.
            InputStream inputStream = imageView.getContext().getAssets().open(src);

            // 根据输入流生成bitmap
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

            // BitmapFactory returns null for data it cannot decode, which clears the image.
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            // 没有在assets中找到资源
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("set_app_ver")
    public static void setAppVersion(TextView tv_ver, int state) {
        if (tv_ver == null)
            return;

        tv_ver.setText(BTApp.getInstances().getString(R.string.xml_app_version) + " v" + BTApp.version);
    }

    /**
     * binding根据xml中的img_url加载图片
     *
     * @param iv  imageView
     * @param url 图片url
     */
    @BindingAdapter("img_url")
    public static void loadImage(ImageView iv, String url) {
        if (iv == null)
            return;

        // The loading placeholder is shown until Glide delivers the image for this URL.
        Glide.with(iv.getContext()).load(url).placeholder(R.drawable.ic_loading_placeholder).into(iv);
    }

    @BindingAdapter("img_url2")
    public static void loadPlaceholderImage(ImageView iv, String url) {
        if (iv == null)
            return;

        // Same as img_url, but with a different placeholder drawable.
        Glide.with(iv.getContext()).load(url).placeholder(R.drawable.me_icon3).into(iv);
    }


    @BindingAdapter("tagview_1")
    public static void bindTagViews(final OrderLayout orderLayout, final List<TabBean> datas) {
        if (orderLayout == null || datas == null)
            return;

        // Cleared first, so repeated binding replaces the tags instead of appending to them.
        orderLayout.removeAllViews();
        for (TabBean tabBean : datas) {
            // Each TabBean builds its own view from the layout's context.
            orderLayout.addView(tabBean.getView(orderLayout.getContext()));
        }
    }

    @BindingAdapter("tagview_color")
    public static void bindColoredTags(final OrderLayout orderLayout, final List<TabBean> datas) {
        if (orderLayout == null || datas == null)
            return;

        orderLayout.removeAllViews();

        TextView tv_tag;
        for (TabBean tabBean : datas) {
            tv_tag = new TextView(orderLayout.getContext());

            // Types 1, 2 and 3 each get their own background and text color, and any other type
            // gets the gray style.
            switch (tabBean.getType()) {
                case 3:
                    tv_tag.setBackgroundResource(R.drawable.bg_round_2_green);
                    tv_tag.setTextColor(orderLayout.getResources().getColor(R.color._64B190));
                    break;
                case 2:
                    tv_tag.setBackgroundResource(R.drawable.bg_round_2_red1);
                    tv_tag.setTextColor(orderLayout.getResources().getColor(R.color._FF8080));
                    break;
                case 1:
                    tv_tag.setBackgroundResource(R.drawable.bg_round_2_red);
                    tv_tag.setTextColor(orderLayout.getResources().getColor(R.color._FB941B));
                    break;
                default:
                    tv_tag.setBackgroundResource(R.drawable.bg_round_2_gray5);
                    tv_tag.setTextColor(orderLayout.getResources().getColor(R.color.txt_gray1));
                    break;
            }


            // setPadding takes pixels and setTextSize(float) takes sp, so tags get 14 px side
            // padding and 10 sp text.
            tv_tag.setPadding(14, 0, 14, 3);
            tv_tag.setGravity(Gravity.CENTER);
            tv_tag.setText(tabBean.getTag());
            tv_tag.setTextSize(10);

            orderLayout.addView(tv_tag);
        }
    }

    @BindingAdapter("tagview_color_game_tag")
    public static void bindGameTags(final OrderLayout orderLayout, final List<GameInfoResult.DataBean.GameTagListBean> list) {
        if (orderLayout == null || list == null)
            return;

        orderLayout.removeAllViews();

        TextView tv_tag;
        for (GameInfoResult.DataBean.GameTagListBean data : list) {
            tv_tag = new TextView(orderLayout.getContext());

            // Uses the same type-to-style table as tagview_color, duplicated here rather than
            // shared.
            switch (data.getType()) {
                case 3:
                    tv_tag.setBackgroundResource(R.drawable.bg_round_2_green);
                    tv_tag.setTextColor(orderLayout.getResources().getColor(R.color._64B190));
                    break;
                case 2:
                    tv_tag.setBackgroundResource(R.drawable.bg_round_2_red1);
                    tv_tag.setTextColor(orderLayout.getResources().getColor(R.color._FF8080));
                    break;
                case 1:
                    tv_tag.setBackgroundResource(R.drawable.bg_round_2_red);
                    tv_tag.setTextColor(orderLayout.getResources().getColor(R.color._FB941B));
                    break;
                default:
                    tv_tag.setBackgroundResource(R.drawable.bg_round_2_gray5);
                    tv_tag.setTextColor(orderLayout.getResources().getColor(R.color.txt_gray1));
                    break;
            }


            tv_tag.setPadding(14, 0, 14, 3);
            tv_tag.setGravity(Gravity.CENTER);
            // Unlike tagview_color, the label comes from the tag's name.
            tv_tag.setText(data.getName());
            tv_tag.setTextSize(10);

            orderLayout.addView(tv_tag);
        }
    }

    @BindingAdapter("setDate")
    public static void bindDate(final TextView textView, final Long date) {
        if (textView == null)
            return;

        // A zero or negative date leaves whatever text the view already shows.
        if (date > 0)
            textView.setText(TimeUtil.formatDate(date));
    }

    /**
     * requireAll = false lets a layout set either attribute alone; the missing one arrives as null
     * and is skipped by the empty checks.
     */
    @BindingAdapter(requireAll = false, value = {"videoUrl", "videoImg"})
    public static void bindVideo(final DkPlayerView dkVideoView, final String videoUrl, final String videoImg) {
        if (dkVideoView == null)
            return;

        if (!TextUtils.isEmpty(videoImg))
            dkVideoView.setThumbView(videoImg);

        if (!TextUtils.isEmpty(videoUrl))
            dkVideoView.setUrlAndStart(videoUrl, false);
    }

    @BindingAdapter("view_visibility")
    public static void setViewVisibility(final View view, final boolean visibility) {
        if (view == null)
            return;

        // GONE frees the view's layout space, unlike invisible_visibility below, which keeps it.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("invisible_visibility")
    public static void setInvisibleVisibility(final View view, final boolean visibility) {
        if (view == null)
            return;

        view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("view_settextsize")
    public static void setTextSizeByLength(final TextView v, final int level) {
        if (v == null)
            return;

        // Counts the characters of the decimal form, sign included: 12345 and -1234 both have 5,
        // giving 20 sp, while 9999 has 4, giving 26 sp.
        int length = String.valueOf(level).length();
        if (length > 4) {
            v.setTextSize(20);
        } else {
            v.setTextSize(26);
        }
    }
}
