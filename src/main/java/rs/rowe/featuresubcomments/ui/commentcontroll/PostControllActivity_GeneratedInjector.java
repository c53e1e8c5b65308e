/*
 * Entry point in the activity component through which the Hilt base class injects the fields of
 * PostControllActivity.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostControllActivity_GeneratedInjector {
  void injectPostControllActivity(PostControllActivity postControllActivity);
}
