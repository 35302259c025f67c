/*
 * Data binding mapper for this package that turns a layout resource id plus an inflated root view
 * into the generated binding class for its two layouts, dialog_new_loading and
 * fragment_loading_dialog. Resource ids are first mapped to local numbers 1 and 2, and the root
 * view's tag must then equal the marker string for that layout. getLayoutId does the reverse
 * lookup from tag to resource id, convertBrIdToString names bindable ids from a private four-entry
 * table, and collectDependencies lists the mappers of the other modules.
 */
package com.obleto.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.databinding.DialogNewLoadingBindingImpl;
import com.obleto.base.databinding.FragmentLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DIALOGNEWLOADING = 1;
    private static final int LAYOUT_FRAGMENTLOADINGDIALOG = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_loading, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_dialog, 2);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks, so any layout not in the table yields
        // null here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId == 1) {
            // Example: R.layout.dialog_new_loading maps to 1, and a root tagged
            // layout/dialog_new_loading_0 gets a DialogNewLoadingBindingImpl; any other tag
            // throws.
            if ("layout/dialog_new_loading_0".equals(tag)) {
                return new DialogNewLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_new_loading is invalid. Received: " + tag);
        } else if (localizedLayoutId != 2) {
            return null;
        } else {
            if ("layout/fragment_loading_dialog_0".equals(tag)) {
                return new FragmentLoadingDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loading_dialog is invalid. Received: " + tag);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding: past the guards it returns null for a tagged first
        // view and throws for an untagged one.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown or null tags give 0, the same no-layout value that getDataBinder checks for.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 3 return null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added. com.obleto.base and com.obleto.speak.common are
        // not in this list.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalmevex.fast.DataBinderMapperImpl());
        result.add(new com.obleto.fastbinding.DataBinderMapperImpl());
        result.add(new com.obleto.framework.binding.DataBinderMapperImpl());
        result.add(new com.obleto.framework.tools.DataBinderMapperImpl());
        result.add(new com.obleto.language.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "hint_text");
            sKeys.put(3, "vm");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/dialog_new_loading_0", R.layout.dialog_new_loading);
            sKeys.put("layout/fragment_loading_dialog_0", R.layout.fragment_loading_dialog);
        }
    }
}
