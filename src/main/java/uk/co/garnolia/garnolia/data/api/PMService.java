package uk.co.garnolia.garnolia.data.api;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PayPalPollResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PayPointDetails;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentBasketItemOrError;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentConsentAndGiftAid;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentMethodResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentPayPalPayCashResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentSavedCardRequest;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentSessionTokenResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentsNewCardRequest;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentsSavedCardResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PostBasketItemBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ArchiveFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.BadgesAndMotdRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionAcceptRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionRejectRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.CreateAbsenceRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.EmailAppointmentsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.EventResponseRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchAbsencesRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchAccountProfileRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchEventItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchEventRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFormRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchLinkedChildrenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchMotdRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchNotificationSettingsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchOrganisationInfoRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchParentsEveningRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchSessionTeacherTimesRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchSessionTearchersRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FmpEmailRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.LoginRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.PasswordUpdateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.PemCallRequestAlternateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ReadFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SaveFormRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SaveNotificationSettingsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SendFeedbackRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SetGcmTokenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SignoutRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.StarFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UnregisterGCMRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UpdateAppointmentRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UserAccountUpdateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.WaitingListRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.AbstractResponseStandardApi;
import uk.co.garnolia.garnolia.data.api.bodys.response.BadgesAndMotdResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.ConnectionsResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.EventResponseResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchAbsencesResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchAccountProfileResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchEventResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFeedResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFormResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchLinkedChildrenResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchNotificationSettingsResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchOrganisationInfoResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchParentsEveningResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchSessionTeacherTimesResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchSessionTearchersResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FmpEmailResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.LoginResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.SaveFormResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.SendFeedbackResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.UserAccountUpdateResponseBody;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceFrequency;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceTransaction;
import uk.co.garnolia.garnolia.data.orm.models.payments.Order;
import uk.co.garnolia.garnolia.data.orm.models.payments.Product;
import uk.co.garnolia.garnolia.data.orm.models.payments.ProductFilter;
import uk.co.garnolia.garnolia.data.orm.models.payments.ProductSummaryItem;
import uk.co.garnolia.garnolia.interactors.common.CallbackRunnable;

/**
 * Retrofit 1 interface for every server call the app makes. Each method returns void and takes a
 * callback as its last parameter, so Retrofit runs the request off the calling thread and reports
 * back through that callback. There are two families of endpoints. The legacy /api/Api* endpoints
 * are always POST with a request body. The /api/v1.0 endpoints are REST style and mostly carry the
 * session id as the "sid" query parameter.
 */
public interface PMService {

