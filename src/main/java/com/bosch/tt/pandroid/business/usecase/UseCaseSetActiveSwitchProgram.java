/*
 * Sets the active switch program, chosen by name, through RequestServicePand. The constructor
 * stores its arguments and then calls execute, so creating an instance sends the request. The
 * reply reaches the stored SetUseCaseListener either as onSetUseCaseSuccess or as a severe
 * PandError of type ERROR_SET_ACTIVE_SWITCH_PROGRAM that carries the request identifier.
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


public class UseCaseSetActiveSwitchProgram implements UseCase {

    public RequestServicePand     requestService;
    public String                 programName;
    public SetUseCaseListener listener;

    public UseCaseSetActiveSwitchProgram(RequestServicePand requestService, String programName, SetUseCaseListener listener) {
        this.programName = programName;
        this.listener = listener;
        this.requestService = requestService;
        // execute is called only after all three fields are assigned; calling it earlier would
        // send the request with fields still null.
        execute();
    }

    @Override
    public void execute() {

        // The anonymous listener reads the listener field when the reply arrives, so reassigning
        // that field before then changes who is notified.
        requestService.requestSetActiveSwitchProgram(programName, new SetListener() {
            @Override
            public void onError(String message, Message queuedRequest) {
                PandError error = new PandError(PandErrorType.ERROR_SET_ACTIVE_SWITCH_PROGRAM, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier, message);
                listener.onUseCaseError(error);
            }

            @Override
            public void onSuccess(String message, Message queuedRequest) {
                listener.onSetUseCaseSuccess();
            }
        });
    }
}
