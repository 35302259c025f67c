/*
 * Subclasses the ARouter interceptor service implementation without adding or overriding anything.
 */
package com.obleto.speak.common.router;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;

public class AppInterceptorService extends InterceptorServiceImpl {

}
