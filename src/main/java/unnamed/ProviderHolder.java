package unnamed;

import kotlin.reflect.KProperty1;

/**
 * A property key (nb2) that also exposes its getter.
 */
public interface ProviderHolder extends nb2 {
    KProperty1.Getter getProvider();
}
