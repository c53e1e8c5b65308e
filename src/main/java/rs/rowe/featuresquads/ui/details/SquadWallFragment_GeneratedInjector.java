/*
 * Declares the entry point, installed in the fragment component, through which a SquadWallFragment
 * instance gets its injected fields.
 */
package rs.rowe.featuresquads.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SquadWallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SquadWallFragment_GeneratedInjector {
    void injectSquadWallFragment(SquadWallFragment squadWallFragment);
}
