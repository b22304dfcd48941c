package unnamed;

/**
 * Stands in for the support library's AccessibilityDelegateIcsImpl (SDK level 14 and up), which
 * forwards to the platform's View.AccessibilityDelegate. This stand-in keeps the stub's no-ops.
 */
class AccessibilityDelegateIcsImpl extends AccessibilityDelegateStubImpl {
}
