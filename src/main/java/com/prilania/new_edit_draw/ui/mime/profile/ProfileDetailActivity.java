/*
 * Shows one avatar passed in through the intent and lets the user save it to the device's pictures
 * collection. initView reads the ImageInfo extra, closes the screen at once if it is missing, and
 * draws the image with rounded corners. The save button starts a chain of callbacks: the
 * CoreController check, then the storage permission prompt, then a fresh Glide download of the
 * same URL, and finally saveBitmapToLocal, which writes a JPEG. The outcome is reported by toast.
 * mProfile is set once in initView and read again by the download step.
 */
package com.prilania.new_edit_draw.ui.mime.profile;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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
import com.prilania.new_edit_draw.model.ImageInfo;
import com.prilania.new_edit_draw.databinding.ActivityProfileDetailBinding;
import com.prilania.new_edit_draw.utils.VTBStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 头像详情界面
 */
public class ProfileDetailActivity extends WrapperBaseActivity<ActivityProfileDetailBinding, BasePresenter> {
    
    /**
     * Set in initView from the "PROFILE_DATA" extra. The activity finishes when it is null, so the
     * save path can read its URL.
     */
    private ImageInfo mProfile;
    
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    
    @Override
    public void initView() {
        // 获取传递的头像数据
        mProfile = (ImageInfo) getIntent().getSerializableExtra("PROFILE_DATA");
        // Without the extra there is nothing to show or save, so the screen closes with a toast.
        // The return keeps the toolbar and Glide code below from touching a null profile.
        if (mProfile == null) {
            ToastUtils.showShort("头像数据加载失败");
            finish();
            return;
        }
        
        initToolBar("头像详情");
        getImageViewLeft().setImageResource(R.mipmap.aa_xqy_ic01);
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBaseBlack));
        
        // 加载头像图片
        Glide.with(this)
                .load(mProfile.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .transform(new RoundedCorners(20))
                .into(binding.ivAvatar);
        
        CoreController.getInstance().attach(this);
    }
    
    @Override
    public void onClickCallback(View view) {
        // Only the save button is handled; any other id does nothing. The save work runs inside
        // runAfterCheck's onProceed, so the permission prompt appears only when that callback
        // fires.
        if (view.getId() == R.id.text_save) {
            // 保存图片
            CoreController.getInstance().runAfterCheck(this, new CoreController.OnProceedListener() {
                @Override
                public void onProceed() {
                    checkStoragePermission();
                }
            });
        }
    }
    
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_profile_detail);
    }
    
    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // Asks for read and write external storage behind a confirmation popup. The boolean result
        // chooses between starting the download and a toast saying the permission is needed.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,"提示","保存头像需要存储权限", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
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
        String imageUrl = mProfile.getImgUrl();
        
        // This second request carries no RoundedCorners transform, so the saved bitmap is the
        // image without the rounding shown in ivAvatar.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .listener(new RequestListener<Bitmap>() {
                    // Both listener methods return false, which leaves Glide's normal delivery in
                    // place. On success the bitmap still reaches the target's onResourceReady
                    // below; on failure this adds only the log and the toast.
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
                    // The target was built with Integer.MIN_VALUE for width and height, which is
                    // Glide's SIZE_ORIGINAL. The bitmap therefore arrives at the image's full
                    // pixel size rather than scaled to a view.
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
        // The name is "avatar_" plus an 8-digit yyyyMMdd date, an underscore, a 6-digit HHmmss
        // time and ".jpg". Two saves within the same second get the same name.
        String fileName = "avatar_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        
        try {
            // Below API 29 the JPEG is written directly into a subfolder of the public Pictures
            // directory. From API 29 on, it goes through a MediaStore insert with a relative path
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Android 10 以下方案
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/头像";
                File dir = new File(path);
                // The result of mkdirs is not checked. If the folder cannot be made, the
                // FileOutputStream below throws, and the catch turns that into false.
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
                // After writing, the file is registered with MediaStore and announced with a media
                // scanner broadcast so that gallery apps can list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
                return true;
                
            } else {
                // Android 10 及以上方案
                ContentValues contentValues = new ContentValues();
                // These three columns file the new entry as a JPEG in the same Pictures subfolder
                // that the older branch uses.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/头像");
                
                Uri uri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                
                try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                    // The method returns true only after compress has run on an open stream. A
                    // null stream falls out of the try and reaches the final return false.
                    if (outputStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // An exception from either branch is logged and becomes false, which the download
            // callback shows as the failure toast.
            Log.e("保存失败：",e.getMessage());
        }
        return false;
    }
}
