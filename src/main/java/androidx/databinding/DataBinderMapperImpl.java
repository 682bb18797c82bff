package androidx.databinding;

/**
 * Root mapper that DataBindingUtil loads. It hands on to the app's mapper, whose dependencies add
 * the sdk and base adapter mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gardevel.telnoto.scales.DataBinderMapperImpl());
  }
}
