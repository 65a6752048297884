package com.bosch.tt.pandroid.business;

/**
 * This interface defines the base interface for basic use cases.
 *
 */
public interface UseCase {

    /**
     * This method implements the business logic of an use case.
     */
    void execute();
}
