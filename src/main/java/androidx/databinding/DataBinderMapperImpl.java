package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates: DataBindingUtil creates it and asks
 * it for the binding of each layout, which the app's mapper answers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mibevo.tourism.seller.DataBinderMapperImpl());
  }
}
