// Stand-in for the merged mapper that the Android build's data-binding compiler generates for the app (written for this build, not the program's own class): DataBindingUtil asks it for every binding layout.
package androidx.databinding;

/**
 * The app's merged mapper. It holds the app module's mapper, which brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tallalix.cloud.theme.DataBinderMapperImpl());
    }
}
