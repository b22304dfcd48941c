/*
 * Copies a Room message into fields and turns its integer IPv4 and IPv6 values into address
 * strings with Guava's InetAddresses. The boolean fields note which message fields were present.
 */
package unnamed;

import com.google.common.net.InetAddresses;

public class NetworkInfo2 extends ServerResponse {
    private boolean enabled;
    private int level;
    private boolean verified;
    private String name;
    private boolean hasIpv4;
    private String ipv4;
    private boolean hasIpv6;
    private String ipv6;
    private boolean banned;
    private int rank;

    public NetworkInfo2(Object obj) {
        super(obj);
        load((Room) obj);
    }

    private void load(Room point) {
        if (point != null) {
            enabled = point.hasLevel();
            level = point.getLevel();
            verified = point.hasName();
            name = point.getName();
            hasIpv4 = point.hasIpv4();
            if (hasIpv4) {
                ipv4 = InetAddresses.fromInteger(point.getIpv4()).getHostAddress();
            }
            hasIpv6 = point.hasIpv6();
            if (hasIpv6) {
                // Uses the same int-to-address conversion as ipv4, and stays null when the field
                // is absent.
                ipv6 = InetAddresses.fromInteger(point.getIpv6()).getHostAddress();
            }
            banned = point.hasRank();
            rank = point.getRank();
        }
    }

    public boolean hasName() {
        return verified;
    }

    public String getName() {
        return name;
    }

    public boolean hasIpv4() {
        return hasIpv4;
    }

    public int getRank() {
        return rank;
    }

    public String getIpv4() {
        return ipv4;
    }

    public boolean hasIpv6() {
        return hasIpv6;
    }

    public String getIpv6() {
        return ipv6;
    }
}
