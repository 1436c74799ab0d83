/*
 * Provides small callbacks that keep no state apart from kind, most of them reached through the
 * static instances. A single class covers Rx predicate, function and action; JSON value readers; a
 * version extractor; and Volley, Play Services and transport listeners. Each method switches on
 * kind where it has more than one behaviour, and several listener methods do nothing at all.
 * DispatchingCallback.saveBytes() passes KIND_1 as its schedule callback, so the empty
 * onSchedule() below discards scheduling errors.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import eb.i_2;

import f3.n_2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import j9.f_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/** Stateless callbacks shared through the static instances; {@code kind} selects the behaviour. */
public final class SharedCallback implements TransportScheduleCallback,
        n_2.b_2, f_2.a_2, Deferred.DeferredHandler, g7.a_2.a_3, LibraryVersionComponent.VersionExtractor,
        OnSuccessListener, Action, Function, Predicate, Response.ErrorListener, Response.Listener {
    /**
     * Kind 2 has no shared instance. Case 2 in apply() is reachable only through the public
     * constructor.
     */
    public static final SharedCallback KIND_1 = new SharedCallback(1);
    /**
     * Each instance holds only its final kind, so one shared object serves every caller.
     */
    public static final SharedCallback KIND_3 = new SharedCallback(3);
    public static final SharedCallback KIND_4 = new SharedCallback(4);
    public static final SharedCallback KIND_5 = new SharedCallback(5);
    public static final SharedCallback KIND_6 = new SharedCallback(6);
    public static final SharedCallback KIND_7 = new SharedCallback(7);
    public static final SharedCallback KIND_8 = new SharedCallback(8);
    public static final SharedCallback KIND_9 = new SharedCallback(9);
    public static final SharedCallback KIND_10 = new SharedCallback(10);
    public static final SharedCallback KIND_11 = new SharedCallback(11);
    public static final SharedCallback KIND_12 = new SharedCallback(12);
    public static final SharedCallback KIND_13 = new SharedCallback(13);
    public static final SharedCallback KIND_14 = new SharedCallback(14);
    public static final SharedCallback KIND_15 = new SharedCallback(15);
    public static final SharedCallback KIND_16 = new SharedCallback(16);
    public static final SharedCallback KIND_17 = new SharedCallback(17);
    public final int kind;

    /**
     * Any int is accepted; a value no switch names falls through to that method's default branch.
     */
    public SharedCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Successful Volley responses are accepted and ignored.
     */
    @Override
    public void onResponse(Object value) {
    }

    @Override
    public boolean test(Object value) {
        // Returns true when the value is Boolean.FALSE; a null value throws NullPointerException
        // when unboxed.
        return !((Boolean) value)
                .booleanValue();
    }

    @Override
    public void onSuccess(Object value) {
        // The value must be a String; it is passed, inside the message, to i6.f_2.l.
        i6.f_2.l("Starting InAppMessaging runtime with Installation ID " + ((String) value));
    }

    @Override
    public Object apply(Object value) {
        Object result = null;
        // Only the first row is read; the cursor is left on that row and is not closed here.
        switch (this.kind) {
            case 2: {
                // First column of the first row, or 0 when there is none.
                Cursor cursor = (Cursor) value;
                result = Long.valueOf(0L);
                if (cursor.moveToNext()) {
                    result = Long.valueOf(cursor.getLong(0));
                }

                break;
            }
            case 3: {
                // First column of the first row, or null when there is none.
                Cursor cursor = (Cursor) value;
                if (cursor.moveToNext()) {
                    result = Long.valueOf(cursor.getLong(0));
                }

                break;
            }
            default: {
                List list = (List) value;
                // A null list fails with the message "source is null" before it is wrapped in i_2.
                Objects.requireNonNull(list, "source is null");
                result = new i_2(list);
                break;
            }
        }

        return result;
    }

    @Override
    public Object e(JsonReader reader) throws IOException {
        Object result;
        // Kind 6 delegates to g7.a_2.b, kind 7 parses the object inline, and every other kind
        // delegates to g7.a_2.a.
        switch (this.kind) {
            case 6:
                result = g7.a_2.b(reader);
                break;
            case 7:
                byte[] contents = null;
                String filename = null;
                reader.beginObject();
                // Keys other than filename and contents are skipped, and a repeated key overwrites
                // the earlier value.
                for (; reader.hasNext(); ) {
                    String name = reader.nextName();
                    Objects.requireNonNull(name);
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            reader.skipValue();
                        } else {
                            // Android's Base64.decode throws IllegalArgumentException for
                            // malformed input, which stops parsing of the object.
                            byte[] decoded = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            Objects.requireNonNull(decoded, "Null contents");
                            contents = decoded;

                        }
                    } else {
                        filename = reader.nextString();
                        Objects.requireNonNull(filename, "Null filename");

                    }

                }

                reader.endObject();
                // Names of the missing fields are gathered so one exception lists them all; with
                // both absent the message is "Missing required properties: filename contents".
                String missing = "";
                if (filename == null) {
                    missing = missing + " filename";
                }

                if (contents == null) {
                    missing = missing + " contents";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                result = new f7.f_2(filename, contents, null);
                break;
            default:
                result = g7.a_2.a(reader);
                break;
        }

        return result;
    }

    @Override
    public String extract(Object context) {
        // Returns an empty string when the application info is null or the device is below API 24,
        // the level at which minSdkVersion became available.
        ApplicationInfo info = ((Context) context).getApplicationInfo();
        String minSdk = "";
        if (info != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                minSdk = String.valueOf(info.minSdkVersion);

            }
        }
        return minSdk;
    }

    /**
     * Volley errors are ignored without logging.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }

    /**
     * The provider is never read, so a deferred dependency arriving here has no effect.
     */
    @Override
    public void handle(Provider provider) {
    }

    @Override
    public void onSchedule(Exception exception) {
    }

    @Override
    public void run() {
        // Kind 11 logs the rate-limiter message; every other kind logs the cache-write message.
        switch (this.kind) {
            case 11:
                i6.f_2.g("Rate limiter client write success");
                break;
            default:
                i6.f_2.g("Wrote to cache");
                break;
        }
    }
}
