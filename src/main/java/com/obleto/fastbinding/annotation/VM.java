package com.obleto.fastbinding.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A view model of a @UI screen: its class, and the name of its binding variable (empty: the
 * class's simple name).
 */
@Retention(RetentionPolicy.CLASS)
public @interface VM {
    Class<?> className();

    String value() default "";
}
