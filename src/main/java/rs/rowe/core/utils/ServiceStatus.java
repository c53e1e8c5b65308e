/*
 * Named states a request passes through, with paging and close variants.
 */
package rs.rowe.core.utils;

public enum ServiceStatus {
    UNUSED, LOADING, ERROR, FINISHED, PROMPT, FINISHED_AND_CLOSE, FINISHED_PAGING, ERROR_AND_CLOSE
}
