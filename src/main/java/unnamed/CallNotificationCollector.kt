/*
 * Reacts to each emitted value according to caseId. For case 1 the status of the incoming
 * CallState is compared with the status remembered in ref's X. Only on a change does it touch
 * notifications: ordinals 0 and 5 remove the call notification and restore the connection
 * notification as foreground, 2 posts an incoming-call notification, and 4 moves the service into
 * a call foreground notification. Case 5 turns a loading flag off and sets the auth step to
 * VERIFY. The change check relies on the same ref object being passed for every emission of a
 * flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log
import ru.alrotix.qky_bt.MainActivity
import ru.alrotix.qky_bt.service.ChatService

/**
 * Collects the app's flows, chosen by caseId: 1 the call state (call notifications and the
 * service's foreground mode), 5 an auth request (the code step). ref and collector are cast to
 * different types in each branch. The library collectors the original build merged into this class
 * are in MergedFlowCollector.
 */
@Suppress("UNCHECKED_CAST")
class CallNotificationCollector(
    val caseId: Int,
    val ref: Any?,
    val collector: Any?
) : FlowCollector<Any?> {

    /**
     * Any caseId other than 1 or 5 ignores the value. Each branch casts value, ref and collector
     * to its own types, so a mismatch throws ClassCastException out of emit.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            1 -> {
                val e = value as CallState
                val s = collector as ChatService
                val lastState = ref as hw3<Any?>

                // Repeated emissions with the same status do nothing, e.g. statuses 2, 2, 4 handle
                // only the first 2 and the 4. The status is stored before it is handled, so if
                // handling throws, an immediate retry of that status is skipped.
                if (e.status != lastState.X) {
                    lastState.X = e.status
                    // Dispatch is by ordinal, so reordering the status enum changes which branch
                    // runs; ordinals 1, 3 and any above 5 only update the stored status.
                    when (e.status.ordinal) {
                        0, 5 -> {
                            val h = s.notificationHelper
                            // Removes the notification with id 2000001, the id branch 2 posts
                            // under; any failure is swallowed so the restore below still runs.
                            try { (h.notifier as NotificationPoster).manager.cancel(null, 2000001) } catch (_: Throwable) {}

                            // Возвращаем сервису обычное уведомление
                            try {
                                // API 34 and above go through ForegroundCompat; older versions
                                // call startForeground with id 1. Exceptions are swallowed so a
                                // failed restore does not end collection.
                                if (Build.VERSION.SDK_INT >= 34) {
                                    ForegroundCompat.startForeground(s, s.notificationHelper.buildConnectionNotification(null))
                                } else {
                                    s.startForeground(1, s.notificationHelper.buildConnectionNotification(null))
                                }
                            } catch (_: Throwable) {}
                        }
                        // af opens MainActivity with the open_call and accept_call extras, df
                        // sends the CALL_DECLINE action to ChatService, and opi from the helper
                        // serves as both the tap and the full-screen intent.
                        2 -> { // INCOMING
                            val h = s.notificationHelper
                            val ctx: Context = h.service as ChatService
                            val accOpen = Intent(ctx, MainActivity::class.java)
                            accOpen.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            accOpen.putExtra("open_call", true)
                            accOpen.putExtra("accept_call", true)
                            // With a fixed request code and FLAG_UPDATE_CURRENT, a later incoming
                            // call updates this PendingIntent rather than creating a second one.
                            val af = PendingIntent.getActivity(
                                ctx, 7002, accOpen, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )

                            val dec = Intent(ctx, ChatService::class.java)
                            dec.action = "org.example.chat.CALL_DECLINE"
                            val df = PendingIntent.getService(
                                ctx, 1874118397, dec, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )

                            val opi = h.createCallPendingIntent()
                            val b = NotificationBuilder(ctx, "chat_calls")
                            b.notification.icon = android.R.drawable.sym_call_incoming
                            b.contentTitle = NotificationBuilder.limitText(e.displayName)
                            b.contentText = NotificationBuilder.limitText(if (e.video) "Входящий видеозвонок" else "Входящий звонок")
                            b.priority = 2
                            b.category = "call"
                            b.setFlag(2, true)
                            b.setFlag(16, false)
                            b.contentIntent = opi
                            b.fullScreenIntent = opi
                            b.setFlag(128, true)
                            val sdk = Build.VERSION.SDK_INT
                            // On API 31 and above the answer and decline intents travel in the
                            // call style; older versions get two plain actions, decline added
                            // before answer.
                            if (sdk >= 31) {
                                val person = PersonInfo()
                                person.name = e.displayName
                                person.icon = null
                                person.key = null
                                person.bot = false
                                val style = CallStyleInfo()
                                // This check comes before anything is built or posted, and nothing
                                // in emit catches it, so a blank name ends this emission with an
                                // exception while lastState already records the new status.
                                if (TextUtils.isEmpty(e.displayName)) {
                                    throw IllegalArgumentException("person must have a non-empty a name")
                                }
                                style.type = 1
                                style.person = person
                                style.answerIntent = af
                                style.declineIntent = df
                                b.setStyle(style)
                            } else {
                                b.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Отклонить", df)
                                b.addAction(android.R.drawable.sym_action_call, "Ответить", af)
                            }

                            val notification = b.build()
                            // On API 33 and above the notification is posted only if
                            // POST_NOTIFICATIONS is granted; otherwise it is dropped without any
                            // signal.
                            if (sdk < 33 || ctx.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                                (h.notifier as NotificationPoster).post(2000001, notification)
                            }
                        }
                        4 -> {
                            val h = s.notificationHelper
                            // The incoming notification is cleared first so it does not stay up
                            // once the service shows the call notification.
                            try { (h.notifier as NotificationPoster).manager.cancel(null, 2000001) } catch (_: Throwable) {}

                            // runCatching keeps a failed foreground switch from ending collection;
                            // the failure is only logged under the ChatService tag.
                            runCatching {
                                val notif = s.notificationHelper.buildCloudCallNotification(e.displayName, e.video)
                                if (Build.VERSION.SDK_INT >= 34) {
                                    // A video call declares camera plus microphone foreground
                                    // types; an audio call declares microphone alone.
                                    val t = if (e.video) ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE else ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                                    ForegroundCompat.startForeground(s, notif, t)
                                } else {
                                    s.startForeground(1, notif)
                                }
                            }.exceptionOrNull()?.let {
                                Log.e("ChatService", "Не удалось перевести сервис в режим звонка", it)
                            }
                        }
                    }
                }
            }
            // Here ref is the loading holder and collector the auth-step holder; loading is
            // switched off before the step changes.
            5 -> {
                MainActivity.setLoading(ref as k13<Boolean>, false)
                (collector as k13<AuthStep>).value = AuthStep.VERIFY
            }
        }
    }
}
