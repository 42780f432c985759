// Stands in for the androidx.databinding.DataBinderMapperImpl class the Android Gradle build generates.
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper, which brings in its dependencies. It is
 * named rather than constructed, so this class compiles while the app's mapper is out of the build;
 * MergedDataBinderMapper loads it on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dalsalor.yiyuan"); // the feature name: ".DataBinderMapperImpl" is added to it
  }
}
