/*
 * Turns any spinner item into its display label, and can be given as a lambda.
 */
package rs.rowe.featurefeed.view.thirdparty

fun interface ThirdPartSpinnerTextProvider {
    fun getText(item: Any): String
}
