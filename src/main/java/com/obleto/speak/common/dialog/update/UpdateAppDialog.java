/*
 * Shows a full-screen update prompt for a VersionResponse and, on confirm, picks one update route:
 * hand an OTA update back to the caller, open a brand app store, install a local or finished APK,
 * open the web page, or start a download through AppDownManager. setVersionData has to run before
 * the dialog resumes, because updateUI draws nothing while response is null. onResume redraws the
 * title and button and registers download callbacks. Those callbacks and the confirm path share
 * the response and taskInfo fields and write status, progress and completion into
 * UpdateAppViewModel's LiveData. Installing goes through a runtime permission request, and a
 * failed install falls back to opening the release URL.
 */
package com.obleto.speak.common.dialog.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.R;
import com.obleto.speak.common.api.respone.VersionResponse;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.ShareUtils;

import java.io.File;
import java.util.List;

public class UpdateAppDialog extends YJDialogFragment<FastBindingUpdateAppDialog> implements OnUpdateAppListener {
    private static final String TAG = "DialogUpdateAppBinding";
    /**
     * The same codes are compared with DownLoadInfo.getStatus(), so the dialog reads a task's
     * status with these numbers as well as storing them in downStatus.
     */
    private static final int STATUS_NOT_DOWNLOADED = 0;
    private static final int STATUS_DOWNLOADING = 1;
    private static final int STATUS_DOWNLOADED = 2;
    private VersionResponse response;
    private UpdateBackListing updateBackListing;
    /**
     * Last task looked up by releaseUrl; it is refreshed in several places and reused by down(),
     * so a known task is restarted instead of creating a new one.
     */
    private DownLoadInfo taskInfo;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onCreateViewAfter() {
        // Hands this dialog to the view model as its OnUpdateAppListener and publishes the
        // response given to setVersionData, which is null if none was set.
        getUi().getVm().setListener(this);
        getUi().getVm().bean.setValue(response);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With no window yet, the default view is used unchanged; requestFeature has to run before
        // content is set, which is why the title is removed here and not in onStart.
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        BarUtils.setStatusBarLightMode(window, true);
        BarUtils.setStatusBarColor(window, 0);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogHelper.writeLog(TAG, "onViewCreated");
    }


    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }


        // A transparent background and a MATCH_PARENT window let the layout cover the whole
        // screen, with a light 0.2 dim behind it.
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.2f;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.writeLog(TAG, "onResume " + this);
        // Redrawing on every resume picks up download state that changed while another screen,
        // such as the installer or a store, was in front.
        updateUI();
    }


    public void setVersionData(VersionResponse response) {
        this.response = response;

    }

    public void setUpdateBackListing(UpdateBackListing updateBackListing) {
        this.updateBackListing = updateBackListing;
    }


    @Override
    public void onBackClick() {
        dismiss();
        // Back records the current time in AppStore; for a forced update the host activity is also
        // finished, so the dialog cannot simply be closed.
        AppStore.getInstance().setAppUpdateSpan(System.currentTimeMillis());
        if (response != null && response.isForce && getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onConfirm() {
        // Order matters: OTA updates return before the timestamp is saved, non-Play builds take
        // the direct package path, and only Play builds open googleUrl; any exception is
        // swallowed, so a failed click does nothing.
        if (response == null) return;
        try {
            if (response.ota) {
                handleOtaConfirm();
                return;
            }

            AppStore.getInstance().setAppUpdateSpan(System.currentTimeMillis());
            if (!AppConfig.isGooglePlay) {
                handleDirectPackageConfirm();
                return;
            }

            openVersionUrl(response.googleUrl);
        } catch (Exception ignored) {
        }
    }

    private void updateUI() {
        if (response == null) return;
        Context context = I18nManager.getInstance().getContext(getContext());
        // The title string depends on the OTA flag and is formatted with the version string, using
        // the context I18nManager returns for the current language.
        int titleRes = response.ota ? R.string.app_update_ota : R.string.app_update;
        getUi().getBinding().tvUpdateTitle.setText(context.getString(titleRes, response.getVersionStr()));
        getUi().getBinding().tvUpdateTitle.setTextColor(getResources().getColor(R.color.app_color_680FDB));
        configureForceUpdateBehavior();
        refreshDownloadUi();
    }

    private void configureForceUpdateBehavior() {
        // Only forced updates change dialog behaviour: outside taps no longer cancel, and Back on
        // key down dismisses and finishes the activity; returning true consumes Back, while other
        // keys return false and are handled normally.
        if (!response.isForce || getDialog() == null) return;

        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dismiss();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void refreshDownloadUi() {
        if (response == null) return;

        Context context = I18nManager.getInstance().getContext(getContext());
        // OTA shows its own button text and returns early, so no download listener is bound; the
        // market branch starts from "not downloaded" because a store performs the install.
        if (response.ota) {
            getUi().getBinding().btnDown.setText(context.getString(R.string.app_gujian_update));
            return;
        } else if (response.isMarket && shouldUseSpecificAppMarket()) {
            setDownloadState(false, STATUS_NOT_DOWNLOADED);
            getUi().getBinding().btnDown.setText(context.getString(R.string.app_update_confirm));
        } else {
            refreshDownloadTaskState();
            updateDownloadButtonText(context);
        }

        // Both non-OTA branches read the task again here, so in the market branch an existing task
        // for releaseUrl replaces the state set above.
        refreshDownloadTaskState();
        bindDownloadListener();
    }

    private void refreshDownloadTaskState() {
        taskInfo = AppDownManager.getInstance().getDownloadTask(response.releaseUrl);
        LogHelper.writeLog(TAG, "onCreateViewAfter" + taskInfo);

        // No task gives downStatus 0 but leaves hasDownload as it was; otherwise status 2 sets
        // hasDownload true, status 1 marks downloading, and any other value counts as not
        // downloaded.
        if (taskInfo == null) {
            getUi().getVm().downStatus.setValue(STATUS_NOT_DOWNLOADED);
            return;
        }

        LogHelper.writeLog(TAG, "onCreateViewAfter" + taskInfo.getStatus());
        if (taskInfo.getStatus() == STATUS_DOWNLOADED) {
            setDownloadState(true, STATUS_DOWNLOADED);
        } else if (taskInfo.getStatus() == STATUS_DOWNLOADING) {
            setDownloadState(false, STATUS_DOWNLOADING);
        } else {
            setDownloadState(false, STATUS_NOT_DOWNLOADED);
        }
    }

    private void setDownloadState(boolean hasDownload, int downStatus) {
        getUi().getVm().hasDownload.setValue(hasDownload);
        getUi().getVm().downStatus.setValue(downStatus);
    }

    private void updateDownloadButtonText(Context context) {
        Boolean hasCompletedDownload = getUi().getVm().hasDownload.getValue();
        // Boolean.TRUE.equals treats a null LiveData value, as before any state is set, as "not
        // downloaded", so the button reads Update instead of Install.
        int textRes = Boolean.TRUE.equals(hasCompletedDownload)
                ? R.string.app_update_install
                : R.string.app_update_confirm;
        getUi().getBinding().btnDown.setText(context.getString(textRes));
    }

    private void bindDownloadListener() {
        // Only success, progress and error act; start and downloading events are ignored.
        AppDownManager.getInstance().setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onStart(DownLoadInfo info) {
            }

            @Override
            public void onDownloading(DownLoadInfo info) {
            }

            @Override
            public void onSuccess(DownLoadInfo info) {
                handleDownloadSuccess();
            }

            @Override
            public void onProgress(DownLoadInfo info) {
                handleDownloadProgress(info);
            }

            @Override
            public void onError(DownLoadInfo info) {
                handleDownloadError();
            }
        });
    }

    private void handleDownloadSuccess() {
        // When the dialog is no longer attached, the APK is installed straight away; otherwise the
        // work is posted to the view's UI thread before touching LiveData and the binding.
        if (!isAdded()) {
            installDownloadedTask();
            return;
        }

        getUi().getView().post(new Runnable() {
            @Override
            public void run() {
                setDownloadState(true, STATUS_DOWNLOADED);
                installDownloadedTask();
            }
        });
    }

    private void handleDownloadProgress(final DownLoadInfo info) {
        // Progress is dropped once the dialog is detached; a progress of 42 becomes
        // downloadProgress 42.0f and progressText "42%".
        if (!isAdded() || info == null) return;

        getUi().getView().post(new Runnable() {
            @Override
            public void run() {
                getUi().getVm().downloadProgress.postValue((float) info.getProgress());
                getUi().getVm().progressText.postValue(info.getProgress() + "%");
            }
        });
    }

    private void handleDownloadError() {
        // An error resets the view model to not downloaded, with hasDownload false.
        if (!isAdded()) return;

        getUi().getView().post(new Runnable() {
            @Override
            public void run() {
                setDownloadState(false, STATUS_NOT_DOWNLOADED);
            }
        });
    }

    private void handleOtaConfirm() {
        // dismissAllowingStateLoss avoids an exception if state is already saved; without a
        // callback the OTA confirm only closes the dialog.
        dismissAllowingStateLoss();
        if (updateBackListing != null) {
            updateBackListing.backUpdate(response);
        }
    }

    private void handleDirectPackageConfirm() {
        // Fallback order: a brand store, which needs the market flag, a known store for the brand
        // and a successful launch; then an APK already on disk; then the web page; then a finished
        // download; and finally a new download.
        if (response.isMarket && shouldUseSpecificAppMarket() && openAppMarketUpgrade()) {
            dismissAllowingStateLoss();
            return;
        }

        File localApk = getLocalApkFile(response.releaseUrl);
        if (localApk != null) {
            try {
                installApp(localApk.getAbsolutePath());
                return;
            } catch (Exception ignored) {
                // After a failed install the release URL is opened and the method continues to the
                // checks below, since there is no return here.
                openVersionUrl(response.releaseUrl);
            }
        }

        if (response.isWeb && !TextUtils.isEmpty(response.releaseUrl)) {
            openVersionUrl(response.releaseUrl);
            return;
        }

        if (hasCompletedDownload()) {
            installDownloadedTask();
        } else if (!TextUtils.isEmpty(response.releaseUrl)) {
            down(response.releaseUrl);
        }
    }

    private boolean shouldUseSpecificAppMarket() {
        // True whenever the brand has a store list, even if none of those stores is installed;
        // openAppMarketUpgrade checks installation.
        return getBrandMarketPackages().length > 0;
    }

    private boolean openAppMarketUpgrade() {
        Context context = getContext();
        if (context == null) {
            return false;
        }

        String packageName = context.getPackageName();
        String[] packages = getBrandMarketPackages();
        // Stores are tried in list order and the first installed one whose details page launches
        // wins; for OPPO that is com.oppo.market before com.heytap.market.
        for (String marketPackage : packages) {
            if (isPackageInstalled(context, marketPackage) && launchAppDetail(context, packageName, marketPackage)) {
                return true;
            }
        }
        return false;
    }

    private boolean launchAppDetail(Context context, String packageName, String marketPackage) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }

            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }

            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which the catch
            // turns into false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception ignored) {
            return false;
        }
    }

    // App store packages to try for the device brand; empty when the brand has none.
    private String[] getBrandMarketPackages() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return new String[0];
        }

        // Trimming and upper-casing let values like "Xiaomi " or "honor" match the names below.
        String normalizedBrand = brand.trim().toUpperCase();
        if ("HUAWEI".equals(normalizedBrand)) {
            return new String[]{"com.huawei.appmarket"};
        }

        if ("HONOR".equals(normalizedBrand)) {
            return new String[]{"com.hihonor.appmarket"};
        }

        if ("OPPO".equals(normalizedBrand) || "ONEPLUS".equals(normalizedBrand) || "REALME".equals(normalizedBrand)) {
            return new String[]{"com.oppo.market", "com.heytap.market"};
        }

        if ("VIVO".equals(normalizedBrand) || "IQOO".equals(normalizedBrand)) {
            return new String[]{"com.bbk.appstore"};
        }

        if ("XIAOMI".equals(normalizedBrand) || "REDMI".equals(normalizedBrand)) {
            return new String[]{"com.xiaomi.market", "com.xiaomi.mipicks"};
        }

        if ("SONY".equals(normalizedBrand) || "GOOGLE".equals(normalizedBrand)) {
            return new String[]{"com.android.vending"};
        }

        return new String[0];
    }

    private void openVersionUrl(String url) {
        try {
            // If nothing can open the URL, it is copied to the clipboard and a toast is shown, and
            // the dialog stays open.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            dismissAllowingStateLoss();
        } catch (Exception ignored) {
            ShareUtils.copyUnToastText(getContext(), url);
            Toaster.showShort(getString(R.string.app_down_apk_open_fail));
        }
    }

    private boolean hasCompletedDownload() {
        // Requires both the view model's flag and a fresh manager lookup reporting status 2, and
        // the lookup updates taskInfo as a side effect.
        Boolean hasCompletedDownload = getUi().getVm().hasDownload.getValue();
        if (!Boolean.TRUE.equals(hasCompletedDownload) || response == null) {
            return false;
        }

        taskInfo = AppDownManager.getInstance().getDownloadTask(response.releaseUrl);
        return taskInfo != null && taskInfo.getStatus() == STATUS_DOWNLOADED;
    }

    private void installDownloadedTask() {
        if (response == null) return;

        taskInfo = AppDownManager.getInstance().getDownloadTask(response.releaseUrl);
        if (taskInfo == null) return;

        try {
            if (taskInfo.getStatus() == STATUS_DOWNLOADED) {
                // The path is RES_APK_FILE_DOWNLOAD + tag + ".apk", so tag "v2" gives
                // RES_APK_FILE_DOWNLOAD + "v2.apk"; any status other than 2 does nothing, and an
                // exception opens the release URL.
                installApp(AppDownManager.RES_APK_FILE_DOWNLOAD + taskInfo.getTag() + ".apk");
            }
        } catch (Exception ignored) {
            openVersionUrl(response.releaseUrl);
        }
    }

    private void installApp(final String path) {
        // A detached dialog cannot request permissions, so it installs directly; otherwise install
        // runs only if REQUEST_INSTALL_PACKAGES is in the granted list, and a denial is only
        // logged.
        if (!isAdded()) {
            AppUtils.installApp(path);
            return;
        }
        XXPermissions.with(this)
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        try {
                            LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + allGranted);
                            if (permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")) {
                                AppUtils.installApp(path);
                            }
                        } catch (Exception e) {
                            LogHelper.writeLog(TAG, "[onGranted] install failed " + e);
                            if (response != null) {
                                openVersionUrl(response.releaseUrl);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + doNotAskAgain);
                    }
                });
    }

    private File getLocalApkFile(String releaseUrl) {
        if (TextUtils.isEmpty(releaseUrl)) {
            return null;
        }

        AppDownManager.getInstance();
        // The file name is the text after the last "/": "a/b/app" gives "app", tried first as is
        // and then as "app.apk"; a URL ending in "/" yields an empty name and null.
        String fileName = releaseUrl.substring(releaseUrl.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        File apkFile = new File(AppDownManager.RES_APK_FILE_DOWNLOAD, fileName);
        if (apkFile.exists() && apkFile.isFile()) {
            return apkFile;
        }

        apkFile = new File(AppDownManager.RES_APK_FILE_DOWNLOAD + "/" + fileName + ".apk");
        if (apkFile.exists() && apkFile.isFile()) {
            return apkFile;
        }

        return null;
    }

    private void down(String releaseUrl) {
        // The status flips to downloading before the manager starts; a new task begins with
        // download count 1 and the release URL.
        getUi().getVm().downStatus.setValue(STATUS_DOWNLOADING);
        LogHelper.writeLog(TAG, "" + getContext().getFilesDir().getAbsolutePath());
        if (taskInfo == null) {
            taskInfo = new DownLoadInfo();
            taskInfo.setDownLoadCount(1);
            taskInfo.setUrl(releaseUrl);
        }
        AppDownManager.getInstance().startDownLoad(taskInfo);
    }

    /**
     * Receives the version data when an OTA update is confirmed, after the dialog has been
     * dismissed.
     */
    public interface UpdateBackListing {
        void backUpdate(VersionResponse response);
    }

}
