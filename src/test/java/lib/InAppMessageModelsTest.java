/*
 * Checks equals, hashCode and toString of the rate-limit value and the message types, plus their
 * image getters and a provider's instance holder. Message variants are written as short strings
 * decoded one character per field. sameHashDistinct compares every pair of variants built from
 * them.
 */
package lib;

import static org.junit.Assert.*;

import a9.*;
import com.google.firebase.inappmessaging.model.MessageType;
import java.util.function.Function;
import org.junit.Test;

public class InAppMessageModelsTest {
    static final r7.CampaignMetadata M = new r7.CampaignMetadata("c", false);

    // One char per field: '-' is null, any other char is that text.
    static String v(String s, int k) { return s.charAt(k) == '-' ? null : s.substring(k, k + 1); }
    /**
     * Each builder returns null for '-', so a variant string can leave any field empty.
     */
    static Text text(String s, int k) { return v(s, k) == null ? null : new Text(v(s, k)); }
    static ImageData image(String s, int k) { return v(s, k) == null ? null : new ImageData(v(s, k)); }
    static Action action(String s, int k) { return v(s, k) == null ? null : new Action(v(s, k)); }

    // All variants hash alike; each equals only its own rebuild.
    static void sameHashDistinct(Function<String, Object> make, String... variants) {
        for (String x : variants) {
            for (String y : variants) {
                // Builds both objects anew, so equality is tested between separate instances even
                // when x equals y.
                Object p = make.apply(x), q = make.apply(y);
                // Variants only move the same letters between fields, so their hashes are expected
                // to match.
                assertEquals(p.hashCode(), q.hashCode());
                assertEquals(x.equals(y), p.equals(q));
            }
        }
    }

    @Test
    public void rateLimitEqualsAnyWithSameKeyLimitTtl() {
        RateLimitValue r = new RateLimitValue("k", 3, 60000);
        // An anonymous RateLimit with the same three values is expected to equal the
        // RateLimitValue, so equals accepts any RateLimit and not only its own class.
        RateLimit other = new RateLimit() {
            public long limit() { return 3; }
            public String limiterKey() { return "k"; }
            public long timeToLiveMillis() { return 60000; }
        };
        assertEquals(r, other);
        assertEquals(r.hashCode(), new RateLimitValue("k", 3, 60000).hashCode());
        assertNotEquals(r, new RateLimitValue("j", 3, 60000));
        assertNotEquals(r, new RateLimitValue("k", 4, 60000));
        assertNotEquals(r, new RateLimitValue("k", 3, 1));
        // 1L << 32 differs from 0 only in the high 32 bits, so these expect the hash to use both
        // halves of the long limit and TTL.
        assertNotEquals(new RateLimitValue("k", 0, 0).hashCode(), new RateLimitValue("k", 1L << 32, 0).hashCode());
        assertNotEquals(new RateLimitValue("k", 0, 0).hashCode(), new RateLimitValue("k", 0, 1L << 32).hashCode());
        assertEquals("RateLimit{limiterKey=k, limit=3, timeToLiveMillis=60000}", r.toString());
    }

    @Test
    public void messagesCompareWithNullableFields() {
        // banner and modal: title, body, image, action, landing URL
        String[] tbiau = {"pq--p", "p-q-p", "p--qp", "qp--p", "pp--q"};
        sameHashDistinct(s -> new BannerMessage(M, text(s, 0), text(s, 1), image(s, 2), action(s, 3), v(s, 4), null), tbiau);
        sameHashDistinct(s -> new ModalMessage(M, text(s, 0), text(s, 1), image(s, 2), action(s, 3), v(s, 4), null), tbiau);
        // card: title, body, portrait, landscape, landing URL, action, secondary action
        sameHashDistinct(s -> new CardMessage(M, text(s, 0), text(s, 1), image(s, 2), image(s, 3), v(s, 4), action(s, 5), action(s, 6), null),
                "pq--pp-", "p-q-pp-", "p--qpp-", "p---ppq", "qp--pp-", "pp--qp-", "pp--pq-");
        sameHashDistinct(s -> new ImageOnlyMessage(M, image(s, 0), action(s, 1), null), "pq", "qp");
        // Two image-only messages with a null action are expected to be equal, which covers the
        // null-field path.
        assertEquals(new ImageOnlyMessage(M, image("p", 0), null, null), new ImageOnlyMessage(M, image("p", 0), null, null));
    }

    @Test
    public void messagesRejectOnDifferingHash() {
        Text t = new Text("t");
        ImageData i = new ImageData("i");
        Action x = new Action("x");
        // The subclass returns 0 from hashCode while every field matches, so equals is expected to
        // compare hashes and reject it.
        assertNotEquals(new BannerMessage(M, t, null, i, x, "u", null), new BannerMessage(M, t, null, i, x, "u", null) { public int hashCode() { return 0; } });
        assertNotEquals(new ModalMessage(M, t, null, i, x, "u", null), new ModalMessage(M, t, null, i, x, "u", null) { public int hashCode() { return 0; } });
        assertNotEquals(new CardMessage(M, t, null, i, i, "u", x, null, null), new CardMessage(M, t, null, i, i, "u", x, null, null) { public int hashCode() { return 0; } });
        assertNotEquals(new ImageOnlyMessage(M, i, x, null), new ImageOnlyMessage(M, i, x, null) { public int hashCode() { return 0; } });
    }

    @Test
    public void imagesTypeAndProvider() {
        ImageData p = new ImageData("p"), l = new ImageData("l");
        Text t = new Text("t");
        assertSame(p, new BannerMessage(M, t, null, p, null, "u", null).getImageData());
        assertSame(p, new ModalMessage(M, t, null, p, null, "u", null).getImageData());
        assertSame(p, new CardMessage(M, t, null, p, l, "u", null, null, null).getImageData());
        assertSame(p, new ImageOnlyMessage(M, p, null, null).getImageData());
        TypeOnlyMessage j = new TypeOnlyMessage(M, MessageType.UNSUPPORTED, null);
        assertSame(MessageType.UNSUPPORTED, j.messageType);
        assertNull(j.getImageData());
        // Two get() calls on the same holder are expected to return distinct k_2 instances.
        Object k = l_2.InstanceHolder.INSTANCE.get();
        assertTrue(k instanceof k_2);
        assertNotSame(k, l_2.InstanceHolder.INSTANCE.get());
    }
}
