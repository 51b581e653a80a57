/*
 * Each call's next step starts only inside the previous callback, so sign-in, feed and sign-out
 * run strictly in turn, all sharing the sessionId from the sign-in answer. logIn is given a
 * callback, so Retrofit runs it asynchronously and main returns as soon as the call is queued. The
 * program ends only through a System.exit in one of the steps: 1 on any failure, and 0 after
 * sign-out.
 */
package uk.co.garnolia.garnolia;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import uk.co.garnolia.garnolia.data.api.PMService;
import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.LoginRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SignoutRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFeedResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.LoginResponseBody;

/** Signs in, prints the titles of the feed and signs out. Arguments: [address [email password]]. */
public class Example {

    /** A callback whose failure ends the program. */
    abstract static class Step<T> implements Callback<T> {
        /**
         * Retrofit calls failure for network errors and for error HTTP statuses, so every step
         * shares this exit; success bodies still need their own check.
         */
        @Override
        public void failure(RetrofitError error) {
            System.err.println("Failed: " + error.getMessage());
            System.exit(1);
        }
    }

    public static void main(String[] args) {
        String address = args.length > 0 ? args[0] : "http://localhost:8080";
        // Credentials come from the arguments only when both are present: with exactly two
        // arguments the default sign-in is still used and args[1] is ignored.
        LoginRequestBody login = args.length > 2
                ? new LoginRequestBody(args[1], args[2]) : new LoginRequestBody("parent@example.org", "letmein");
        PMService api = new RestAdapter.Builder().setEndpoint(address).build().create(PMService.class);
        api.logIn(login, new Step<LoginResponseBody>() {
            @Override
            public void success(LoginResponseBody answer, Response response) {
                // A refused sign-in still arrives here with success false, so it must be caught
                // before sessionId is used.
                if (!answer.success) {
                    System.err.println("Sign-in failed: " + answer.error);
                    System.exit(1);
                }
                api.fetchFeeds(new FetchFeedRequestBody(answer.sessionId), new Step<FetchFeedResponseBody>() {
                    @Override
                    public void success(FetchFeedResponseBody feed, Response response) {
                        feed.feedItems.forEach(item -> System.out.println(item.title));
                        // Signing out starts only after the titles are printed, and it reuses the
                        // sign-in's sessionId.
                        api.signOut(new SignoutRequestBody(answer.sessionId), new Step<ErrorResponseBody>() {
                            @Override
                            public void success(ErrorResponseBody signedOut, Response response) {
                                System.exit(0);
                            }
                        });
                    }
                });
            }
        });
    }
}
