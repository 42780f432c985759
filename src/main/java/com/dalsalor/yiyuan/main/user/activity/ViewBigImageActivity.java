/*
 * Shows one or more images full screen in a swipeable ViewPager and lets the user save the current
 * one to the gallery. initViews reads the launch extras and picks one of two pager adapters:
 * ResourceImageAdapter for a single bundled drawable when isApp is set, or ImageUrlAdapter for the
 * imageUrls list loaded through Glide. onPageSelected keeps currentIndex and the "n / total"
 * indicator in step with the pager, and the save button uses currentIndex or resourceId to decide
 * what to save. Tapping any photo closes the screen.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norteria.yiyuan.overseas.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import uk.co.senab.photoview.PhotoViewAttacher;

import uk.co.senab.photoview.PhotoView;

/**
 * Acts both as the pager's page-change listener and as the tap listener of every PhotoView the
 * adapters build, so both kinds of callback land here.
 */
public class ViewBigImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, PhotoViewAttacher.OnPhotoTapListener {
    /**
     * Filled from the "imageuri" extra; in the isApp path only ResourceImageAdapter is used and
     * this list is not read by it.
     */
    public List<String> imageUrls;
    public int startIndex;
    /**
     * Only the value 2 makes initViews set the indicator text before the first swipe.
     */
    public int selectMode;
    public ViewPager viewPager;
    public ImageUrlAdapter urlAdapter;
    public boolean localMode;//本地模式
    public TextView pageIndicator;//页面指引指示
    public TextView saveButton;//保存按钮
    /**
     * When true, the screen shows the drawable resourceId instead of URLs, and the save button
     * decodes that resource.
     */
    public boolean isApp;
    public int resourceId;

