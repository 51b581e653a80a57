/*
 * Holds only sessionId, the one that logIn answered and that signing out ends.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of signOut: the session to end. */
public class SignoutRequestBody {
    public String sessionId;

    public SignoutRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
