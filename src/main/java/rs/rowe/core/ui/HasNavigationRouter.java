/*
 * Implemented by the application object so screens can fetch the shared INavigationRouter, as
 * BaseActivity does by casting getApplication().
 */
package rs.rowe.core.ui;

public interface HasNavigationRouter {
    INavigationRouter getNavigationRouter();
}