    public static final String API_SIGN_OUT = "/api/AccountSignOut";
    /**
     * Unlike its neighbours, this constant has no API_ prefix. It is the path used by fmpValidate.
     */
    public static final String GUEST_SEND_PASSWORD_RESET_TOKEN = "/api/GuestSendPasswordResetToken";
    public static final String API_GUEST_LOGIN = "/api/ApiGuestLogin";
    public static final String API_SET_GCM_TOKEN = "/api/ApiSetGcmToken";
    /**
     * The feed overview endpoint is called by getBadgesAndMotd, not by a method named after the
     * feed.
     */
    public static final String API_FETCH_FEED_OVERVIEW = "/api/ApiFetchFeedOverview";
    /**
     * Two methods share this path: fetchFeeds and fetchMotd. They differ only in the request body
     * type, so changing this path moves both calls.
     */
    public static final String API_FETCH_FEED = "/api/ApiFetchFeed";
    public static final String API_FETCH_FEED_ITEM = "/api/ApiFetchFeedItem";
    public static final String API_STAR_FEED_ITEM = "/api/ApiStarFeedItem";
    public static final String API_READ_FEED_ITEM = "/api/ApiReadFeedItem";
    public static final String API_ARCHIVE_FEED_ITEM = "/api/ApiArchiveFeedItem";
    public static final String API_FETCH_CONNECTIONS = "/api/ApiFetchConnections";
    public static final String API_REJECT_CONNECTION = "/api/ApiRejectConnection";
    public static final String API_CONFIRM_CONNECTION = "/api/ApiConfirmConnection";
    public static final String API_FETCH_ORGANISATION_INFO = "/api/ApiFetchOrganisationInfo";
    public static final String API_FETCH_ABSENCE_REQUESTS = "/api/ApiFetchAbsenceRequests";
    public static final String API_CREATE_ABSENCE = "/api/ApiCreateAbsence";
    public static final String API_FETCH_EVENTS = "/api/ApiFetchEvents";
    public static final String API_FETCH_EVENT_ITEM = "/api/ApiFetchEventItem";
    public static final String API_EVENT_RESPOND = "/api/ApiEventRespond";
    public static final String API_FETCH_PARENTS_EVENING = "/api/ApiFetchParentsEvening";
    public static final String API_FETCH_SESSION_TEACHERS = "/api/ApiFetchSessionTeachers";
    public static final String API_FETCH_SESSION_TEACHER_TIMES = "/api/ApiFetchSessionTeacherTimes";
    public static final String API_UPDATE_PARENT_AVAILABILITY = "/api/ApiUpdateParentAvailability";
    public static final String API_EMAIL_PARENTS_EVENING_APPOINTMENTS = "/api/ApiEmailParentsEveningAppointments";
    public static final String API_PARENTS_EVENING_CALL_REQUEST = "/api/ApiParentsEveningCallRequest";
    /**
     * Callers refer to this constant, but the path actually sent is /api/RemoveApnsToken. Code
     * that matches on the path string must use that value, not the constant's name.
     */
    public static final String API_UNREGISTER_GCM = "/api/RemoveApnsToken";
    public static final String API_FORMS_FETCH_SENT_ITEM = "/api/ApiFormsFetchSentItem";
    public static final String API_FORMS_FETCH_RESPONSE = "/api/ApiFormsFetchResponse";
    public static final String API_FORMS_SAVE_RESPONSE = "/api/ApiFormsSaveResponse";
    /**
     * Two methods share this path: updateUserAccountDetails and updateUserAccountPassword. They
     * differ only in the body type, so editing this path affects both.
     */
    public static final String API_SAVE_ACCOUNT = "/api/ApiSaveAccount";
    public static final String API_NOTIFICATION_FETCH_SETTINGS = "/api/ApiNotificationFetchSettings";
    public static final String API_SAVE_NOTIFICATION_SETTINGS = "/api/ApiSaveNotificationSettings";
    public static final String API_ACCOUNT_PROFILE = "/api/ApiAccountProfile";
    public static final String API_FETCH_LINKED_CHILDREN = "/api/ApiFetchLinkedChildren";
    /**
     * The constant name says "send", but the path sent is ApiCreateFeedback.
     */
    public static final String API_SEND_FEEDBACK = "/api/ApiCreateFeedback";

    /**
     * Product paging goes through the search path. The single product path below appends the id as
     * an extra path segment.
     */
    public static final String API_FETCH_PRODUCTS = "/api/v1.0/pluspay/products/search";
    public static final String API_FETCH_PRODUCT_IDS = "/api/v1.0/pluspay/products";
    public static final String API_FETCH_PRODUCT = "/api/v1.0/pluspay/products/{id}";
    public static final String API_WAITING_LIST = "/api/v1.0/pluspay/products/{id}/waiting_list";
    public static final String API_BASKET_ITEM = "/api/v1.0/pluspay/cart/self/items";
    public static final String API_BASKET_ITEM_ID = "/api/v1.0/pluspay/cart/self/items/{id}";
    public static final String API_CHECKOUT = "/api/v1.0/pluspay/cart/self/checkout";
    public static final String API_PRODUCT_SEARCH = "/api/v1.0/pluspay/products/changed";
    public static final String API_GET_PRODUCT_FILTERS = "/api/v1.0/pluspay/products/filters";

