package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of updateUserAccountDetails and updateUserAccountPassword. */
public class UserAccountUpdateResponseBody extends AbstractResponseStandardApi {
}
