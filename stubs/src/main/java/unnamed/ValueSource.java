package unnamed;

/**
 * Stands in for Compose's PlatformTextInputInterceptor under a file-given name: the interceptor a
 * PendingValueHolder keeps for the text-input sessions of its view. Nothing here intercepts.
 */
public interface ValueSource {
}
