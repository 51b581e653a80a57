/*
 * Each test drives the api through ok, which takes a method reference and a request body and
 * returns the answered body; the tests then check it against the ids and counts the session starts
 * with. sid, api, EMAIL and PASSWORD come from the superclass. A refusal is checked by passing the
 * answered body to assertRefused. Counts such as three feed items or two absences assume the data
 * each test starts from.
 */
package uk.co.garnolia.garnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import uk.co.garnolia.garnolia.data.api.bodys.request.*;
import uk.co.garnolia.garnolia.data.api.bodys.response.*;

/** Feed, connections, absences, events, parents' evening, forms, account, settings, feedback. */
public class SchoolJobsTest extends StandInTest {

    @Test
    public void overviewCountsUnreadItemsAndGivesTheMessagesOfTheDay() throws Exception {
        // The session starts with two unread items and the message checked below.
        BadgesAndMotdResponseBody badges = ok(api::getBadgesAndMotd, new BadgesAndMotdRequestBody(sid));
        assertEquals(2, badges.unreadCount);
        assertEquals("Welcome back.", badges.motd);
        // The messages of the day come back as feed items, and the first is titled Term.
        FetchFeedResponseBody motd = ok(api::fetchMotd, new FetchMotdRequestBody(sid));
        assertEquals("Term", motd.feedItems.get(0).title);
        // Reading F1 drops the unread count from 2 to 1, so F1 must start unread.
        ok(api::readFeeds, new ReadFeedItemRequestBody(sid, "F1"));
        badges = ok(api::getBadgesAndMotd, new BadgesAndMotdRequestBody(sid));
        assertEquals(1, badges.unreadCount);
    }

    @Test
    public void feedItemsAreOpenedStarredReadAndArchived() throws Exception {
        FetchFeedResponseBody feed = ok(api::fetchFeeds, new FetchFeedRequestBody(sid));
        // Three items start in the feed; F3 is the one that is opened, starred, read and then
        // archived.
        assertEquals(3, feed.feedItems.size());
        assertEquals("Trip letter", ok(api::fetchFeedItem, new FetchFeedItemRequestBody(sid, "F3")).feedItems.get(0).title);
        assertTrue(ok(api::starFeeds, new StarFeedItemRequestBody(sid, "F3", true)).feedItems.get(0).starred);
        assertTrue(ok(api::readFeeds, new ReadFeedItemRequestBody(sid, "F3")).feedItems.get(0).read);
        // The archive answer is not checked; its effect shows in the next listing, three items
        // down to two.
        ok(api::archiveFeeds, new ArchiveFeedItemRequestBody(sid, "F3"));
        feed = ok(api::fetchFeeds, new FetchFeedRequestBody(sid));
        assertEquals(2, feed.feedItems.size());
        // F9 is not in the feed, so reading it is refused.
        assertRefused(ok(api::readFeeds, new ReadFeedItemRequestBody(sid, "F9")));
    }

    @Test
    public void connectionsAreAcceptedOrRejected() throws Exception {
        assertEquals(3, ok(api::fetchConnections, new ConnectionsRequestBody(sid)).connections.size());
        ConnectionsResponseBody accepted = ok(api::acceptConnection, new ConnectionAcceptRequestBody(sid, "K2"));
        // The answer lists all connections in order, so K2, once accepted, sits at index 1.
        assertTrue(accepted.connections.get(1).confirmed);
        ConnectionsResponseBody rejected = ok(api::rejectConnection, new ConnectionRejectRequestBody(sid, "K3"));
        // Rejecting K3 takes it off the list: three connections become two.
        assertEquals(2, rejected.connections.size());
        FetchOrganisationInfoResponseBody info = ok(api::fetchOrganisationInfo, new FetchOrganisationInfoRequestBody(sid, "O2"));
        assertEquals("2 Vale Lane", info.address);
    }

    @Test
    public void absenceIsReportedForALinkedChildOnly() throws Exception {
        assertEquals(2, ok(api::fetchAbsences, new FetchAbsencesRequestBody(sid)).absences.size());
        // C2 is linked to the account, so its absence is added after the two already reported, at
        // index 2.
        FetchAbsencesResponseBody after = ok(api::createAbsence, new CreateAbsenceRequestBody(sid, "C2", "2027-01-05", "Flu"));
        assertEquals("Flu", after.absences.get(2).reason);
        // C7 is not linked, so the same absence is refused for it.
        assertRefused(ok(api::createAbsence, new CreateAbsenceRequestBody(sid, "C7", "2027-01-05", "Flu")));
    }

    @Test
    public void eventResponseIsStored() throws Exception {
        assertEquals(2, ok(api::fetchEvents, new FetchEventRequestBody(sid)).events.size());
        // The response is stored on E2 and read back through fetchEventItem, whose single event is
        // first.
        ok(api::sendEventResponse, new EventResponseRequestBody(sid, "E2", "attending"));
        FetchEventResponseBody event = ok(api::fetchEventItem, new FetchEventItemRequestBody(sid, "E2"));
        assertEquals("attending", event.events.get(0).response);
    }

