/*
 * Stands a recording proxy in for the gateway, so each provider call is parked in sent without an
 * answer until answerNext replays it on the DemoProvider. This lets a test see what goes out while
 * another message is still pending. The heard helper collects what each message's listener
 * received.
 */
package com.bosch.tt.comprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bosch.tt.demoprovider.DemoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The queue rules of MessageExecutor against the DemoProvider. Each provider call waits until the
 * test answers it, as a gateway that takes its time would.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageExecutorTest {

    /**
     * Each entry is the invoked Method and its argument array, in the order the executor sent
     * them.
     */
    private final BlockingQueue<Object[]> sent = new LinkedBlockingQueue<>();
    private final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
    private final MessageExecutor executor = new MessageExecutor();
    private DemoProvider demo;
    private ComProvider gateway;

    @Before
    public void setUp() {
        // Two resources in the enveloped form the DemoProvider reads: /a answers value a, and /b
        // starts as old, so a later read of /b shows whether a queued write landed.
        String dump = "{\"/a\":\"{\\\"code\\\":\\\"200\\\",\\\"response\\\":\\\"OK\\\",\\\"body\\\":{\\\"value\\\":\\\"a\\\"}}\","
                + "\"/b\":\"{\\\"code\\\":\\\"200\\\",\\\"response\\\":\\\"OK\\\",\\\"body\\\":{\\\"value\\\":\\\"old\\\"}}\"}";
        demo = new DemoProvider(new ByteArrayInputStream(dump.getBytes(StandardCharsets.UTF_8)));
        // The proxy only records the call and returns null, so no message gets an answer until the
        // test replays it.
        gateway = (ComProvider) Proxy.newProxyInstance(ComProvider.class.getClassLoader(),
                new Class<?>[] {ComProvider.class}, (proxy, method, args) -> {
                    sent.add(new Object[] {method, args});
                    return null;
                });
    }

    @After
    public void tearDown() {
        // Clearing first drops queued and repeating messages, so none goes out again after the
        // test.
        executor.clear();
        executor.shutdownNow();
    }

    /** Lets the DemoProvider answer the next call that reached the gateway; returns "method id". */
    private String answerNext() throws Exception {
        // Waits up to five seconds; a null here means the executor sent nothing. args[0] below is
        // the resource id, giving e.g. "getJSONFromURI /b".
        Object[] call = sent.poll(5, TimeUnit.SECONDS);
        assertNotNull("nothing was sent", call);
        Method method = (Method) call[0];
        Object[] args = (Object[]) call[1];
        method.invoke(demo, args);
        return method.getName() + " " + args[0];
    }

    private Message heard(Message message) {
        message.addMessageListener(new MessageListener() {
            @Override
            public void onSuccess(String jsonString) {
                // Entries look like "/b <json>", so assertions can check both which message
                // answered and what it got.
                heard.add(message.identifier + " " + jsonString);
            }

            @Override
            public void onError(String jsonString) {
                heard.add(message.identifier + " error");
            }
        });
        return message;
    }

    @Test
    public void sendsOneMessageAtATimeAndWritesBeforeQueuedReads() throws Exception {
        executor.add(heard(new GetMessage("/a", gateway, -1)));
        executor.add(heard(new GetMessage("/b", gateway, -1)));
        executor.add(heard(new PutMessage("/b", "{\"value\":\"new\"}", gateway, -1)));

        // Only /a is out; the 300 ms wait shows that the read and write of /b are still held back.
        Object[] first = sent.poll(5, TimeUnit.SECONDS);
        assertEquals("/a", ((Object[]) first[1])[0]);
        assertNull("a second message went out while the first was in flight",
                sent.poll(300, TimeUnit.MILLISECONDS));
        ((Method) first[0]).invoke(demo, (Object[]) first[1]);

        // The write to /b, added last, goes out before the read of /b that was added earlier.
        assertEquals("putJSONToURI /b", answerNext());
        assertEquals("getJSONFromURI /b", answerNext());
        assertEquals(3, heard.size());
        // The read queued before the write sees the written value.
        assertTrue(heard.get(2), heard.get(2).startsWith("/b ") && heard.get(2).contains("new"));
    }

    @Test
    public void queuedWritesToOneResourceRunInTheOrderTheyCame() throws Exception {
        executor.add(new GetMessage("/a", gateway, -1));
        executor.add(new PutMessage("/b", "{\"value\":\"first\"}", gateway, -1));
        executor.add(new PutMessage("/b", "{\"value\":\"second\"}", gateway, -1));
        answerNext();
        answerNext();
        answerNext();

        executor.add(heard(new GetMessage("/b", gateway, -1)));
        answerNext();
        // The only entry is from the read after both writes; it shows second if the two writes ran
        // in the order they were added.
        assertTrue(heard.toString(), heard.get(0).contains("second"));
    }

    @Test
    public void periodicMessageIsQueuedAgainUntilCleared() throws Exception {
        // The last argument is -1 in the other tests and 1 here, which makes this message go out
        // again after each answer.
        executor.add(new GetMessage("/a", gateway, 1));

        assertEquals("getJSONFromURI /a", answerNext());
        assertEquals("getJSONFromURI /a", answerNext());
        executor.clear();
        // After clear, nothing more is sent within 1.5 s, though the message had been going out
        // again.
        assertNull(sent.poll(1500, TimeUnit.MILLISECONDS));
    }
}
