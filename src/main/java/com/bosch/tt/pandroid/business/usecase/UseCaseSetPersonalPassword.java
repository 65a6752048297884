/*
 * Sends a new personal password through the repository's request service and maps any failure to a
 * password error type. The request service is fetched from the repository on each call rather than
 * held in a field. On error, errorJson is parsed into a JsonErrorResponse. The chosen type is
 * logged and sent to the listener as a severe error that carries the request path and the raw
 * errorJson. On success, a log line is written before the listener is told.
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

import unnamed.AppLogger;

public class UseCaseSetPersonalPassword implements BaseUseCase<String, SetUseCaseListener> {

    public RepositoryPand repository;

    public UseCaseSetPersonalPassword(RepositoryPand repositoryPand) {
        repository = repositoryPand;
    }

    @Override
    public void executeUseCase(String password,
                               final SetUseCaseListener setUseCaseListener) {
        repository.getRequestServicePand()
                .requestSetPersonalPassword(password, new SetListener() {
                    @Override
                    public void onError(final String errorJson, final Message request) {

                        // If errorJson is not a JSON error response, parsing fails and the error type stays unknown.
                        JsonErrorResponse errorResponse = JsonErrorResponse.parseOrNull(errorJson);
                        // This default survives only when parseOrNull returns null. For example,
                        // plain text such as "timeout" yields ERROR_UNKNOWN, while a parsed
                        // response with code 500 yields ERROR_SET_PASSWORD.
                        PandErrorType errorType = PandErrorType.ERROR_UNKNOWN;
                        if (errorResponse != null) {
                            // Only the code 423 selects the wrong-password error. Any other parsed
                            // code gives the general password error.
                            switch (errorResponse.getCode()) {
                                case 423:
                                    errorType = PandErrorType.ERROR_SET_PASSWORD_WRONG;
                                    break;
                                default:
                                    errorType = PandErrorType.ERROR_SET_PASSWORD;
                            }
                        }

                        // Only errorJson is logged, not the password that was sent.
                        AppLogger.logger.error("Error setting password:  %s", errorJson);

                        setUseCaseListener.onUseCaseError(
                                new PandError(errorType,
                                              GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE,
                                              request.identifier,
                                              errorJson));
                    }

                    @Override
                    public void onSuccess(final String successJson, final Message request) {
                        AppLogger.logger.info("Success settings password");
                        // The success body is not read.
                        setUseCaseListener.onSetUseCaseSuccess();
                    }
                });

    }
}
