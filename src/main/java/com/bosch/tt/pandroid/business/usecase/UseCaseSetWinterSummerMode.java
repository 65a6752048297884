/*
 * Sends the SummerWinterMode given to executeUseCase through the request service held since
 * construction. It reports to the listener passed with that same call. Because the listener is
 * captured per call and not stored, concurrent calls each report to their own listener.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.type.SummerWinterMode;
import com.bosch.tt.pandroid.data.RequestServicePand;


public class UseCaseSetWinterSummerMode
        implements BaseUseCase<SummerWinterMode, SetUseCaseListener> {

    public RequestServicePand requestService;

    public UseCaseSetWinterSummerMode(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(SummerWinterMode input,
            final SetUseCaseListener listener) {
        // The input mode is passed to the request service unchanged, with no null check here.
        requestService.requestSetSummerWinterMode(input, new SetListener() {
            @Override
            public void onError(final String errorJson, final Message request) {
                // Every failure is reported as ERROR_SET_SUMMER_WINTER_MODE, regardless of errorJson.
                listener.onUseCaseError(
                        new PandError(PandErrorType.ERROR_SET_SUMMER_WINTER_MODE,
                                GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE,
                                request.identifier, errorJson));
            }

            @Override
            public void onSuccess(final String successJson, final Message request) {
                // The success body is ignored.
                listener.onSetUseCaseSuccess();
            }
        });
    }
}
