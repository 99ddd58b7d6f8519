/*
 * One adapter object stands behind many callback interfaces, holding a payload and a tag byte.
 * Each callback method casts the payload to the type it needs, and where several roles share a
 * method the tag picks the branch. Most methods delegate at once. performRequest posts a
 * gzip-compressed JSON body and turns the status, redirect location and server wait time into a
 * TransportResponse. The product-details handler filters billing results against the activity's
 * product table and rebuilds the subscription price list in the main UI state. A tag that does not
 * match its payload fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.teldaria.app.t_forwarder2.activity.MainActivity;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

public final class DispatchAdapter implements AsyncJob, EventSink, ResultMapper, ReportSink, ActionRunner, Forwarder, ProductDetailsResponseListener, ResultHolder, Client.ResultHandler, PurchasesResponseListener, ContinuationStep, Callable {
    // selects which role the payload plays in the shared callbacks
    public final byte tag;
    /**
     * Cast on every call to the type that the called method and tag expect; nothing checks the
     * pairing beforehand.
     */
    public final Object payload;

    public DispatchAdapter(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Wraps the callback in a second adapter with tag 15, so TDLib's reply to GetMe lands in
     * onResult's MeCallback branch.
     */
    @Override
    public void requestMe(MeCallback callback) {
        MainActivityViewModel viewModel = (MainActivityViewModel) payload;
        TdClient client = viewModel.tdClient;
        DispatchAdapter adapter = new DispatchAdapter(callback, (byte) 15);
        client.tdlibClient.send(new TdApi.GetMe(), adapter);
    }

    @Override
    public Object call() throws Exception {
        // Tag 14: the profile name, loaded on the thread the single subscribes on
        return ProfileNameHandler.loadProfileName((MainActivityViewModel) payload);
    }

    /**
     * Tags 8, 9, 12, 13, 23, 24 and 27 each cast the payload to a fixed callback type, and any
     * other tag treats it as a ServiceCallback. The default's position before case 27 does not
     * matter: tag 27 still matches its own case and reaches ForwardTarget.
     */
    @Override
    public void accept(Object obj) {
        switch (tag) {
            case 9: {
                IntEvent callback = (IntEvent) payload;
                callback.invoke(obj);
                break;
            }
            case 12: {
                ChatPickerCallback callback = (ChatPickerCallback) payload;
                callback.invoke(obj);
                break;
            }
            case 13: {
                ChatPickerCallback callback = (ChatPickerCallback) payload;
                callback.invoke(obj);
                break;
            }
            case 8: {
                AdminCallback admin = (AdminCallback) payload;
                admin.invoke(obj);
                break;
            }
            case 23: {
                ForwardTarget provider = (ForwardTarget) payload;
                provider.invoke(obj);
                break;
            }
            case 24: {
                ForwardTarget provider = (ForwardTarget) payload;
                provider.invoke(obj);
                break;
            }
            default: {
                ServiceCallback function = (ServiceCallback) payload;
                function.invoke(obj);
                break;
            }
            case 27: {
                ForwardTarget provider = (ForwardTarget) payload;
                provider.invoke(obj);
                break;
            }
        }
    }

    @Override
    public void onCrashlyticsEvent(ComponentProvider event) {
        // Tag 2 hands the provider to the native-component proxy; every other tag treats the
        // payload as the remote-config listener.
        switch (tag) {
            default: {
                CrashlyticsRemoteConfigListener listener = (CrashlyticsRemoteConfigListener) payload;
                RemoteConfigDeferredProxy.setProvider(listener, event);
                break;
            }
            case 2: {
                CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) payload;
                CrashlyticsNativeComponentDeferredProxy.setProvider(proxy, event);
                break;
            }
        }
    }

    /**
     * Opens a connection to request.url, writes the body, then maps the outcome. A failed connect
     * gives 500 and an encode or other write failure gives 400. A 301, 302 or 307 gives the
     * Location URL, 200 gives the server's wait time from the parsed body, and any other code
     * comes back with no URL and zero wait. Failures after the write, such as reading the status,
     * propagate as IOException.
     */
    public TransportResponse performRequest(TransportRequest request) throws IOException {
        CctBackend backend = (CctBackend) payload;
        URL target = (URL) request.url;
        String tag = "CctTransportBackend";
        String logTag = TransportLogging.tagFor(tag);
        if (Log.isLoggable(logTag, 4)) {
            Object[] args = new Object[]{target};
            String val = String.format("Making request to: %s", args);
            Log.i(logTag, val);
        }
        URLConnection connection = target.openConnection();
        HttpURLConnection http = (HttpURLConnection)connection;
        // The connection attempt waits at most 30 000 ms, and each read waits at most 130 000 ms.
        int timeout = 30000;
        http.setConnectTimeout(timeout);
        timeout = 130000;
        http.setReadTimeout(timeout);
        http.setDoOutput(true);
        // Redirects are not followed, so a 3xx reaches the status check below and its Location is
        // handed back to the caller.
        http.setInstanceFollowRedirects(false);
        String method = "POST";
        http.setRequestMethod(method);
        String userAgent = "User-Agent";
        tag = "datatransport/3.3.0 android/";
        http.setRequestProperty(userAgent, tag);
        // The body is written through a GZIPOutputStream below, so this header must stay in step
        // with that wrapper.
        userAgent = "Content-Encoding";
        tag = "gzip";
        http.setRequestProperty(userAgent, tag);
        userAgent = "Content-Type";
        tag = "application/json";
        http.setRequestProperty(userAgent, tag);
        userAgent = "Accept-Encoding";
        tag = "gzip";
        http.setRequestProperty(userAgent, tag);
        // The API key header is sent only when the request carries a key; a null key leaves it
        // out.
        userAgent = (String) request.apiKey;
        if (userAgent != null) {
            String key = "X-Goog-Api-Key";
            http.setRequestProperty(key, userAgent);
        }
        // Resources close in reverse order, so the gzip stream closes first and writes its trailer
        // before the connection's output stream closes. The whole body must be written before
        // getResponseCode is called.
        try (OutputStream outputStream = http.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            EncoderHolder mapper = backend.encoder;
            Object data = request.body;
            LogRequestBody hold = (LogRequestBody)data;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            EncoderConfig config = mapper.config;
            // Encodes the request body as JSON using the config's object and value encoders, its
            // fallback encoder and its null-value setting.
            JsonWriterContext writerObj = new JsonWriterContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            writerObj.writeValue(hold);
            writerObj.finish();
            // The writer itself is never closed, so this flush is what pushes the BufferedWriter's
            // pending characters into the gzip stream; without it the tail of the JSON would be
            // lost when that stream closes.
            writerObj.writer.flush();
        } catch (ConnectException | UnknownHostException connectError) {
            tag = "CctTransportBackend";
            String caughtString = "Couldn't open connection, returning with 500";
            TransportLogging.error(tag, caughtString, connectError);
            return new TransportResponse(500, null, 0L);
        } catch (EncodeException | IOException throwable) {
            tag = "CctTransportBackend";
            String caughtString = "Couldn't encode request, returning with 400";
            TransportLogging.error(tag, caughtString, throwable);
            return new TransportResponse(400, null, 0L);
        }

        int responseCode = http.getResponseCode();
        String msg0 = "Status Code: %d";
        String tag0 = TransportLogging.tagFor("CctTransportBackend");
        if (Log.isLoggable(tag0, 4)) {
            Object[] args0 = new Object[]{responseCode};
            String statusMsg = String.format(msg0, args0);
            Log.i(tag0, statusMsg);
        }

        TransportLogging.debug("CctTransportBackend", "Content-Type: %s", http.getHeaderField("Content-Type"));
        TransportLogging.debug("CctTransportBackend", "Content-Encoding: %s", http.getHeaderField("Content-Encoding"));
        // Example: 307 skips this block and returns the Location URL; 404 returns (404, null, 0);
        // 200 goes on to parse the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }

            // The body is gunzipped only when the response's Content-Encoding is gzip; otherwise
            // the raw stream is parsed.
            try (InputStream inputStream = http.getInputStream();
                 InputStream bodyStream = "gzip".equals(http.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(bodyStream));
                LogResponseBody responseBody = LogResponseBody.parse(reader);
                long nextMs = responseBody.waitMillis;
                return new TransportResponse(responseCode, null, nextMs);
            }
        }

        // A redirect without a Location header gives new URL(null), which throws
        // MalformedURLException out of this method.
        String respString = "Location";
        String respField = http.getHeaderField(respString);
        return new TransportResponse(responseCode, new URL(respField), 0L);
    }

    /**
     * The flag is ignored; the payload task runs on every call.
     */
    @Override
    public void runAction(MeasurementFlag flag) {
        MainActivityTask task = (MainActivityTask) payload;
        task.invoke();
    }

    /**
     * obj.getClass() throws NullPointerException for a null argument before the target is invoked.
     * The target's result must be a ResultHolder or the cast fails.
     */
    public Object forward(Object obj) {
        ForwardTarget target = (ForwardTarget) payload;
        obj.getClass();
        return (ResultHolder) target.invoke(obj);
    }

    /**
     * Tag 6 delivers the value to a ResultCallback; every other tag delivers it to an
     * UpdateCallback.
     */
    @Override
    public void handleValue(Object obj) {
        switch (tag) {
            default: {
                UpdateCallback callback = (UpdateCallback) payload;
                callback.invoke(obj);
                break;
            }
            case 6: {
                ResultCallback callback = (ResultCallback) payload;
                callback.invoke(obj);
                break;
            }
        }
    }

    /**
     * Tag 4 schedules the Runnable payload after the given task and tag 5 schedules the AsyncJob,
     * both through CrashlyticsWorker. Any other tag passes the task to the coordinator's
     * sendSucceeded.
     */
    @Override
    public Object dispatchAsync(PendingTask task) {
        switch (tag) {
            case 4: {
                Runnable runnable = (Runnable) payload;
                return CrashlyticsWorker.runAfter(runnable, task);
            }
            case 5: {
                AsyncJob job = (AsyncJob) payload;
                return CrashlyticsWorker.dispatchAfter(job, task);
            }
            default:
                SessionReportingCoordinator coordinator = (SessionReportingCoordinator) payload;
                return SessionReportingCoordinator.sendSucceeded(coordinator, task);
        }
    }

    /**
     * Reading the observer list and storing the result of ListUtils.plus both happen under
     * ObserverRegistry.lock, so registrations made while holding that lock cannot lose each
     * other's addition.
     */
    public void updateState() {
        StateObserver updater = (StateObserver) payload;
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers = ListUtils.plus(ObserverRegistry.observers, updater);
        }
    }

    /**
     * Turns content committed by an input method into a ClipData-based content payload and hands
     * it to the receiving view. Returns true only when ViewHelper.receiveContent returns null.
     */
    public boolean onCommitContent(ContentWrapper inputContentInfo, int flags, Bundle bundle) {
        ReceivingView listener = (ReceivingView) payload;
        Bundle finalOpts = bundle;
        Parcelable ref;
        // On API 25 and above, flag bit 1 asks for read permission on the content first. If
        // requestPermission throws, the content is rejected with false and nothing is delivered.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ContentInfoImpl wrapper = (ContentInfoImpl)inputContentInfo.impl;
                wrapper.requestPermission();
            } catch (Exception e) {
                String tag = "InputConnectionCompat";
                String msg = "Can't insert content from IME; requestPermission() failed";
                Log.w(tag, msg, e);
                return false;
            }

            ContentInfoImpl wrapper = (ContentInfoImpl)inputContentInfo.impl;
            Object obj = wrapper.getWrapped();
            ref = (Parcelable)obj;
            // A null bundle is replaced by an empty one and a given bundle is copied, so the
            // caller's bundle never gets the extra entry.
            if (finalOpts == null) {
                finalOpts = new Bundle();
            } else {
                finalOpts = new Bundle(finalOpts);
            }

            String key = "androidx.core.view.extra.INPUT_CONTENT_INFO";
            finalOpts.putParcelable(key, ref);
        }

        ContentInfoImpl wrapper = (ContentInfoImpl)inputContentInfo.impl;
        ClipDescription description = wrapper.getDescription();
        ClipData.Item clipItem = new ClipData.Item(wrapper.getContentUri());
        ClipData content = new ClipData(description, clipItem);
        int source = 2;
        ContentBuilder builder;
        // From API 31 the ContentWrapper builds the payload; older versions fill the legacy
        // builder's fields directly. Both then get the link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentWrapper(content, source);
        } else {
            LegacyContentBuilder obj = new LegacyContentBuilder();
            obj.clip = content;
            obj.source = source;
            builder = obj;
        }

        builder.setLinkUri(wrapper.getLinkUri());
        builder.setExtras(finalOpts);
        return ViewHelper.receiveContent(listener, builder.build()) == null;
    }

    @Override
    public Object getComponents(ComponentLookup registrar) {
        CrashlyticsRegistrar parent = (CrashlyticsRegistrar) payload;
        return CrashlyticsRegistrar.buildCrashlytics(parent, registrar);
    }

    public boolean matches(Object obj) {
        ForwardTarget predicate = (ForwardTarget) payload;
        obj.getClass();
        return (boolean) predicate.invoke(obj);
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        // A null list becomes an empty list, so the other overload always receives a non-null
        // product list.
        onProductDetailsResponse(result, new QueryProductDetailsResult(list != null ? list : new ArrayList<>()));
    }

    /**
     * Handles the reply to a product-details query. On error it logs, reports and stops. On
     * success it keeps only the products listed in productMonths, stores them by product ID in
     * productDetailsById and rebuilds the UI price list.
     */
    public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult response) {
        BillingActivity activity = (BillingActivity) payload;
        LinkedHashMap monthsMap = activity.productMonths;
        String billingTag = activity.logTag;
        result.getClass();
        response.getClass();

        // Any response code other than 0, the billing library's OK, ends here and leaves
        // productDetailsById and the UI state as they were.
        if (result.getResponseCode() != 0) {
            int code = result.getResponseCode();
            String billingMsg = result.getDebugMessage();
            String billingMsg2 = "queryProductDetailsAsync() got an error response: " + code + " " + billingMsg;
            Log.e(billingTag, billingMsg2);
            ConcurrentHashMap.KeySetView keySet = AnalyticsState.eventKeys;
            int code2 = result.getResponseCode();
            String debugStr = result.getDebugMessage();
            boolean flag = activity.isFinishing();
            AnalyticsEvents.logPurchaseFailedDefaults(code2, 4, "product_details", null, debugStr, flag);
            return;
        }

        List rawList = response.getProductDetailsList();
        rawList.getClass();
        ArrayList list = ListUtils.toArrayList(rawList);
        ArrayList tmp = new ArrayList();

        // Products whose ID is not a key of productMonths are dropped, so unknown SKUs never reach
        // the map or the UI.
        Iterator rawIterator = list.iterator();
        while (rawIterator.hasNext()) {
            Object element = rawIterator.next();
            ProductDetails details = (ProductDetails)  element;
            String detailsId = details.getProductId();
            boolean contains = monthsMap.containsKey(detailsId);
            if (contains) {
                tmp.add(element);
            }
        }

        // The initial map capacity comes from the filtered count through CollectionUtils and
        // MapUtils and is never below 16.
        int numItems = CollectionUtils.sizeOrDefault(tmp, 10);
        int expectedSize = MapUtils.capacity(numItems);
        int capacity = expectedSize < 16 ? 16 : expectedSize;

        // Keyed by product ID in the filtered list's order; if the response repeats an ID, the
        // later entry replaces the earlier one.
        LinkedHashMap map = new LinkedHashMap(capacity);
        rawIterator = tmp.iterator();
        while (rawIterator.hasNext()) {
            Object element = rawIterator.next();
            ProductDetails details =  (ProductDetails)  element;
            String detailsId = details.getProductId();
            detailsId.getClass();
            map.put(detailsId, element);
        }

        // The map replaces any earlier one even when it is empty, so later lookups see only this
        // reply's products.
        activity.productDetailsById = map;

        // An empty result is logged and reported but does not return, so the UI price list built
        // below ends up empty.
        boolean empty = map.isEmpty();
        String detailsMsg = "queryProductDetailsAsync() succeeded but none of the SKUs were returned by Play";
        if (empty) {
            Log.e(billingTag, detailsMsg);
            ConcurrentHashMap.KeySetView keySet2 = AnalyticsState.eventKeys;
            int code3 = result.getResponseCode();
            AnalyticsEvents.logPurchaseFailedDefaults(code3, 4, "product_details", null, "no_skus_returned", activity.isFinishing());
        }

        ArrayList uiItems = new ArrayList();
        // Walking productMonths rather than the map keeps the UI in productMonths order and pairs
        // each SKU with its month count.
        rawIterator = monthsMap.entrySet().iterator();

        while (rawIterator.hasNext()) {
            Map.Entry monthEntry = (Map.Entry) rawIterator.next();
            String sku = (String) monthEntry.getKey();
            var count = monthEntry.getValue();
            int monthCount = ((Number)count).intValue();
            ProductDetails details = (ProductDetails) activity.productDetailsById.get(sku);
            if (details == null) {
                continue;
            }

            // A product is skipped when it has no subscription offers, no first offer or no
            // pricing phases. The price shown comes from the last phase of the first offer.
            List pricingRaw = details.getSubscriptionOfferDetails();
            if (pricingRaw == null) {
                continue;
            }

            var first = ListUtils.firstOrNull(pricingRaw);
            ProductDetails.SubscriptionOfferDetails pricingDetails = (ProductDetails.SubscriptionOfferDetails) first;
            if (pricingDetails == null) {
                continue;
            }

            ProductDetails.PricingPhases phases = pricingDetails.getPricingPhases();
            List phaseList = phases.getPricingPhaseList();
            phaseList.getClass();
            var phaseNote = ListUtils.lastOrNull(phaseList);
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) phaseNote;
            if (pricingPhase == null) {
                continue;
            }

            String priceString = pricingPhase.getFormattedPrice();
            Objects.requireNonNull(priceString);
            // Example: productMonths {a→1, b→12} with only b returned, and b's first offer having
            // phases [trial, recurring], yields one SubscriptionPrice(b, recurring's formatted
            // price, 12).
            SubscriptionPrice item = new SubscriptionPrice(sku, priceString, monthCount);
            uiItems.add(item);
        }

        // The payload must actually be a MainActivity here or this cast throws.
        MainActivity activity2 = (MainActivity)activity;
        StateHolder flow = activity2.getMainViewModel().uiState;
        MainUiState oldState = (MainUiState) flow.getValue();
        // The new UI state is a copy of the current one with uiItems passed as the price list; the
        // other arguments go to MainUiState.copy as given.
        MainUiState newState = MainUiState.copy(oldState, 0, false, false, null, false, false, false, null, null, false, false, null, false, null, null, 0L, false, null, uiItems, null, null, null, null, null, false, false, false, null, false, false, 0, null, -524289, 3);
        flow.updateState(null, newState);
    }

    /**
     * Code 0 hands the purchases to BillingManager.processPurchases. Any other code logs a warning
     * and resets BillingManager.lastSyncTime to 0. Both paths then end the client connection, so
     * it closes whatever the outcome.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        BillingClient client = (BillingClient)  payload;
        // getClass() on both arguments throws NullPointerException for a null result or list.
        result.getClass();
        purchases.getClass();

        int code = result.getResponseCode();
        String tag0 = "PlayPurchases";
        String msg0 = "background queryPurchases failed: ";
        if (code == 0) {
            BillingManager.processPurchases(null, purchases);
        } else {
            int respCode = result.getResponseCode();
            msg0 = msg0 + respCode;
            Log.w(tag0, msg0);
            Set keys = BillingManager.productIds;
            BillingManager.lastSyncTime = 0L;
        }

        client.endConnection();
    }

    /**
     * Tag 15 passes the reply to the MeCallback only when it is a TdApi.User, so an error reply
     * never reaches it. Every other tag reports true to the OkCallback only for TdApi.Ok.
     */
    @Override
    public void onResult(TdApi.Object object) {
        switch (tag) {
            case 15:
                MeCallback callback = (MeCallback) payload;
                if (object instanceof TdApi.User) {
                    callback.invoke(object);
                }
                break;
            default:
                OkCallback ok = (OkCallback) payload;
                boolean okFlag = object instanceof TdApi.Ok;
                ok.invoke(okFlag);
                break;
        }
    }

    /**
     * The input only goes through a cast to TaskOutcome and is otherwise unused; the returned task
     * comes from the payload alone.
     */
    @Override
    public PendingTask then(Object input) {
        TaskInput task = (TaskInput) payload;
        TaskOutcome result = (TaskOutcome) input;
        return TaskHelper.toTask(task);
    }

}
