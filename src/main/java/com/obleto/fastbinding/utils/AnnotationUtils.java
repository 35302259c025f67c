/*
 * Reads attribute values from annotation mirrors during annotation processing. getClassValue finds
 * the first annotation on an element whose printed type equals the given class's name. It hands
 * that mirror to getAnnotationValue, which picks the attribute by simple name, and then casts the
 * value to a TypeMirror. Both lookups return null rather than throwing when nothing matches.
 */
package com.obleto.fastbinding.utils;

import java.util.List;
import java.util.Map;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

public class AnnotationUtils {

    public static AnnotationValue getAnnotationValue(AnnotationMirror am, String name) {
        Map<? extends ExecutableElement, ? extends AnnotationValue> map = am.getElementValues();
        for (ExecutableElement ee : map.keySet()) {
            if (ee == null) {
                continue;
            }
            String simpleName = ee.getSimpleName().toString();
            if (simpleName.equals(name)) {
                return map.get(ee);
            }
        }
        return null;
    }


    /**
     * The attribute must be class-valued, because getValue is cast to TypeMirror and any other
     * kind of value throws ClassCastException. Returns null when the annotation is absent or the
     * attribute was not written explicitly.
     */
    public static TypeMirror getClassValue(TypeElement typeElement, Class annotaClass, String name) {
        String annotaClassName = annotaClass.getName();
        AnnotationMirror annotaClassMirror = null;
        List<? extends AnnotationMirror> annotationMirrors = typeElement.getAnnotationMirrors();
        for (AnnotationMirror annotationMirror : annotationMirrors) {
            DeclaredType declaredType = annotationMirror.getAnnotationType();
            String type = declaredType.toString();
            if (type.equals(annotaClassName)) {
                annotaClassMirror = annotationMirror;
                break;
            }
        }
        if (annotaClassMirror != null) {
            AnnotationValue annotationValue = getAnnotationValue(annotaClassMirror, name);
            if (annotationValue != null) {
                TypeMirror typeMirror = (TypeMirror) annotationValue.getValue();
                return typeMirror;
            }
        }
        return null;
    }


    /**
     * Same lookup as the TypeElement overload, for any element such as a field or method. The
     * compiler picks the TypeElement version when the argument's static type is TypeElement.
     */
    public static TypeMirror getClassValue(Element element, Class annotaClass, String name) {
        String annotaClassName = annotaClass.getName();
        AnnotationMirror annotaClassMirror = null;
        List<? extends AnnotationMirror> annotationMirrors = element.getAnnotationMirrors();
        for (AnnotationMirror annotationMirror : annotationMirrors) {
            DeclaredType declaredType = annotationMirror.getAnnotationType();
            String type = declaredType.toString();
            if (type.equals(annotaClassName)) {
                annotaClassMirror = annotationMirror;
                break;
            }
        }
        if (annotaClassMirror != null) {
            AnnotationValue annotationValue = getAnnotationValue(annotaClassMirror, name);
            if (annotationValue != null) {
                TypeMirror typeMirror = (TypeMirror) annotationValue.getValue();
                return typeMirror;
            }
        }
        return null;
    }

}
