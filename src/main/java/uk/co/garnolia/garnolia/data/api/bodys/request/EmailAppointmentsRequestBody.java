/*
 * pemSessionId names the parents' evening session, apart from sessionId, which is the signed-in
 * session that every body carries.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of pemEmailAppointments: the parents' evening session. */
public class EmailAppointmentsRequestBody {
    public String sessionId;
    public String pemSessionId;

    public EmailAppointmentsRequestBody(String sessionId, String pemSessionId) {
        this.sessionId = sessionId;
        this.pemSessionId = pemSessionId;
    }
}