    /**
     * This config endpoint sits outside the pluspay prefix, unlike the other payment paths.
     */
    public static final String API_PAYPOINT_DETAILS = "/api/v1.0/config/pluspay";
    public static final String API_GET_PAYMENT_SESSION = "/api/v1.0/pluspay/gateway/paypoint/card/get_session_token";
    public static final String API_GET_PAYMENT_METHODS = "/api/v1.0/pluspay/cart/self/payment_methods";
    public static final String API_GET_SAVED_CARDS = "/api/v1.0/pluspay/gateway/paypoint/card/cards";
    public static final String API_PAY_WITH_NEW_CARD = "/api/v1.0/pluspay/gateway/paypoint/card/purchase/new_card";
    public static final String API_PAY_WITH_SAVED_CARD = "/api/v1.0/pluspay/gateway/paypoint/card/purchase/saved_card";
    /**
     * Three constants hold the same checkout path: API_CHECKOUT, API_PAY_WITH_PAYPAL and
     * API_PAY_WITH_PAYCASH. Editing one does not change the others.
     */
    public static final String API_PAY_WITH_PAYPAL = "/api/v1.0/pluspay/cart/self/checkout";
    /**
     * The {id} placeholder is filled by getPayPalStatus. The status is read per transaction, not
     * per cart.
     */
    public static final String API_GET_PAYMENT_STATUS = "/api/v1.0/pluspay/transactions/{id}/status";
    /**
     * This is the same checkout path as API_PAY_WITH_PAYPAL. payWithPayCash also sends the same
     * body type, so on the wire the two calls differ only in the body's contents.
     */
    public static final String API_PAY_WITH_PAYCASH = "/api/v1.0/pluspay/cart/self/checkout";

    public static final String API_PAYMENT_ORDERS = "/api/v1.0/pluspay/orders";
    public static final String API_PAYMENT_ORDER = "/api/v1.0/pluspay/orders/{id}";
    public static final String API_BALANCE_ORDER = "/api/v1.0/pluspay/balance/{id}/transactions/{page}";
    /**
     * One path serves both the GET in fetchBalanceFrquency and the POST in setBalanceFrequency.
     */
    public static final String API_BALANCE_FREQUENCY = "/api/v1.0/pluspay/balance/{id}/frequency";
    /**
     * The order id goes in the path. The receipt address is sent separately, as a query parameter.
     */
    public static final String API_EMAIL_FOR_ORDER = "/api/v1.0/pluspay/orders/{id}/email_receipt";

