/*
 * Runs a voice-cloning screen. The user records sample audio, picks one recording and submits it,
 * while the clone list is synced from the server into a local database and shown in a swipeable
 * list. Clicks arrive through the view model listener and the adapter listener, and most return
 * early unless TouchTools.isValid() passes. Shared state: selectInfo holds the checked recording,
 * isEvent marks server-side changes for onDestroy, and one instance each of ConfirmNewDialog,
 * CloneDialog and SaveDialog is reused. Clone progress arrives through CloneTaskMg callbacks,
 * registered under TAG in onCreateViewAfter and removed in onDestroy.
 */
package com.obleto.speak.ui.cloning;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.Clickable;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.StringUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.tools.log.YLog;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.request.CloneCreateRequest;
import com.obleto.speak.common.api.respone.CloneStatusRespone;
import com.obleto.speak.common.db.CloneAudioDbHelper;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.dialog.TipPopupWindow;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelper;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelperCallback;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.CloneTaskMg;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.utils.PcmToMp3;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.downLoad.R;
import com.obleto.speak.evenbus.CloneEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CloneMainFragment extends BaseSpeakFragment<FastBindingCloneMainFragment> implements OnCloneMainListener, CloneTaskMg.CloneTaskCallback {


	/**
	 * Set to true only after a successful server rename, delete or enable toggle. onDestroy checks
	 * it and posts a CloneEvent on EventBus so other listeners see the change.
	 */
	private boolean isEvent = false;
	/**
	 * Created in initAdapter. The tap handlers read its swipe/open state to ignore taps while a
	 * row is being swiped or is left open.
	 */
	ItemTouchHelper helper;


	@Override
	public void onCreateViewAfter() {
		getUi().getVm().setListener(this);
		// The callback is tied to the view lifecycle owner, so it goes away with the view. Back
		// presses still pass the TouchTools check in onBackClick before the fragment finishes.
		requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {

			@Override
			public void handleOnBackPressed() {
				onBackClick();
			}
		});

		getUi().getBinding().tvAgreement.setText(getClickableSpan());
		getUi().getBinding().tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
		getUi().getBinding().cbAgreement.setChecked(AppStore.getInstance().getCloneAgreement());
		//监听复选框选中事件
		getUi().getBinding().cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				AppStore.getInstance().setCloneAgreement(isChecked);
			}
		});

		initAdapter();
		getUi().getVm().fragment.setValue(this);

		getUi().getVm().setCloneMyAudio();

		// Posting with a 5 ms delay on the view's queue runs onLoadData after this setup method
		// has returned, rather than inline.
		getUi().getView().postDelayed(CloneMainFragment.this::onLoadData, 5);

		getUi().getVm().changeCloneHint();

		CloneTaskMg.getInstance().setTaskCallbackMap(TAG, this);

	}


	/**
	 * Created lazily on the first tip request, then reused and shown below the cloneChange view.
	 */
	TipPopupWindow mTipPopupWindow;

	private void showTip() {
		if (mTipPopupWindow == null) {
			mTipPopupWindow = new TipPopupWindow(getActivity(), getString(R.string.page_clone_record_tips));
		}

		mTipPopupWindow.showAsDropDown(getUi().getBinding().cloneChange);
	}

	@Override
	public void onChangeHintClick() {
		if (!TouchTools.isValid()) {
			return;
		}
		getUi().getVm().changeCloneHint();
	}


	/**
	 * The breathing animation is loaded once and cached on the view model, so every recording
	 * start reuses the same Animation instance.
	 */
	private void startImg() {
		if (getUi().getVm().breathingAnimation == null) {
			getUi().getVm().breathingAnimation = AnimationUtils.loadAnimation(getContext(), com.obleto.speak.R.anim.breathing_animation);
		}

		getUi().getBinding().breathingCircle.startAnimation(getUi().getVm().breathingAnimation);
	}

	@Override
	public void onSubmitClick() {
		if (!TouchTools.isValid()) {
			return;
		}
		if (selectInfo != null && 1 != selectInfo.audioStatus) {

			if (!getUi().getBinding().cbAgreement.isChecked()) {
				//判断是否同意协议
				showToast(getString(com.obleto.speak.R.string.page_clone_privacy_hint, getString(com.obleto.speak.R.string.page_clone_privacy_agreemen)));
				return;
			}


			stopPlaying();

			showCloneDialog();

			selectInfo.detailStatus = "READY";
			selectInfo.initCloneBeanStatus();
			CloneAudioDbHelper.getInstance().update(selectInfo);
			getUi().getVm().onTaskResult(selectInfo.recordId);
			uploadFile(selectInfo.recordId);

		}


	}

	@Override
	public void onAudioStartClick() {
		if (!TouchTools.isValid()) {
			return;
		}

		stopPlaying();

		if (getUi().getVm().isRecording.getValue()) {

			audioStop();

		} else {

			if (getUi().getVm().mList.getValue().size() >= getUi().getVm().cloneSize) {

				showConfirmMaxHint();

				return;
			}

			initPermission();

		}
	}

	/**
	 * The only permission needed. The same array feeds both the PermissionUtils check and the
	 * XXPermissions request.
	 */
	String[] permissions = new String[]{
			"android.permission.RECORD_AUDIO"
	};

	private void audioStart() {
		startImg();

		getUi().getVm().audioStart();
	}

	private void audioStop() {
		getUi().getVm().audioEnd();

	}

	@Override
	public void onShowTipClick() {
		if (!TouchTools.isValid()) {
			return;
		}
		showTip();
	}


	/**
	 * The adapter is built over the view model's mList instance, so the adapter, stopPlaying and
	 * onAdapterItemClick all work on the same record objects. The item animator is nulled so
	 * notifyItemChanged rebinds rows without a change animation.
	 */
	private void initAdapter() {
		getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		CloneAudioAdapter adapter = new CloneAudioAdapter(getContext(), getUi().getVm().mList.getValue());
		// 12: swipe left and right
		ItemTouchHelperCallback itemTouchHelperCallback = new ItemTouchHelperCallback(12, adapter);
		helper = new ItemTouchHelper(itemTouchHelperCallback);
		adapter.setListener(new OnCloneClickListener() {
			@Override
			public void onItemUserClick(int position, CloneAudioTable clone) {
				if (clone == null || !isAdded() || !TouchTools.isValid()) {
					return;
				}

				// Taps are ignored while a row is mid-swipe or left open, so closing a swiped row
				// does not also toggle or select it.
				if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) {
					return;
				}
				// personalVoiceEnable falls back to selection for statuses -1, 0 and 4, so a user
				// tap on such a row selects it instead of calling the server.
				personalVoiceEnable(clone, position);
			}

			@Override
			public void onItemClick(int position, CloneAudioTable clone) {
				if (clone == null || !isAdded() || !TouchTools.isValid()) {
					return;
				}

				if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) {
					return;
				}
				onAdapterItemClick(position, clone);
			}

			@Override
			public void onItemDelete(int position, CloneAudioTable clone) {
				if (clone == null || !isAdded() || !TouchTools.isValid()) {
					return;
				}
				YLog.d("点击了 ");
				onDelClick(clone, position);


			}

			@Override
			public void onItemEdit(int position, CloneAudioTable clone) {
				if (clone == null || !isAdded() || !TouchTools.isValid()) {
					return;
				}
				onEditClick(clone, position);
			}

			@Override
			public void onItemPlay(int position, CloneAudioTable recordTable) {
				// Playback is blocked while recording; this check runs before the null check.
				if (getUi().getVm().isRecording.getValue()) {
					return;
				}

				if (recordTable == null || !isAdded() || !TouchTools.isValid()) {
					return;
				}

				// A second tap on the playing row stops it. The flag is cleared and the row
				// refreshed first, so the loop in stopPlaying finds nothing left to reset for this
				// row.
				if (recordTable.isPlayIng) {
					recordTable.isPlayIng = false;
					getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
					stopPlaying();
				} else {
					// Choosing the source: an existing mp3 path plays at once. With neither mp3
					// nor pcm, toPlay falls back to voiceUrl. With only pcm, an mp3 path is
					// derived from the pcm name and set on the record, the conversion runs, and
					// the record is saved with the new path before playing.
					if (TextUtils.isEmpty(recordTable.mp3File)) {
						if (TextUtils.isEmpty(recordTable.pcmFile)) {
							toPlay(position, recordTable);
						} else {
							// pcm 存在 转mp3
							recordTable.mp3File = YJFileUtils.changeFileName(recordTable.pcmFile);
							PcmToMp3.getInstance().pcmToMp3(null, recordTable.pcmFile, recordTable.mp3File, new ResultListener() {
								@Override
								public void result(String path) {
									CloneAudioDbHelper.getInstance().update(recordTable);
									toPlay(position, recordTable);
								}
							});
						}

					} else {
						toPlay(position, recordTable);
					}
				}
			}
		});
		getUi().getVm().setAdapter(adapter);
		helper.attachToRecyclerView(getUi().getBinding().recyclerView);
		getUi().getBinding().recyclerView.setItemAnimator(null);

	}


	/**
	 * Walks mList with an index so each row flagged as playing is refreshed at its list position,
	 * which is taken as its adapter position. It then stops the shared player even when no row was
	 * flagged.
	 */
	private void stopPlaying() {
		int i = 0;
		for (CloneAudioTable record : getUi().getVm().mList.getValue()) {
			if (record.isPlayIng) {
				record.isPlayIng = false;
				getUi().getVm().adapterLiveData.getValue().notifyItemChanged(i);
			}
			i++;
		}

		OnlineExoPlayerManager.getInstance().stop();
	}


	/**
	 * The flag reset and row refresh are posted through HandlerUtils rather than run inline inside
	 * the player's finish or error callback.
	 */
	private void stopItem(int position, CloneAudioTable recordTable) {
		HandlerUtils.getInstance().post(new Runnable() {
			@Override
			public void run() {
				recordTable.isPlayIng = false;
				getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
			}
		});
	}


	/**
	 * Stops all playback, marks this row as playing, and installs a fresh finish listener bound to
	 * this position and record, replacing the previous one. The player then starts with mp3File
	 * when present, otherwise voiceUrl. Both finish and error clear only this row, via stopItem.
	 */
	public void toPlay(int position, CloneAudioTable recordTable) {
		try {
			stopPlaying();

			recordTable.isPlayIng = true;
			getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
			OnlineExoPlayerManager.getInstance().setPlayerFinishListener(new OnlineExoPlayerManager.PlayerFinishListener() {
				@Override
				public void onFinish() {
					super.onFinish();
					stopItem(position, recordTable);
				}

				@Override
				public void onPlaying() {
					super.onPlaying();
				}

				@Override
				public void onError() {
					super.onError();
					stopItem(position, recordTable);
				}
			});
			OnlineExoPlayerManager.getInstance().start(TextUtils.isEmpty(recordTable.mp3File) ? recordTable.voiceUrl : recordTable.mp3File);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set only by onAdapterItemClick's scan when some row is checked; onSubmitClick submits this
	 * record.
	 */
	private CloneAudioTable selectInfo;

	/**
	 * Statuses -1, 0 and 4 are selectable. checkedData updates the check state, then the whole
	 * list is scanned: selectInfo becomes the last checked row, and submit is enabled only if at
	 * least one row is checked. Statuses 2 and 3 go to personalVoiceEnable, and any other status
	 * (such as 1) is ignored.
	 */
	protected void onAdapterItemClick(int position, CloneAudioTable recordTable) {
		if (recordTable.audioStatus == -1 || recordTable.audioStatus == 0 || recordTable.audioStatus == 4) {
			//选择声音文件
			getUi().getVm().adapterLiveData.getValue().checkedData(recordTable, position);
			boolean hasChecked = false;
			for (CloneAudioTable dbInfo : getUi().getVm().mList.getValue()) {
				if (dbInfo.checked) {
					selectInfo = dbInfo;
					hasChecked = true;
				}
			}

			getUi().getVm().submitButton.setValue(hasChecked);
		} else if (recordTable.audioStatus == 2 || recordTable.audioStatus == 3) {

			personalVoiceEnable(recordTable, position);

		}
	}


	@Override
	public void onLoadData() {
		onShowLoading();
		AiSpeakNetManager.getInstance().queryCloneList(this, new OnNetCallback<Result<List<CloneAudioTable>>>() {
			@Override
			public void onCallback(Result<List<CloneAudioTable>> result) {
				onDismissLoading();
				if (result.code == 0 && result.data != null) {
					//更新数据库
					if (result.data.size() == 0) {
						CloneAudioDbHelper.getInstance().deleteAll();
					} else {
						CloneAudioDbHelper.getInstance().updateStatus("FAILED", "CLONING", 4, 1);
						for (CloneAudioTable info : result.data) {
							CloneAudioTable recordDB = CloneAudioDbHelper.getInstance().onVoiceName(info.voiceName);
							info.initCloneBeanStatus();
							if (recordDB == null) {
								// enabled and available can arrive as null; they are defaulted to
								// false before storing so later unboxing has a value.
								info.enabled = info.enabled == null ? false : info.enabled;
								info.available = info.available == null ? false : info.available;
								info.checked = false;
								info.recordType = CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue();
								CloneAudioDbHelper.getInstance().put(info);
							} else {
								recordDB.recordType = CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue();
								recordDB.audioStatus = info.audioStatus;
								recordDB.detailStatus = info.detailStatus;
								recordDB.voiceId = info.voiceId;
								recordDB.enabled = info.enabled == null ? false : info.enabled;
								recordDB.available = info.available == null ? false : info.available;
								recordDB.voiceText = info.voiceText;
								recordDB.duration = info.duration;
								recordDB.voiceUrl = info.voiceUrl;
								recordDB.deviceTag = info.deviceTag;
								recordDB.isPlayIng = false;
								recordDB.checked = false;
								CloneAudioDbHelper.getInstance().update(recordDB);
							}
						}
					}

					getUi().getVm().queryDataDb();

				} else {
					ResponseErrToast.getInstance().showMsgToast(result.code, result.msg);
					getUi().getVm().hasDataLiveData.set(false);
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				onDismissLoading();
				ResponseErrToast.getInstance().showMsgToast(-100, "");
				getUi().getVm().hasDataLiveData.set(false);
				getUi().getVm().queryDataDb();
			}
		});
	}

	/**
	 * PermissionUtils reports through onConfirmClick with request code 1006. A null view means
	 * recording may start at once; any non-null view leads to requestPermission. Cancel does
	 * nothing.
	 */
	void initPermission() {

		PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
			@Override
			public void onConfirmClick(View view) {
				if (view == null) {
					audioStart();
				} else {
					requestPermission();
				}
			}

			@Override
			public void onCancelClick(View view) {

			}
		});

	}

	/**
	 * On grant, recording starts and the all flag is only logged; with a single permission, a
	 * grant covers it. On denial with doNotAskAgain, XXPermissions opens the permission settings
	 * page; a plain denial does nothing.
	 */
	void requestPermission() {
		TouchTools.isValid2();

		XXPermissions.with(this)
				.permission(permissions)
				.request(new OnPermissionCallback() {
					@Override
					public void onGranted(List<String> permissions, boolean all) {

						LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + all);
						audioStart();

					}

					@Override
					public void onDenied(List<String> permissions, boolean doNotAskAgain) {
						LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + doNotAskAgain);
						if (doNotAskAgain) {
							XXPermissions.startPermissionActivity(CloneMainFragment.this.getActivity(), permissions);
						}
					}
				});

	}


	@Override
	public void onBackClick() {
		if (!TouchTools.isValid()) {
			return;
		}
		this.finish();
	}

	@Override
	public void onStop() {
		super.onStop();
		stopPlaying();
	}

	@Override
	public void onDestroy() {
		CloneTaskMg.getInstance().stopTask();
		CloneTaskMg.getInstance().removeTaskCallbackMap(TAG);
		getUi().getVm().closeConfirmNewDialog();
		getUi().getVm().stopCallDuration();
		if (isEvent) {
			EventBus.getDefault().post(new CloneEvent());
		}
		super.onDestroy();
	}


	/**
	 * One ConfirmNewDialog is shared by the delete, max-count and stop prompts. Each caller
	 * dismisses it, reuses the same instance with new data and a new listener, and shows it under
	 * the tag "delConfirmDialog".
	 */
	ConfirmNewDialog confirmDialog;


	private void onStopClick(boolean isDelete) {
		ConfirmHint dialogBean = new ConfirmHint();
		dialogBean.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
		dialogBean.content = getString(com.obleto.speak.common.R.string.app_delete_audio_content);
		dialogBean.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
		dialogBean.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
		if (confirmDialog != null) {
			confirmDialog.dismiss();
		}

		if (confirmDialog == null) {
			confirmDialog = new ConfirmNewDialog();
		}

		confirmDialog.setData(dialogBean);
		confirmDialog.setListener(new OnConfirmListener() {
			@Override
			public void onConfirmClick(View v) {
			}

			@Override
			public void onCancelClick(View v) {
			}
		});
		confirmDialog.show(getFragmentManager(), "delConfirmDialog");
	}

	/**
	 * Progress dialog shown at submit. uploadFile dismisses it on any error, and uploadFile or
	 * onTaskResult dismiss it when a status other than 1 arrives.
	 */
	CloneDialog mCloneDialog;

	private void showCloneDialog() {
		ConfirmHint dialogBean = new ConfirmHint();
		dialogBean.title = getString(com.obleto.speak.common.R.string.app_page_clone_my_ing);
		dialogBean.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
		if (mCloneDialog != null) {
			mCloneDialog.dismiss();
		}

		if (mCloneDialog == null) {
			mCloneDialog = new CloneDialog();
		}

		mCloneDialog.setData(dialogBean);
		mCloneDialog.setListener(new OnConfirmListener() {
			@Override
			public void onConfirmClick(View v) {
			}

			@Override
			public void onCancelClick(View v) {
			}
		});
		mCloneDialog.show(getFragmentManager(), "mCloneDialog");
	}

	/**
	 * On confirm, routing depends on voiceId. A record known to the server is deleted through
	 * personalVoiceDelete; a record with an empty voiceId is removed only locally by the view
	 * model.
	 */
	private void onDelClick(CloneAudioTable info, int position) {

		ConfirmHint dialogBean = new ConfirmHint();
		dialogBean.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
		dialogBean.content = getString(com.obleto.speak.common.R.string.app_delete_record);
		dialogBean.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
		dialogBean.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
		if (confirmDialog != null) {
			confirmDialog.dismiss();
		}

		if (confirmDialog == null) {
			confirmDialog = new ConfirmNewDialog();
		}

		confirmDialog.setData(dialogBean);
		confirmDialog.setListener(new OnConfirmListener() {
			@Override
			public void onConfirmClick(View v) {
				//删除


				if (!TextUtils.isEmpty(info.voiceId)) {
					personalVoiceDelete(info, position);
				} else {
					getUi().getVm().deleteData(info, position);
				}
			}

			@Override
			public void onCancelClick(View v) {
			}
		});
		confirmDialog.show(getFragmentManager(), "delConfirmDialog");
	}

	SaveDialog mSaveDialog;

	/**
	 * Renames only when the new name is non-empty and differs from the current one. A name already
	 * used by any database row shows a toast and stops. Rows with a voiceId are renamed on the
	 * server first; local rows are updated in the database and refreshed at once.
	 */
	private void onEditClick(CloneAudioTable recordTable, int position) {
		if (mSaveDialog != null) {
			mSaveDialog.dismiss();
		}
		if (mSaveDialog == null) {
			mSaveDialog = new SaveDialog();
		}

		mSaveDialog.setInputName(recordTable.voiceName);
		mSaveDialog.setOnDelListener(new OnSaveListener() {
			@Override
			public void onSave(String info) {
				if (!TextUtils.isEmpty(info) && !info.equals(recordTable.voiceName)) {
					List<CloneAudioTable> list = CloneAudioDbHelper.getInstance().onVoiceNames(info);
					if (list != null && list.size() > 0) {

						showToast(com.obleto.base.R.string.app_clone_video_name_fail);
						return;
					}

					if (!TextUtils.isEmpty(recordTable.voiceId)) {
						personalVoiceUpdate(recordTable, info, position);
					} else {
						recordTable.voiceName = info;
						CloneAudioDbHelper.getInstance().update(recordTable);
						getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
					}


				}
			}

			@Override
			public void onCancel() {

			}
		});
		mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
	}


	/**
	 * Builds the title by inserting the agreement name into the tips string, then makes that name
	 * clickable where it occurs. For example, a name of length 8 found at index 10 makes
	 * characters 10 to 17 open the agreement.
	 */
	private SpannableString getClickableSpan() {

		String privacyAgreement = getString(com.obleto.speak.R.string.page_clone_privacy_agreemen);

		String privacyAgreementTitle = getString(com.obleto.speak.R.string.page_clone_privacy_tips, privacyAgreement);

		SpannableString spanableInfo = new SpannableString(privacyAgreementTitle);
		int start = privacyAgreementTitle.indexOf(privacyAgreement);

		spanableInfo.setSpan(new Clickable(this::onClickUserAgreement), start, start + privacyAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return spanableInfo;

	}


	/**
	 * Returns when the fragment has no context. Otherwise it opens the agreement page in
	 * WebBrowserActivity, using the URL from WebStore.
	 */
	public void onClickUserAgreement(View view) {
		if (getContext() == null) {
			return;
		}
		Intent intent = new Intent(getContext(), WebBrowserActivity.class);
		intent.putExtra("title", getString(com.obleto.speak.R.string.page_clone_privacy_agreemen));
		intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getCloneAgreementUrl());
		startActivity(intent);
	}


	/**
	 * No cancel text is set, so the hint carries only a confirm label; both buttons have empty
	 * handlers.
	 */
	private void showConfirmMaxHint() {
		ConfirmHint dialogBean = new ConfirmHint();
		dialogBean.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
		dialogBean.content = getString(com.obleto.speak.common.R.string.app_clone_max_number_tips);
		dialogBean.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
		if (confirmDialog != null) {
			confirmDialog.dismiss();
		}
		if (confirmDialog == null) {
			confirmDialog = new ConfirmNewDialog();
		}

		confirmDialog.setData(dialogBean);
		confirmDialog.setListener(new OnConfirmListener() {
			@Override
			public void onConfirmClick(View v) {
			}

			@Override
			public void onCancelClick(View v) {
			}
		});
		confirmDialog.show(getFragmentManager(), "delConfirmDialog");
	}


	/**
	 * Reloads the record by id, so the fields saved in onSubmitClick are read back from the
	 * database. The guide type comes from voiceText if present, else from the current hint text:
	 * Chinese keeps 122, anything else gives 26. A nonzero result code dismisses the dialog and
	 * marks the record failed, using the server's recordId when returned. A null result or a
	 * network failure marks the local id failed with code -100.
	 */
	private void uploadFile(Long recordId) {

		CloneAudioTable info = CloneAudioDbHelper.getInstance().on(recordId);
		if (info == null || recordId == null) {
			mCloneDialog.dismiss();
			setAudioStatus(-100, "", -1L);
			return;
		}

		String pcmFile = info.pcmFile;
		String fileName = FileUtils.getFileName(pcmFile);
		// 122: Chinese guide text, 26: other language
		int clone_guide_file = 122;

		if (!TextUtils.isEmpty(info.voiceText)) {
			if (!StringUtils.isStrChinese(info.voiceText)) {
				clone_guide_file = 26;
			}
		} else {
			if (!StringUtils.isStrChinese(getUi().getVm().cloneHint.getValue())) {
				clone_guide_file = 26;
			}
		}

		AiSpeakNetManager.getInstance().getOssUploadClonePath(clone_guide_file, info.recordId, info.voiceId, "voice_clone", info.voiceName, fileName, pcmFile, new OnNetCallback<Result<CloneStatusRespone>>() {
			@Override
			public void onCallback(Result<CloneStatusRespone> result) {
				if (result != null) {
					if (result.code != 0) {
						mCloneDialog.dismiss();
						setAudioStatus(result.code, result.msg, result.data != null ? result.data.recordId : recordId);
					} else {
						// On success the row is found by the returned recordId. It takes the new
						// detailStatus and is refreshed. The dialog stays open only while
						// audioStatus is 1; later updates come through onTaskResult.
						CloneAudioTable updateInfo = CloneAudioDbHelper.getInstance().on(result.data.recordId);
						if (updateInfo != null) {
							updateInfo.detailStatus = result.data.detailStatus;
							updateInfo.initCloneBeanStatus();
							getUi().getVm().onTaskResult(updateInfo.recordId);
							if (updateInfo.audioStatus != 1) {
								mCloneDialog.dismiss();
							}
						}
					}
				} else {
					mCloneDialog.dismiss();
					setAudioStatus(-100, "", recordId);
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				mCloneDialog.dismiss();
				setAudioStatus(-100, "", recordId);
			}
		});
	}

	/**
	 * Shows the toast for the code, then marks the record FAILED in the database and refreshes its
	 * row. An id with no row, such as the -1 sent when the record is missing, changes only the
	 * toast.
	 */
	private void setAudioStatus(int code, String msg, long recordId) {
		ResponseErrToast.getInstance().showMsgToast(code, msg);
		CloneAudioTable updateInfo = CloneAudioDbHelper.getInstance().on(recordId);
		if (updateInfo != null) {
			updateInfo.detailStatus = "FAILED";
			CloneAudioDbHelper.getInstance().update(updateInfo);
			getUi().getVm().onTaskResult(updateInfo.recordId);
		}
	}


	@Override
	public void onTaskResult(CloneAudioTable clone) {
		getUi().getVm().onTaskResult(clone);


		if (clone.audioStatus != 1) {
			if (mCloneDialog != null) {
				mCloneDialog.dismiss();
			}
		}
	}

	/**
	 * 个人超拟人音色参数修改
	 */
	public void personalVoiceUpdate(CloneAudioTable info, String voiceName, int position) {
		// Sends only voiceId and the new name. The local name changes only after code 0, so a
		// failed rename leaves the row as it was. A network failure shows a toast with code 101.
		CloneCreateRequest request = new CloneCreateRequest();
		request.voiceId = info.voiceId;
		request.voiceName = voiceName;


		onShowLoading();
		AiSpeakNetManager.getInstance().personalVoiceUpdate(this, request, new OnNetCallback<Result<CloneAudioTable>>() {
			@Override
			public void onCallback(Result<CloneAudioTable> result) {
				onDismissLoading();
				if (result.code == 0) {
					//成功
					isEvent = true;
					info.voiceName = voiceName;
					CloneAudioDbHelper.getInstance().update(info);
					getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
				} else {
					ResponseErrToast.getInstance().showMsgToast(result.code, result.msg);
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				onDismissLoading();
				ResponseErrToast.getInstance().showMsgToast(101, throwable.getMessage());
			}
		});
	}

	/**
	 * 删除个人音色
	 */
	public void personalVoiceDelete(CloneAudioTable info, int position) {
		// Codes 0 and 1004 both remove the local row and set isEvent; any other code keeps the row
		// and shows a toast.
		onShowLoading();
		AiSpeakNetManager.getInstance().personalVoiceDelete(this, info.voiceId, new OnNetCallback<Result<Object>>() {
			@Override
			public void onCallback(Result<Object> result) {
				onDismissLoading();
				if (result.code == 0 || result.code == 1004) {
					//成功
					getUi().getVm().deleteData(info, position);
					isEvent = true;
				} else {
					ResponseErrToast.getInstance().showMsgToast(result.code, result.msg);
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				onDismissLoading();
				ResponseErrToast.getInstance().showMsgToast(-100, throwable.getMessage());
			}
		});
	}


	/**
	 * 个人超拟人音色启用/禁用
	 */
	public void personalVoiceEnable(CloneAudioTable info, int position) {

		// Statuses -1, 0 and 4 fall back to selection instead of a server call. onAdapterItemClick
		// sends only statuses 2 and 3 here, so the two methods cannot call each other in a loop.
		if (info.audioStatus == -1 || info.audioStatus == 0 || info.audioStatus == 4) {

			onAdapterItemClick(position, info);

			return;
		}


		// Requests the inverse of the current enabled flag, which is flipped locally only after
		// code 0. On disable, the row is refreshed and saved: a stored sound value other than 3 is
		// reapplied, while 3 is replaced by 1 (stored 3, disable, then both AppStore and
		// TransHelperV3 get 1). On enable, the view model handles the row through onItemEnabled
		// and the sound value becomes 3.
		onShowLoading();
		AiSpeakNetManager.getInstance().personalVoiceEnable(this, info.voiceId, !info.enabled, new OnNetCallback<Result>() {
			@Override
			public void onCallback(Result result) {
				onDismissLoading();
				if (result.code == 0) {
					//成功
					isEvent = true;
					info.enabled = !info.enabled;
					info.initCloneBeanStatus();
					info.available = true;

					if (!info.enabled) {
						getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
						CloneAudioDbHelper.getInstance().update(info);
						if (AppStore.getInstance().getSoundEnable() != 3) {
							TransHelperV3.getInstance().setSound(AppStore.getInstance().getSoundEnable());
						} else {
							AppStore.getInstance().setSoundEnable(1);
							TransHelperV3.getInstance().setSound(1);
						}

					} else {
						getUi().getVm().onItemEnabled(info);
						AppStore.getInstance().setSoundEnable(3);
						TransHelperV3.getInstance().setSound(3);
					}

				} else {
					ResponseErrToast.getInstance().showMsgToast(result.code, result.msg);
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				onDismissLoading();
				ResponseErrToast.getInstance().showMsgToast(101, throwable.getMessage());
			}
		});
	}

}
