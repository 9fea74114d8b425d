package androidx.databinding;

/** The mapper DataBindingUtil instantiates by name: it merges the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cn.ixrivik.DataBinderMapperImpl());
    }
}
