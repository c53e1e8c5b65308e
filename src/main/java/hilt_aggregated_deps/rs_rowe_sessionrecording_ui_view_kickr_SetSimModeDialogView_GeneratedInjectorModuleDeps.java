/*
 * Declares an empty package-private class with no fields or methods.
 */
package hilt_aggregated_deps;

class rs_rowe_sessionrecording_ui_view_kickr_SetSimModeDialogView_GeneratedInjectorModuleDeps {
}
