package qa.ooredoo.android.injectors;

/**
 * Keeps the last successful reply of one server call for the life of the process. forceUpdate()
 * is true while nothing is cached or the cached reply is older than the time to live, so the
 * caller asks the server again; otherwise loadCachedResponse() serves the kept reply.
 */
public class InMemoryCacheRepository<T> {

    private final long timeToLiveMillis;
    private T response;
    private long cachedAt;

    public InMemoryCacheRepository(long timeToLiveMillis) {
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public synchronized void cacheResponse(T response) {
        this.response = response;
        this.cachedAt = System.currentTimeMillis();
    }

    public synchronized T loadCachedResponse() {
        return response;
    }

    public synchronized boolean forceUpdate() {
        return response == null || System.currentTimeMillis() - cachedAt > timeToLiveMillis;
    }

    public synchronized void clearCache() {
        response = null;
        cachedAt = 0;
    }
}
