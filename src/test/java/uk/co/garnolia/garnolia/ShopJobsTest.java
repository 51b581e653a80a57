/*
 * Exercises the shop, basket, payment, order and balance calls of PMService end to end against the
 * local server that StandInTest starts afresh for each test, so every test begins from the seed
 * state and the basket it builds stays within that test. Calls that must succeed go through ok,
 * which blocks until the callback answers and fails the test on any error. Calls that must fail go
 * through call and assertBadRequest. Expected prices follow the server's rule that a basket line
 * costs the product's price times its quantity. Runner sends the balance-frequency calls through
 * CallbackRunnable on threads of their own.
 */
package uk.co.garnolia.garnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.payments.*;
import uk.co.garnolia.garnolia.data.api.bodys.request.WaitingListRequestBody;
import uk.co.garnolia.garnolia.data.orm.models.payments.*;
import uk.co.garnolia.garnolia.interactors.common.CallbackRunnable;

/** Shop, basket, card and PayPal or PayCash payments, orders, balance. */
public class ShopJobsTest extends StandInTest {

    /** Starts its request in run(), passing itself as the callback, and hands the answer on. */
    static class Runner<T> extends CallbackRunnable<T> {
        /**
         * The callback the result is forwarded to; in these tests it is the Reply that ok waits
         * on.
         */
        final Callback<T> answer;
        /**
         * The API call to make, which is given this Runner as its callback when run.
         */
        final Consumer<CallbackRunnable<T>> request;

        Runner(Callback<T> answer, Consumer<CallbackRunnable<T>> request) {
            this.answer = answer;
            this.request = request;
        }

        @Override
        public void run() {
            // Passing this means the server's answer comes back through success or failure below
            // and on to answer; when started on a new Thread, the request is issued from that
            // thread.
            request.accept(this);
        }

        @Override
        public void success(T body, Response response) {
            answer.success(body, response);
        }

        @Override
        public void failure(RetrofitError error) {
            answer.failure(error);
        }
    }

    /**
     * The reply must have failed with an HTTP response, since status reads it from the error, and
     * the server's error body must carry a message.
     */
    static void assertBadRequest(Reply<?> reply) {
        assertEquals(400, reply.status());
        assertNotNull(((ErrorResponseBody) reply.error.getBodyAs(ErrorResponseBody.class)).error);
    }

    /**
     * Posts one basket line and fails the test if it is refused; the line comes back priced as the
     * product's price times quantity.
     */
    PaymentBasketItemOrError add(String productId, int quantity) throws InterruptedException {
        return ok(cb -> api.addToBasket(new PostBasketItemBody(sid, productId, quantity), cb));
    }

    @Test
    public void productsArePagedListedAndFiltered() throws Exception {
        // Page 2 at the server's page size of 2 covers the third and fourth products; getting only
        // PR3 means there are three products in all, matching the unpaged call below.
        List<Product> second = ok(cb -> api.fetchProductsByPage(sid, 2, cb));
        assertEquals("PR3", second.get(0).id);
        assertEquals(1, second.size());
        Product[] all = ok(cb -> api.fetchProductsByPage(sid, cb));
        assertEquals(3, all.length);
        Product shirt = ok(cb -> api.fetchProductById(sid, "PR2", cb));
        assertEquals(8.0, shirt.price, 0);
        List<ProductSummaryItem> changed = ok(cb -> api.getChangedProducts(sid, cb));
        // Summaries come in product order, so index 2 is the third product's date.
        assertEquals("2026-11-10", changed.get(2).updated);
        // One filter per distinct category, in the order the categories are first met among the
        // products.
        List<ProductFilter> filters = ok(cb -> api.fetchFilters(sid, cb));
        assertEquals(List.of("Uniform", "Trips"), List.of(filters.get(0).name, filters.get(1).name));
        // Joining the waiting list answers an empty object, so error is null.
        ErrorResponseBody joined = ok(cb -> api.addToWaitingList("PR3", new WaitingListRequestBody(sid), cb));
        assertNull(joined.error);
    }

    @Test
    public void basketItemsArePricedChangedAndRemoved() throws Exception {
        // Quantity 2 priced at 25.0 means PR1 costs 12.5 each.
        PaymentBasketItemOrError jumpers = add("PR1", 2);
        assertEquals(25.0, jumpers.price, 0);
        // Editing reprices the same line: 3 × 12.5 = 37.5.
        PaymentBasketItemOrError more = ok(cb -> api.editBasketItem(jumpers.id, new PostBasketItemBody(sid, "PR1", 3), cb));
        assertEquals(37.5, more.price, 0);
        add("PR2", 1);
        // Deleting answers the removed line as it stood, with the edited quantity of 3.
        PaymentBasketItemOrError removed = ok(cb -> api.deleteFromBasket(jumpers.id, sid, cb));
        assertEquals(3, removed.quantity);
        List<PaymentBasketItemOrError> basket = ok(cb -> api.fetchBasket(sid, cb));
        // With the PR1 line gone, the PR2 line is the only one left, so it comes first.
        assertEquals("PR2", basket.get(0).productId);
        // A quantity below 1 is rejected with 400.
        assertBadRequest(call(api::addToBasket, new PostBasketItemBody(sid, "PR1", 0)));
    }

