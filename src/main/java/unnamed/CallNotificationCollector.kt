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
 * Behaviour is chosen by caseId; ref and collector are cast to different types in each branch.
 */
@Suppress("UNCHECKED_CAST")
class CallNotificationCollector(
    val caseId: Int,
    val ref: Any?,
    val collector: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            // Zero and negative counts are ignored.
            0 -> if ((value as Number).toInt() > 0) (ref as ContactListController).scrollTo(dr2.C(collector as List<*>))
            1 -> {
                val e = value as CallState
                val s = collector as ChatService
                val lastState = ref as hw3<Any?>

                // A repeated state does nothing. The state is recorded before acting, so a failure
                // below is not retried for that state.
                if (e.status != lastState.X) {
                    lastState.X = e.status
                    // Dispatches on ordinal, so reordering the enum changes which branch runs.
                    // Other ordinals are only recorded.
                    when (e.status.ordinal) {
                        0, 5 -> {
                            val h = s.notificationHelper
                            // Same id as the incoming-call notification posted below; a failed
                            // cancel is ignored.
                            try { (h.notifier as NotificationPoster).manager.cancel(null, 2000001) } catch (_: Throwable) {}

                            // Возвращаем сервису обычное уведомление
                            try {
                                // From API 34 the helper starts the foreground service; below
                                // that, startForeground uses id 1.
                                if (Build.VERSION.SDK_INT >= 34) {
                                    ForegroundCompat.startForeground(s, s.notificationHelper.buildConnectionNotification(null))
                                } else {
                                    s.startForeground(1, s.notificationHelper.buildConnectionNotification(null))
                                }
                            } catch (_: Throwable) {}
                        }
                        2 -> { // INCOMING
                            val h = s.notificationHelper
                            val ctx: Context = h.service as ChatService
                            val accOpen = Intent(ctx, MainActivity::class.java)
                            accOpen.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            accOpen.putExtra("open_call", true)
                            accOpen.putExtra("accept_call", true)
                            // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with
                            // the same request code. An explicit mutability flag is required from
                            // API 31.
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
                            // From API 31 answer and decline go into the style with a Person.
                            // Older versions get two plain actions instead, with decline first.
                            if (sdk >= 31) {
                                val person = PersonInfo()
                                person.name = e.displayName
                                person.icon = null
                                person.key = null
                                person.bot = true
                                val style = CallStyleInfo()
                                // An empty caller name throws here, so nothing is posted. Below
                                // API 31 the name is not checked.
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
                            // POST_NOTIFICATIONS is a runtime permission from API 33; without it
                            // the notification is skipped silently.
                            if (sdk < 33 || ctx.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                                (h.notifier as NotificationPoster).post(2000001, notification)
                            }
                        }
                        4 -> {
                            val h = s.notificationHelper
                            try { (h.notifier as NotificationPoster).manager.cancel(null, 2000001) } catch (_: Throwable) {}

                            // Failures are logged, not rethrown, so the collector keeps running.
                            runCatching {
                                val notif = s.notificationHelper.buildCloudCallNotification(e.displayName, e.video)
                                if (Build.VERSION.SDK_INT >= 34) {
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
            // Drops the first value and forwards every later one; the counter stops at 1.
            2 -> {
                val f = ref as fw3
                val n = f.X
                if (n >= 1) {
                    (collector as FlowCollector<Any?>).emit(value)
                } else {
                    f.X = n + 1
                }
            }
            // Stores the first value the predicate accepts, then throws so that no later value is
            // examined.
            3 -> if ((ref as suspend (Any?) -> Boolean)(value)) {
                (collector as hw3<Any?>).X = value
                throw l(this)
            }
            // If the side action throws, the value is not forwarded.
            4 -> {
                (collector as suspend (Any?) -> Unit)(value)
                (ref as FlowCollector<Any?>).emit(value)
            }

            5 -> {
                MainActivity.setLoading(ref as k13<Boolean>, false)
                (collector as k13<AuthStep>).value = AuthStep.VERIFY
            }

            6 -> {
                val z = ref as rb
                when (value) {
                    is nm3 -> {
                        var factory = z.i0
                        if (factory == null) {
                            factory = y14.a(z.h0)
                            z.i0 = factory
                        }
                        val ripple = factory.a(z)
                        ripple.b(value, z.Z, z.l0, z.m0, (z.f0.value as ii0).a, (z.g0.value as k14).d, z.n0)
                        z.j0.value = ripple
                    }
                    is om3 -> (z.j0.value as s14?)?.d()
                    is mm3 -> (z.j0.value as s14?)?.d()
                    else -> z.Y.c(value as d32, collector as ts0)
                }
            }
            7 -> {
                val interaction = value as d32
                val z = ref as v14
                if (interaction is pm3) {
                    if (z.w0) {
                        z.Y0(interaction)
                    } else {
                        z.x0.a(interaction)
                    }
                } else {
                    var indication = z.t0
                    // Created once; y8.O(z) runs only on that first creation.
                    if (indication == null) {
                        indication = tf0(z.s0, z.p0)
                        y8.O(z)
                        z.t0 = indication
                    }
                    indication.c(interaction, collector as ts0)
                }
            }
            8 -> {
                val n = (value as i83).a
                val q = ref as ld
                // Goes through c45.O only when both values pass js2.z and their i83.g differ;
                // otherwise the value is set directly.
                if (js2.z((q.d() as i83).a) && js2.z(n) && i83.g((q.d() as i83).a) != i83.g(n)) {
                    CoroutineLauncher.launch(collector as ts0, null, bd(q, n, null, 1), 3)
                } else {
                    q.e(i83(n))
                }
            }
            // START is sent only for the first positive value, and the flag is never reset here.
            9 -> startOnce((value as Number).toInt())
            10 -> {
                val n = (value as i83).a
                val q = ref as nt4
                val zz = q.v0
                if (js2.z((zz.d() as i83).a) && js2.z(n) && i83.g((zz.d() as i83).a) != i83.g(n)) {
                    CoroutineLauncher.launch(collector as ts0, null, bd(q, n, null, 3), 3)
                } else {
                    zz.e(i83(n))
                }
            }

            else -> {
                val interaction = value as d32
                val h = ref as fw3
                // Release and cancel both decrement; y8.P runs only when pressed changes.
                when (interaction) {
                    is nm3 -> h.X++
                    is om3 -> h.X--
                    is mm3 -> h.X--
                }
                val pressed = h.X > 0
                val u = collector as gx4
                if (u.q0 != pressed) {
                    u.q0 = pressed
                    y8.P(u)
                }
            }
        }
    }

    suspend fun startOnce(st: Int) {
        if (st > 0) {
            val f = ref as dw3
            if (!f.X) {
                f.X = true
                (collector as FlowCollector<Any?>).emit(ec4.START)
            }
        }
    }
}
