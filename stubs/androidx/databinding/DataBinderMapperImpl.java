// Stands in for the androidx.databinding.DataBinderMapperImpl class the Android Gradle build generates.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app module's mapper, which brings in its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalsalor.yiyuan.DataBinderMapperImpl());
  }
}
