/*
 * Reacts to lifecycle events for a view. Creation launches a coroutine in the given scope. Start
 * opens an optional invalidation lock and releases work held back since the last stop, stop sets
 * the view model's q flag to hold that work back, and destroy calls the view model's s method.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class LifecycleEffectObserver implements sk2 {

    public final hr0 scope;
    public final iu3 viewModel;
    public final ErrorHolder stateStore;
    public final sc holder;
    public final View view;

    public LifecycleEffectObserver(hr0 coroutineScope, sc holder, iu3 viewModel, ErrorHolder errorHolder, View view) {
        this.scope = coroutineScope;
        this.holder = holder;
        this.viewModel = viewModel;
        this.stateStore = errorHolder;
        this.view = view;
    }

    @Override
    public final void k(vk2 owner, ik2 event) {
        s50 pending = null;
        switch (event) {
            case ON_CREATE:
                ChatTextFormatter.O(this.scope, null, new ChatActionCoroutine(this.stateStore, this.viewModel, owner, this, this.view, null, 9), 1);
                return;
            case ON_START:
                sc lockHolder = this.holder;
                if (lockHolder != null) {
                    InvalidationLock invalidationLock = (InvalidationLock) lockHolder.Z;
                    // The lock's b object guards both the open flag and the waiter lists; the
                    // inner synchronized on the same object re-enters without blocking.
                    synchronized (invalidationLock.b) {
                        boolean opened;
                        synchronized (invalidationLock.b) {
                            opened = invalidationLock.a;
                        }
                        if (!opened) {
                            // Swap the waiter lists, open the lock and resume everyone who was waiting.
                            ArrayList list = (ArrayList) invalidationLock.c;
                            // After the swap, field c points at the other list, so a waiter that
                            // registers while this loop resumes the others is not added to the
                            // list being iterated. The cleared list is then kept as the spare in
                            // d.
                            invalidationLock.c = (ArrayList) invalidationLock.d;
                            invalidationLock.d = list;
                            invalidationLock.a = true;
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) list.get(i)).resumeWith(q45.a);
                            }
                            list.clear();
                        }
                    }
                }
                iu3 model = this.viewModel;
                synchronized (model.b) {
                    // The flag set on stop is consumed once: only the first start after a stop
                    // fetches pending work from t().
                    if (model.q) {
                        model.q = false;
                        pending = model.t();
                    }
                }
                // The pending work is resumed only after model.b is released, so its code never
                // runs while holding that lock.
                if (pending != null) {
                    ((t50) pending).g(q45.a);
                }
                break;
            case ON_STOP:
                iu3 stoppingModel = this.viewModel;
                synchronized (stoppingModel.b) {
                    stoppingModel.q = true;
                }
                return;
            case ON_DESTROY:
                this.viewModel.s();
                return;
            default:
                break;
        }
    }
}
