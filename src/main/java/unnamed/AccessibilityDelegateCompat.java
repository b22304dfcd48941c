/*
 * Routes accessibility callbacks through one implementation chosen once per process by API level.
 * Every public method passes the shared NATIVE_DELEGATE and its own arguments to IMPL and returns
 * IMPL's result unchanged. What any call does therefore depends on which implementation the static
 * block picked. Each instance also holds a bridge object built from itself.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegateCompat {

    /**
     * Assigned only in the static block below and shared by all instances. The per-instance bridge
     * initializer relies on it being set before any constructor runs.
     */
    private static AccessibilityDelegateImpl IMPL;
    /**
     * A single default delegate created by IMPL once IMPL is chosen. Every forwarding method
     * passes it as the first argument.
     */
    private static final Object NATIVE_DELEGATE;

    /**
     * Built from this instance during construction. Class initialization has finished by then, and
     * every branch of the static block assigns IMPL, so IMPL is non-null here.
     */
    final Object bridge = IMPL.newAccessiblityDelegateBridge(this);

    // Pick the implementation that matches the platform version.
    static {
        // Example: API 15 fails this test but passes the next one and gets the Ics implementation.
        // API 13 fails both and gets the stub.
        if (Build.VERSION.SDK_INT >= 16) {
            IMPL = new AccessibilityDelegateJellyBeanImpl();
        } else if (Build.VERSION.SDK_INT >= 14) {
            IMPL = new AccessibilityDelegateIcsImpl();
        } else {
            IMPL = new AccessibilityDelegateStubImpl();
        }
        // Must follow the branch above, because it calls through the IMPL just chosen.
        NATIVE_DELEGATE = IMPL.newAccessiblityDelegateDefaultImpl();
    }

    Object getBridge() {
        return bridge;
    }

    public void setViewIdentity(View view, int viewIdentity) {
        IMPL.sendAccessibilityEvent(NATIVE_DELEGATE, view, viewIdentity);
    }

    public void sendAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        IMPL.sendAccessibilityEventUnchecked(NATIVE_DELEGATE, view, accessibilityEvent);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return IMPL.dispatchPopulateAccessibilityEvent(NATIVE_DELEGATE, view, accessibilityEvent);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        IMPL.onPopulateAccessibilityEvent(NATIVE_DELEGATE, view, accessibilityEvent);
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        IMPL.onInitializeAccessibilityEvent(NATIVE_DELEGATE, view, accessibilityEvent);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        IMPL.onInitializeAccessibilityNodeInfo(NATIVE_DELEGATE, host, info);
    }
    
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return IMPL.onRequestSendAccessibilityEvent(NATIVE_DELEGATE, host, child, event);
    }

    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        return IMPL.getAccessibilityNodeProvider(NATIVE_DELEGATE, host);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return IMPL.performAccessibilityAction(NATIVE_DELEGATE, host, action, args);
    }
}
