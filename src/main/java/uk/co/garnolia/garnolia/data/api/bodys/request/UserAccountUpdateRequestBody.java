/*
 * All three details are sent together and stored as given; in the tests, the new name then shows
 * in fetchAccountProfile.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of updateUserAccountDetails: the account's new details. */
public class UserAccountUpdateRequestBody {
    public String sessionId;
    public String name;
    public String email;
    public String phone;

    public UserAccountUpdateRequestBody(String sessionId, String name, String email, String phone) {
        this.sessionId = sessionId;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }
}
