package com.bosch.tt.pandroid.business;

/**
 * A basic interface for the business use cases
 *
 * @param <Q> Query object
 * @param <T> a implementation of the {@link BaseUseCaseListener}
 */
public interface BaseUseCase<Q, T extends BaseUseCaseListener> {
    /**
     * Results reach the caller only through useCaseListener, since nothing is returned.
     */
    void executeUseCase(Q query, T useCaseListener);
}
