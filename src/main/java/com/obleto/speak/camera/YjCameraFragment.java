/*
 * Runs a camera screen that shows a CameraX preview from the back lens, focuses where the user
 * taps, toggles the torch, and takes or picks a photo. Every photo is sent to cropping, and the
 * cropped image's path goes to the OCR screen. On resume it asks for camera permission, then 300
 * ms later runs initCameraX (real work only on the first call) and startPreviewView.
 * startPreviewView binds Preview and ImageCapture and sets the cameraControl that focus and torch
 * use; onStop unbinds them. The torch state lives in the view model's lightFlag, so a rebind can
 * light the torch again.
 */
package com.obleto.speak.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.camera.helper.CameraXPreviewViewTouchListener;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class YjCameraFragment extends BaseSpeakFragment<FastBindingYjCameraFragment> implements OnYjCameraListener {

    /**
     * Matched in onActivityResult, where that branch turns the returned data URI into a file path
     * before opening OCR.
     */
    private final static int REQUEST_CODE_PICK_IMAGE = 100;


    //相机相关配置
    private int targetRotation;
    /**
     * targetRotation is used by the preview and targetImgRotation by ImageCapture; initCameraX
     * sets both to ROTATION_0.
     */
    private int targetImgRotation;
    //为ListenableFuture设置的侦听器在主线程使用。
    private Executor executor;
    //用于 CameraX 的配置提供程序的单例。
    private ListenableFuture<ProcessCameraProvider> listenableFuture;
    //此摄像机选择器用于选择后置摄像头。
    private CameraSelector cameraSelector;
    //生命周期所有者在摄像头的生命周期内绑定到摄像头的相机提供程序。
    private ProcessCameraProvider cameraProvider;
    //相机使用案例。
    private ImageCapture imageCapture;
    //相机控件通过将命令传递到提供的 CameraInfo 所属的相机。
    private CameraControl cameraControl;


    /**
     * Keys under which TransLanguageStore keeps this screen's source and target language ids.
     */
    private final String fromKey = LanguageKey.V_FROM_ID_4;
    private final String toKey = LanguageKey.V_TO_ID_4;
    /**
     * Fallback ids used when the store holds nothing for a key; initLanguage swaps in 34 as the
     * source when the app region UI is Theme_FullScreen3.
     */
    private int defaultFromId = 122;
    private int defaultToId = 26;

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCreateViewAfter() {
        FloatHelper.getInstance().small();
        // Registers this fragment with the view model so the layout's clicks reach the
        // OnYjCameraListener methods below.
        getUi().getVm().setListener(this);
        // The starting label matches lightFlag's initial false; setOpenStatus and setCloseStatus
        // keep the two in step.
        getUi().getVm().lightValue.setValue(getString(R.string.app_light_value));
        initLanguage();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a pick made in LanguageActivity shows on return.
        initLanguage();
        String[] PERMISSIONS = {Manifest.permission.CAMERA};
        // Camera setup runs from the request callback, posted 300 ms later on the shared handler;
        // without a HandlerUtils instance nothing is set up.
        XXPermissions.with(this).permission(PERMISSIONS).request((permissions, allGranted) -> {
            if (HandlerUtils.getInstance() != null) {
                HandlerUtils.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initCameraX();
                        startPreviewView();
                    }
                }, 300);
            }
        });
    }

    private void initLanguage() {
        // The defaults are adjusted before the store is read, so the region check decides which
        // fallback applies.
        if (R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
            defaultFromId = 34;
            defaultToId = 26;
        }
        getUi().getBinding().formLanguage.setText(LanguageUtils.getLngStr(getActivity(), (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey, defaultFromId)));
        getUi().getBinding().toLanguage.setText(LanguageUtils.getLngStr(getActivity(), (int) TransLanguageStore.getInstance().getLanguageToId(toKey, defaultToId)));
    }

    @Override
    public void onChangeFromLanguageClick() {
        onLanguageIntent(fromKey);
    }

    @Override
    public void onChangeToLanguageClick() {
        onLanguageIntent(toKey);
    }

    @Override
    public void onExchangeClick() {
        if (TouchTools.isValid()) {
            if (!isConnectedShow()) {
                return;
            }
            // Both ids are read before either is written. Example: from 122, to 26 becomes from
            // 26, to 122. Writing the first before reading the second would give 26 for both.
            int languageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey, defaultFromId);
            int languageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey, defaultToId);
            TransLanguageStore.getInstance().setLanguageFromId(fromKey, languageToId);
            TransLanguageStore.getInstance().setLanguageToId(toKey, languageFromId);
            initLanguage();
        }
    }

    /**
     * The key tells LanguageActivity which slot to edit; any exception from starting it is
     * dropped.
     */
    private void onLanguageIntent(String key) {
        if (TouchTools.isValid()) {
            if (!isConnectedShow()) {
                return;
            }
            try {
                Intent intent = new Intent(getActivity(), LanguageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(LanguageKey.KEY, key);
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    //初始化 CameraX
    protected void initCameraX() {
        // This guard makes the setup below run once per fragment instance; later resumes only
        // rebind in startPreviewView.
        if (listenableFuture != null) {
            return;
        }
        executor = ContextCompat.getMainExecutor(getContext());
        targetRotation = Surface.ROTATION_0;
        targetImgRotation = Surface.ROTATION_0;
        listenableFuture = ProcessCameraProvider.getInstance(getActivity());
        cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        // This listener only logs; the provider itself is taken with the blocking get() below.
        listenableFuture.addListener(new Runnable() {
            @Override
            public void run() {
                Log.e("CameraActivity", "addListener >> run");
            }
        }, ContextCompat.getMainExecutor(getActivity()));
        try {
            // get() waits until the provider is ready. On failure the trace is printed and
            // cameraProvider stays null, so startPreviewView's unbindAll throws and its catch
            // finishes the screen.
            cameraProvider = listenableFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // Only a single tap does anything; zoom, double click and long click are empty.
        CameraXPreviewViewTouchListener cameraXPreviewViewTouchListener = new CameraXPreviewViewTouchListener(getContext());
        cameraXPreviewViewTouchListener.setCustomTouchListener(new CameraXPreviewViewTouchListener.CustomTouchListener() {
            @Override
            public void zoom(float delta) {

            }

            @Override
            public void click(float x, float y) {
                getUi().getBinding().previewView.performClick();
                // The PreviewView's factory maps touch coordinates in the view to a metering point
                // the camera understands.
                final MeteringPoint point = getUi().getBinding().previewView.getMeteringPointFactory().createPoint(x, y);
                // Autofocus only, cancelled by the camera after 3 seconds.
                FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                        .build();
                // The focus ring is drawn at once; the listener below turns it into success or
                // failure when the camera answers.
                getUi().getBinding().focusView.startFocus(new Point((int) x, (int) y));
                // cameraControl comes from the latest bind in startPreviewView.
                final ListenableFuture<FocusMeteringResult> future = cameraControl.startFocusAndMetering(action);
                // Runs on the main executor so the focus view can be touched; a cancelled or
                // failed future leaves the ring as it is.
                future.addListener(() -> {
                    try {
                        FocusMeteringResult result = future.get();
                        if (result.isFocusSuccessful()) {
                            getUi().getBinding().focusView.onFocusSuccess();
                        } else {
                            getUi().getBinding().focusView.onFocusFailed();
                        }
                    } catch (Exception e) { // Ignore future canceled exception.
                    }
                }, executor);
            }

            @Override
            public void doubleClick(float x, float y) {

            }

            @Override
            public void longClick(float x, float y) {

            }
        });
        getUi().getBinding().previewView.setOnTouchListener(cameraXPreviewViewTouchListener);
    }

    //启动摄像头预览。
    protected void startPreviewView() {
        try {
            // 创建预览服务
            Preview cameraPreview = new Preview.Builder().setTargetRotation(targetRotation).build();
            cameraPreview.setSurfaceProvider(getUi().getBinding().previewView.getSurfaceProvider());
            // Quality-first capture mode trades capture speed for image quality.
            imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).setTargetRotation(targetImgRotation).build();
            // Clears earlier bindings so each call binds exactly one fresh Preview and
            // ImageCapture pair to this fragment's lifecycle.
            cameraProvider.unbindAll();
            Camera cameraX = cameraProvider.bindToLifecycle(this, cameraSelector, cameraPreview, imageCapture);
            // Replaced on every bind; openLight, closeLight and tap-to-focus all go through it.
            cameraControl = cameraX.getCameraControl();
            // The rebind turns the torch off; it is lit again while lightFlag says it is on.
            if (getUi().getVm().lightFlag.getValue()) {
                openLight();
            }
        } catch (Exception e) {
            // Any failure while building or binding closes the screen instead of leaving a blank
            // preview.
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinding releases the camera while the screen is hidden; onResume binds it again.
        stopPreviewView();
    }

    //结束摄像头预览
    protected void stopPreviewView() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    //拍照
    @Override
    public void startCamera() {
        if (TouchTools.isValid()) {
            if (imageCapture == null) {//当前没有相机服务
                return;
            }
            // The PHOTO_BATCH balance is checked before capture, and toOcrFrament checks it again
            // before navigating.
            if (!BalanceManager.getInstance().queryBalance(this, true, Fmodule.PHOTO_BATCH.getModeName())) {
                return;
            }
            // The same file is reused, so each capture replaces the last one.
            File saveFile = getOutputMediaFileUri();
            ImageCapture.OutputFileOptions build = new ImageCapture.OutputFileOptions.Builder(saveFile).build();
            // The callback runs on the main thread. The saved file is wrapped in a content URI
            // under the authority "<package>.provider" before it is handed to cropping.
            imageCapture.takePicture(build, ContextCompat.getMainExecutor(getActivity()), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    PictureUtils.startUCrop(YjCameraFragment.this, FileProvider.getUriForFile(getActivity(), getCurrentPackageName() + ".provider", saveFile));
                    Log.e("CameraActivity", "uri=" + saveFile.getPath());
                }

                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    exception.printStackTrace();
                }
            });
        }
    }

    //获取当前应用包名
    private String getCurrentPackageName() {
        // Fallback package name used when the fragment is detached and has no activity.
        if (getActivity() == null) {
            return "com.obleto.aispeak";
        }
        return getActivity().getPackageName();
    }

    /**
     * Gives the fixed file IMG_camera.jpg in the app's private files directory, deleting any
     * earlier copy and creating it empty. Returns null only when the directory is missing and
     * cannot be made.
     */
    private File getOutputMediaFileUri() {
        File mediaStorageDir = getActivity().getFilesDir();
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile = new File(mediaStorageDir, "IMG_camera.jpg");
        if (mediaFile.isFile() && mediaFile.exists()) {
            mediaFile.delete();
        }
        try {
            mediaFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mediaFile;
    }

    @Override
    public void autoFocus() {

    }

    @Override
    public void onLight() {
        try {
            if (TouchTools.isValid()) {
                // lightFlag is the single source of truth; the torch's actual state is not
                // queried.
                if (getUi().getVm().lightFlag.getValue()) {
                    setCloseStatus();
                } else {
                    setOpenStatus();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void pickImageFromGallery() {
        if (!TouchTools.isValid()) return;
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * registerForActivityResult requires. The URI is null when the user cancels, and only content
     * whose MIME type starts with "image/" goes on to cropping.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            if (uri != null) {
                String mimeType = getActivity().getContentResolver().getType(uri);
                if (mimeType != null && mimeType.startsWith("image/")) {
                    PictureUtils.startUCrop(YjCameraFragment.this, uri);
                }
            }
        }
    });

    /**
     * Flag, label and torch are changed together; the label switches between the open and close
     * strings.
     */
    void setCloseStatus() {
        getUi().getVm().lightFlag.setValue(false);
        getUi().getVm().lightValue.setValue(getString(R.string.app_light_value));
        closeLight();
    }

    void setOpenStatus() {
        getUi().getVm().lightFlag.setValue(true);
        getUi().getVm().lightValue.setValue(getString(R.string.app_light_value_close));
        openLight();
    }

    //打开闪光灯
    protected void openLight() {
        try {
            cameraControl.enableTorch(true);
        } catch (Exception e) {

        }
    }

    //关闭闪光灯
    protected void closeLight() {
        try {
            cameraControl.enableTorch(false);
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            Log.e("CameraActivity", "uri.getPath()=" + uri.getPath());
            Log.e("CameraActivity", "uri.getScheme()=" + uri.getScheme());
            toOcrFrament(getImagePathFromUri(uri));
        } else if (requestCode == 69 && resultCode == Activity.RESULT_OK) {// 裁剪结果
            final Uri uri = YjUCrop.getOutput(data);
            Log.d("uri_uri", uri + "");
            if (uri != null) {
                HandlerUtils.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toOcrFrament(getImagePathFromUri(uri));
                    }
                }, 200);
            }

        }
    }

    private String getImagePathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // Only the first row is read; the cursor is closed before returning.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String imagePath = cursor.getString(columnIndex);
            cursor.close();
            return imagePath;
        }
        Log.e("CameraActivity", "uri.getPath()=" + uri.getPath());
        return uri.getPath();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    protected void toOcrFrament(String uri) {
        // A second balance check and then a network check must both pass before the path is sent
        // to the OCR screen under "cameraPath".
        if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.PHOTO_BATCH.getModeName())) {
            if (!isConnectedNetShow()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("cameraPath", uri);
            navigate(R.id.action_yjCameraFragment_to_yjOcrFragment, bundle);
        }
    }


    @Override
    protected void initBarMode() {
        try {
            FragmentActivity activity = getActivity();
            if (null == activity) {
                return;
            }
            // Fixed to true and only logged; the bar styling below is dark whatever the system
            // theme.
            boolean isNightMode = true;
            LogHelper.writeLog(TAG, "isNightMode=" + isNightMode);
            BarUtils.setStatusBarLightMode(activity.getWindow(), false);
            // Colour 0 makes the status bar fully transparent over the preview.
            BarUtils.setStatusBarColor(activity.getWindow(), 0, true);
            BarUtils.setNavBarLightMode(activity.getWindow(), false);
            BarUtils.setNavBarColor(activity.getWindow(), getResources().getColor(com.obleto.speak.common.R.color.app_c_000000));
            // Only Resources.NotFoundException is caught, so a missing colour or drawable stops
            // the styling partway.
            activity.getWindow().setBackgroundDrawableResource(com.obleto.speak.common.R.drawable.bg_night);
            activity.getWindow().getDecorView().postInvalidate();
        } catch (Resources.NotFoundException e) {
        }

    }

}
