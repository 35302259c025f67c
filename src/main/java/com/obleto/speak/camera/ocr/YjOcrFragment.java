/*
 * Takes the path of a cropped camera photo, uploads it for text recognition, joins each recognized
 * region's lines into one source text, then translates all regions in one online batch call. If
 * that call fails it translates them one queued text at a time through the offline engine. State
 * is shared through the view model: cropPath, beanV33, fromTextList, ocrList, isAnimation, the
 * temporary language ids and the translation queue. Control runs toOcrNet, then either the
 * language-detection listener or onBatchTrans directly. On batch failure it goes through
 * wsTextTrans and sendOffLineTrans to the OnTtListener and addTransMsg. The jumpFlag field decides
 * whether the result screen opens at the end, and a two-part scan-line animation runs while work
 * is pending.
 */
package com.obleto.speak.camera.ocr;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransLgHelper;
import com.telnevan.trans.offine.helper.TransTtHelper;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.framework.tools.net.OnNetCallback;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.camera.Api;
import com.obleto.speak.camera.message.PhotoTransBeanV33;
import com.obleto.speak.camera.message.TextsBatchPram;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.ServiceHelper;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.net.YJWsNet;
import com.obleto.speak.common.utils.LanguageList;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.result.PhotoResultBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Screen callbacks from the view model arrive through OnYjOcrListener, because onCreateViewAfter
 * registers this fragment as the view model's listener.
 */
public class YjOcrFragment extends BaseSpeakFragment<FastBindingYjOcrFragment> implements OnYjOcrListener {
    /**
     * Set by toOcrNet and onBatchTrans and read later by the batch callback and by addTransMsg. It
     * must be a field because the offline path finishes in a separate listener callback, long
     * after the call that set it.
     */
    boolean jumpFlag;
    /**
     * Slots in TransLanguageStore for this screen's source and target language. The same keys go
     * to LanguageActivity, so a choice made there is read back by initLanguage in onResume.
     */
    String fromKey = LanguageKey.V_FROM_ID_4, toKey = LanguageKey.V_TO_ID_4;
    /**
     * Fallback ids used when the store has nothing saved; onCreateViewAfter replaces the source
     * fallback under one UI theme.
     */
    public int defaultFromId = 122, defaultToId = 26;

    /**
     * Built once in scanAnimation. Each animation restarts the other when it ends, for as long as
     * isAnimation stays true, which makes the scan line sweep down and up.
     */
    Animation mTop2Bottom, mBottom2Top;

