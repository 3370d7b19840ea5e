package unnamed;

import android.util.Log;

/** Background start-up jobs, chosen by kind. Kind 3 readies IdentityManager: its Aead and seed. */
public final class InitRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public InitRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            IdentityManager manager = (IdentityManager) target;
            try {
                manager.initAead();
                manager.loadSeed();
            } catch (Exception e) {
                Log.w("IdentityManager", "Seed not ready", e);
            }
        }
    }
}
