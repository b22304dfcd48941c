package unnamed;

/**
 * Client options: a(int) sets how many requests run at once.
 */
public class bbq {

    int connections = 1;

    public void a(int connections) {
        this.connections = connections;
    }
}
