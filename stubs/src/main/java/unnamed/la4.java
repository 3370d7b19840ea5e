package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stands in for Compose UI's SessionMutex session under the original build's name: the job a
 * session runs in (a) and the value its start made (b).
 */
public final class la4 {
    public final Job a;
    public final Object b;

    public la4(Job job, Object value) {
        this.a = job;
        this.b = value;
    }
}
