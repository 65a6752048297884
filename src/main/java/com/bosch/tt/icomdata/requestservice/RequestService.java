/*
 * Builds get and put messages aimed at a path plus an optional suffix, and sends them through an
 * ActionDispatcher. The dispatcher is built from the executor and the status filter, so
 * setCondition builds a new one, while the retry count is read again on each send. sendMessage
 * attaches a listener that forwards success and error results to the caller's listener, then asks
 * the dispatcher to execute with the current retry count.
 */
package com.bosch.tt.icomdata.requestservice;

import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.GetMessage;
import com.bosch.tt.comprovider.Message;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.comprovider.PutMessage;
import com.bosch.tt.comprovider.path.Path;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ExpectedStatusFilter;

public class RequestService {

    public ComProvider provider;
    public MessageExecutor messageExecutor;
    /**
     * Passed to executeWithRetry on every send, so a change affects later sends only.
     */
    public int retryNumber = 3;
    /**
     * Status codes handed to the dispatcher as its filter; the double-brace initializer builds an
     * anonymous ArrayList subclass holding "500" and "504".
     */
    public ExpectedStatusFilter condition = new ExpectedStatusFilter(new ArrayList<String>() {{
        add("500"); // Internal Server Error
        add("504"); // Timeout error
    }});
    public ActionDispatcher messageSender;

    public RequestService(final ComProvider provider, final MessageExecutor messageExecutor) {
        this.provider = provider;
        this.messageExecutor = messageExecutor;
        // The filter is given to the dispatcher here, and setCondition replaces the dispatcher so
        // a new filter reaches it.
        this.messageSender = new ActionDispatcher(messageExecutor, condition);
    }

    public Message createGetMessage(final Path block, final long timeout) {
        return new GetMessage(block.toString(), provider, timeout);
    }

    public Message createGetMessage(final Path block, final long timeout, final String suffix) {
        // A null suffix leaves the path as it is; otherwise the suffix is appended directly, e.g.
        // "/x" with "_y" gives "/x_y".
        return new GetMessage(suffix == null ? block.toString() : block.toString() + suffix, provider, timeout);
    }

    public Message createPutMessage(final Path block, final String value, final long timeout) {
        return new PutMessage(block.toString(), value, provider, timeout);
    }

    public Message createPutMessage(final Path block, final String value, final long timeout, final String suffix) {
        return new PutMessage(suffix == null ? block.toString() : block.toString() + suffix, value, provider, timeout);
    }

    public ExpectedStatusFilter getCondition() {
        return condition;
    }

    public MessageExecutor getMessageExecutor() {
        return messageExecutor;
    }

    public ComProvider getProvider() {
        return provider;
    }

    public int getRetryNumber() {
        return retryNumber;
    }

    /**
     * Send message to the system.
     * @param messageContent {@link Message}
     * @param listener {@link MessageListener}
     */
    public void sendMessage(final Message messageContent, final MessageListener listener) {
        // Delegates with a null config; the three-argument overload never reads rcSession.
        sendMessage(messageContent, listener, null);
    }

    public void setCondition(ExpectedStatusFilter condition) {
        this.condition = condition;
        this.messageSender = new ActionDispatcher(messageExecutor, condition);
    }

    public void setRetryNumber(final int retryNumber) {
        this.retryNumber = retryNumber;
    }

    /**
     * Send message to the system
     * @param messageContent {@link Message}
     * @param listener {@link MessageListener}
     * @param rcSession {@link RequestConfig}
     */
    public void sendMessage(final Message messageContent, final MessageListener listener, final RequestConfig rcSession) {
        messageContent.addMessageListener(new MessageListener() {
            @Override
            public void onSuccess(final String result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(final String result) {
                listener.onError(result);
            }
        });
        // The forwarding listener is attached first, then the message runs with the retry count
        // read at this moment.
        messageSender.executeWithRetry(messageContent, retryNumber);
    }
}
