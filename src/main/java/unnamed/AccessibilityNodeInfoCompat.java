package unnamed;

/**
 * Stands in for the support library's AccessibilityNodeInfoCompat, a wrapper of the platform's
 * AccessibilityNodeInfo. AccessibilityDelegateCompat only passes it on, so it has no members.
 */
public class AccessibilityNodeInfoCompat {
}
