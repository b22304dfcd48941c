/*
 * Callback that takes one SmartFox event; the relay classes implement it.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

interface EventHandler2 {

    void onEvent(SFSEvent evt);
}
