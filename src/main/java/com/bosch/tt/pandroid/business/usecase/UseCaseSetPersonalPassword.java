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
import com.google.gson.JsonParseException;

import unnamed.AppLogger;

/**
 * Sets the personal password and turns a failure response into a specific error type.
 */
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
                    public void onError(final String s, final Message request) {

                        // If s is not a JSON error response, parsing fails and the error type stays unknown.
                        JsonErrorResponse httpe = null;
                        try {
                            httpe = new JsonErrorResponse(s);
                        } catch (JsonParseException e) {
                            // httpe stays null
                        }
                        PandErrorType errorType = PandErrorType.ERROR_UNKNOWN;
                        if (httpe != null) {
                            // Only the code 423 selects the wrong-password error. Any other parsed
                            // code gives the general password error.
                            switch (httpe.getCode()) {
                                case 423:
                                    errorType = PandErrorType.ERROR_SET_PASSWORD_WRONG;
                                    break;
                                default:
                                    errorType = PandErrorType.ERROR_SET_PASSWORD;
                            }
                        }

                        // The raw response is logged for every error type before the listener is
                        // told.
                        AppLogger.logger.error("Error setting password:  %s", s);

                        setUseCaseListener.onUseCaseError(
                                new PandError(errorType,
                                              GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE,
                                              request.identifier,
                                              s));
                    }

                    @Override
                    public void onSuccess(final String s, final Message request) {
                        AppLogger.logger.info("Success settings password");
                        setUseCaseListener.onSetUseCaseSuccess();
                    }
                });

    }
}