    /**
     * The same fixed User-Agent is repeated on every method. Changing it means editing every
     * annotation, or some calls will still send the old value. The digits are kept exactly as they
     * are.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_FETCH_PRODUCTS)
    void fetchProductsByPage(
            @Query("sid") String sessionId,
            @Query("page") int page,
            Callback<List<Product>> callback);

    /**
     * This overload has the same name and path as the one above but sends no page parameter. Its
     * callback receives an array instead of a List, so callers pick the overload by the callback
     * type they pass.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_FETCH_PRODUCTS)
    void fetchProductsByPage(
            @Query("sid") String sessionId,
            Callback<Product[]> callback);

    /**
     * The product id fills {id} in the path, while sid goes in the query string. Retrofit matches
     * these by annotation, not by argument order.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_FETCH_PRODUCT)
    void fetchProductById(
            @Query("sid") String sessionId,
            @Path("id") String id,
            Callback<Product> callback);

    /**
     * Only the path id and the body are sent here; unlike the GET calls, there is no sid query
     * parameter.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @POST(API_WAITING_LIST)
    void addToWaitingList(
            @Path("id") String productId,
            @Body WaitingListRequestBody requestBody,
            Callback<ErrorResponseBody> callback);

    /**
     * This call has no sid parameter; the request carries only the body.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @POST(API_BASKET_ITEM)
    void addToBasket(
            @Body PostBasketItemBody requestBody,
            Callback<PaymentBasketItemOrError> callback);

    /**
     * PUT replaces the basket item named in the path with the body. The body type is the same one
     * used to add an item.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @PUT(API_BASKET_ITEM_ID)
    void editBasketItem(
            @Path("id") String id,
            @Body PostBasketItemBody requestBody,
            Callback<PaymentBasketItemOrError> callback);

    @DELETE(API_BASKET_ITEM_ID)
    @Headers({"User-Agent: android-1-200005704"})
    void deleteFromBasket(
            @Path("id") String basketItemId,
            @Query("sid") String sessionId,
            Callback<PaymentBasketItemOrError> callback);

    /**
     * This uses the same path as addToBasket but with GET, and it returns every basket entry as a
     * list.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_BASKET_ITEM)
    void fetchBasket(
            @Query("sid") String sessionId,
            Callback<List<PaymentBasketItemOrError>> callback);

    /**
     * The constant used here is named API_PRODUCT_SEARCH, but the path it holds is
     * products/changed, not the search path used for paging.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_PRODUCT_SEARCH)
    void getChangedProducts(
            @Query("sid") String sessionId,
            Callback<List<ProductSummaryItem>> callback);

    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_GET_PRODUCT_FILTERS)
    void fetchFilters(
            @Query("sid") String sessionId,
            Callback<List<ProductFilter>> callback);

    /**
     * This call reads the payment configuration. The response type is PayPointDetails.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_PAYPOINT_DETAILS)
    void getPaypointDetails(
            @Query("sid") String sessionId,
            Callback<PayPointDetails> callback);

    /**
     * This fetches a session token from the card gateway path. It is a separate value from the sid
     * query parameter sent with it.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_GET_PAYMENT_SESSION)
    void getPaymentSession(
            @Query("sid") String sessionId,
            Callback<PaymentSessionTokenResponse> callback);

    /**
     * The callback is typed as ArrayList, not List. Gson builds whichever type is declared here,
     * so a caller's callback must use exactly this type argument.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_GET_PAYMENT_METHODS)
    void fetchPaymentMethods(
            @Query("sid") String sessionId,
            Callback<ArrayList<PaymentMethodResponse>> callback);

    /**
     * This lists the cards stored on the card gateway for the session.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_GET_SAVED_CARDS)
    void getSavedCards(
            @Query("sid") String sessionId,
            Callback<List<PaymentsSavedCardResponse>> callback);

    /**
     * A successful new-card purchase returns an Order. This differs from payWithPayPal and
     * payWithPayCash, which return PaymentPayPalPayCashResponse.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @POST(API_PAY_WITH_NEW_CARD)
    void payWithNewCard(
            @Body PaymentsNewCardRequest requestBody,
            Callback<Order> callback);

    /**
     * Like payWithNewCard, this sends no sid query parameter; everything needed goes in the body.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @POST(API_PAY_WITH_SAVED_CARD)
    void payWithSavedCard(
            @Body PaymentSavedCardRequest requestBody,
            Callback<Order> callback);

    /**
     * This call posts to the shared checkout path and returns PaymentPayPalPayCashResponse, not an
     * Order.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @POST(API_PAY_WITH_PAYPAL)
    void payWithPayPal(
            @Body PaymentConsentAndGiftAid requestBody,
            Callback<PaymentPayPalPayCashResponse> callback);

    /**
     * The path and body type are the same as payWithPayPal. Only the method name and the body's
     * contents tell the two apart.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @POST(API_PAY_WITH_PAYCASH)
    void payWithPayCash(
            @Body PaymentConsentAndGiftAid requestBody,
            Callback<PaymentPayPalPayCashResponse> callback);

    /**
     * This call polls transactions/{id}/status. The id must identify a transaction, not a basket
     * item or an order.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_GET_PAYMENT_STATUS)
    void getPayPalStatus(
            @Query("sid") String sessionId,
            @Path("id") String id,
            Callback<PayPalPollResponse> callback);

    /**
     * Both count and page are primitive ints, so they are always sent, even when zero. For
     * example, count=20 and page=2 produce "count=20&page=2" in the query string.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_PAYMENT_ORDERS)
    void fetchPaymentHistory(
            @Query("sid") String sessionId,
            @Query("count") int count,
            @Query("page") int page,
            Callback<List<Order>> callback);

    /**
     * This uses the same orders path as fetchPaymentHistory, with the order id appended as a path
     * segment.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_PAYMENT_ORDER)
    void fetchPaymentHistoryById(
            @Query("sid") String sessionId,
            @Path("id") String id,
            Callback<Order> callback);

    @Headers({"User-Agent: android-1-200005704"})
    @POST(API_EMAIL_FOR_ORDER)
    void sendEmailForOrder(
            @Query("sid") String sessionId,
            @Path("id") String id,
            @Query("emailAddress") String emailAddress,
            Callback<ErrorResponseBody> callback);

    /**
     * The account parameter binds to {id} and page binds to {page}. Retrofit 1 converts the int
     * with String.valueOf and URL-encodes both values. For example, account "A1" and page 3 give
     * /balance/A1/transactions/3.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_BALANCE_ORDER)
    void fetchBalanceOrders(
            @Query("sid") String sessionId,
            @Path("id") String account,
            @Path("page") int page,
            Callback<List<BalanceTransaction>> callback);

    /**
     * The last parameter is a CallbackRunnable rather than a plain Callback. Retrofit 1 only
     * treats a void method as asynchronous when its last parameter is a Callback, so this type
     * must remain one. The response type is taken from its type argument.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @GET(API_BALANCE_FREQUENCY)
    void fetchBalanceFrquency(
            @Query("sid") String sessionId,
            @Path("id") String account,
            CallbackRunnable<BalanceFrequency> callback);

    /**
     * This POSTs to the same path that fetchBalanceFrquency reads, and the body type matches the
     * one that call returns.
     */
    @Headers({"User-Agent: android-1-200005704"})
    @POST(API_BALANCE_FREQUENCY)
    void setBalanceFrequency(
            @Query("sid") String sessionId,
            @Path("id") String account,
            @Body BalanceFrequency frequency,
            CallbackRunnable<ErrorResponseBody> callback);

