/*
 * The constructor registers the app's own mapper, so lookups reach the app's layouts through the
 * merged mapper.
 */
package androidx.databinding;

/** The root data-binding mapper: DataBindingUtil finds the app's bound layouts through it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zentania.wbgsjwd.DataBinderMapperImpl());
    }
}
