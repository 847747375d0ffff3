package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates at start-up; it hands over to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.jarvis.index.DataBinderMapperImpl());
  }
}
