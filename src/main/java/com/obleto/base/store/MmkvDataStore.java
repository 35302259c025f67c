/*
 * Base class holding one MMKV store opened by ID, optionally with an explicit mode; subclasses
 * read and write through getMmkv, and clear wipes every key in that store.
 */
package com.obleto.base.store;

import com.tencent.mmkv.MMKV;

public class MmkvDataStore {
    private MMKV mmkv;

    protected static int mMode = MMKV.MULTI_PROCESS_MODE;

    protected MmkvDataStore(String name) {
        this.mmkv = MMKV.mmkvWithID(name);
    }

    protected MmkvDataStore(String name, int mode) {
        this.mmkv = MMKV.mmkvWithID(name, mode);
    }

    protected MMKV getMmkv() {
        return mmkv;
    }

    public void clear() {
        if (getMmkv() == null) {
            return;
        }
        getMmkv().clear();
    }
}
