package unnamed;

import android.os.Binder;

import ru.alrotix.qky_bt.service.ChatService;

/** The binder ChatService hands to bound clients: it gives the running service itself. */
public final class LocalBinder extends Binder {
    public final ChatService service;

    public LocalBinder(ChatService service) {
        this.service = service;
    }

    public ChatService getService() {
        return service;
    }
}
