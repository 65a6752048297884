/*
 * Callback contract for a set operation: a success signal plus the inherited error report.
 */
package com.bosch.tt.pandroid.business;

public interface SetUseCaseListener extends BaseUseCaseListener {

    public void onSetUseCaseSuccess();
}
