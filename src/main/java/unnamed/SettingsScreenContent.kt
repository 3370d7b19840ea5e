package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The settings route's screen (its body is not in the first commit): the profile part the caller
 * hands in, the security card (MessagesScreenContent 2) with the recovery key, this device's id, the news refresh interval with a refresh-now
 * button, the background-work request, and the linked devices, each with a button that unlinks
 * it. Labels are invented.
 */
object SettingsScreenContent {
    @JvmStatic
    fun start(
        identityKey: String?, userName: String?, avatar: String?, avatarEmoji: String?, hidden: Boolean,
        recoveryKey: String, newsInterval: Int, onIntervalChange: DbTransaction, onRefreshNews: Action,
        onBackgroundWork: Action, loadDevices: kotlin.jvm.functions.Function1<Any?, Any?>, onForgetDevice: DbTransaction,
        deviceId: String?, profile: ComposableFunction4, onBack: Action, composerArg: Composer, changed: Int,
    ) {
        val composer = composerArg as bn0
        composer.X(-2070461546)
        val devicesSlot = composer.N()
        val devices: MutableState<Any?> = if (devicesSlot === wm0.a) {
            StateFactory.mutableStateOf<Any?>(emptyList<DeviceInfo>()).also { composer.h0(it) }
        } else devicesSlot as MutableState<Any?>
        val reloadSlot = composer.N()
        val reload: MutableState<Any?> = if (reloadSlot === wm0.a) {
            StateFactory.mutableStateOf<Any?>(0).also { composer.h0(it) }
        } else reloadSlot as MutableState<Any?>
        // Loads the linked devices, again after each unlink.
        val load: suspend (CoroutineScope) -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val loader = loadDevices as suspend () -> List<DeviceInfo>
            devices.setValue(runCatching { loader() }.getOrDefault(emptyList()))
        }
        Effects.launchedEffect(composer, load, reload.getValue())

        gb0.startNode(composer, dj0(null, null), ly2.X)
        button("\u2190 \u041d\u0430\u0437\u0430\u0434", composer) { onBack.invoke() }
        text("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", composer)
        profile.invoke(AnimatedScope.INSTANCE, null, composer, 0)
        // The security card with the masked recovery key (no action buttons here).
        val revealSlot = composer.N()
        val reveal = if (revealSlot === wm0.a) {
            StateFactory.mutableStateOf<Any?>(false).also { composer.h0(it) }
        } else revealSlot as SnapshotState<Any?>
        MessagesScreenContent(composer.k(ae3.c), null, null, null, recoveryKey,
            composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext), reveal, 2)
            .invoke(z24.INSTANCE, composer, 16)
        if (deviceId != null) {
            text("\u042d\u0442\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e: $deviceId", composer)
        }
        text("\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u043e\u0432\u043e\u0441\u0442\u0435\u0439: $newsInterval \u043c\u0438\u043d", composer)
        button("\u2212 5 \u043c\u0438\u043d", composer) { onIntervalChange.invoke(newsInterval - 5) }
        button("+ 5 \u043c\u0438\u043d", composer) { onIntervalChange.invoke(newsInterval + 5) }
        button("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043d\u043e\u0432\u043e\u0441\u0442\u0438", composer) { onRefreshNews.invoke() }
        button("\u0420\u0430\u0431\u043e\u0442\u0430 \u0432 \u0444\u043e\u043d\u0435", composer) { onBackgroundWork.invoke() }
        text("\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430", composer)
        @Suppress("UNCHECKED_CAST")
        for (device in devices.getValue() as List<DeviceInfo>) {
            composer.X(device.deviceId.hashCode())
            text(device.label ?: device.deviceId, composer)
            if (device.deviceId != deviceId) {
                button("\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c", composer) {
                    onForgetDevice.invoke(device.deviceId)
                    reload.setValue((reload.getValue() as Int) + 1)
                }
            }
            composer.q(false)
        }
        composer.q(true)
        composer.q(false)
    }

    /**
     * The two buttons under the security card: each hands [text] to its action. Labels are
     * invented (nothing in the first commit names them).
     */
    @JvmStatic
    fun actionButtons(text: String?, primary: DbTransaction, secondary: DbTransaction, composerArg: Composer, changed: Int) {
        val composer = composerArg as bn0
        composer.X(-1787338835)
        gb0.startNode(composer, Rows.measurePolicy(null, null, composer, 0), ly2.X)
        button("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c", composer) { primary.invoke(text) }
        button("\u041e\u0442\u043c\u0435\u043d\u0430", composer) { secondary.invoke(text) }
        composer.q(true)
        composer.q(false)
    }

    private fun text(value: String, composer: bn0) {
        mv4.b(value, androidx.compose.foundation.layout.a.j(ly2.X, 16.0f, 6.0f), 0L, TextUnits.sp(14), null, null, null,
            0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1, null, composer, 0, 0, 131064)
    }

    private fun button(label: String, composer: bn0, onClick: () -> Unit) {
        composer.X(label.hashCode())
        pu.a(ro1 { onClick(); UnitValue.INSTANCE }, null, true, null, null, null, null,
            { _: Any?, c: Any?, _: Any? ->
                text(label, c as bn0)
                UnitValue.INSTANCE
            }, composer, 0, 0)
        composer.q(false)
    }
}
