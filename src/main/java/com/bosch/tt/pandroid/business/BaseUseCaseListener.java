package com.bosch.tt.pandroid.business;

/**
 * Error side shared by all use case listeners; subtypes add their own success callbacks.
 */
public interface BaseUseCaseListener {
    /**
     * Report an error to the {@link BaseUseCaseListener} of the {@link BaseUseCase}.
     * This is a generic interface method for handling errors due to different issues like timeout,
     * illegal states, illegal arguments, etc. Error report/clean up etc. is to be managed by this
     * method.
     *
     * @param throwable the error
     */
    void onUseCaseError(Throwable throwable);
}
