/*
 * Entry point installed in Hilt's FragmentComponent; the component implements
 * injectAssignCategoryFragment to fill this fragment's @Inject field.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssignCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssignCategoryFragment_GeneratedInjector {
  void injectAssignCategoryFragment(AssignCategoryFragment assignCategoryFragment);
}