    @Test
    public void cardPaymentsLeaveUnpaidOrders() throws Exception {
        PayPointDetails details = ok(cb -> api.getPaypointDetails(sid, cb));
        assertEquals("5300001", details.installationId);
        ArrayList<PaymentMethodResponse> methods = ok(cb -> api.fetchPaymentMethods(sid, cb));
        assertEquals(3, methods.size());
        List<PaymentsSavedCardResponse> cards = ok(cb -> api.getSavedCards(sid, cb));
        assertEquals("4444", cards.get(1).lastFour);
        PaymentSessionTokenResponse session = ok(cb -> api.getPaymentSession(sid, cb));
        // The token was just issued, so this 400 comes from the basket being empty.
        assertBadRequest(call(api::payWithNewCard, new PaymentsNewCardRequest(sid, session.token, false)));
        add("PR3", 1);
        // The basket now has a line, but an unknown token is rejected with 400.
        assertBadRequest(call(api::payWithNewCard, new PaymentsNewCardRequest(sid, "forged", false)));
        // The same token still works after the failures, because the server never uses tokens up;
        // the total is one PR3 at 15.0.
        Order card = ok(cb -> api.payWithNewCard(new PaymentsNewCardRequest(sid, session.token, false), cb));
        assertEquals("unpaid", card.status);
        assertEquals(15.0, card.total, 0);
        add("PR2", 2);
        // CARD2 must be one of the saved cards, or the server answers 400.
        Order saved = ok(cb -> api.payWithSavedCard(new PaymentSavedCardRequest(sid, "CARD2"), cb));
        assertEquals("unpaid", saved.status);
        // Each checkout replaces the basket with an empty one, so nothing is left after two
        // payments.
        assertTrue(this.<List<PaymentBasketItemOrError>>ok(cb -> api.fetchBasket(sid, cb)).isEmpty());
    }

    @Test
    public void payPalAndPayCashTransactionsPollUnpaid() throws Exception {
        add("PR3", 1);
        // Each payment turns the basket into an order and empties it, so another item is added
        // before the second payment.
        PaymentPayPalPayCashResponse paypal = ok(cb -> api.payWithPayPal(new PaymentConsentAndGiftAid(sid, "paypal", true, false), cb));
        add("PR1", 1);
        PaymentPayPalPayCashResponse cash = ok(cb -> api.payWithPayCash(new PaymentConsentAndGiftAid(sid, "paycash", true, true), cb));
        // Order and transaction ids come from one running counter on the server, so two payments
        // never share an id.
        assertNotEquals(paypal.transactionId, cash.transactionId);
        for (String transaction : List.of(paypal.transactionId, cash.transactionId)) {
            // The status is looked up from the order holding that transaction id; billing here
            // always stays unpaid.
            PayPalPollResponse poll = ok(cb -> api.getPayPalStatus(sid, transaction, cb));
            assertEquals("unpaid", poll.status);
        }
    }

    @Test
    public void paidBasketShowsInTheOrderHistory() throws Exception {
        add("PR1", 1);
        Order order = ok(cb -> api.payWithSavedCard(new PaymentSavedCardRequest(sid, "CARD1"), cb));
        // Page 2 at 2 per page covers the third and fourth orders, so the new order being first
        // there means two orders came before it.
        List<Order> page = ok(cb -> api.fetchPaymentHistory(sid, 2, 2, cb));
        assertEquals(order.id, page.get(0).id);
        Order byId = ok(cb -> api.fetchPaymentHistoryById(sid, order.id, cb));
        // One PR1 at 12.5 makes the order's total.
        assertEquals(12.5, byId.total, 0);
        ErrorResponseBody sent = ok(cb -> api.sendEmailForOrder(sid, order.id, "pat@example.org", cb));
        assertNull(sent.error);
        // An empty address counts as missing on the server and is rejected with 400.
        Reply<ErrorResponseBody> noAddress = call(cb -> api.sendEmailForOrder(sid, order.id, "", cb));
        assertBadRequest(noAddress);
    }

    @Test
    public void balanceTransactionsAndFrequencyGoThroughCallbackRunnable() throws Exception {
        // Page 2 at the server's page size of 2 starts with the third transaction.
        List<BalanceTransaction> second = ok(cb -> api.fetchBalanceOrders(sid, "A1", 2, cb));
        assertEquals("BT3", second.get(0).id);
        // Runner makes the request from a new thread and forwards the answer to cb, while ok still
        // waits on the Reply's latch.
        BalanceFrequency before = ok(cb -> new Thread(new Runner<>(cb, r -> api.fetchBalanceFrquency(sid, "A1", r))).start());
        assertEquals("monthly", before.frequency);
        ErrorResponseBody set = ok(cb -> new Thread(new Runner<>(cb,
                r -> api.setBalanceFrequency(sid, "A1", new BalanceFrequency("weekly"), r))).start());
        assertNull(set.error);
        // Reading the frequency again after the set shows that the change was kept in the server's
        // state.
        BalanceFrequency after = ok(cb -> new Thread(new Runner<>(cb, r -> api.fetchBalanceFrquency(sid, "A1", r))).start());
        assertEquals("weekly", after.frequency);
    }
}
