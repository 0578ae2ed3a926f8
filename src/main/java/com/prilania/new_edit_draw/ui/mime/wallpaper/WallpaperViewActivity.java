/*
 * Previews one wallpaper passed in through the intent and lets the user save it to the pictures
 * collection or set it as the home-screen wallpaper. initView checks the UrlInfo extra and starts
 * a Glide load that keeps the decoded bitmap in currentBitmap. setWallpaper uses that bitmap, so
 * it works only once the preview has loaded. Saving does not use currentBitmap. Like the avatar
 * screen, it passes through the CoreController check and a storage permission prompt, downloads
 * the URL again, and writes a JPEG.
 */
package com.prilania.new_edit_draw.ui.mime.wallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.manhai.csql.R;
import com.viterbi.basecore.CoreController;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.new_edit_draw.model.UrlInfo;
import com.prilania.new_edit_draw.databinding.ActivityWallparperViewBinding;
import com.prilania.new_edit_draw.utils.VTBStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 壁纸预览界面
 */
public class WallpaperViewActivity extends WrapperBaseActivity<ActivityWallparperViewBinding, BasePresenter> {
    
    /**
     * Set in initView from the "SELECTED_WALLPAPER" extra. The activity finishes when it or its
     * URL is null, so later steps can read getUrl().
     */
    private UrlInfo mSelectedWallpaper;
    /**
     * Shared between the preview load and setWallpaper. It is null until the load succeeds, and
     * null again once Glide clears the target.
     */
    private Bitmap currentBitmap;
    
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    
    @Override
    public void initView() {
        // 获取传递的选中壁纸数据
        mSelectedWallpaper = (UrlInfo) getIntent().getSerializableExtra("SELECTED_WALLPAPER");
        // A missing object and a missing URL are both treated as failure, because every later step
        // loads from that URL.
        if (mSelectedWallpaper == null || mSelectedWallpaper.getUrl() == null) {
            ToastUtils.showShort("壁纸数据加载失败");
            finish();
            return;
        }
        loadWallpaperImage();
        CoreController.getInstance().attach(this);
    }
    
    /**
     * 加载壁纸图片
     */
    private void loadWallpaperImage() {
        Glide.with(this)
                .asBitmap()
                .load(mSelectedWallpaper.getUrl())
                .placeholder(R.mipmap.image2)
                .error(R.mipmap.image2)
                .into(new CustomTarget<Bitmap>() {
                    // Storing the bitmap as well as displaying it is what gives setWallpaper
                    // something to apply. Before this runs, a tap on the set button only shows the
                    // "loading" toast.
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        currentBitmap = bitmap;
                        binding.ivImg.setImageBitmap(bitmap);
                    }
                    
                    // Glide clears the target when the request is released, for example when the
                    // activity is destroyed. Dropping the reference here stops setWallpaper from
                    // using a bitmap Glide may recycle.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        currentBitmap = null;
                    }
                });
    }
    
    @Override
    public void onClickCallback(View view) {
        // Three buttons are handled: back closes the screen; save and set each run their work only
        // inside runAfterCheck's onProceed. Any other id does nothing.
        int id = view.getId();
        // 返回、保存或使用壁纸按钮点击
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_save) {
            // 保存图片逻辑
            CoreController.getInstance().runAfterCheck(this, new CoreController.OnProceedListener() {
                @Override
                public void onProceed() {
                    checkStoragePermission();
                }
            });
        } else if (id == R.id.iv_set) {
            // 设置壁纸逻辑
            CoreController.getInstance().runAfterCheck(this, new CoreController.OnProceedListener() {
                @Override
                public void onProceed() {
                    setWallpaper();
                }
            });
        }
    }
    
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_wallparper_view);
    }
    
    
    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // Requests read and write external storage behind a confirmation popup. The boolean result
        // chooses between downloading and a toast saying the permission is needed.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,"提示","保存壁纸需要存储权限", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGuaranteed) {
                if (isGuaranteed){
                    downloadAndSaveImage();
                }else {
                    ToastUtils.showShort("需要存储权限才能保存照片，请授予权限后重试");
                }
            }
        },Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    
    /**
     * 下载并保存图片
     */
    private void downloadAndSaveImage() {
        String imageUrl = mSelectedWallpaper.getUrl();
        
        // A separate request for the same URL, independent of the preview. Saving works even if
        // currentBitmap has been cleared, at the cost of a second load.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .listener(new RequestListener<Bitmap>() {
                    // Returning false from both listener methods keeps Glide's normal delivery. A
                    // successful bitmap still reaches the target's onResourceReady, and a failure
                    // adds only the log and the toast.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Log.e("图片下载失败：",e.getMessage());
                        ToastUtils.showShort("图片下载失败，请重试");
                        return false;
                    }
                    
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the saved bitmap has the
                    // image's full pixel dimensions.
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // 保存到本地
                        if (saveBitmapToLocal(bitmap)) {
                            ToastUtils.showShort("图片已保存到相册");
                        } else {
                            ToastUtils.showShort("图片保存失败");
                        }
                    }
                    
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    
                    }
                });
    }
    
    /**
     * 保存Bitmap到本地
     */
    private boolean saveBitmapToLocal(Bitmap bitmap) {
        // The name is "avatar_" followed by an 8-digit yyyyMMdd date, an underscore, a 6-digit
        // HHmmss time and ".jpg". It is shared in form with the avatar screen, and only the folder
        // differs.
        String fileName = "avatar_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        
        try {
            // Below API 29 the file goes straight into a subfolder of the public Pictures
            // directory, then is registered with MediaStore and announced by a scanner broadcast.
            // From API 29 on, a MediaStore insert with a relative path creates the entry instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Android 10 以下方案
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/壁纸";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                
                File file = new File(dir, fileName);
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }
                
                // 通知系统相册更新
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
                return true;
                
            } else {
                // Android 10 及以上方案
                ContentValues contentValues = new ContentValues();
                // Display name, JPEG MIME type and relative path place the entry in the same
                // Pictures subfolder that the older branch uses.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/壁纸");
                
                Uri uri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                
                try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                    // The method returns true only after compress has run on an open stream. A
                    // null stream falls through to the final return false.
                    if (outputStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // An exception from either branch is logged and becomes false, which the caller shows
            // as the failure toast.
            Log.e("保存失败：",e.getMessage());
        }
        return false;
    }
    
    /**
     * 设置壁纸
     */
    private void setWallpaper() {
        // currentBitmap is null until the preview finishes loading, and after Glide clears it. In
        // both cases the user is asked to wait instead of getting an error.
        if (currentBitmap == null) {
            Toast.makeText(this, "图片加载中，请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            // A null crop hint applies the whole bitmap, true allows the wallpaper to be backed
            // up, and FLAG_SYSTEM sets only the home-screen wallpaper, not the lock screen.
            wallpaperManager.setBitmap(currentBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            
            Toast.makeText(this, "设置壁纸成功", Toast.LENGTH_SHORT).show();
            
        } catch (IOException e) {
            Log.e("设置壁纸失败", e.getMessage());
            Toast.makeText(this, "设置失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }
    
}
