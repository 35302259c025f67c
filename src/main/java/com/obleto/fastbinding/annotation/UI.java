package com.obleto.fastbinding.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen for FastBindingProcessor: value is its layout's binding class, viewModels the view
 * models that the generated FastBinding class sets on it.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface UI {
    Class<?> value();

    VM[] viewModels() default {};
}