    @Test
    public void parentsEveningTimeIsBookedAndACallNeedsAPhone() throws Exception {
        // Session P1 has two teachers, and teacher T1 has two times.
        assertEquals(2, ok(api::fetchPemSessions, new FetchParentsEveningRequestBody(sid)).pemSessions.size());
        assertEquals(2, ok(api::fetchPemSessionTeachers, new FetchSessionTearchersRequestBody(sid, "P1")).teachers.size());
        assertEquals(2, ok(api::fetchPemSessionTeacherTimes, new FetchSessionTeacherTimesRequestBody(sid, "P1", "T1")).times.size());
        // TT2 sits at index 1 of the times the update answers, now with status booked.
        FetchSessionTeacherTimesResponseBody times = ok(api::updateAppointmentStatus, new UpdateAppointmentRequestBody(sid, "TT2", "booked"));
        assertEquals("booked", times.times.get(1).status);
        assertTrue(ok(api::pemEmailAppointments, new EmailAppointmentsRequestBody(sid, "P1")).success);
        assertTrue(ok(api::pemRequestCall, new PemCallRequestAlternateRequestBody(sid, "P1", "T1", "07700 900456")).success);
        // The same call with an empty phone is refused.
        assertRefused(ok(api::pemRequestCall, new PemCallRequestAlternateRequestBody(sid, "P1", "T1", "")));
    }

    @Test
    public void formIsCompletedOnlyOnceSaved() throws Exception {
        assertEquals(2, ok(api::fetchForm, new FetchFormRequestBody(sid, "FO1")).questions.size());
        // Before saveForm, the form has no completed version, so fetching one is refused.
        assertRefused(ok(api::fetchCompletedForm, new FetchFormRequestBody(sid, "FO1")));
        ok(api::saveForm, new SaveFormRequestBody(sid, "FO1", List.of("Yes", "None")));
        FetchFormResponseBody done = ok(api::fetchCompletedForm, new FetchFormRequestBody(sid, "FO1"));
        // The saved answers come back equal and in the same order.
        assertEquals(List.of("Yes", "None"), done.answers);
    }

    @Test
    public void accountDetailsChangeTheProfile() throws Exception {
        // Name, email and phone are replaced together; only the name is checked afterwards.
        ok(api::updateUserAccountDetails, new UserAccountUpdateRequestBody(sid, "Pat Lee", "pat@example.org", "07700 900999"));
        FetchAccountProfileResponseBody profile = ok(api::fetchAccountProfile, new FetchAccountProfileRequestBody(sid));
        assertEquals("Pat Lee", profile.name);
        // The linked children are unaffected by the account change.
        assertEquals("Sam Jones", ok(api::fetchLinkedChildren, new FetchLinkedChildrenRequestBody(sid)).children.get(0).name);
    }

    @Test
    public void passwordChangeNeedsTheOldOneAndThenSignsIn() throws Exception {
        // A wrong old password is refused and changes nothing, so PASSWORD still works in the next
        // step.
        assertRefused(ok(api::updateUserAccountPassword, new PasswordUpdateRequestBody(sid, "guess", "newpass1")));
        assertTrue(ok(api::updateUserAccountPassword, new PasswordUpdateRequestBody(sid, PASSWORD, "newpass1")).success);
        // Signing in with EMAIL and the new password works, and the old password no longer does.
        assertTrue(ok(api::logIn, new LoginRequestBody(EMAIL, "newpass1")).success);
        assertRefused(ok(api::logIn, new LoginRequestBody(EMAIL, PASSWORD)));
    }

    @Test
    public void notificationSettingsAreSavedAsSent() throws Exception {
        assertEquals(3, ok(api::fetchNotificationSettings, new FetchNotificationSettingsRequestBody(sid)).settings.size());
        // Only news is sent, as false; the other two settings are not sent at all.
        ok(api::updateNotificationSettings, new SaveNotificationSettingsRequestBody(sid, Map.of("news", false)));
        FetchNotificationSettingsResponseBody saved = ok(api::fetchNotificationSettings, new FetchNotificationSettingsRequestBody(sid));
        // The fetched map equals the one sent, so the three starting settings are replaced whole,
        // not merged.
        assertEquals(Map.of("news", false), saved.settings);
    }

    @Test
    public void feedbackNeedsAMessage() throws Exception {
        assertTrue(ok(api::sendFeedback, new SendFeedbackRequestBody(sid, "Thank you")).success);
        // An empty message is refused.
        assertRefused(ok(api::sendFeedback, new SendFeedbackRequestBody(sid, "")));
    }
}
