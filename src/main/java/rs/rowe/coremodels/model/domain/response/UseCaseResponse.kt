/*
 * Pairs an optional payload with a ServiceStatus2 state, and the companion factories build one
 * response per state. Every factory leaves data null except success(data). Both fields are var, so
 * a caller can change the payload or state after a factory returns it.
 */
package rs.rowe.coremodels.model.domain.response

import retrofit2.HttpException

class UseCaseResponse<T>(
    var data: T?,
    var serviceState: ServiceStatus2
) {

    companion object {

        fun <T> error(error: String): UseCaseResponse<T> {
            return UseCaseResponse(
                    null,
                    ServiceStatus2.Error(
                            error
                    )
            )
        }

        /**
         * Both branches build the same Error, so an HttpException and any other Throwable give the
         * throwable's message, or an empty string when that message is null.
         */
        fun <T> error(error: Throwable): UseCaseResponse<T> {
            return if (error is HttpException) {
                UseCaseResponse(
                        null,
                        ServiceStatus2.Error(
                               error.message.orEmpty()
                        )
                )
            } else {
                UseCaseResponse(
                        null,
                        ServiceStatus2.Error(
                                error.message.orEmpty()
                        )
                )
            }
        }

        fun <T> unused(): UseCaseResponse<T> {
            return UseCaseResponse(
                    null,
                    ServiceStatus2.Unused()
            )
        }

        fun <T> loading(): UseCaseResponse<T> {
            return UseCaseResponse(
                    null,
                    ServiceStatus2.Loading()
            )
        }

        /**
         * Only factory that sets data; T is inferred from the argument.
         */
        fun <T> success(data: T): UseCaseResponse<T> {
            return UseCaseResponse(
                    data,
                    ServiceStatus2.Success()
            )
        }

        /**
         * Data stays null here, so a caller that checks only data cannot tell this from a success
         * whose payload was null.
         */
        fun <T> success(): UseCaseResponse<T> {
            return UseCaseResponse(
                    null,
                    ServiceStatus2.Success()
            )
        }

        fun <T> finisedAndClose(): UseCaseResponse<T> {
            return UseCaseResponse(
                    null,
                    ServiceStatus2.FinishedAndClose()
            )
        }

        fun <T> finisedPaging(): UseCaseResponse<T> {
            return UseCaseResponse(
                    null,
                    ServiceStatus2.FinishedPaging()
            )
        }

        /**
         * Unlike error, the message may be null and is passed through unchanged rather than turned
         * into an empty string.
         */
        fun <T> errorAndClose(
                message: String?
        ): UseCaseResponse<T> {
            return UseCaseResponse(
                    null,
                    ServiceStatus2.ErrorAndClose(
                            message
                    )
            )
        }
    }

}
