/*
 * One body serves both calls; fetchCompletedForm is refused for a form whose answers were never
 * saved.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchForm and fetchCompletedForm: the form. */
public class FetchFormRequestBody {
    public String sessionId;
    public String formId;

    public FetchFormRequestBody(String sessionId, String formId) {
        this.sessionId = sessionId;
        this.formId = formId;
    }
}
