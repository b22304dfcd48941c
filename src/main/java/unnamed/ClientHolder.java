package unnamed;

public class ClientHolder {

    private bbi client;

    /**
     * Builds one client here, and getClient returns that same instance on every call.
     */
    public ClientHolder() {
        bbq options = new bbq();
        options.a(2);
        client = new bbi(new bet(options));
    }

    public bbi getClient() {
        return client;
    }

    public bda newRequest() {
        return new bda(client);
    }
}
