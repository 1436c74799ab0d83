package a9;

public final class RateLimitValue extends RateLimit {

    /** The limiter key identifier. */
    public final String a;

    /** The limit. */
    public final long b;

    /** The time to live, in milliseconds. */
    public final long c;

    public RateLimitValue(String limiterKey, long limit, long timeToLiveMillis) {
        this.a = limiterKey;
        this.b = limit;
        this.c = timeToLiveMillis;
    }

    @Override
    public long a() {
        return b;
    }

    @Override
    public String b() {
        return a;
    }

    @Override
    public long c() {
        return c;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any RateLimit, not just RateLimitValue, and compares through its accessors, so another
        // implementation with the same key, limit and time to live is equal.
        if (object instanceof RateLimit) {
            RateLimit that = (RateLimit) object;
            return this.a.equals(that.b())
                    && this.b == that.a()
                    && this.c == that.c();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long h = 1000003;
        h ^= a.hashCode();
        h *= 1000003;
        // Folds each long's high half into its low half; the final cast keeps the low 32 bits.
        h ^= (b >>> 32) ^ b;
        h *= 1000003;
        h ^= (c >>> 32) ^ c;
        return (int) h;
    }

    @Override
    public String toString() {
        return "RateLimit{" +
                "limiterKey=" + a + ", " +
                "limit=" + b + ", " +
                "timeToLiveMillis=" + c +
                "}";
    }

}
