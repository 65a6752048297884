/*
 * Asks the request service to switch to a named program in a given mode, and sends the request as
 * soon as the object is constructed. The outcome goes to the listener given to the constructor:
 * success on completion, or one severe ERROR_SET_SWITCH_PROGRAM for any failure.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.UseCase;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;


public class UseCaseSetSwitchProgram implements UseCase {

    public String mProgramName;
    public String mProgramMode;
    public SetUseCaseListener mListener;
    public RequestServicePand mRequestService;

    public UseCaseSetSwitchProgram(RequestServicePand requestService, String programName,
                                   String programMode, SetUseCaseListener listener) {
        mProgramName = programName;
        mProgramMode = programMode;
        mListener = listener;
        mRequestService = requestService;
        // execute runs last because it reads all four fields. Calling it earlier would send null
        // name and mode and leave mListener null for the callbacks.
        execute();

    }

    @Override
    public void execute() {
        // Name and mode are passed through unchecked.
        mRequestService
                .requestSetSwitchProgram(mProgramName, mProgramMode, new SetListener() {
                    @Override
                    public void onError(final String errorJson, final Message request) {
                        // Every failure maps to ERROR_SET_SWITCH_PROGRAM, with the request path
                        // and errorJson kept.
                        mListener.onUseCaseError(new PandError(PandErrorType.ERROR_SET_SWITCH_PROGRAM,
                                GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, errorJson));
                    }

                    @Override
                    public void onSuccess(final String successJson, final Message request) {
                        // The response body is not inspected.
                        mListener.onSetUseCaseSuccess();
                    }
                });
    }
}
