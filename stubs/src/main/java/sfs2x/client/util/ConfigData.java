/*
 * Stand-in for the SmartFoxServer 2X Java client's ConfigData: where and how to connect.
 */
package sfs2x.client.util;

public class ConfigData {
    private String host;
    private int port;
    private String zone;
    private boolean useBBox;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /** Kept for the callers; the stand-in only speaks plain TCP. */
    public boolean isUseBBox() {
        return useBBox;
    }

    public void setUseBBox(boolean useBBox) {
        this.useBBox = useBBox;
    }
}
