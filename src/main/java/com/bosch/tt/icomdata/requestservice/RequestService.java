package com.bosch.tt.icomdata.requestservice;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ComLibCallback;
import unnamed.ComLibProvider;
import unnamed.Executor2;
import unnamed.ExpectedStatusFilter;
import unnamed.HighPriorityRequest;
import unnamed.PutRequest;
import unnamed.RcSession;
import unnamed.Request;
import unnamed.ResourceBlock;

public class RequestService {

    public ComLibProvider provider;
    public Executor2 messageExecutor;
    public int retryNumber = 3;
    public ExpectedStatusFilter condition = new ExpectedStatusFilter(new ArrayList<String>() {{
        add("500"); // Internal Server Error
        add("504"); // Timeout error
    }});
    public ActionDispatcher messageSender;

    public RequestService(final ComLibProvider provider, final Executor2 messageExecutor) {
        this.provider = provider;
        this.messageExecutor = messageExecutor;
        this.messageSender = new ActionDispatcher(messageExecutor, condition);
    }

    public Request createGetMessage(final ResourceBlock block, final long timeout) {
        return new HighPriorityRequest(block.path, provider, timeout);
    }

    public Request createGetMessage(final ResourceBlock block, final long timeout, final String suffix) {
        return new HighPriorityRequest(block.path, provider, timeout, suffix);
    }

    public Request createPutMessage(final ResourceBlock block, final String value, final long timeout) {
        return new PutRequest(block.path, value, provider, timeout);
    }

    public Request createPutMessage(final ResourceBlock block, final String value, final long timeout, final String suffix) {
        return new PutRequest(block.path, value, provider, timeout);
    }

    public ExpectedStatusFilter getCondition() {
        return condition;
    }

    public Executor2 getMessageExecutor() {
        return messageExecutor;
    }

    public ComLibProvider getProvider() {
        return provider;
    }

    public int getRetryNumber() {
        return retryNumber;
    }

    /**
     * Send message to the system.
     * @param messageContent {@link Request}
     * @param listener {@link ComLibCallback}
     */
    public void sendMessage(final Request messageContent, final ComLibCallback listener) {
        sendMessage(messageContent, listener, null);
    }

    public void setCondition(ExpectedStatusFilter condition) {
        this.condition = condition;
    }

    public void setRetryNumber(final int retryNumber) {
        this.retryNumber = retryNumber;
    }

    /**
     * Send message to the system
     * @param messageContent {@link Request}
     * @param listener {@link ComLibCallback}
     * @param rcSession {@link RcSession}
     */
    public void sendMessage(final Request messageContent, final ComLibCallback listener, final RcSession rcSession) {
        messageContent.setCallback(new ComLibCallback() {
            @Override
            public void onSuccess(final String result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(final String result) {
                listener.onError(result);
            }
        });
        messageSender.executeWithRetry(messageContent, retryNumber);
    }
}
