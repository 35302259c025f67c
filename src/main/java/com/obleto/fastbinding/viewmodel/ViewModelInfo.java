/*
 * Name and type of one @VM entry, which FastBindingProcessor uses to name the setters and getters
 * it generates.
 */
package com.obleto.fastbinding.viewmodel;

import com.obleto.fastbinding.annotation.VM;

import javax.lang.model.type.MirroredTypeException;
import javax.lang.model.type.TypeMirror;

@SuppressWarnings("SpellCheckingInspection")
public class ViewModelInfo {
    public String name;
    public TypeMirror type;

    public ViewModelInfo() {

    }

    /**
     * 字符串首字母大写
     */
    public final String capitalize(String str) {
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    public ViewModelInfo(VM vM) {
        if (vM == null) return;
        try {
            // Reading a Class member of an annotation during processing throws
            // MirroredTypeException, whose mirror gives the type without loading the class.
            vM.className();
        } catch (MirroredTypeException e) {
            type = e.getTypeMirror();
        }
        String name = "";
        // An empty value falls back to the simple type name, then the result is capitalized:
        // com.app.LoginViewModel gives LoginViewModel, and value vm gives Vm.
        if ("".equals(vM.value())) {
            name = getSimpleTypeName();
        } else {
            name = vM.value();
        }
        this.name = name;
        this.name = capitalize(this.name);
    }

    /**
     * 获得简单的类型名
     */
    public final String getSimpleTypeName() {
        String typeName = (type == null ? "" : type.toString());
        // With no dot lastDot is -1, so substring(0) returns the whole name.
        int lastDot = typeName.lastIndexOf(".");
        return typeName.substring(lastDot + 1);
    }


}
