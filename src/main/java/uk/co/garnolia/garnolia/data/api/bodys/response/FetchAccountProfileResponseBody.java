/*
 * name, email and phone mirror the fields that UserAccountUpdateRequestBody sends.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of fetchAccountProfile: the account's details. */
public class FetchAccountProfileResponseBody extends AbstractResponseStandardApi {
    public String name;
    public String email;
    public String phone;
}
