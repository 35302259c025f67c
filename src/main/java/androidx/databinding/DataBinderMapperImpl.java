package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the app module's mapper, which collects the
 * mappers of every module and library that it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenroria.mosstalk.DataBinderMapperImpl());
    }
}
