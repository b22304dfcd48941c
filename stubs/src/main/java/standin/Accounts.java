/*
 * Stand-in for the game server: the accounts, in memory. Named accounts are made by registering;
 * Facebook accounts by their first login (no token is checked); guests by quick play, one for each
 * device token. Every new account's first friend has an account from the start, one that nobody
 * can log in to.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Accounts {
    private final Map<String, Account> byName = new HashMap<String, Account>();
    private final Map<String, Account> byFacebookId = new HashMap<String, Account>();
    private final Map<String, Account> byDeviceToken = new HashMap<String, Account>();
    private int guestCount;

    Accounts() {
        byName.put(Account.FIRST_FRIEND, new Account(Account.FIRST_FRIEND, null, null));
    }

    /** The account, or null for an unknown name or a wrong password. */
    synchronized Account logIn(String name, String password) {
        Account account = byName.get(name);
        if (account == null || account.password == null || !account.password.equals(password)) {
            return null;
        }
        return account;
    }

    /** A new account, or null when the name is empty or taken, or no password is given. */
    synchronized Account register(String name, String password, String phone) {
        if (isEmpty(name) || isEmpty(password) || byName.containsKey(name)) {
            return null;
        }
        Account account = new Account(name, password, phone);
        byName.put(name, account);
        return account;
    }

    /** The account of a Facebook id, made on its first login; null for an empty id. */
    synchronized Account facebook(String facebookId, String phone) {
        if (isEmpty(facebookId)) {
            return null;
        }
        Account account = byFacebookId.get(facebookId);
        if (account == null) {
            account = new Account("fb" + facebookId, null, phone);
            byFacebookId.put(facebookId, account);
        }
        return account;
    }

    /** The guest of a device token, made on its first quick play; null for an empty token. */
    synchronized Account guest(String deviceToken) {
        if (isEmpty(deviceToken)) {
            return null;
        }
        Account account = byDeviceToken.get(deviceToken);
        if (account == null) {
            guestCount++;
            account = new Account("guest" + guestCount, null, null);
            account.tableName = deviceToken;
            byDeviceToken.put(deviceToken, account);
        }
        return account;
    }

    /** The account of a player's name (the name the client shows and sends), or null. */
    synchronized Account find(String name) {
        for (Account account : all()) {
            if (account.name.equals(name)) {
                return account;
            }
        }
        return null;
    }

    /** Every account. */
    synchronized List<Account> all() {
        List<Account> all = new ArrayList<Account>(byName.values());
        all.addAll(byFacebookId.values());
        all.addAll(byDeviceToken.values());
        return all;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
