/*
 * For a completed form, answers equals the list that saveForm sent, in the same order.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of fetchForm and fetchCompletedForm: the form's questions and any answers. */
public class FetchFormResponseBody extends AbstractResponseStandardApi {
    public String title;
    public List<String> questions;
    public List<String> answers;
}
