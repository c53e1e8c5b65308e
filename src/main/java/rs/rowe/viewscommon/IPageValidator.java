/*
 * Reports whether a page's current input passes its checks.
 */
package rs.rowe.viewscommon;

public interface IPageValidator {
	boolean isValid();
}
