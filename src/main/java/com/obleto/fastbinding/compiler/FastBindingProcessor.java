/*
 * Annotation processor for @UI: each annotated type gets a generated class, named FastBinding plus
 * its name, in the same package, extending FastBinding. collectViewModels turns the annotation's
 * view-model entries into ViewModelInfo objects; generateBinding then builds the fields, bind
 * overloads, getters and a static create factory with JavaPoet and writes the file through the
 * Filer. Generated bind inflates the layout binding class named in the annotation, wires a
 * lifecycle owner and ViewModelProvider, then pushes each view model into the binding.
 */
package com.obleto.fastbinding.compiler;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.FieldSpec;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;
import com.obleto.fastbinding.FastBinding;
import com.obleto.fastbinding.viewmodel.ViewModelInfo;
import com.obleto.fastbinding.annotation.UI;
import com.obleto.fastbinding.annotation.VM;
import com.obleto.fastbinding.utils.AnnotationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;

public class FastBindingProcessor extends AbstractProcessor {


    /**
     * Set in init and used by generateBinding to resolve packages and the Context type; null
     * before init runs.
     */
    public Elements elementUtils;


    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // VM entries are read through UI.viewModels, so only UI is listed.
        return Collections.singleton(UI.class.getCanonicalName());
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        elementUtils = processingEnv.getElementUtils();
    }

    /**
     * Returns a fresh empty raw list; process appends its entries after the annotation's view
     * models, so as shown it adds nothing.
     */
    public ArrayList newViewModelList() {
        return new ArrayList();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Each element is cast to TypeElement, so @UI is expected on types; each one yields its
        // own generated file.
        for (Element element : roundEnv.getElementsAnnotatedWith(UI.class)) {
            TypeElement annotatedElement = (TypeElement) element;
            UI user = annotatedElement.getAnnotation(UI.class);
            ArrayList<ViewModelInfo> vms = collectViewModels(user);
            vms.addAll(newViewModelList());
            generateBinding(annotatedElement, vms);
        }
        // Returning false leaves @UI unclaimed, so other processors may still handle it.
        return false;
    }

    /**
     * 收集所有的ViewModel的信息
     */
    public ArrayList<ViewModelInfo> collectViewModels(UI user) {
        // The annotation's array order is kept, which fixes the order of setter calls and getters
        // in the generated class; an empty array gives an empty list.
        VM[] vMs = user.viewModels();
        ArrayList<ViewModelInfo> viewModelInfos = new ArrayList<>();
        if (vMs.length <= 0) {
            return viewModelInfos;
        }
        System.out.println("viewModels = " + vMs.length);
        for (VM vm : vMs) {
            viewModelInfos.add(new ViewModelInfo(vm));
        }
        return viewModelInfos;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    public void generateBinding(TypeElement element, ArrayList<ViewModelInfo> vms) {
        // clz is the type read from the annotation's value element; it becomes the type of the
        // xmlBinding field and the class whose static inflate is called.
        TypeMirror clz = AnnotationUtils.getClassValue(element, UI.class, "value");
        String className = elementUtils.getPackageOf(element).getQualifiedName().toString();
        //全名
        String classFullName = element.getQualifiedName().toString();
        //获取类名
        String typeName = classFullName.substring(className.length() + 1);
        // Strips the package prefix and its dot: package com.app.ui with class
        // com.app.ui.MainActivity gives typeName MainActivity and binderName
        // FastBindingMainActivity.
        String binderName = "FastBinding" + typeName;
        // Both fields are private and assigned only in bind, so the getters return null until bind
        // has run.
        FieldSpec xmlBindingSpec = FieldSpec.builder(ClassName.bestGuess(clz.toString()), "xmlBinding", Modifier.PRIVATE).build();
        FieldSpec viewModelProviderSpec = FieldSpec.builder(ClassName.bestGuess("androidx.lifecycle.ViewModelProvider"), "viewModelProvider", Modifier.PRIVATE).build();


        // Public no-argument constructor used by the generated create factory.
        MethodSpec contractSpec = MethodSpec.constructorBuilder().addModifiers(Modifier.PUBLIC).build();

        String bind2Name = clz.toString();

        // Builds the six-argument bind. It inflates clz with the given parent and attach flag and
        // sets lifecycleOwner so LiveData in the layout is observed. It creates a
        // ViewModelProvider with NewInstanceFactory, which needs each view model to have a public
        // no-argument constructor. The bare name ViewModelProvider in the statement compiles
        // because the field of that type makes JavaPoet import it.
        MethodSpec.Builder bindBuilder = MethodSpec.methodBuilder("bind")
                .addModifiers(Modifier.PUBLIC)
                .addParameter(ClassName.bestGuess("androidx.lifecycle.LifecycleOwner"), "lifecycleOwner")
                .addParameter(ClassName.bestGuess("androidx.lifecycle.ViewModelStoreOwner"), "owner")
                .addParameter(ClassName.bestGuess("android.content.Context"), "context")
                .addParameter(ClassName.bestGuess("android.view.LayoutInflater"), "inflater")
                .addParameter(ClassName.bestGuess("android.view.ViewGroup"), "viewGroup")
                .addParameter(Boolean.class, "attachToRoot")
                .returns(void.class)
                .addStatement("this.$N = " + bind2Name + ".inflate(inflater,viewGroup,attachToRoot)", xmlBindingSpec)
                .addStatement("this.$N.setLifecycleOwner(lifecycleOwner)", xmlBindingSpec)
                .addStatement("this.$N = new ViewModelProvider(owner,new ViewModelProvider.NewInstanceFactory())", viewModelProviderSpec);

        if (vms != null && vms.size() > 0) {
            for (ViewModelInfo vm : vms) {
                // One setter per view model: name Main and type com.app.MainViewModel give
                // this.xmlBinding.setMain(viewModelProvider.get(com.app.MainViewModel.class)). The
                // provider returns the same instance for the same owner and class.
                bindBuilder.addStatement("this.$N.set" + vm.name + "($N.get(" + vm.type.toString() + ".class))", xmlBindingSpec, viewModelProviderSpec);
            }
        }
        // Runs after all setters so the layout shows the view-model values as soon as bind
        // returns, not on a later frame.
        bindBuilder.addStatement("this.$N.executePendingBindings()", xmlBindingSpec);

        MethodSpec bindSpec = bindBuilder
                .build();


        // Activity variant: the activity serves as lifecycle owner, ViewModelStoreOwner and
        // Context, with no parent and no attach, since FastBindingActivity adds the root through
        // setContentView.
        MethodSpec bind2Spec = MethodSpec.methodBuilder("bind")
                .addModifiers(Modifier.PUBLIC)
                .addParameter(ClassName.bestGuess("androidx.appcompat.app.AppCompatActivity"), "target")
                .returns(void.class)
                .addStatement("bind(target,target,target,android.view.LayoutInflater.from(target),null,false)")
                .build();


        // Fragment variant: the fragment is both owners and supplies its Context, while the
        // caller's inflater, parent and attach flag pass through.
        MethodSpec bind3Spec = MethodSpec.methodBuilder("bind")
                .addModifiers(Modifier.PUBLIC)
                .addParameter(ClassName.bestGuess("androidx.fragment.app.Fragment"), "target")
                .addParameter(ClassName.bestGuess("android.view.LayoutInflater"), "inflater")
                .addParameter(ClassName.bestGuess("android.view.ViewGroup"), "viewGroup")
                .addParameter(Boolean.class, "attachToRoot")
                .returns(void.class)
                .addStatement("bind(target,target,target.getContext(),inflater,viewGroup,attachToRoot)")
                .build();


        String returnTypeName = clz.toString();
        // Returns the layout binding typed as clz.
        MethodSpec getSpec = MethodSpec.methodBuilder("getBinding")
                .addModifiers(Modifier.PUBLIC)
                .returns(ClassName.bestGuess(returnTypeName))
                .addStatement("return this.$N", xmlBindingSpec)
                .build();


        //getModel

        ArrayList<MethodSpec> vmSpecs = new ArrayList<>();
        // One getter per view model, named get plus its capitalized name and typed by its class;
        // it reads back, through the binding's own getter, the instance bind stored.
        for (ViewModelInfo vm : vms) {
            String methodName = vm.name;
            String viewModelTypeName = vm.type == null ? "" : vm.type.toString();

            vmSpecs.add(
                    MethodSpec.methodBuilder("get" + methodName)
                            .addModifiers(Modifier.PUBLIC)
                            .returns(ClassName.bestGuess(viewModelTypeName))
                            .addStatement("return this.$N.get" + methodName + "()", xmlBindingSpec)
                            .build()
            );
        }

        // Root view of the inflated layout, which FastBindingActivity and FastBindingFragment
        // show.
        MethodSpec viewSpec = MethodSpec.methodBuilder("getView")
                .addModifiers(Modifier.PUBLIC)
                .returns(ClassName.bestGuess("android.view.View"))
                .addStatement("return this.$N.getRoot()", xmlBindingSpec)
                .build();
        // Static factory that creates the binder and binds it in one call; its parameter names the
        // annotated class by simple name, which resolves because the generated file shares that
        // package.
        MethodSpec.Builder createSpecBuilder
                = MethodSpec.methodBuilder("create")
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .returns(ClassName.bestGuess(binderName));
        System.out.println("contextClassName = " + typeName);
        // Any type that is a Context gets the one-argument create. Every other type
        // gets the fragment-style create with an inflater and a parent.
        TypeElement contextElement = elementUtils.getTypeElement("android.content.Context");
        // If android.content.Context can't be resolved, contextElement is null and the variant
        // with an inflater and a parent is chosen.
        boolean isContext = contextElement != null
                && processingEnv.getTypeUtils().isAssignable(element.asType(), contextElement.asType());
        if (isContext) {
            createSpecBuilder.addParameter(ClassName.bestGuess(typeName), "target");
            createSpecBuilder.addStatement(binderName + " mYJUIBinding = new " + binderName + "()");
            createSpecBuilder.addStatement("mYJUIBinding.bind(target,target,target,android.view.LayoutInflater.from(target),null,false)");
        } else {
            createSpecBuilder
                    .addParameter(ClassName.bestGuess(typeName), "target")
                    .addParameter(ClassName.bestGuess("android.view.LayoutInflater"), "inflater")
                    .addParameter(ClassName.bestGuess("android.view.ViewGroup"), "viewGroup")
                    .addStatement(binderName + " mYJUIBinding = new " + binderName + "()")
                    .addStatement("mYJUIBinding.bind(target,target,target.getContext(),inflater,viewGroup,false)");
        }
        createSpecBuilder.addStatement("return mYJUIBinding");
        MethodSpec createSpec = createSpecBuilder.build();
        // Fields and fixed methods are added first, then the per-view-model getters in annotation
        // order.
        TypeSpec.Builder typeSpecBuilder = TypeSpec.classBuilder(binderName)
                .addModifiers(Modifier.PUBLIC)
                .superclass(FastBinding.class)
                .addMethod(createSpec)
                .addField(viewModelProviderSpec)
                .addField(xmlBindingSpec)
                .addMethod(contractSpec)
                .addMethod(bindSpec)
                .addMethod(bind2Spec)
                .addMethod(bind3Spec)
                .addMethod(getSpec)
                .addMethod(viewSpec);
        for (MethodSpec methodSpec : vmSpecs) {
            typeSpecBuilder.addMethod(methodSpec);
        }
        TypeSpec binderSpec = typeSpecBuilder.build();


        System.out.println("UIProcessor packageName : " + className);
        JavaFile javaFile = JavaFile.builder(className, binderSpec).build();
        try {
            // An IOException, such as creating the same file twice, is printed and processing
            // continues without failing the build.
            javaFile.writeTo(processingEnv.getFiler());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
