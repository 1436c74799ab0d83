/*
 * Adapts one target object to many callback interfaces (a synchronization critical section, RxJava
 * predicate, function, action and completable source, Play Services task continuation and
 * completion listener, a deferred provider handler and a Volley error listener). A caller builds
 * an instance around a target, hands it to the framework that owns the interface, and that
 * framework later calls the matching method. The method switches on kind, and most switches send
 * every kind they do not name to a default branch. The only state is the two final fields. The
 * heaviest paths are apply() for kind 0, which sends one gzip-compressed JSON POST and turns the
 * HTTP result into a d_2.b_2; apply() for kind 5, which groups cursor rows into the target map;
 * then() for kind 7, which deletes a report's files once it is enqueued; and onComplete(), which
 * stores a task's string result on one of three activities.
 */
package app.callbacks;

import a3.i_2;

import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import d7.k0_2;
import d7.z_2;

import app.ui.adapters.DriverListAdapter;
import app.ui.adapters.RouteListAdapter;

import e3.h_2;
import e3.m_2;

import f3.n_2;

import in.lanvavio.app.cablocation.activity.admin.AdminMainActivity;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverMainActivity;
import in.lanvavio.app.cablocation.activity.student.StudentMainActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import t9.e_2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import helpers.ToastHelper;

import w8.g_2;
import w8.l0_2;
import w8.l_2;
import w8.q0_2;
import w8.q_2;
import w8.t0_2;
import w8.w0_2;

import app.callbacks.d_2;

