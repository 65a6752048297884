/*
 * Runs requests one at a time on the pausable pool. enqueue orders them in a shared deque,
 * processNext makes the head current, and executeCurrent hands it to the executor with a callback.
 * Only that callback's completion starts the next request. Code touching the deque or current
 * locks on the queue object, including the request callbacks. When a request finishes, queued
 * requests with the same path get its outcome and are removed. This happens after every failure,
 * but after a success only if the finished request is a HighPriorityRequest.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.logging.Logger;

public abstract class MessageQueue extends PausableThreadPoolExecutor {

    public static final Logger LOG = Logger.getLogger(MessageQueue.class.getSimpleName());

    public ConcurrentLinkedDeque<Request> queue = new ConcurrentLinkedDeque<Request>();

    /**
     * The running request, or null when idle; it has already been taken out of queue.
     */
    public Request current;

    /**
     * Deactivating current keeps its pending outcome from reaching its listeners. current stays
     * set, though, so its callback still clears it and calls processNext, which then finds the
     * queue empty.
     */
    public synchronized void reset() {
        if(null != current) {
            current.active = false;
        }
        queue.clear();
        logQueueSize();
    }

    public final synchronized void processNext() {
        if(queue.size() > 0) {
            current = queue.getFirst();
            removeFromQueue(current);
            executeCurrent();
        }
    }

    public final synchronized void removeFromQueue(Request request) {
        queue.remove(request);

        logQueueSize();
    }

    public final void logQueueSize() {
        StringBuilderUtils.newBuilder("Message queue size: ").append(queue.size()).toString();
    }

    public final synchronized void executeCurrent() {
        final MessageQueue queueLock = this;

        // onComplete nulls current before calling processNext, so the next head is picked while
        // the lock taken by the success or failure callback is still held.
        current.completionListener = new CompletionListener() {
            @Override
            public void onComplete() {
                synchronized(queueLock) {
                    current.setCompletionListener((CompletionListener)null);
                    current = null;
                    processNext();
                }
            }
        };

        ComLibCallback requestListener = new ComLibCallback() {
            @Override
            public void onSuccess(String requestId) {
                synchronized(queueLock) {
                    // Matching must come first, because invokeCompletion nulls current and at once
                    // starts the next request.
                    completeMatching(MessageQueue.this, current, requestId);
                    invokeCompletion(current);
                }

                logQueueSize();
            }

            @Override
            public void onFailure(String requestId) {
                synchronized(queueLock) {
                    failMatching(MessageQueue.this, current, requestId);
                    invokeCompletion(current);
                }

                logQueueSize();
            }
        };

        current.callback = requestListener;
        this.execute(current);
    }

    public final void invokeCompletion(Request request) {
        CompletionListener completionListener = request.completionListener;

        if (null != completionListener) {
            completionListener.onComplete();
        }
    }

    /**
     * Plain requests go ahead of the queued HighPriorityRequests, in the order they came.
     * HighPriorityRequests go to the tail, behind everything queued.
     */
    public synchronized void enqueue(Request request) {
        if (false == request.active) {
            request.active = true;
        }

        if (request instanceof HighPriorityRequest) {
            this.queue.addLast(request);
        } else {
            // Only the leading run of plain requests is lifted off. Example: with [A, B, H1, C],
            // where H1 is high priority, a new plain P gives [P, H1, C], then B and A are pushed
            // back in front, giving [A, B, P, H1, C].
            Deque<Request> earlier = new ArrayDeque<Request>();
            while (!queue.isEmpty() && !(queue.peekFirst() instanceof HighPriorityRequest)) {
                earlier.addLast(queue.pollFirst());
            }
            this.queue.addFirst(request);
            while (!earlier.isEmpty()) {
                this.queue.addFirst(earlier.pollLast());
            }
        }

        logQueueSize();

        // Only the first request into an idle queue starts processing; later ones wait until the
        // running request's completion reaches them.
        if (this.queue.size() == 1 && null == current) {
            processNext();
        }
    }

    public static void failMatching(MessageQueue queue, Request request, String requestId) {
        Iterator<Request> iterator = queue.queue.iterator();

        while (iterator.hasNext()) {
            Request each = iterator.next();

            if (request.path .equals(each.path)) {
                if (each.cancelled == false) {
                    if (each.active == true) {
                        for (ComLibCallback listener : each.getListeners()) {
                            listener.onFailure(requestId);
                        }
                    }
                }
                iterator.remove();
            }
        }

        if (request.cancelled == false) {
            if (request.active == true) {
                for (ComLibCallback listener : request.getListeners()) {
                    listener.onFailure(requestId);
                }
            }
        }
    }

    public static void completeMatching(MessageQueue queue, Request request, String requestId) {
        Iterator<Request> iterator = queue.queue.iterator();

        while (iterator.hasNext()) {
            Request each = iterator.next();

            // Unlike failMatching, queued duplicates are taken out only after a
            // HighPriorityRequest succeeds. After a plain success they stay queued and run on
            // their own.
            if (request instanceof HighPriorityRequest && request.path .equals(each.path)) {
                if (each.cancelled == false) {
                    if (each.active == true) {
                        for (ComLibCallback listener : each.getListeners()) {
                            listener.onSuccess(requestId);
                        }
                    }
                }
                iterator.remove();
            }
        }

        if (request.cancelled == false) {
            if (request.active == true) {
                for (ComLibCallback listener : request.getListeners()) {
                    listener.onSuccess(requestId);
                }
            }
        }
    }
}
