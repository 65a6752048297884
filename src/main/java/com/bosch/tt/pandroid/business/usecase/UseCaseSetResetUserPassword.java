/*
 * Sends a password-reset token through the repository's request service and reports the result to
 * the listener passed with the call. On error, errorJson is parsed into a JsonErrorResponse, and
 * its code picks one of three reset error types. Every error is sent as severe.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.JsonErrorResponse;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RepositoryPand;

public class UseCaseSetResetUserPassword implements BaseUseCase<String, SetUseCaseListener> {
    public RepositoryPand repository;

    public UseCaseSetResetUserPassword(RepositoryPand repositoryPand) {
        repository = repositoryPand;
    }

    @Override
    public void executeUseCase(final String token, final SetUseCaseListener setUseCaseListener) {
        repository.getRequestServicePand().requestSetResetPersonalPassword(token, new SetListener() {
            @Override
            public void onError(final String errorJson, final Message request) {

                JsonErrorResponse errorResponse = JsonErrorResponse.parseOrNull(errorJson);
                // This default is kept for an unparsable response and for any code other than 400
                // or 423. For example, 500 yields ERROR_SET_RESET.
                PandErrorType errorType = PandErrorType.ERROR_SET_RESET;

                // "400" maps to an invalid UUID and "423" to not
                // being in reset mode.
                switch (errorResponse == null ? 0 : errorResponse.getCode()) {
                    case 400:
                        errorType = PandErrorType.ERROR_SET_RESET_INVALID_UUID;
                        break;
                    case 423:
                        errorType = PandErrorType.ERROR_SET_RESET_NOT_IN_RESET_MODE;
                        break;
                }

                // Whatever the type, the request path and raw errorJson are kept in the error.
                setUseCaseListener.onUseCaseError(new PandError(errorType, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, errorJson));
            }

            @Override
            public void onSuccess(final String successJson, final Message request) {
                // The success body is ignored.
                setUseCaseListener.onSetUseCaseSuccess();
            }
        });
    }
}
