package androidx.databinding;

/**
 * The app's entry mapper, as the data binding build would generate it: DataBindingUtil finds it by this name and it
 * hands on the app module's mapper, whose dependencies bring in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilania.new_edit_draw.DataBinderMapperImpl());
    }
}