    /**
     * POST /api/ApiGuestLogin
     *
     * @param requestBody the login request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_GUEST_LOGIN)
    @Headers({"User-Agent: android-1-200005704"})
    public void logIn(@Body LoginRequestBody requestBody, Callback<LoginResponseBody> responseCallback);

    /**
     * POST /api/AccountSignOut
     *
     * @param requestBody the signout request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_SIGN_OUT)
    @Headers({"User-Agent: android-1-200005704"})
    public void signOut(@Body SignoutRequestBody requestBody, Callback<ErrorResponseBody> responseCallback);

    /**
     * POST /api/GuestSendPasswordResetToken
     *
     * @param requestBody the FMP populated request body @NotNull
     * @param responseCallback the FMP response callback, at least one of the methods will be called @NotNull
     */
    @POST(GUEST_SEND_PASSWORD_RESET_TOKEN)
    @Headers({"User-Agent: android-1-200005704"})
    public void fmpValidate(@Body FmpEmailRequestBody requestBody, Callback<FmpEmailResponseBody> responseCallback);

    /**
     * ApiSetGcmToken
     *
     * Add or update the GCM token stored on the server
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_SET_GCM_TOKEN)
    @Headers({"User-Agent: android-1-200005704"})
    public void setGcmToken(
            @Body SetGcmTokenRequestBody requestBody,
            Callback<LoginResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchFeedOverview
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_FEED_OVERVIEW)
    @Headers({"User-Agent: android-1-200005704"})
    public void getBadgesAndMotd(@Body BadgesAndMotdRequestBody requestBody, Callback<BadgesAndMotdResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchFeed
     *
     * @param requestBody the populated request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_FEED)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchFeeds(@Body FetchFeedRequestBody requestBody, Callback<FetchFeedResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchFeedItem
     *
     * @param requestBody the populated request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_FEED_ITEM)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchFeedItem(@Body FetchFeedItemRequestBody requestBody, Callback<FetchFeedResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchFeed
     *
     * @param requestBody the populated request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_FEED)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchMotd(@Body FetchMotdRequestBody requestBody, Callback<FetchFeedResponseBody> responseCallback);

    /**
     * POST /api/ApiStarFeedItem
     *
     * @param requestBody the populated request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_STAR_FEED_ITEM)
    @Headers({"User-Agent: android-1-200005704"})
    public void starFeeds(@Body StarFeedItemRequestBody requestBody, Callback<FetchFeedResponseBody> responseCallback);

    /**
     * POST /api/ApiReadFeedItem
     *
     * @param requestBody the populated request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_READ_FEED_ITEM)
    @Headers({"User-Agent: android-1-200005704"})
    public void readFeeds(@Body ReadFeedItemRequestBody requestBody, Callback<FetchFeedResponseBody> responseCallback);

    /**
     * POST /api/ApiArchiveFeedItem
     *
     * @param requestBody the populated request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_ARCHIVE_FEED_ITEM)
    @Headers({"User-Agent: android-1-200005704"})
    public void archiveFeeds(@Body ArchiveFeedItemRequestBody requestBody, Callback<FetchFeedResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchConnections
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_CONNECTIONS)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchConnections(@Body ConnectionsRequestBody requestBody, Callback<ConnectionsResponseBody> responseCallback);

    /**
     * POST /api/ApiRejectConnection
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_REJECT_CONNECTION)
    @Headers({"User-Agent: android-1-200005704"})
    public void rejectConnection(@Body ConnectionRejectRequestBody requestBody, Callback<ConnectionsResponseBody> responseCallback);

    /**
     * POST /api/ApiConfirmConnection
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_CONFIRM_CONNECTION)
    @Headers({"User-Agent: android-1-200005704"})
    public void acceptConnection(@Body ConnectionAcceptRequestBody requestBody, Callback<ConnectionsResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchOrganisationInfo
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_ORGANISATION_INFO)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchOrganisationInfo(@Body FetchOrganisationInfoRequestBody requestBody, Callback<FetchOrganisationInfoResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchAbsenceRequests
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_ABSENCE_REQUESTS)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchAbsences(@Body FetchAbsencesRequestBody requestBody, Callback<FetchAbsencesResponseBody> responseCallback);

    /**
     * POST /api/ApiCreateAbsence
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_CREATE_ABSENCE)
    @Headers({"User-Agent: android-1-200005704"})
    public void createAbsence(@Body CreateAbsenceRequestBody requestBody, Callback<FetchAbsencesResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchEvents
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_EVENTS)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchEvents(@Body FetchEventRequestBody requestBody, Callback<FetchEventResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchEventItem
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_EVENT_ITEM)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchEventItem(@Body FetchEventItemRequestBody requestBody, Callback<FetchEventResponseBody> responseCallback);

    /**
     * POST /api/ApiEventRespond
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_EVENT_RESPOND)
    @Headers({"User-Agent: android-1-200005704"})
    public void sendEventResponse(@Body EventResponseRequestBody requestBody, Callback<EventResponseResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchParentsEvening
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_PARENTS_EVENING)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchPemSessions(@Body FetchParentsEveningRequestBody requestBody, Callback<FetchParentsEveningResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchSessionTeachers
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_SESSION_TEACHERS)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchPemSessionTeachers(@Body FetchSessionTearchersRequestBody requestBody, Callback<FetchSessionTearchersResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchSessionTeacherTimes
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_SESSION_TEACHER_TIMES)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchPemSessionTeacherTimes(@Body FetchSessionTeacherTimesRequestBody requestBody, Callback<FetchSessionTeacherTimesResponseBody> responseCallback);

    /**
     * POST /api/ApiEmailParentsEveningAppointments
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_EMAIL_PARENTS_EVENING_APPOINTMENTS)
    @Headers({"User-Agent: android-1-200005704"})
    public void pemEmailAppointments(@Body EmailAppointmentsRequestBody requestBody, Callback<FetchFeedResponseBody> responseCallback);

    /**
     * POST /api/ApiParentsEveningCallRequest
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_PARENTS_EVENING_CALL_REQUEST)
    @Headers({"User-Agent: android-1-200005704"})
    public void pemRequestCall(@Body PemCallRequestAlternateRequestBody requestBody, Callback<FetchFeedResponseBody> responseCallback);

    /**
     * POST /api/ApiUpdateParentAvailability
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_UPDATE_PARENT_AVAILABILITY)
    @Headers({"User-Agent: android-1-200005704"})
    public void updateAppointmentStatus(@Body UpdateAppointmentRequestBody requestBody, Callback<FetchSessionTeacherTimesResponseBody> responseCallback);

    /**
     * POST /api/RemoveApnsToken
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_UNREGISTER_GCM)
    @Headers({"User-Agent: android-1-200005704"})
    public void unregisterGCM(@Body UnregisterGCMRequestBody requestBody, Callback<AbstractResponseStandardApi> responseCallback);

    /**
     * POST /api/ApiFormsFetchSentItem
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FORMS_FETCH_SENT_ITEM)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchForm(@Body FetchFormRequestBody requestBody, Callback<FetchFormResponseBody> responseCallback);

    /**
     * POST /api/ApiFormsFetchResponse
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FORMS_FETCH_RESPONSE)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchCompletedForm(@Body FetchFormRequestBody requestBody, Callback<FetchFormResponseBody> responseCallback);

    /**
     * POST /api/ApiFormsSaveResponse
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FORMS_SAVE_RESPONSE)
    @Headers({"User-Agent: android-1-200005704"})
    public void saveForm(@Body SaveFormRequestBody requestBody, Callback<SaveFormResponseBody> responseCallback);

    /**
     * POST /api/ApiSaveAccount
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_SAVE_ACCOUNT)
    @Headers({"User-Agent: android-1-200005704"})
    public void updateUserAccountDetails(@Body UserAccountUpdateRequestBody requestBody, Callback<UserAccountUpdateResponseBody> responseCallback);

    /**
     * POST /api/ApiSaveAccount
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_SAVE_ACCOUNT)
    @Headers({"User-Agent: android-1-200005704"})
    public void updateUserAccountPassword(@Body PasswordUpdateRequestBody requestBody, Callback<UserAccountUpdateResponseBody> responseCallback);

    /**
     * POST /api/ApiNotificationFetchSettings
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_NOTIFICATION_FETCH_SETTINGS)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchNotificationSettings(@Body FetchNotificationSettingsRequestBody requestBody, Callback<FetchNotificationSettingsResponseBody> responseCallback);

    /**
     * POST /api/ApiSaveNotificationSettings
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_SAVE_NOTIFICATION_SETTINGS)
    @Headers({"User-Agent: android-1-200005704"})
    public void updateNotificationSettings(@Body SaveNotificationSettingsRequestBody requestBody, Callback<FetchNotificationSettingsResponseBody> responseCallback);

    /**
     * POST /api/ApiAccountProfile
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_ACCOUNT_PROFILE)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchAccountProfile(@Body FetchAccountProfileRequestBody requestBody, Callback<FetchAccountProfileResponseBody> responseCallback);

    /**
     * POST /api/ApiFetchLinkedChildren
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_FETCH_LINKED_CHILDREN)
    @Headers({"User-Agent: android-1-200005704"})
    public void fetchLinkedChildren(@Body FetchLinkedChildrenRequestBody requestBody, Callback<FetchLinkedChildrenResponseBody> responseCallback);

    /**
     * POST /api/ApiCreateFeedback
     *
     * @param requestBody the request body @NotNull
     * @param responseCallback the response callback, at least one of the methods will be called @NotNull
     */
    @POST(API_SEND_FEEDBACK)
    @Headers({"User-Agent: android-1-200005704"})
    public void sendFeedback(@Body SendFeedbackRequestBody requestBody, Callback<SendFeedbackResponseBody> responseCallback);
}
