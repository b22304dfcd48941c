package unnamed;

/**
 * Client options: setMaxTotalConnections sets how many requests run at once.
 */
public class AsyncHttpClientConfigBean {

    int maxTotalConnections = 1;

    public void setMaxTotalConnections(int maxTotalConnections) {
        this.maxTotalConnections = maxTotalConnections;
    }
}
