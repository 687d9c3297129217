package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates, which the data binding compiler would
 * otherwise generate. It merges the app's own mapper, and through it the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telravio.privacy.DataBinderMapperImpl());
  }
}
