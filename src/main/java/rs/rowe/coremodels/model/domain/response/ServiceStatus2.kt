/*
 * Sealed set of call states, so a when over them can be exhaustive; only the two error states
 * carry a message.
 */
package rs.rowe.coremodels.model.domain.response

sealed class ServiceStatus2 {

    /**
     * Each state is a class, not an object, so test with is rather than equality.
     */
    class Unused : ServiceStatus2() {

    }

    class Loading : ServiceStatus2() {

    }

    class Error(val message:String) : ServiceStatus2() {

    }

    class Success : ServiceStatus2() {

    }

    class FinishedAndClose : ServiceStatus2() {

    }

    class FinishedPaging : ServiceStatus2() {

    }

    class ErrorAndClose(val message:String?) : ServiceStatus2() {

    }

}
