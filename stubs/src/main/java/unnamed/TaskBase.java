package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stands in for kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas, under a name some files give it. */
public abstract class TaskBase extends Lambda<Object> {
    public TaskBase(int arity) {
        super(arity);
    }
}
