// Stand-in for the data-transport HTTP backend (transport-backend-cct's CctTransportBackend and its request and response are package-private): its JSON encoder, read timeout, request and response.
package app.callbacks;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class d_2 {
    public final DataEncoder a = new h8.d_2();
    public final int g;

    public d_2(int readTimeout) {
        g = readTimeout;
    }

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            a = url;
            b = body;
            c = apiKey;
        }
    }

    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int code, URL redirect, long nextRequestWaitMillis) {
            a = code;
            b = redirect;
            c = nextRequestWaitMillis;
        }
    }
}
