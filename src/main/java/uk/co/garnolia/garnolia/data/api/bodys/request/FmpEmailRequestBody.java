/*
 * Unlike most bodies, it has no sessionId, only the email.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fmpValidate: the email to send a password reset to. */
public class FmpEmailRequestBody {
    public String email;

    public FmpEmailRequestBody(String email) {
        this.email = email;
    }
}
