/*
 * Runs one of several chat-service actions, chosen by the actionId fixed at construction, and
 * casts the argument to the type that action expects. Id 0 turns a chat id into a display name, id
 * 1 stores and applies a news refresh interval, id 2 asks the server over the socket to forget a
 * device, and id 3 or any other id dials a contact as an audio or video call.
 */
package unnamed;

import android.util.Log;

import io.socket.client.Socket;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.service.ChatService;

public final class ChatServiceAction implements Callback, DbTransaction {
	public final int actionId;
	public final ChatService service;

	public ChatServiceAction(ChatService service, int actionId) {
		this.actionId = actionId;
		this.service = service;
	}

	@Override
	public final Object invoke(Object p) {
		String text;
		ChatRepository repository;
		switch (actionId) {
			case 0:
				text = (String) p;

				repository = service.getRepository();

				String chatId = TextFunctions.trim(text).toString();
				String chatName = "";
				if (chatId == null) {
					chatId = "";
				}
				// An id that is empty after trimming skips the lookup, and the empty name is
				// returned.
				if (chatId.length() != 0) {
					chatName = (String) repository.getNames().get(chatId);
					if (chatName == null) {
						// Resolve the name in the background and return a placeholder meanwhile
						CoroutineLauncher.launch(repository.getScope(), null, new ChatNameLoader(repository, null, chatId), 3);
						// While the name is unknown, ids starting with "group_" return a fixed
						// label and all other ids return the raw id.
						if (TextMatching.startsWith(chatId, "group_", false)) {
							chatName = "\u0413\u0440\u0443\u043f\u043f\u0430";
						} else {
							chatName = chatId;
						}
					}
				}

				return chatName;

			case 1:
				int minutes = (Integer) p;

				repository = service.getRepository();

				// The interval is clamped to 5–720 minutes, so an input of 2 becomes 5 and an
				// input of 1000 becomes 720.
				int interval = RangeFunctions.coerceIn(minutes, 5, 720);
				// The clamped value is written to preferences before the repository task is
				// launched with that same value.
				repository.getContext().getSharedPreferences("qky_prefs", 0).edit().putInt("news_interval_minutes", interval).apply();
				CoroutineLauncher.launch(repository.getScope(), null, new RepositoryTask(repository, interval, null, 1), 3);

				String message = "\u0418\u043d\u0442\u0435\u0440\u0432\u0430\u043b \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f: "
						+ interval + " \u043c\u0438\u043d";
				Log.i("\u041d\u043e\u0432\u043e\u0441\u0442\u0438", message);
				AppLogger.log(LogLevel.INFO, "\u041d\u043e\u0432\u043e\u0441\u0442\u0438", message);

				return q45.a;

			case 2:
				text = (String) p;

				SocketManager socketManager = service.getSocketManager();
				SwitchingFunction onResult = new SwitchingFunction(13);
				Socket socket = socketManager.socket;
				// Without a connected socket, the callback receives FALSE at once; otherwise the
				// server's acknowledgement is forwarded to it.
				if (socket != null && socket.connected()) {
					socket.emit("forget_device", JsonBuilders.fromPair("deviceId", text), new AckForwarder(onResult, 0));
				} else {
					onResult.invoke(Boolean.FALSE);
				}

				return q45.a;

			case 3:
				Contact contact = (Contact) p;

				CallManager callManager = null;

				// The call manager is requested only when the service field is set, so the dial is
				// silently skipped when the field is null.
				if (service.callManager != null) {
					callManager = service.getCallManager();
				}

				final boolean withVideo = false;

				if (callManager != null) {
					callManager.dial(contact.getId(), withVideo, false);
				}

				return q45.a;

			// The default case catches every id other than 0–3 and differs from case 3 only by
			// requesting video.
			default:
				contact = (Contact) p;

				callManager = null;

				if (service.callManager != null) {
					callManager = service.getCallManager();
				}

				final boolean withVideo2 = true;

				if (callManager != null) {
					callManager.dial(contact.getId(), withVideo2, false);
				}

				return q45.a;
		}
	}
}