    @Override
    public void onBackClick() {
        // Back behaves exactly like the retake action.
        onRetake();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Wires this fragment to the view model, loads the photo path, seeds the language pair,
     * schedules the first scan, and registers the offline-translation and language-detection
     * listeners that the later steps depend on.
     */
    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // Must run before the delayed toOcrNet below, which returns without a request when
        // cropPath is empty.
        getBundle();
        // Under the Theme_FullScreen3 region UI, the fallbacks are changed and the store is read
        // with them. Otherwise the store's own getters without fallbacks are used.
        if (R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
            defaultFromId = 34;
            defaultToId = 26;
            getUi().getVm().tempLanguageFromId.setValue((int) TransLanguageStore.getInstance().getLanguageFromId(fromKey, defaultFromId));
            getUi().getVm().tempLanguageToId.setValue((int) TransLanguageStore.getInstance().getLanguageToId(toKey, defaultToId));
        } else {
            getUi().getVm().tempLanguageFromId.setValue((int) TransLanguageStore.getInstance().getLanguageFromId(fromKey));
            getUi().getVm().tempLanguageToId.setValue((int) TransLanguageStore.getInstance().getLanguageToId(toKey));
        }
        // Posting through the view delays the first scan by 100 ms. Passing false keeps the user
        // on this screen once the translation arrives.
        getUi().getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                scanAnimation();
                toOcrNet(false);
            }
        }, 100);
        // Receives offline translations. Each callback is re-posted through HandlerUtils before it
        // touches the animation, dialogs or view model.
        TransHelperV3.getInstance().addOnTtListener(new TransTtHelper.OnTtListener() {
            @Override
            public void onText(String s, int i, int i1, String id) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty translated text is handled as a failure: stop the sweep, hide
                        // loading and show the failure toast. A non-empty text goes to
                        // addTransMsg, which may send the next queued text.
                        if (TextUtils.isEmpty(s)) {
                            stopScanAnimation();//停止动画

                            onDismissLoading();
                            showToast(getString(R.string.ym_photo_trans_failed));
                        } else {
                            //添加显示数据
                            stopScanAnimation();//停止动画

                            onDismissLoading();
                            addTransMsg(s);
                        }
                    }
                });
            }

            @Override
            public void onError(int i, String s, String id) {
                // Offline errors take the same failure path as an empty result.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        stopScanAnimation();//停止动画

                        onDismissLoading();
                        showToast(getString(R.string.ym_photo_trans_failed));
                    }
                });
            }
        });

        // Registered under the PHOTO_BATCH mode name, and onDestroy clears it with that same name.
        TransHelperV3.getInstance().addOnLanguageListener(new TransLgHelper.OnCheckLanguageListener() {
            @Override
            public void callback(String language, int languageId) {
                LogHelper.writeLog(TAG, "自动识别语言>" + language);
                // A positive id is used directly. Otherwise the reported language name is mapped
                // through LanguageList, and anything that does not give a positive id leaves the
                // pair unchanged.
                if (!TextUtils.isEmpty(language) || languageId > 0) {
                    Integer yjLanguageId = null;
                    if (languageId > 0) {
                        yjLanguageId = languageId;
                    } else {
                        yjLanguageId = LanguageList.getLanguageId(language);
                    }
                    if (yjLanguageId != null && yjLanguageId > 0) {
                        // If the detected language is the current target, the pair swaps: from A,
                        // to B, detected B gives from B, to A. If it differs from both, only the
                        // source changes: detected C gives from C, to B. If it equals the source,
                        // nothing changes.
                        if (yjLanguageId.equals(getUi().getVm().tempLanguageToId.getValue())) {
                            getUi().getVm().tempLanguageToId.setValue(getUi().getVm().tempLanguageFromId.getValue());
                            getUi().getVm().tempLanguageFromId.setValue(yjLanguageId);
                        } else if (!yjLanguageId.equals(getUi().getVm().tempLanguageFromId.getValue())) {
                            getUi().getVm().tempLanguageFromId.setValue(yjLanguageId);
                        }
                        // Saving the pair here means the next initLanguage finds the view model
                        // and the store in agreement, so it does not translate a second time.
                        TransLanguageStore.getInstance().setLanguageFromId(fromKey, getUi().getVm().tempLanguageFromId.getValue());
                        TransLanguageStore.getInstance().setLanguageToId(toKey, getUi().getVm().tempLanguageToId.getValue());
                        //刷新头部语言文案
                        getUi().getBinding().formLanguage.setText(LanguageUtils.getLngStr(
                                getActivity(),
                                getUi().getVm().tempLanguageFromId.getValue()
                        ));
                        getUi().getBinding().toLanguage.setText(LanguageUtils.getLngStr(
                                getActivity(),
                                getUi().getVm().tempLanguageToId.getValue()
                        ));
                        // Turning detection off makes later OCR runs on this screen go straight to
                        // onBatchTrans.
                        getUi().getVm().isCheckLanguage.setValue(false);
                    }
                }
                // Runs even when detection gave nothing usable, so translation always goes on with
                // whatever pair is current.
                onBatchTrans(jumpFlag);
            }
        }, Fmodule.PHOTO_BATCH.getModeName());
    }

    /**
     * Copies the "cameraPath" argument into cropPath; with no arguments, cropPath keeps its
     * previous value.
     */
    private void getBundle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            getUi().getVm().cropPath.setValue(arguments.getString("cameraPath"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.writeLog(TAG, "onResume");
        // Re-reads the stored pair here so that a choice made in LanguageActivity triggers a new
        // translation when this screen returns.
        initLanguage();
    }

    @Override
    public void onDestroy() {
        // The cropped image is deleted once the screen is destroyed, so cropPath must not be
        // decoded or uploaded after this point.
        YJFileUtils.deleteFile(getUi().getVm().cropPath.getValue());
        // Passing null replaces the listeners registered in onCreateViewAfter, so no callback
        // reaches this destroyed fragment.
        TransHelperV3.getInstance().addOnTtListener(null);
        TransHelperV3.getInstance().addOnLanguageListener(null, Fmodule.PHOTO_BATCH.getModeName());
        super.onDestroy();
    }

    @Override
    public void toOcr() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (getUi().getVm().ocrList.getValue() != null && getUi().getVm().ocrList.getValue().size() > 0) {
            toOcrResult();
            return;
        }
        scanAnimation();
        toOcrNet(true);
    }

    @Override
    protected void openNetworkState() {
        // The key "YjOcrFragment" must match the one removed in closeNetworkState; each quality
        // report is forwarded to the view model.
        NetworkStateManager.getInstance().get("YjOcrFragment", quality -> {
            Log.d(TAG, quality);
            setQuality(quality);
        });
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey("YjOcrFragment");
    }

    void showOcrLoding() {
        onShowLoading();
    }

    /**
     * Uploads the cropped image as a multipart request. On success it builds one source text per
     * region and hands off to detection or batch translation.
     */
    void toOcrNet(boolean jumpFlag) {
        String localPath = getUi().getVm().cropPath.getValue();
        // With no path there is nothing to upload: only the sweep is stopped and no loading dialog
        // was shown.
        if (TextUtils.isEmpty(localPath)) {
            stopScanAnimation();
            return;
        }
        // The loading dialog appears only when the sweep is not running, so the two progress
        // indicators are not shown together.
        if (!getUi().getVm().isAnimation.getValue()) {
            showOcrLoding();
        }
        this.jumpFlag = jumpFlag;
        File file = new File(localPath);
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/jpg"));
        // The file name is placed inside the part key, so for a file a.jpg the key reads file";
        // filename="a.jpg and the part header carries both the field name and the file name.
        map.put(String.format("file\"; filename=\"" + file.getName()), requestFile);//参数命名
        // seq is the current time in milliseconds, sent as plain text.
        RequestBody seq = RequestBody.create(String.valueOf(System.currentTimeMillis()), MediaType.parse("text/plain"));
        RequestBody scene = RequestBody.create("PHOTO_OCR", MediaType.parse("text/plain"));
        map.put("seq", seq);
        map.put("scene", scene);
        // businessType is sent both as a form part and as a header.
        RequestBody business = RequestBody.create(Fmodule.PHOTO_BATCH.getModeName(), MediaType.parse("text/plain"));
        map.put("businessType", business);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("businessType", Fmodule.PHOTO_BATCH.getModeName());
        executeAsyncNetApi(
                YJWsNet.getInstance().create(Api.class).ocr_v33(getUi().getVm().getHeaderMap(), map, headerMap),
                new OnNetCallback<Result<Object>>() {
                    @Override
                    public void onCallback(Result<Object> onResp) {
                        try {
                            LogHelper.writeLog(TAG, "返回标记3:" + onResp);
                            // Code 0 means success. The untyped data is turned into JSON and
                            // parsed again to get a PhotoTransBeanV33, and a null result takes the
                            // failure path.
                            if (onResp.code == 0) {
                                PhotoTransBeanV33 data = JSON.parseObject(JSON.toJSONString(onResp.data), PhotoTransBeanV33.class);
                                if (data == null) {
                                    showToast(getString(R.string.ym_photo_trans_failed));
                                    onDismissLoading();
                                    stopScanAnimation();
                                    return;
                                }
                                getUi().getVm().beanV33.setValue(data);
                                String text = "";
                                StringBuilder froms;
                                List<String> fromTexts = new ArrayList<>();
                                // Lines of a region are joined in order. A space or a newline goes
                                // between them depending on isLanguageTextLength, with none after
                                // the last line. The region's text_height is taken from its first
                                // line. Example: "Hello" and "world" with the check true give
                                // "Hello world".
                                for (PhotoTransBeanV33.Regions region : data.regions) {
                                    froms = new StringBuilder();
                                    int index = 0;
                                    for (PhotoTransBeanV33.Lines line : region.lines) {
                                        froms.append(line.text);
                                        if (index == 0) {
                                            region.text_height = line.text_height;
                                        }
                                        if (index < (region.lines.size() - 1)) {
                                            if (getUi().getVm().isLanguageTextLength(line.text)) {
                                                froms.append(" ");
                                            } else {
                                                froms.append("\n");
                                            }
                                        }
                                        index++;
                                    }
                                    text = froms.toString();
                                    fromTexts.add(text);
                                }
                                // fromTextList holds one entry per region in region order; the
                                // batch and offline results are later matched back to regions by
                                // that same index.
                                getUi().getVm().fromTextList.setValue(fromTexts);
                                // Detection runs only when both the global
                                // AppConfig.isAutoLanguage and the screen's isCheckLanguage are
                                // set. The region texts are joined with ", ", and the detection
                                // callback then calls onBatchTrans.
                                if (AppConfig.isAutoLanguage && getUi().getVm().isCheckLanguage.getValue()) {
                                    TransHelperV3.getInstance().onCheckLanguageOnly(String.join(", ", fromTexts));
                                } else {
                                    onBatchTrans(jumpFlag);
                                }
                            } else {
                                showToast(onResp.msg);
                                stopScanAnimation();
                                onDismissLoading();
                                // Code 9001 opens the balance dialog; every other non-zero code
                                // only shows the server message.
                                if (9001 == onResp.code) {
                                    BalanceManager.getInstance().onPayOrFreeDialog(YjOcrFragment.this);
                                }
                            }
                        } catch (Exception e) {
                            LogHelper.writeLog(TAG, "e=" + e);
                            showToast(getString(R.string.ym_photo_trans_failed));
                            stopScanAnimation();
                            e.printStackTrace();
                            onDismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(Throwable onThrowable) {
                        stopScanAnimation();
                        onDismissLoading();
                        showToast(getString(R.string.ym_photo_trans_failed));
                        LogHelper.writeLog(TAG, "返回失败标记3:" + onThrowable.getMessage());
                    }
                });
    }

    void toDrawText(PhotoTransBeanV33 bean) {
        // Publishing the bean to dataList is what hands the regions, now carrying toText, to the
        // drawing layer.
        getUi().getVm().dataList.setValue(bean);
    }


    /**
     * Fallback used when the online batch fails. Only when OnlineAndOfflineRoute reports that the
     * current pair can be translated offline does it fill the queue and send its first text.
     * Otherwise it ends with the failure toast.
     */
    private void wsTextTrans() {
        if (!getUi().getVm().isAnimation.getValue() && !LoadingNewDialog.getInstance().isVisible()) {
            showOcrLoding();
        }
        boolean result = OnlineAndOfflineRoute.getInstance().isTextTransOffline(getUi().getVm().tempLanguageFromId.getValue(), getUi().getVm().tempLanguageToId.getValue());
        if (result) {
            // The queue is filled by the view model; each reply arrives at OnTtListener.onText and
            // then addTransMsg, which sends the next text.
            getUi().getVm().addTransQueue();
            sendOffLineTrans(getUi().getVm().getTransQueue());
        } else {
            stopScanAnimation();//停止动画

            onDismissLoading();
            showToast(getString(R.string.ym_photo_trans_failed));
        }
    }

    private void wsTextTransMap() {
        if (!getUi().getVm().isAnimation.getValue() && !LoadingNewDialog.getInstance().isVisible()) {
            showOcrLoding();
        }
        for (Map.Entry<String, String> entry : getUi().getVm().getLinkMap().entrySet()) {
            ServiceHelper.getInstance().onTextTransOcr(getUi().getVm().tempLanguageFromId.getValue(), getUi().getVm().tempLanguageToId.getValue(),
                    entry.getValue(), entry.getKey());
        }
    }

    /**
     * Translates every region's text in one request. It returns quietly, with no indicator change,
     * when no OCR result has been stored yet.
     */
    private void onBatchTrans(boolean jumpFlag) {
        this.jumpFlag = jumpFlag;
        PhotoTransBeanV33 resultBeanV33 = getUi().getVm().beanV33.getValue();
        if (resultBeanV33 == null) {
            return;
        }
        if (!getUi().getVm().isAnimation.getValue() && !LoadingNewDialog.getInstance().isVisible()) {
            showOcrLoding();
        }
        TextsBatchPram pram = new TextsBatchPram();
        pram.from = getUi().getVm().tempLanguageFromId.getValue();
        pram.to = getUi().getVm().tempLanguageToId.getValue();
        pram.businessType = Fmodule.PHOTO_BATCH.getModeName();
        // changeTexts runs on the view model before the copy, so pram.texts holds fromTextList as
        // it stands after that call.
        getUi().getVm().changeTexts();
        pram.texts.addAll(getUi().getVm().fromTextList.getValue());
        // With no network the request is skipped and the offline queue is used at once. Unlike
        // wsTextTrans, there is no offline-support check here.
        boolean available = NetTools.isAvailable(Utils.getApp());
        if (!available) {
            getUi().getVm().addTransQueue();
            sendOffLineTrans(getUi().getVm().getTransQueue());
            return;
        }
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("businessType", Fmodule.PHOTO_BATCH.getModeName());
        executeAsyncNetApi(
                YJWsNet.getInstance().create(Api.class)
                        .onBatchTrans(getUi().getVm().getHeaderMap(), pram, headerMap),
                new OnNetCallback<Result<TextsBatchPram>>() {
                    @Override
                    public void onCallback(Result<TextsBatchPram> onResp) {
                        try {

                            // Both indicators are cleared before the outcome is known. The
                            // fallback paths below may show loading again.
                            stopScanAnimation();
                            onDismissLoading();
                            if (onResp.code == 0) {
                                TextsBatchPram data = onResp.data;
                                LogHelper.writeLog(TAG, "data=" + data.toString());
                                ArrayList<PhotoResultBean> beans = new ArrayList<>();
                                // Results pair by index: pram.texts[i] is the source of
                                // data.texts[i]. Regions take data.texts in the same order, which
                                // holds because fromTextList was built one entry per region.
                                for (int i = 0; i < data.texts.size(); i++) {
                                    PhotoResultBean pt = new PhotoResultBean();
                                    pt.from = pram.from;
                                    pt.to = pram.to;
                                    pt.fromText = pram.texts.get(i);
                                    pt.toText = data.texts.get(i);
                                    beans.add(pt);
                                }
                                int index = 0;
                                for (PhotoTransBeanV33.Regions region : resultBeanV33.regions) {
                                    region.toText = data.texts.get(index);
                                    index++;
                                }
                                getUi().getVm().ocrList.setValue(beans);
                                toDrawText(resultBeanV33);
                                getUi().getVm().showTrans.setValue(true);
                                // Only a call that started with jumpFlag true, such as a tap
                                // through toOcr, leaves this screen.
                                if (jumpFlag) {
                                    toOcrResult();
                                }
                                getUi().getVm().isSaveShow.setValue(true);
                            } else {
                                // Code 9001 opens the balance dialog. Any other error code, an
                                // exception or a network failure falls back to offline translation
                                // through wsTextTrans.
                                if (9001 == onResp.code) {
                                    BalanceManager.getInstance().onPayOrFreeDialog(YjOcrFragment.this);
                                } else {
                                    wsTextTrans();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            wsTextTrans();
                        }
                    }

                    @Override
                    public void onFailure(Throwable onThrowable) {
                        onDismissLoading();
                        stopScanAnimation();
                        wsTextTrans();
                        LogHelper.writeLog(TAG, "失败标记5: " + onThrowable.getMessage());
                    }
                });
    }

    /**
     * Opens SpeakTransitionActivity with ocrList under "beans" inside a "bundle" extra, plus the
     * navigation action id under "resId".
     */
    private void toOcrResult() {
        Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("beans", getUi().getVm().ocrList.getValue());
        intent.putExtra("bundle", bundle);
        intent.putExtra("resId", R.id.action_transitionFragment_to_resultPhotoTransFragment);
        startActivity(intent);
    }

    @Override
    public void onRetake() {
        back();
    }

    @Override
    public void onFileSave() {
        // Saving is allowed only while no sweep is running, so it happens after the scan and
        // translation have finished.
        if (TouchTools.isValid()) {
            if (!getUi().getVm().isAnimation.getValue()) {
                saveImage();
            }
        }
    }

    @Override
    public void onChangeShow() {
        // Toggles between showing the translated overlay and the plain image.
        if (!isValid()) return;
        getUi().getVm().showTrans.setValue(!getUi().getVm().showTrans.getValue());
    }

    /**
     * Compares the pair held in the view model with the pair now in the store, adopts the stored
     * one, and translates again when anything changed. It refreshes the header labels every time.
     */
    private void initLanguage() {
        int fromId = getUi().getVm().tempLanguageFromId.getValue();
        int toId = getUi().getVm().tempLanguageToId.getValue();
        getUi().getVm().tempLanguageFromId.setValue((int) TransLanguageStore.getInstance().getLanguageFromId(fromKey, defaultFromId));
        getUi().getVm().tempLanguageToId.setValue((int) TransLanguageStore.getInstance().getLanguageToId(toKey, defaultToId));
        TransHelperV3.getInstance().unEsrEngine();
        // The same language on both sides puts the previous pair back into the store and defers to
        // onExchangeClick. Example: from A, to B, then the picker sets the target to A; the store
        // goes back to A/B, and the swap makes it B/A and calls this method again.
        if (getUi().getVm().tempLanguageFromId.getValue().equals(getUi().getVm().tempLanguageToId.getValue())) {
            TransLanguageStore.getInstance().setLanguageFromId(fromKey, fromId);
            TransLanguageStore.getInstance().setLanguageToId(toKey, toId);
            onExchangeClick();
            return;
        }
        // On any change, detection is switched off. Existing region texts are translated again
        // without a new upload; if there are none, the photo is scanned again. Both use jumpFlag
        // false.
        if (fromId != TransLanguageStore.getInstance().getLanguageFromId(fromKey, defaultFromId) || toId != (int) TransLanguageStore.getInstance().getLanguageToId(toKey, defaultToId)) {
            getUi().getVm().isCheckLanguage.setValue(false);
            if (getUi().getVm().fromTextList.getValue() != null && getUi().getVm().fromTextList.getValue().size() > 0) {
                if (!getUi().getVm().isAnimation.getValue()) {
                    showOcrLoding();
                }
                onBatchTrans(false);
            } else {
                scanAnimation();
                toOcrNet(false);
            }
        }
        getUi().getBinding().formLanguage.setText(LanguageUtils.getLngStr(
                getActivity(),
                getUi().getVm().tempLanguageFromId.getValue()
        ));
        getUi().getBinding().toLanguage.setText(LanguageUtils.getLngStr(
                getActivity(),
                getUi().getVm().tempLanguageToId.getValue()
        ));
    }

    @Override
    public void onChangeFromLanguageClick() {
        if (TouchTools.isValid()) {
            if (!getUi().getVm().isAnimation.getValue()) {
                onLanguageIntent(fromKey);
            }
        }
    }

    @Override
    public void onChangeToLanguageClick() {
        if (TouchTools.isValid()) {
            if (!getUi().getVm().isAnimation.getValue()) {
                onLanguageIntent(toKey);
            }
        }
    }

    @Override
    public void onExchangeClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (isConnectedShow()) {
            if (!getUi().getVm().isAnimation.getValue()) {
                int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
                int toId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
                TransLanguageStore.getInstance().setLanguageFromId(fromKey, toId);
                TransLanguageStore.getInstance().setLanguageToId(toKey, fromId);
                initLanguage();
            }
        }
    }

    /**
     * Sends the store key under LanguageKey.KEY so the picker writes into this screen's slot. A
     * failure to start the activity is swallowed.
     */
    public void onLanguageIntent(String key) {
        if (isConnectedShow()) {
            if (!getUi().getVm().isAnimation.getValue()) {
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
    }

    @Override
    protected void initBarMode() {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            LogHelper.writeLog(TAG, "isNightMode=true");
            BarUtils.setStatusBarLightMode(activity.getWindow(), false);
            BarUtils.setStatusBarColor(activity.getWindow(), Color.TRANSPARENT, true);
            BarUtils.setNavBarLightMode(activity.getWindow(), false);
            BarUtils.setNavBarColor(activity.getWindow(), getResources().getColor(com.obleto.speak.common.R.color.app_c_000000));
            activity.getWindow().setBackgroundDrawableResource(com.obleto.speak.common.R.drawable.bg_night);
            activity.getWindow().getDecorView().postInvalidate();
        } catch (Resources.NotFoundException e) {
        }
    }


    @Override
    protected void setQuality(String quality) {
        getUi().getVm().setQuality(quality);
    }

    /**
     * Builds the two sweep animations on first use only, so the scan-line size and travel are
     * computed once, from the first image and display metrics. Every call then marks the sweep
     * running and starts it from the top.
     */
    private void scanAnimation() {
        if (mTop2Bottom == null) {
            getUi().getVm().isAnimation.setValue(true);
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            int rHeight = dm.heightPixels;
            int rWidth = dm.widthPixels;
            float rate = 1;
            // The bitmap is decoded only to read its size and is recycled right after; a failed
            // decode keeps the scan line's existing layout and rate 1.
            Bitmap bitmap = BitmapFactory.decodeFile(getUi().getVm().cropPath.getValue());
            if (bitmap != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getUi().getBinding().scanLine.getLayoutParams();
                int height = 0;
                // A bitmap wider than the screen is scaled down to the screen width. Example:
                // screen 1080x2340 and bitmap 2160x1440 give rate 2.0, a 1080x720 line area, top
                // (2340-720)/2 = 810, topMargin 782 and bottomMargin 858. A narrower bitmap keeps
                // its own size.
                if (bitmap.getWidth() > rWidth) {
                    rate = Float.valueOf(bitmap.getWidth()) / rWidth;
                    height = (int) (bitmap.getHeight() / rate);
                    layoutParams.width = (int) (bitmap.getWidth() / rate);
                } else {
                    height = bitmap.getHeight();
                    layoutParams.width = bitmap.getWidth();
                }
                layoutParams.height = height;
                int top = (rHeight - height) / 2;
                layoutParams.topMargin = top - 28;
                layoutParams.bottomMargin = top + 48;
                getUi().getBinding().scanLine.setLayoutParams(layoutParams);
                bitmap.recycle();
            }
            // The line travels 70% of the parent's height when the image was scaled down, and the
            // full parent height otherwise.
            mTop2Bottom = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, rate > 1 ? 0.7f : 1);
            mBottom2Top = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                    Animation.RELATIVE_TO_PARENT, rate > 1 ? 0.7f : 1, Animation.RELATIVE_TO_PARENT, 0.0f);
            mBottom2Top.setRepeatMode(Animation.RESTART);
            mBottom2Top.setInterpolator(new LinearInterpolator());
            mBottom2Top.setDuration(1500);
            mBottom2Top.setFillEnabled(true);//启用填充效果
            mBottom2Top.setFillAfter(true);//设置如何应用动画效果，fillAfter=true是在动画结束状态停留、false是不停留
            mBottom2Top.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Ping-pong: each animation's end starts the other while isAnimation is true,
                    // so setting it false ends the loop after the current pass.
                    if (getUi().getVm().isAnimation.getValue()) {
                        getUi().getBinding().scanLine.startAnimation(mTop2Bottom);
                    }
                }
            });

            mTop2Bottom.setRepeatMode(Animation.RESTART);
            mTop2Bottom.setInterpolator(new LinearInterpolator());
            mTop2Bottom.setDuration(1500);
            mTop2Bottom.setFillEnabled(true);//启用填充效果
            mTop2Bottom.setFillAfter(true);//设置如何应用动画效果，fillAfter=true是在动画结束状态停留、false是不停留
            mTop2Bottom.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (getUi().getVm().isAnimation.getValue()) {
                        getUi().getBinding().scanLine.startAnimation(mBottom2Top);
                    }
                }
            });
        }
        // Set again on every call, because stopScanAnimation clears it and reused animations would
        // otherwise not chain.
        getUi().getVm().isAnimation.setValue(true);
        getUi().getBinding().scanLine.startAnimation(mTop2Bottom);
    }

    /**
     * Runs through HandlerUtils, so isAnimation turns false only when the posted task runs; a
     * check made right after this call still reads true.
     */
    private void stopScanAnimation() {
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                getUi().getVm().isAnimation.setValue(false);
                mBottom2Top.cancel();
                mTop2Bottom.cancel();
            }
        });
    }

    /**
     * Saves the bitmap currently shown in ocrImg to the gallery. A missing drawable and a failed
     * insert show the same failure toast.
     */
    private void saveImage() {
        Bitmap bitmap = getBitmapFromImageView(getUi().getBinding().ocrImg);
        if (bitmap != null) {
            String savedImageURL = saveBitmapToGallery(bitmap);
            if (savedImageURL != null) {
                showToast(getString(R.string.file_save_gallery));
            } else {
                showToast(getString(R.string.file_save_gallery_fail));
            }
        } else {
            showToast(getString(R.string.file_save_gallery_fail));
        }
    }

    /**
     * Returns the displayed drawable's bitmap, or null when the view has no drawable.
     */
    private Bitmap getBitmapFromImageView(AppCompatImageView imageView) {
        // 获取 ImageView 中的 Bitmap
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        if (drawable != null) {
            return drawable.getBitmap();
        } else {
            return null;
        }
    }

    /**
     * Inserts under a random UUID file name. It returns the URI string from MediaStore, or null
     * when the insert fails or throws.
     */
    private String saveBitmapToGallery(Bitmap bitmap) {
        // 保存 Bitmap 到图库
        String imageFileName = UUID.randomUUID().toString() + ".jpg";
        String savedImageURL = null;
        try {
            savedImageURL = MediaStore.Images.Media.insertImage(
                    getActivity().getContentResolver(), bitmap, imageFileName, "Image saved from AppCompatImageView");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return savedImageURL;
    }

    /**
     * Sends one text to the offline engine with the current pair; the reply arrives through the
     * OnTtListener registered in onCreateViewAfter.
     */
    private void sendOffLineTrans(String text) {
        TransHelperV3.getInstance().onTtForOffline(text,
                getUi().getVm().tempLanguageFromId.getValue(),
                getUi().getVm().tempLanguageToId.getValue());
    }

    /**
     * Called once per offline reply. It appends the translation and, while the queue still yields
     * text, sends the next one and returns. Only when the queue is empty does it pair sources with
     * results and publish them.
     */
    private void addTransMsg(String transMsg) {
        getUi().getVm().ocrTransResult.getValue().add(transMsg);
        String text = getUi().getVm().getTransQueue();
        if (!TextUtils.isEmpty(text)) {
            sendOffLineTrans(text);
            return;
        }
        try {
            ArrayList<PhotoResultBean> beans = new ArrayList<>();
            // Pairs by index, as the batch path does. A source with no matching result keeps
            // toText unset. Example: three regions and two results leave the third region's toText
            // as it was.
            for (int i = 0; i < getUi().getVm().fromTextList.getValue().size(); i++) {
                PhotoResultBean pt = new PhotoResultBean();
                pt.from = getUi().getVm().tempLanguageFromId.getValue();
                pt.to = getUi().getVm().tempLanguageToId.getValue();
                pt.fromText = getUi().getVm().fromTextList.getValue().get(i);
                if (getUi().getVm().ocrTransResult.getValue().size() > i) {
                    pt.toText = getUi().getVm().ocrTransResult.getValue().get(i);
                }
                beans.add(pt);
            }
            PhotoTransBeanV33 resultBeanV33 = getUi().getVm().beanV33.getValue();
            int index = 0;
            for (PhotoTransBeanV33.Regions region : resultBeanV33.regions) {
                if (index < getUi().getVm().ocrTransResult.getValue().size()) {
                    region.toText = getUi().getVm().ocrTransResult.getValue().get(index);
                }
                index++;
            }
            stopScanAnimation();//停止动画
            onDismissLoading();
            toDrawText(resultBeanV33);
            getUi().getVm().ocrList.setValue(beans);
            toDrawText(resultBeanV33);
            // jumpFlag here is whichever value the last toOcrNet or onBatchTrans stored before the
            // offline path took over.
            if (jumpFlag) {
                toOcrResult();
            }
            getUi().getVm().isSaveShow.setValue(true);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.ym_photo_trans_failed));
            stopScanAnimation();//停止动画
            onDismissLoading();
        }
    }
}
