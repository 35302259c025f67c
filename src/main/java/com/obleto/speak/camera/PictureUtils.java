/*
 * Wraps the PictureSelector gallery and the YjUCrop cropper. create opens the gallery with count
 * limits, optional cropping and Luban compression, then hands the picked media to a listener.
 * startUCrop crops one existing file into the app's files directory instead. Both the crop engine
 * and startUCrop build their settings from buildOptions, so cropping looks the same on either
 * path.
 */
package com.obleto.speak.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PictureUtils {

    /**
     * Called only when the user confirms a selection; a cancelled pick never reaches it.
     */
    public interface OnPictureSelectorResultListener {
        void onResult(ArrayList<LocalMedia> result);
    }

    /**
     * Exactly one image, with min and max both 1, and no crop step.
     */
    public static void createImageMin(Context context, OnPictureSelectorResultListener listener) {
        create(context, SelectMimeType.ofImage(), 1, 1, false, listener);
    }

    /**
     * 创建PictureSelector
     */
    public static void create(Context context, int chooseMode, int minSelectNum, int maxSelectNum, boolean isCrop, OnPictureSelectorResultListener listener) {

        PictureSelector.create(context) // 传入Activity或Fragment或PictureSelectorSupportFragment
                .openGallery(chooseMode) // 需要选择的类型，此参数可以为：SelectMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
                .setMaxSelectNum(maxSelectNum) // 多选模式下设置最大选择数量，可选择的最大数量
                .setCropEngine(getCropFileEngine(isCrop))// 裁剪引擎
                .setMinSelectNum(minSelectNum) // 多选模式最小选择数量
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban leaves files under 100 KB uncompressed.
                        Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        // Reports the compressed path keyed by its source string
                                        // so each result can be matched to its original.
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        // Each source still gets a callback on failure, with null
                                        // in place of the compressed path.
                                        if (call != null) {
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .isFilterSizeDuration(true) // 是否过滤小于1秒的视频和小于40kb的图片
                .setImageEngine(GlideEngine.createGlideEngine()) // 要使用的图片加载引擎
                .isDisplayCamera(false) // 是否展示相机入口
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // listener is used without a null check, so it must be non-null once the
                        // user confirms a pick.
                        listener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Returning null leaves the selector with no crop engine, so picked images skip cropping.
     */
    private static ImageFileCropEngine getCropFileEngine(boolean isCrop) {
        return isCrop ? new ImageFileCropEngine() : null;
    }

    /**
     * The output is always files/uCrop.jpg, so each crop overwrites the previous result; the
     * fragment must be attached, since getActivity is dereferenced.
     */
    public static void startUCrop(Fragment fragment, Uri fromFile) {
        YjUCrop.Options options = buildOptions(fragment);
        Uri toFile = Uri.fromFile(new File(fragment.getActivity().getFilesDir(), "uCrop.jpg"));
        YjUCrop yjUCrop = YjUCrop.of(fromFile, toFile);
        yjUCrop.withOptions(options);
        yjUCrop.start(fragment.getActivity(), fragment);
    }

    /**
     * Same as the Uri overload, except the source is a file-system path turned into a file Uri.
     */
    public static void startUCrop(Fragment fragment, String fromFile) {
        YjUCrop.Options options = buildOptions(fragment);
        Uri toFile = Uri.fromFile(new File(fragment.getActivity().getFilesDir(), "uCrop.jpg"));
        YjUCrop yjUCrop = YjUCrop.of(Uri.fromFile(new File(fromFile)), toFile);
        yjUCrop.withOptions(options);
        yjUCrop.start(fragment.getActivity(), fragment);
    }

    private static YjUCrop.Options buildOptions(Fragment fragment) {
        YjUCrop.Options options = new YjUCrop.Options();
        // Hides the bottom control bar and enables free-style cropping, so the frame and grid
        // drawn by the next two settings can be resized.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.isCropDragSmoothToCenter(false);
        options.setToolbarWidgetColor(fragment.getResources().getColor(com.obleto.speak.R.color.color_f8f9ff));
        options.setStatusBarColor(fragment.getResources().getColor(com.obleto.speak.common.R.color.color_1a1b24));
        options.setToolbarColor(fragment.getResources().getColor(com.obleto.speak.common.R.color.color_1a1b24));
        options.setRootViewBackgroundColor(com.obleto.speak.common.R.drawable.bg_night);
        return options;
    }

    /**
     * Handed to the selector only when isCrop is true; the selector supplies the source,
     * destination, selected paths and request code.
     */
    private static class ImageFileCropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            YjUCrop.Options options = buildOptions(fragment);
            // dataSource carries the paths of the selected items along with the single source and
            // destination.
            YjUCrop yjUCrop = YjUCrop.of(srcUri, destinationUri, dataSource);
            yjUCrop.withOptions(options);
            yjUCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Previews are decoded at 180 by 180 pixels rather than at full size.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes no larger than the bounds the cropper asks for, then passes the
                    // bitmap through the callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // When Glide clears the target, the cropper receives null instead of a
                            // bitmap.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // requireActivity throws instead of returning null if the fragment is detached, and
            // the selector's request code is passed through unchanged.
            yjUCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
