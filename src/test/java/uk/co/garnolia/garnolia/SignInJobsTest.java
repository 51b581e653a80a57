package uk.co.garnolia.garnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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

/** Jobs 1 to 4: sign in, sign out, password reset, push token. */
public class SignInJobsTest extends StandInTest {

    @Test
    public void signInGivesANewSessionAndRefusesAWrongPassword() throws Exception {
        LoginResponseBody again = ok(cb -> api.logIn(new LoginRequestBody(EMAIL, PASSWORD), cb));
        assertTrue(again.success);
        assertNotEquals(sid, again.sessionId);
        LoginResponseBody wrong = ok(cb -> api.logIn(new LoginRequestBody(EMAIL, "guess"), cb));
        assertFalse(wrong.success);
        assertNotNull(wrong.error);
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        ErrorResponseBody out = ok(cb -> api.signOut(new SignoutRequestBody(sid), cb));
        assertNull(out.error);
        Reply<FetchFeedResponseBody> after = call(cb -> api.fetchFeeds(new FetchFeedRequestBody(sid), cb));
        assertEquals(401, after.status());
    }

    @Test
    public void passwordResetKnowsOnlyTheAccountsEmail() throws Exception {
        FmpEmailResponseBody known = ok(cb -> api.fmpValidate(new FmpEmailRequestBody(EMAIL), cb));
        assertTrue(known.success);
        FmpEmailResponseBody unknown = ok(cb -> api.fmpValidate(new FmpEmailRequestBody("nobody@example.org"), cb));
        assertFalse(unknown.success);
        assertNotNull(unknown.error);
    }

    @Test
    public void pushTokenIsStoredThenRemovedOnce() throws Exception {
        LoginResponseBody set = ok(cb -> api.setGcmToken(new SetGcmTokenRequestBody(sid, "token-1"), cb));
        assertTrue(set.success);
        AbstractResponseStandardApi removed = ok(cb -> api.unregisterGCM(new UnregisterGCMRequestBody(sid, "token-1"), cb));
        assertTrue(removed.success);
        AbstractResponseStandardApi again = ok(cb -> api.unregisterGCM(new UnregisterGCMRequestBody(sid, "token-1"), cb));
        assertFalse(again.success);
        assertNotNull(again.error);
    }
}
