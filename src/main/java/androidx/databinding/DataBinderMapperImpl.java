package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every binding layout. It holds the
 * module mappers; each brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tallalix.freemelite.common.DataBinderMapperImpl());
    }
}
