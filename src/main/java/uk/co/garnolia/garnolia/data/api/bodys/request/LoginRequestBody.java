/*
 * Has no sessionId; a good answer, LoginResponseBody, supplies the sessionId that every later body
 * carries.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of logIn: the account's email and password. */
public class LoginRequestBody {
    public String email;
    public String password;

    public LoginRequestBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
