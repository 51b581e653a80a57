/*
 * The tests show a wrong oldPassword being refused; after a change, only newPassword signs in and
 * the old one is refused.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of updateUserAccountPassword: the old and the new password. */
public class PasswordUpdateRequestBody {
    public String sessionId;
    public String oldPassword;
    public String newPassword;

    public PasswordUpdateRequestBody(String sessionId, String oldPassword, String newPassword) {
        this.sessionId = sessionId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
