// Stand-in for the in-app messaging rate limit base (not served): its key, limit and time to live.
package a9;

public abstract class RateLimit {
    public abstract long limit();

    public abstract String limiterKey();

    public abstract long timeToLiveMillis();
}
