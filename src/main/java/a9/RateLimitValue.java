package a9;

public final class RateLimitValue extends RateLimit {

    /** The limiter key identifier. */
    public final String limiterKey;

    /** The limit. */
    public final long limit;

    /** The time to live, in milliseconds. */
    public final long timeToLiveMillis;

    public RateLimitValue(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    @Override
    public long limit() {
        return limit;
    }

    @Override
    public String limiterKey() {
        return limiterKey;
    }

    @Override
    public long timeToLiveMillis() {
        return timeToLiveMillis;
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
            return this.limiterKey.equals(that.limiterKey())
                    && this.limit == that.limit()
                    && this.timeToLiveMillis == that.timeToLiveMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long h = 1000003;
        h ^= limiterKey.hashCode();
        h *= 1000003;
        // Folds each long's high half into its low half; the final cast keeps the low 32 bits.
        h ^= (limit >>> 32) ^ limit;
        h *= 1000003;
        h ^= (timeToLiveMillis >>> 32) ^ timeToLiveMillis;
        return (int) h;
    }

    @Override
    public String toString() {
        return "RateLimit{" +
                "limiterKey=" + limiterKey + ", " +
                "limit=" + limit + ", " +
                "timeToLiveMillis=" + timeToLiveMillis +
                "}";
    }

}
