/*
 * Checks the sign-in, sign-out, password reset and push-token calls. These answer in the legacy
 * style, where a refusal is still HTTP 200 but with success false and an error, so refusals go
 * through ok and then assertRefused. Each test starts signed in on a fresh server with the session
 * sid from StandInTest.
 */
package uk.co.garnolia.garnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FmpEmailRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.LoginRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SetGcmTokenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SignoutRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UnregisterGCMRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.AbstractResponseStandardApi;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFeedResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FmpEmailResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.LoginResponseBody;

/** Sign in, sign out, password reset, push token. */
public class SignInJobsTest extends StandInTest {

    @Test
    public void signInGivesANewSessionAndRefusesAWrongPassword() throws Exception {
        // Signing in again adds a second session rather than replacing the first, and each session
        // gets a new random id, so it differs from sid.
        LoginResponseBody again = ok(api::logIn, new LoginRequestBody(EMAIL, PASSWORD));
        assertTrue(again.success);
        assertNotEquals(sid, again.sessionId);
        // A wrong password still answers HTTP 200, which is why this goes through ok and not call.
        LoginResponseBody wrong = ok(api::logIn, new LoginRequestBody(EMAIL, "guess"));
        assertRefused(wrong);
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        ErrorResponseBody out = ok(api::signOut, new SignoutRequestBody(sid));
        assertNull(out.error);
        // Every call checks its session before anything else, so using the signed-out sid fails
        // with 401.
        Reply<FetchFeedResponseBody> after = call(api::fetchFeeds, new FetchFeedRequestBody(sid));
        assertEquals(401, after.status());
    }

    @Test
    public void passwordResetKnowsOnlyTheAccountsEmail() throws Exception {
        FmpEmailResponseBody known = ok(api::fmpValidate, new FmpEmailRequestBody(EMAIL));
        assertTrue(known.success);
        // Only the account's exact email is known; any other is refused.
        FmpEmailResponseBody unknown = ok(api::fmpValidate, new FmpEmailRequestBody("nobody@example.org"));
        assertRefused(unknown);
    }

    @Test
    public void pushTokenIsStoredThenRemovedOnce() throws Exception {
        // Setting a token answers only success true, here read as a LoginResponseBody.
        LoginResponseBody set = ok(api::setGcmToken, new SetGcmTokenRequestBody(sid, "token-1"));
        assertTrue(set.success);
        AbstractResponseStandardApi removed = ok(api::unregisterGCM, new UnregisterGCMRequestBody(sid, "token-1"));
        assertTrue(removed.success);
        // The server keeps each token once, so a second removal finds nothing and is refused.
        AbstractResponseStandardApi again = ok(api::unregisterGCM, new UnregisterGCMRequestBody(sid, "token-1"));
        assertRefused(again);
    }
}
