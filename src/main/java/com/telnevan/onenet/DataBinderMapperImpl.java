/*
 * Maps data-binding ids for this module: layout ids and view tags to bindings, and
 * binding-resource ids to their names. It also lists the mappers of the other modules that the
 * binding library should consult as well. Both layout tables are empty, so this mapper builds no
 * binding itself: both getDataBinder overloads return null and getLayoutId returns 0. Only the
 * binding-resource table has entries.
 */
package com.telnevan.onenet;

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
     * This table has no entries, so get returns its default 0 for every id; both getDataBinder
     * overloads read 0 as a layout this module does not own.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            default:
                return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty views, or any id missing from the empty table, give null before views[0]
        // is ever read.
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
        // Tags are looked up in InnerLayoutIdLookup, which has no entries, so a non-null tag also
        // gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    public String convertBrIdToString(int localId) {
        // Ids 0 to 7 give the names put in InnerBrLookup, for example 6 gives "viewModel"; for any
        // other id SparseArray.get returns null.
        return InnerBrLookup.sKeys.get(localId);
    }

    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalmevex.fast.DataBinderMapperImpl());
        result.add(new com.obleto.base.DataBinderMapperImpl());
        result.add(new com.obleto.fastbinding.DataBinderMapperImpl());
        result.add(new com.obleto.framework.binding.DataBinderMapperImpl());
        result.add(new com.obleto.framework.tools.DataBinderMapperImpl());
        result.add(new com.obleto.language.DataBinderMapperImpl());
        result.add(new com.obleto.speak.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * This is a holder class: its static block fills the table the first time convertBrIdToString
     * touches sKeys, not when DataBinderMapperImpl is loaded.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(8);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "hint_text");
            sKeys.put(3, "money");
            sKeys.put(4, "title");
            sKeys.put(5, "type");
            sKeys.put(6, "viewModel");
            sKeys.put(7, "vm");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }
}
