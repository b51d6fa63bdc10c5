package androidx.databinding;

/**
 * Written by hand in place of the data-binding compiler's output. DataBindingUtil loads this class
 * to find the binding of a layout; it asks the app's mapper, which brings the library mappers
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private constructor; DataBindingUtil, in this same package, creates the instance.
   */
  DataBinderMapperImpl() {
    addMapper(new com.zalrimex.app.AppDataBinderMapper());
  }
}