/** Runs one of several callbacks, chosen by {@code kind}, on {@code target}. */
public final class DispatchingCallback implements SynchronizationGuard.CriticalSection,
        n_2.b_2, Deferred.DeferredHandler, Continuation, Predicate, Action, Function,
        CompletableOnSubscribe, l0_2.b_2, OnCompleteListener, Response.ErrorListener {
    /**
     * Each constructor fixes kind, and every method switches on it and casts target to the type
     * that kind was built with. Calling a method meant for another kind throws ClassCastException;
     * for example execute() on a kind 0 instance casts a d_2 to m_2.
     */
    public final int kind;
    /**
     * The object each method casts according to kind; it is fixed at construction and never
     * replaced.
     */
    public final Object target;

    /**
     * The overload, and so kind, is chosen at compile time from the declared type of the argument,
     * not from its runtime class.
     */
    public DispatchingCallback(d_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchingCallback(f3.c_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchingCallback(m_2 target) {
        this.kind = 2;
        this.target = target;
    }

    public DispatchingCallback(k0_2 target) {
        this.kind = 7;
        this.target = target;
    }

    public DispatchingCallback(AdminMainActivity target) {
        this.kind = 19;
        this.target = target;
    }

    public DispatchingCallback(DriverMainActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public DispatchingCallback(StudentMainActivity target) {
        this.kind = 21;
        this.target = target;
    }

    /**
     * apply() for kind 5 fills this map in place, so it must accept put().
     */
    public DispatchingCallback(Map target) {
        this.kind = 5;
        this.target = target;
    }

    public DispatchingCallback(a7.b_2 target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * then() counts this latch down once per call, whether the task succeeded or failed.
     */
    public DispatchingCallback(CountDownLatch target) {
        this.kind = 8;
        this.target = target;
    }

    public DispatchingCallback(p7.c_2 target) {
        this.kind = 9;
        this.target = target;
    }

    public DispatchingCallback(p7.d_2 target) {
        this.kind = 10;
        this.target = target;
    }

    public DispatchingCallback(Task target) {
        this.kind = 13;
        this.target = target;
    }

    public DispatchingCallback(g_2 target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchingCallback(q0_2 target) {
        this.kind = 14;
        this.target = target;
    }

    public DispatchingCallback(q_2 target) {
        this.kind = 12;
        this.target = target;
    }

    public DispatchingCallback(w0_2 target) {
        this.kind = 15;
        this.target = target;
    }

    public DispatchingCallback(y8.n_2 target) {
        this.kind = 16;
        this.target = target;
    }

    /**
     * Only saveBytes() reads this target.
     */
    public DispatchingCallback(Transport target) {
        this.kind = 18;
        this.target = target;
    }

    /**
     * Kinds 22 and 23 are read only by onErrorResponse(), which uses the holder's adapter context
     * for its toast.
     */
    public DispatchingCallback(DriverListAdapter.DriverViewHolder target) {
        this.kind = 22;
        this.target = target;
    }

    public DispatchingCallback(RouteListAdapter.RouteViewHolder target) {
        this.kind = 23;
        this.target = target;
    }

    @Override
    public Object execute() {
        // Kind 1 returns whatever j() yields; every other kind takes the default branch and
        // returns null.
        switch (this.kind) {
            case 1:
                return ((f3.c_2) this.target).j();
            default:
                m_2 initializer = (m_2) this.target;
                // Passes each i_2 from initializer.b.E() to initializer.c.a with the constant 1;
                // an empty collection leaves the loop without any call.
                for (i_2 context : initializer.b.E()) {
                    initializer.c.a(context, 1);
                }
                return null;
        }
    }

    @Override
    public boolean test(Object value) {
        // Starts as true, so a missing cache file with no expiration counts as valid.
        boolean valid = true;
        g_2 cacheClient = (g_2) this.target;
        e_2 response = (e_2) value;
        Objects.requireNonNull(cacheClient);
        // A value of 0 selects the file-age rule below; any other value is an absolute deadline.
        long expiration = response.z();
        long now = cacheClient.c.a();
        File cacheFile = new File(cacheClient.b.getApplicationContext()
                .getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // Without an expiration the cached file stays valid for one day after it was written.
        if (expiration == 0) {
            if (cacheFile.exists()) {
                // Example: a file modified at 1,000 stops being valid once now reaches 1,000 +
                // 86,400,000.
                if (now >= cacheFile.lastModified() + TimeUnit.DAYS.toMillis(1)) {
                    valid = false;
                }
            }
        } else if (now >= expiration) {
            valid = false;
        }
        return valid;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // Throws NullPointerException when field a of the target is null; the emitter gets no call
        // from this method.
        Objects.requireNonNull(((y8.n_2) this.target).a);
    }

    @Override
    public Object apply(Object value) {
        // Everything thrown inside, checked exceptions included, reaches the caller unchanged
        // through rethrow().
        try {
            switch (this.kind) {
                case 0: {
                    d_2 backend = (d_2) this.target;
                    d_2.a_2 request = (d_2.a_2) value;
                    Objects.requireNonNull(backend);
                    e.c_2.c("CctTransportBackend", "Making request to: %s", request.a);
                    // request.a is the endpoint URL; each call opens a new connection.
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30,000 ms, while the read timeout comes from
                    // backend.g.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // Location branch below.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    // The format string has one placeholder, giving the header
                    // "datatransport/3.0.0 android/".
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when request.c is not null.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Failures while sending the gzipped body end the request with 500 or 400.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream stream = new GZIPOutputStream(outputStream)) {
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        backend.a.encode(request.b, writer);
                    } catch (ConnectException | UnknownHostException exception) {
                        e.c_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
                        return new d_2.b_2(500, null, 0L);
                    } catch (EncodingException | IOException exception) {
                        e.c_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
                        return new d_2.b_2(400, null, 0L);
                    }
                    // Any failure from here on is not turned into a status; it propagates through
                    // rethrow().
                    int responseCode = connection.getResponseCode();
                    e.c_2.h("CctTransportBackend", "Status Code: " + responseCode);
                    e.c_2.h("CctTransportBackend",
                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                    e.c_2.h("CctTransportBackend",
                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 count as redirects; a 308 falls into the non-200
                    // return below.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            // Example: a 404 response returns (404, null, 0).
                            return new d_2.b_2(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = connection.getInputStream();
                                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream) : inputStream) {
                            // The wait time for the next request is taken from the JSON response
                            // and returned as the third value.
                            long parsedValue = LogResponse.fromJson(
                                    new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                            return new d_2.b_2(responseCode, null, parsedValue);
                        }
                    }
                    // new URL throws MalformedURLException for a relative Location, and rethrow()
                    // passes it on.
                    String location = connection.getHeaderField("Location");
                    return new d_2.b_2(responseCode, new URL(location), 0L);
                }
                case 5: {
                    Map rowsById = (Map) this.target;
                    // The result is not returned; the caller reads the mutated target map, and
                    // rows with the same id share one set.
                    Cursor cursor = (Cursor) value;
                    // Groups the second and third columns by the id in the first column.
                    while (cursor.moveToNext()) {
                        // Example: rows (7,"a","b"), (7,"c","d") and (9,"e","f") leave id 7 with
                        // two entries and id 9 with one.
                        long id = cursor.getLong(0);
                        Set set = (Set) rowsById.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            rowsById.put(Long.valueOf(id), set);
                        }

                        set.add(new n_2.c_2(cursor.getString(1),
                                cursor.getString(2), null));
                    }

                    return null;
                }
                default: {
                    w0_2 resolver = (w0_2) this.target;
                    t0_2 request = (t0_2) value;
                    // Passes the request to resolver.a.b and chains the result with d(), given an
                    // h_2 built from the same resolver and request.
                    return resolver.a.b(request).d(new h_2(resolver, request));
                }
            }
        } catch (Throwable thrown) {
            // The return type lets the call site write throw, which satisfies the compiler;
            // rethrow() never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 7: {
                k0_2 sender = (k0_2) this.target;
                Objects.requireNonNull(sender);
                boolean sent = false;
                // Returns Boolean true only when the task succeeded; a failed task is logged as a
                // warning and returns false.
                if (task.isSuccessful()) {
                    z_2 report = (z_2) task.getResult();
                    String message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.b()).toString();
                    // The debug message is built even when the tag is not loggable at DEBUG level.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }

                    i7.e_2 fileStore = sender.b;
                    String reportId = report.b();
                    i7.b_2 filter = new i7.b_2(reportId);
                    // The same id-based filter is applied to three directories of the file store
                    // (c, e and d) and the matches are merged into one list.
                    ArrayList<File> reportFiles = (ArrayList<File>) i7.e_2.a(i7.e_2.e(fileStore.c, filter),
                            i7.e_2.e(fileStore.e, filter), i7.e_2.e(fileStore.d, filter));
                    int count = reportFiles.size();
                    int index = 0;
                    while (index < count) {
                        // The result of delete() is ignored, so a file that cannot be removed is
                        // left in place and sent is still true.
                        reportFiles.get(index)
                                .delete();
                        index = index + 1;
                    }
                    sent = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }

                return sent;
            }
            default:
                // Kind 8 releases one waiter on the latch and returns null whatever the task's
                // outcome.
                CountDownLatch latch = (CountDownLatch) this.target;
                latch.countDown();
                return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        // The three activity kinds act alike: on success the task result is cast to String and
        // stored in fcmToken; on failure a short error toast is shown and the field keeps its
        // previous value.
        switch (this.kind) {
            case 19: {
                AdminMainActivity activity = (AdminMainActivity) this.target;
                Objects.requireNonNull(activity);
                if (task.isSuccessful()) {
                    activity.fcmToken = (String) task.getResult();
                } else {
                    ToastHelper.errorToast(activity, "Update Google Play Service!!", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case 20: {
                DriverMainActivity activity = (DriverMainActivity) this.target;
                Objects.requireNonNull(activity);
                if (task.isSuccessful()) {
                    activity.fcmToken = (String) task.getResult();
                } else {
                    ToastHelper.errorToast(activity, "Update Google Play Service!!", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            default: {
                StudentMainActivity activity = (StudentMainActivity) this.target;
                Objects.requireNonNull(activity);
                if (task.isSuccessful()) {
                    activity.fcmToken = (String) task.getResult();
                } else {
                    ToastHelper.errorToast(activity, "Update Google Play Service!!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 22:
                // The toast text is the error's toString() value, shown through the adapter
                // context of the view holder.
                ToastHelper.errorToast(((DriverListAdapter.DriverViewHolder) this.target).adapter.context, error.toString(),
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                ToastHelper.errorToast(((RouteListAdapter.RouteViewHolder) this.target).adapter.context, error.toString(),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void handle(Provider provider) {
        // Kinds 6, 9 and 10 cast the provided object to the type their target expects and set it
        // into field b; every other kind stores the object uncast in field a of a q0_2.
        switch (this.kind) {
            case 6:
                a7.b_2 component = (a7.b_2) this.target;
                Objects.requireNonNull(component);
                // Only kind 6 logs, and only when the tag is loggable at DEBUG level.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }

                component.b.set((a7.a_2) provider.get());
                break;
            case 9:
                ((p7.c_2) this.target).b.set((v6.a_2) provider.get());
                break;
            case 10:
                ((p7.d_2) this.target).b.set((x6.a_2) provider.get());
                break;
            default:
                q0_2 holder = (q0_2) this.target;
                Objects.requireNonNull(holder);
                holder.a = provider.get();
                break;
        }

    }

    /**
     * Wraps the bytes as a data event and schedules it with SharedCallback.KIND_1, whose
     * onSchedule() ignores any exception, so a failed send is not reported back here.
     */
    public void saveBytes(byte[] bytes) {
        Transport transport = (Transport) this.target;
        Event event = Event.ofData(bytes);
        transport.schedule(event, SharedCallback.KIND_1);
    }

    @Override
    public void run() {
        q_2 task = (q_2) this.target;
        l0_2 display = task.f;
        a9.InAppMessage message = task.h;
        Objects.requireNonNull(display);
        // Test messages skip the chained call and the impression record below, but listeners are
        // still notified.
        if (!message.campaignMetadata.isTestMessage) {
            // This chained call is issued before the impression is recorded with display.c.
            display.c.e()
                    .f(new w8.k0_2(display, message, 1));
            boolean countAsConversion = true;
            boolean conversion = false;
            // conversion stays false unless a branch sets it; for a card it is true only when
            // display.b returns false for both the primary and the secondary action.
            switch (message.messageType) {
                case CARD:
                    a9.CardMessage card = (a9.CardMessage) message;
                    boolean withoutPrimary = !display.b(card.primaryAction);
                    boolean withoutSecondary = !display.b(card.secondaryAction);
                    if (!withoutPrimary || !withoutSecondary) {
                        countAsConversion = false;
                    }

                    conversion = countAsConversion;
                    break;
                case MODAL:
                    conversion = !display.b(((a9.ModalMessage) message).action);
                    break;
                case BANNER:
                    conversion = !display.b(((a9.BannerMessage) message).action);
                    break;
                case IMAGE_ONLY:
                    conversion = !display.b(((a9.ImageOnlyMessage) message).action);
                    break;
                default:
                    // An unknown message type is logged and the impression is recorded with
                    // conversion false.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
            }
            display.c(message, "fiam_impression", conversion);
        }

        // Each listener in display.f.d gets its own e3.c_2 task with the same message, run on the
        // executor l_2.f.
        Iterator<l_2.f_2> listeners = display.f.d.values()
                .iterator();
        while (listeners.hasNext()) {
            l_2.f.execute(new e3.c_2(listeners.next(), message));
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable, checked or not, is thrown without being wrapped.
        throw (T) thrown;
    }
}
