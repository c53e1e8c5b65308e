/*
 * Dagger module with no bindings; including it in a component provides nothing.
 */
package rs.rowe.core.ui.di;

import dagger.Module;

@Module
public class BaseActivityModule {

}
