package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Stands in for the support library's AccessibilityDelegateCompat.AccessibilityDelegateImpl, the
 * per-SDK-level strategy AccessibilityDelegateCompat forwards to. The defaults do nothing: they
 * return null or false, and let a child's event go on up (true).
 */
interface AccessibilityDelegateImpl {
    default Object newAccessiblityDelegateDefaultImpl() { return null; }

    default Object newAccessiblityDelegateBridge(AccessibilityDelegateCompat listener) { return null; }

    default void sendAccessibilityEvent(Object delegate, View host, int eventType) { }

    default void sendAccessibilityEventUnchecked(Object delegate, View host, AccessibilityEvent event) { }

    default boolean dispatchPopulateAccessibilityEvent(Object delegate, View host, AccessibilityEvent event) { return false; }

    default void onPopulateAccessibilityEvent(Object delegate, View host, AccessibilityEvent event) { }

    default void onInitializeAccessibilityEvent(Object delegate, View host, AccessibilityEvent event) { }

    default void onInitializeAccessibilityNodeInfo(Object delegate, View host, AccessibilityNodeInfoCompat info) { }

    default boolean onRequestSendAccessibilityEvent(Object delegate, ViewGroup host, View child, AccessibilityEvent event) { return true; }

    default AccessibilityNodeProviderCompat getAccessibilityNodeProvider(Object delegate, View host) { return null; }

    default boolean performAccessibilityAction(Object delegate, View host, int action, Bundle args) { return false; }
}
