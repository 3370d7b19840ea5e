/*
 * Runs one fixed operation on a ChatRoomConfig each time invoke is called, chosen by the actionId
 * given at construction; the callback keeps no other state and can be invoked repeatedly.
 */
package unnamed;

import kotlin.Unit;

public final class ActionCallback extends TaskBase implements Action {
    public final int actionId;
    public final ChatRoomConfig target;

    public ActionCallback(final ChatRoomConfig target, final int actionId) {
        super(0);
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        Object result = Unit.INSTANCE;
        ChatRoomConfig c = this.target;
        // Ids 0 to 3 make a single call and return Boolean true, ids 4 to 6 make a call followed
        // by stop and return Unit, and any other id, negatives included, releases the config and
        // returns Unit.
        switch (action) {
            case 0: {
                c.reset();
                return true;
            }
            case 1: {
                c.setEnabled(true);
                return true;
            }
            case 2: {
                c.setVisible(true);
                return true;
            }
            case 3: {
                c.start();
                return true;
            }
            case 4: {
                c.setVisible(true);
                c.stop();
                return result;
            }
            case 5: {
                c.start();
                c.stop();
                return result;
            }
            case 6: {
                c.reset();
                c.stop();
                return result;
            }
            default: {
                c.release();
                return result;
            }
        }
    }
}
