package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the app module's mapper, which collects the
 * mappers of every module and library that it uses. It is added by name, as the data binding
 * compiler adds the mapper of a feature module, and loaded when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.fenroria.mosstalk");
    }
}
