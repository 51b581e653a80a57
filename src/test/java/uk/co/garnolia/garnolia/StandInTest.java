/*
 * Base class for the API tests: before each test it starts a fresh server on a free port, points a
 * Retrofit RestAdapter for PMService at it and signs in, keeping the session id in sid; after each
 * test it stops the server, so no state crosses tests. The call and ok helpers turn Retrofit's
 * callbacks into blocking calls by waiting on a Reply's latch, and ok also fails the test on any
 * error.
 */
package uk.co.garnolia.garnolia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import standin.StandInServer;
import uk.co.garnolia.garnolia.data.api.PMService;
import uk.co.garnolia.garnolia.data.api.bodys.request.LoginRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.AbstractResponseStandardApi;
import uk.co.garnolia.garnolia.data.api.bodys.response.LoginResponseBody;

/** Starts the stand-in server on a free port and signs in to it through PMService. */
public abstract class StandInTest {
    static final String EMAIL = "parent@example.org";
    static final String PASSWORD = "letmein";

    StandInServer server;
    PMService api;
    String sid;

    /** What a call answered: its body, or the error. */
    static class Reply<T> implements Callback<T> {
        /**
         * Counted down once by whichever of success or failure arrives; the await in call also
         * makes body and error, set on the callback's thread, visible to the test thread.
         */
        final CountDownLatch done = new CountDownLatch(1);
        T body;
        RetrofitError error;

        @Override
        public void success(T body, Response response) {
            this.body = body;
            done.countDown();
        }

        @Override
        public void failure(RetrofitError error) {
            this.error = error;
            done.countDown();
        }

        /**
         * Only valid after a failure that carried an HTTP response; on success error is null.
         */
        int status() {
            return error.getResponse().getStatus();
        }
    }

    @Before
    public void signIn() throws Exception {
        // Port 0 lets the system pick a free port, read back through port().
        server = StandInServer.start(0);
        api = new RestAdapter.Builder().setEndpoint("http://localhost:" + server.port()).build()
                .create(PMService.class);
        // EMAIL and PASSWORD must match the account the server holds, or every test fails here.
        LoginResponseBody login = ok(api::logIn, new LoginRequestBody(EMAIL, PASSWORD));
        assertTrue(login.success);
        sid = login.sessionId;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static <T> Reply<T> call(Consumer<Callback<T>> request) throws InterruptedException {
        Reply<T> reply = new Reply<>();
        request.accept(reply);
        // Bounds the wait at 10 seconds so a lost callback fails the test with "no answer" instead
        // of hanging it.
        assertTrue("no answer", reply.done.await(10, TimeUnit.SECONDS));
        return reply;
    }

    /**
     * Lets a method reference such as api::logIn be given its request body, with the callback
     * added here.
     */
    static <B, T> Reply<T> call(BiConsumer<B, Callback<T>> method, B body) throws InterruptedException {
        return call(cb -> method.accept(body, cb));
    }

    /** The body of a call that must not fail. */
    static <T> T ok(Consumer<Callback<T>> request) throws InterruptedException {
        Reply<T> reply = call(request);
        // Legacy refusals arrive as HTTP 200 and pass this check, returning their body for
        // assertRefused.
        assertNull(reply.error);
        return reply.body;
    }

    static <B, T> T ok(BiConsumer<B, Callback<T>> method, B body) throws InterruptedException {
        return ok(cb -> method.accept(body, cb));
    }

    /** A legacy call's refusal: success false, with the error. */
    static void assertRefused(AbstractResponseStandardApi answer) {
        assertFalse(answer.success);
        assertNotNull(answer.error);
    }
}
