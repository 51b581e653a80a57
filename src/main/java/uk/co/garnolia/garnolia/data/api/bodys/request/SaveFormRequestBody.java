/*
 * answers is a list of strings in order; once it is saved, fetchCompletedForm gives back an equal
 * list, as the tests check.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

import java.util.List;

/** Request body of saveForm: the form and its answers. */
public class SaveFormRequestBody {
    public String sessionId;
    public String formId;
    public List<String> answers;

    public SaveFormRequestBody(String sessionId, String formId, List<String> answers) {
        this.sessionId = sessionId;
        this.formId = formId;
        this.answers = answers;
    }
}
