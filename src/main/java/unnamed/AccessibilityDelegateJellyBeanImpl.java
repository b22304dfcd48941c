package unnamed;

/**
 * Stands in for the support library's AccessibilityDelegateJellyBeanImpl (SDK level 16 and up),
 * which adds node providers and actions to the ICS one. This stand-in keeps the stub's no-ops.
 */
class AccessibilityDelegateJellyBeanImpl extends AccessibilityDelegateIcsImpl {
}
