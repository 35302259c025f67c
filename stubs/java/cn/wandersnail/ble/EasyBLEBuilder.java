package cn.wandersnail.ble;

import cn.wandersnail.commons.poster.ThreadMode;

/**
 * Stand-in for easyble-x's EasyBLEBuilder (not served here). build() makes the instance that
 * EasyBLE.getInstance() returns.
 */
public class EasyBLEBuilder {
    ScanConfiguration scanConfiguration = new ScanConfiguration();
    ThreadMode methodDefaultThreadMode = ThreadMode.MAIN;

    public EasyBLEBuilder setScanConfiguration(ScanConfiguration scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
        return this;
    }

    /** Every observer method is called here, marked or not. */
    public EasyBLEBuilder setObserveAnnotationRequired(boolean observeAnnotationRequired) {
        return this;
    }

    public EasyBLEBuilder setMethodDefaultThreadMode(ThreadMode methodDefaultThreadMode) {
        this.methodDefaultThreadMode = methodDefaultThreadMode;
        return this;
    }

    public EasyBLE build() {
        return EasyBLE.create(this);
    }
}