    /**
     * Index the save button downloads from; it starts at startIndex and afterwards changes only in
     * onPageSelected.
     */
    public int currentIndex;//当前所显示的图片索引

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_big_image);
        initViews();
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the first of three images reads "1 / 3".
        pageIndicator.setText((position + 1) + " / " + imageUrls.size());
        currentIndex = position;
    }

    /**
     * Blocks until Glide has fetched the image into its disk cache and returns that file's path,
     * or null if the wait is interrupted or the load fails; Glide does not allow this blocking get
     * on the main thread, so the save button calls it from a worker thread.
     */
    public final String downloadImage(String url) {
        String downloadPath = null;
        FutureTarget<File> target = Glide.with(this)
                .load(url)
                .downloadOnly(500, 500);
        try {
            File imageFile = target.get();
            downloadPath = imageFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return downloadPath;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds one zoomable page per entry of imageUrls, with a progress bar shown until Glide
     * reports success or failure.
     */
    public class ImageUrlAdapter extends PagerAdapter {
        public LayoutInflater inflater;

        public ImageUrlAdapter() {
            this.inflater = ViewBigImageActivity.this.getLayoutInflater();
        }

        public Object getItem(int position) {
            return ViewBigImageActivity.this.imageUrls.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        public int getCount() {
            // Reports 0 pages for a null or empty list, so instantiateItem and getItem are never
            // asked for a position.
            return ViewBigImageActivity.this.imageUrls != null && ViewBigImageActivity.this.imageUrls.size() != 0 ? ViewBigImageActivity.this.imageUrls.size() : 0;
        }

        public Object instantiateItem(ViewGroup view, int position) {
            View ImageLayout = this.inflater.inflate(R.layout.viewpager_very_image, view, false);
            final PhotoView photoView = ImageLayout.findViewById(R.id.zoom_image_view);
            final ProgressBar loadingBar = ImageLayout.findViewById(com.luck.picture.lib.R.id.loading);
            String img = (String) getItem(position);
            if (localMode) {
                img = "file://" + img;
                getSaveButton().setVisibility(View.GONE);
            }
            loadingBar.setVisibility(View.VISIBLE);
            loadingBar.setClickable(false);
            Glide.with(ViewBigImageActivity.this)
                    .load(img)
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks return false, so Glide still updates the target itself
                        // with the error or the loaded drawable after the progress bar is hidden.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            showToast_(getString(R.string.toast_res_load_error));
                            loadingBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loadingBar.setVisibility(View.GONE);
                            int target1 = photoView.getHeight();

                            int windowHeigh = getWindowManager().getDefaultDisplay().getHeight();
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            return false;
                        }
                    })
                    .into(photoView);
            photoView.setOnPhotoTapListener(ViewBigImageActivity.this);
            // The inflated layout is both added to the container and returned, which is what
            // isViewFromObject's identity check and destroyItem's removeView rely on.
            view.addView(ImageLayout, 0);
            return ImageLayout;
        }

        public boolean isViewFromObject(View v, Object o) {
            return v == o;
        }
    }

    /**
     * Single-page adapter for the isApp case; it hides the progress bar at once because the
     * drawable is local and needs no loading.
     */
    public class ResourceImageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return 1;
        }

        public Object instantiateItem(ViewGroup view, int position) {
            View ImageLayout = getLayoutInflater().inflate(R.layout.viewpager_very_image, view, false);
            PhotoView photoView = ImageLayout.findViewById(R.id.zoom_image_view);
            ProgressBar loadingBar = ImageLayout.findViewById(com.luck.picture.lib.R.id.loading);
            loadingBar.setVisibility(View.GONE);
            // A zero id leaves the PhotoView empty instead of passing an invalid resource id.
            if (getResourceId()!=0){
                photoView.setImageResource(getResourceId());
            }
            photoView.setOnPhotoTapListener(ViewBigImageActivity.this);
            view.addView(ImageLayout, 0);
            return ImageLayout;
        }

        public boolean isViewFromObject(View v, Object o) {
            return v == o;
        }
    }

    public final void initViews() {
        pageIndicator = findViewById(R.id.very_image_viewpager_text);
        saveButton = findViewById(R.id.tv_save_big_image);
        viewPager = findViewById(R.id.very_image_viewpager);

        // For isApp the bundled drawable is decoded and saved on the main thread; otherwise the
        // current URL is downloaded on a worker thread and the decode and save are posted back to
        // the UI thread. A null path or bitmap ends silently after the start toast.
        saveButton.setOnClickListener(v ->{
            showToast_(getString(R.string.toast_start_download_img));
            if (isApp){
                Resources resources = getResources();
                Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
                if (bitmap==null){
                    return;
                }
                saveImageToGallery(ViewBigImageActivity.this, bitmap);
                showToast_(getString(R.string.toast_save_success));
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            new Thread(() -> {
                // currentIndex is read when the thread runs, so the image saved is the one showing
                // at that moment.
                String downloadImagePath = downloadImage(imageUrls.get(currentIndex));
                runOnUiThread(() ->{
                    if (downloadImagePath != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(downloadImagePath, options);
                        if (bitmap != null){
                            saveImageToGallery(ViewBigImageActivity.this, bitmap);
                            showToast_(getString(R.string.toast_save_success));
                        }
                    }
                });
            }).start();
        });

        // Precondition: the launching intent carries extras; these keys are the contract with the
        // screen that starts this one.
        Bundle extras = this.getIntent().getExtras();
        startIndex = extras.getInt("code");
        selectMode = extras.getInt("selet");
        localMode = extras.getBoolean("isLocal", false);
        imageUrls = extras.getStringArrayList("imageuri");
        isApp=extras.getBoolean("isApp",false);
        resourceId=extras.getInt("id",0);
        // The resource path returns before the page listener is attached, so the indicator text is
        // never set on this path.
        if (isApp){
            viewPager.setAdapter(new ResourceImageAdapter());
            viewPager.setEnabled(false);
            return;
        }
        urlAdapter = new ImageUrlAdapter();
        viewPager.setAdapter(urlAdapter);
        // currentIndex is assigned by hand because the page listener is attached only afterwards,
        // so onPageSelected does not fire for the start page.
        viewPager.setCurrentItem(startIndex);
        currentIndex = startIndex;
        viewPager.setOnPageChangeListener(this);
        viewPager.setEnabled(false);
        if (selectMode == 2) {
            pageIndicator.setText((startIndex + 1) + " / " + imageUrls.size());
        }
    }


    /**
     * Writes bmp as a quality-80 JPEG, named after the current time in milliseconds, into a yiyuan
     * folder under the app's external files directory. It then registers the file with MediaStore
     * and broadcasts a media scan so gallery apps pick it up. Failures in either step are only
     * printed, and the method goes on to the next step.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        File appDir = new File(context.getExternalFilesDir(null), "/yiyuan");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsoluteFile()));
        context.sendBroadcast(intent);
    }

    private TextView getSaveButton() {
        return saveButton;
    }

    private int getResourceId() {
        return resourceId;
    }
}
