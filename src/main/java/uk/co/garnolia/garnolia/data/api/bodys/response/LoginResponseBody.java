/*
 * sessionId is used only when success is true, as Example does.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of logIn (and of setGcmToken): the new session id. */
public class LoginResponseBody extends AbstractResponseStandardApi {
    public String sessionId;
}
