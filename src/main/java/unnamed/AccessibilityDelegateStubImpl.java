package unnamed;

/**
 * Stands in for the support library's AccessibilityDelegateStubImpl (SDK levels below 14): the
 * do-nothing defaults of AccessibilityDelegateImpl.
 */
class AccessibilityDelegateStubImpl implements AccessibilityDelegateImpl {
}
