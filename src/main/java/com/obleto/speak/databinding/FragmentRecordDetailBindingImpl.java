/*
 * Keeps the record detail screen in step with a RecordDetailViewModel: titleName fills
 * formLanguage, adapterLiveData supplies the recycler view's adapter, and clicks on the back,
 * share and share-video images reach the model's listener. setVm and onFieldChange record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits and updates only the views they cover. The constructor ends with invalidateAll, so the
 * first pass reads every value and attaches the click listeners.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

public class FragmentRecordDetailBindingImpl extends FragmentRecordDetailBinding implements OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Holds views that have an id but no binding expression. mapBindings uses this table to put
	 * bottom_view at slot 6 and bottom_play at slot 7.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bottom_view, 6);
		sViewsWithIds.put(R.id.bottom_play, 7);
	}

	private final ConstraintLayout mboundView0;
	private final View.OnClickListener mCallback276;
	private final View.OnClickListener mCallback277;
	private final View.OnClickListener mCallback275;
	/**
	 * Bits: 0x1 means titleName changed, 0x2 means adapterLiveData changed, 0x4 means the model
	 * was replaced, and 0x8 means a full refresh that includes the click listeners.
	 */
	private long mDirtyFlags = -1L;

	public FragmentRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private FragmentRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots from mapBindings are 0 root, 1 ivBack, 2 formLanguage, 3 recyclerView, 4
		// ivShareVideo and 5 ivShare. The 2 passed first is the count of observed fields.
		super(bindingComponent, root, 2
				, (com.obleto.speak.common.widget.OpusRawPlayView) bindings[7]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
				, (android.widget.TextView) bindings[2]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[4]
				, (androidx.recyclerview.widget.RecyclerView) bindings[3]
		);
		this.formLanguage.setTag(null);
		this.ivBack.setTag(null);
		this.ivShare.setTag(null);
		this.ivShareVideo.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback276 = new OnClickListener(this, 2);
		mCallback277 = new OnClickListener(this, 3);
		mCallback275 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x8 lies inside both the 0xd and 0xe masks, so it
			// alone makes executeBindings redo every view.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.vm == variableId) {
			setVm((com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(@Nullable com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel Vm) {
		// The model is stored before 0x4 is set, so the rebind reads the new one. Bit 0x4
		// refreshes the title and adapter but not the listeners, which read mVm at click time.
		this.mVm = Vm;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the ids passed to updateLiveDataRegistration: 0 is titleName and 1 is
		// adapterLiveData. Returning true asks the base class for a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeVmTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1:
				return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter> VmAdapterLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change that arrives while
			// views update sets fresh bits for a later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmTitleNameGetValue = null;
		com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel vm = mVm;
		com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter vmAdapterLiveDataGetValue = null;
		androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter> vmAdapterLiveData = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleName = null;

		if ((dirtyFlags & 0xfL) != 0) {


			// 0xd is 0x1|0x4|0x8, so the title is re-read when its LiveData fires, when the model
			// is replaced, or on a full refresh.
			if ((dirtyFlags & 0xdL) != 0) {

				if (vm != null) {
					// read vm.titleName
					vmTitleName = vm.titleName;
				}
				// Runs even when vm is null, so the observer leaves a previous model's titleName
				// instead of staying on it.
				updateLiveDataRegistration(0, vmTitleName);


				if (vmTitleName != null) {
					// read vm.titleName.getValue()
					vmTitleNameGetValue = vmTitleName.getValue();
				}
			}
			// 0xe is 0x2|0x4|0x8. For example, after setVm alone the flags are 0x4, which meets
			// both masks but not 0x8, so the text and adapter update while the listeners stay.
			if ((dirtyFlags & 0xeL) != 0) {

				if (vm != null) {
					// read vm.adapterLiveData
					vmAdapterLiveData = vm.adapterLiveData;
				}
				updateLiveDataRegistration(1, vmAdapterLiveData);


				if (vmAdapterLiveData != null) {
					// read vm.adapterLiveData.getValue()
					vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xdL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmTitleNameGetValue);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			this.ivBack.setOnClickListener(mCallback275);
			this.ivShare.setOnClickListener(mCallback277);
			this.ivShareVideo.setOnClickListener(mCallback276);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm
		com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel vm = mVm;
		// vm.getListener()
		com.obleto.speak.ui.base.simultaneous.record.OnRecordListener vmGetListener = null;
		// vm != null
		boolean vmJavaLangObjectNull1 = false;
		// vm.getListener() != null
		boolean vmGetListenerJavaLangObjectNull = false;
		// vm
		com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel vm1 = mVm;
		// vm
		com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel vm2 = mVm;
		// vm != null
		boolean vmJavaLangObjectNull2 = false;
		// vm.getListener() != null
		boolean vmGetListenerJavaLangObjectNull1 = false;
		// vm.getListener()
		com.obleto.speak.ui.base.simultaneous.record.OnRecordListener vmGetListener1 = null;


		// Each case reads mVm at click time and does nothing when the model or its listener is
		// null.
		switch (sourceId) {
			case 1: {
				// vm != null
				vmJavaLangObjectNull = (vm) != (null);
				if (vmJavaLangObjectNull) {


					vmGetListener = vm.getListener();

					vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
					if (vmGetListenerJavaLangObjectNull) {




						vmGetListener.onBackClick();
					}
				}
				break;
			}
			case 2: {
				// vm != null
				vmJavaLangObjectNull1 = (vm1) != (null);
				if (vmJavaLangObjectNull1) {


					vmGetListener1 = vm1.getListener();

					vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
					if (vmGetListenerJavaLangObjectNull1) {




						vmGetListener1.onShareVideoClick();
					}
				}
				break;
			}
			case 3: {
				// vm != null
				vmJavaLangObjectNull2 = (vm2) != (null);
				if (vmJavaLangObjectNull2) {


					vmGetListener1 = vm2.getListener();

					vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
					if (vmGetListenerJavaLangObjectNull1) {




						vmGetListener1.onShareClick();
					}
				}
				break;
			}
		}
	}

}
