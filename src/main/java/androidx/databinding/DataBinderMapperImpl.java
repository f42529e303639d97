package androidx.databinding;

// Data binding generates this class in the app: DataBindingUtil's static initializer does
// `new androidx.databinding.DataBinderMapperImpl()`, which merges every module's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brimeno.yx485.DataBinderMapperImpl());
    }
}
