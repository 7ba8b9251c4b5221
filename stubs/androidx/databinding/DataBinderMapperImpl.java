// Stand-in for androidx.databinding.DataBinderMapperImpl, the merged mapper that the Data Binding compiler
// generates into the app: it starts from the app module's mapper, which names the others.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velvania.appnote.DataBinderMapperImpl());
    }
}
