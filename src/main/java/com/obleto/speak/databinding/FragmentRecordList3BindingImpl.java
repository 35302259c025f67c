/*
 * Keeps a record list screen in step with a RecordViewModel. The hasDataLiveData flag chooses
 * between showing the text in mboundView4 and showing the recycler view and refresh layout, and
 * adapterLiveData supplies the list adapter. Clicks on the back image and that text reach the
 * model's listener as onBackClick and onClickAgain. setVm and onFieldChange set bits in
 * mDirtyFlags and ask for a rebind, and executeBindings reads and clears the bits to refresh only
 * the views they cover. invalidateAll at the end of the constructor makes the first pass attach
 * the listeners and read all values.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

public class FragmentRecordList3BindingImpl extends FragmentRecordList3Binding implements OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// my_title has an id but no binding expression, so mapBindings places it at slot 5 through
		// this table.
		sViewsWithIds.put(R.id.my_title, 5);
	}

	private final ConstraintLayout mboundView0;
	private final TextView mboundView4;
	private final View.OnClickListener mCallback364;
	private final View.OnClickListener mCallback363;
	/**
	 * Bits: 0x1 means hasDataLiveData changed, 0x2 means adapterLiveData changed, 0x4 means the
	 * model was replaced, and 0x8 means a full refresh that includes the click listeners.
	 */
	private long mDirtyFlags = -1L;

	public FragmentRecordList3BindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private FragmentRecordList3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots from mapBindings are 0 root, 1 ivBack, 2 refreshLayout, 3 recyclerView, 4 the
		// unnamed text view kept as mboundView4, and 5 myTitle.
		super(bindingComponent, root, 2
				, (android.widget.ImageView) bindings[1]
				, (android.widget.TextView) bindings[5]
				, (androidx.recyclerview.widget.RecyclerView) bindings[3]
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
		);
		this.ivBack.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.recyclerView.setTag(null);
		this.refreshLayout.setTag(null);
		setRootTag(root);
		// listeners
		mCallback364 = new OnClickListener(this, 2);
		mCallback363 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 0x8 alone is enough, because it lies inside both the 0xd and 0xe masks, so
			// every view is recomputed and the listeners are attached.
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
			setVm((com.obleto.speak.ui.base.simultaneous.record.RecordViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(@Nullable com.obleto.speak.ui.base.simultaneous.record.RecordViewModel Vm) {
		this.mVm = Vm;
		synchronized (this) {
			// Bit 0x4 meets both masks but not 0x8, so replacing the model refreshes visibility
			// and the adapter without re-attaching listeners, which read mVm at click time.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 is an ObservableBoolean rather than a LiveData, so executeBindings
				// registers it with updateRegistration, while slot 1 uses
				// updateLiveDataRegistration.
				return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1:
				return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter> VmAdapterLiveData, int fieldId) {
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
			dirtyFlags = mDirtyFlags;
			// Copying and clearing under the lock means changes that arrive during this pass set
			// fresh bits for the next pass instead of being lost.
			mDirtyFlags = 0;
		}
		boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveData = false;
		boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataAndroidxDatabindingViewDataBindingSafeUnbox = false;
		com.obleto.speak.ui.base.simultaneous.record.RecordViewModel vm = mVm;
		androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
		androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter> vmAdapterLiveData = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataAndroidxDatabindingViewDataBindingSafeUnbox1 = false;
		com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter vmAdapterLiveDataGetValue = null;

		if ((dirtyFlags & 0xfL) != 0) {


			// 0xd is 0x1|0x4|0x8, so visibility is recomputed when the flag fires, when the model
			// changes, or on a full refresh.
			if ((dirtyFlags & 0xdL) != 0) {

				if (vm != null) {
					// read vm.hasDataLiveData
					vmHasDataLiveData = vm.hasDataLiveData;
				}
				// Called even when vm is null, so the listener leaves a previous model's flag.
				updateRegistration(0, vmHasDataLiveData);


				if (vmHasDataLiveData != null) {
					// read vm.hasDataLiveData.get()
					androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveData = vmHasDataLiveData.get();
				}


				// read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDataLiveData.get())
				androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveData);
				// read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDataLiveData.get())
				androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataAndroidxDatabindingViewDataBindingSafeUnbox1 = !androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataAndroidxDatabindingViewDataBindingSafeUnbox;
			}
			if ((dirtyFlags & 0xeL) != 0) {

				if (vm != null) {
					// read vm.adapterLiveData
					vmAdapterLiveData = vm.adapterLiveData;
				}
				// 0xe is 0x2|0x4|0x8. A null LiveData or an unset value leaves the adapter null,
				// which clears the recycler view's adapter.
				updateLiveDataRegistration(1, vmAdapterLiveData);


				if (vmAdapterLiveData != null) {
					// read vm.adapterLiveData.getValue()
					vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xdL) != 0) {

			// Without a model or a flag the value stays false. For example, hasData false gives
			// mboundView4 true and gives the recycler view and refresh layout false, and hasData
			// true gives the reverse.
			BaseViewBindingAdapter.setViewVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataAndroidxDatabindingViewDataBindingSafeUnbox1);
			BaseViewBindingAdapter.setViewVisibility(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataAndroidxDatabindingViewDataBindingSafeUnbox);
			BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataAndroidxDatabindingViewDataBindingSafeUnbox);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			this.ivBack.setOnClickListener(mCallback363);
			this.mboundView4.setOnClickListener(mCallback364);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// vm
		com.obleto.speak.ui.base.simultaneous.record.RecordViewModel vm = mVm;
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm
		com.obleto.speak.ui.base.simultaneous.record.RecordViewModel vm1 = mVm;
		// vm.getListener()
		com.obleto.speak.ui.base.simultaneous.record.OnRecordListener vmGetListener = null;
		// vm != null
		boolean vmJavaLangObjectNull1 = false;
		// vm.getListener() != null
		boolean vmGetListenerJavaLangObjectNull = false;
		// vm.getListener()
		com.obleto.speak.ui.base.simultaneous.record.OnRecordListener vmGetListener1 = null;
		// vm.getListener() != null
		boolean vmGetListenerJavaLangObjectNull1 = false;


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




						vmGetListener1.onClickAgain();
					}
				}
				break;
			}
		}
	}

}
