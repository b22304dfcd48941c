package unnamed;

/**
 * Stands in for the support library's AccessibilityNodeProviderCompat, a wrapper of the platform's
 * AccessibilityNodeProvider. AccessibilityDelegateCompat only passes it on, so it has no members.
 */
public class AccessibilityNodeProviderCompat {
}
