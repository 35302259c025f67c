/*
 * Serves as this module's data-binding mapper. It creates no bindings itself and leaves that to
 * the three mappers listed in collectDependencies. It answers tag and id lookups from the static
 * tables below, which start out empty except for id 0.
 */
package com.obleto.framework.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for absent keys, so a layout needs a positive entry here before
     * its view's tag is checked.
     */
    public final static SparseIntArray viewTagRequired = new SparseIntArray(0);

    /**
     * Only enforces the tag rule and always returns null, so the actual binding comes from the
     * dependency mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tagged = viewTagRequired.get(layoutId);
        if (tagged > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any tag check; otherwise only the first view's
        // tag is checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int tagged = viewTagRequired.get(layoutId);
        if (tagged > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obleto.fastbinding.DataBinderMapperImpl());
        result.add(new com.obleto.framework.tools.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from layoutIds both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = NameToLayoutId.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids not in names; with the table as initialised, only 0
        // resolves, to "_all".
        String localVal = IdToName.names.get(localId);
        return localVal;
    }

    public static class IdToName {
        public final static SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, "_all");
        }
    }

    public static class NameToLayoutId {
        public final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
