/*
 * Fills a BaseDeviceFragment's isFromLogin field from the fragment's arguments when ARouter's
 * autowiring calls inject.
 */
package com.obleto.speak.device;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseDeviceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseDeviceFragment substitute = (BaseDeviceFragment)target;
    // Reads the "toLogin" key and keeps the field's current value when the key is absent. Null
    // arguments would throw here.
    substitute.isFromLogin = substitute.getArguments().getBoolean("toLogin", substitute.isFromLogin);
  }
}
