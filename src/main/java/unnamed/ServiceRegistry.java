/*
 * At class load, builds the shared service list, which holds exactly one DefaultServiceEntry.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ServiceEntry[]{new DefaultServiceEntry()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
        services = SequenceOps.toList(SequenceOps.asSequence(it));
    }
}
