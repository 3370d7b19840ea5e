package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The settings route's screen (its body is not in the first commit): the «Профиль» top bar
 * (ComposeLambda2 19, its back button 20) over the first commit's ProfileHeaderContent. That screen
 * edits the profile's name, emoji, picture and hidden switch as states started from the user's
 * values and saves them through [profile] (ScreenTask kind 2); it also holds the security card with
 * the recovery key and the linked devices, the appearance card, the news interval and the
 * background-work request.
 */
object SettingsScreenContent {
    @JvmStatic
    fun start(
        identityKey: String?, userName: String?, avatar: String?, avatarEmoji: String?, hidden: Boolean,
        recoveryKey: String, newsInterval: Int, onIntervalChange: DbTransaction, onRefreshNews: Action,
        onBackgroundWork: Action, loadDevices: (Any?) -> Any?, onForgetDevice: DbTransaction,
        deviceId: String?, profile: ComposableFunction4, onBack: Action, composerArg: Composer, changed: Int,
    ) {
        val composer = composerArg as bn0
        composer.X(-2070461546)
        val name = state(composer, userName)
        val emoji = state(composer, avatarEmoji)
        val picked = state(composer, null)
        val emojiPickerOpen = state(composer, false)
        val hiddenState = state(composer, hidden)
        val keyShown = state(composer, false)
        val interval = state(composer, newsInterval)
        val number = state(composer, identityKey)
        val context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as Context
        // A picture picked from the gallery replaces the avatar until the profile is saved.
        val launcher = u32.T(g4(g4.GET_CONTENT), to1 { uri -> picked.setValue(uri); q45.a }, composer, 48)
        val content = ProfileHeaderContent(FocusHandle(), KeyboardControllerImpl(), composer.k(ae3.c) as sr3,
            LauncherAction(launcher, 1), onIntervalChange, profile, context, avatar, picked, emoji, identityKey, name,
            emojiPickerOpen, hiddenState, loadDevices, onForgetDevice, deviceId, recoveryKey, keyShown, onRefreshNews,
            interval, number, onBackgroundWork)
        val topBar = hp1 { c, _ ->
            TopBars.topAppBar(ly2.X, null, hp1 { icon, _ ->
                ResourceCloser.iconButton(onBack, null, true, null,
                    ComposableLambdas.rememberLambda(-1300540245, ComposeLambda2(20), icon as bn0), icon, 0, 30)
                q45.a
            }, ComposableLambdas.rememberLambda(-1300540246, ComposeLambda2(19), c as bn0), 0f, null, null, c, 0, 0)
            q45.a
        }
        bo2.e(null, ComposableLambdas.rememberLambda(-1300540247, topBar, composer), null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(-1300540248, content, composer), composer, 0, 0)
        composer.q(false)
    }

    /** A state remembered at this place, holding [initial] at first. */
    private fun state(composer: bn0, initial: Any?): MutableState<Any?> {
        val slot = composer.N()
        if (slot !== wm0.a) {
            @Suppress("UNCHECKED_CAST")
            return slot as MutableState<Any?>
        }
        return StateFactory.mutableStateOf<Any?>(initial).also { composer.h0(it) }
    }

    /**
     * The linked devices under the security card (MessagesScreenContent, given [deviceId], the
     * devices' loader and the forget action): «Устройства» lists each device the server knows for
     * this account; every other device than this one has a button that forgets it once the
     * «Забыть устройство?» dialog (ComposeLambda2 1 and 2) is confirmed, and the list is loaded
     * again. The button labels are invented.
     */
    @JvmStatic
    fun actionButtons(deviceId: String?, loadDevices: Function1<*, *>, onForgetDevice: DbTransaction,
        composerArg: Composer, changed: Int) {
        val composer = composerArg as bn0
        composer.X(-1787338835)
        val devices = state(composer, emptyList<DeviceInfo>())
        val reload = state(composer, 0)
        val forgetting = state(composer, null)
        val load: suspend (CoroutineScope) -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val loader = loadDevices as suspend () -> List<DeviceInfo>
            devices.setValue(runCatching { loader() }.getOrDefault(emptyList()))
        }
        Effects.launchedEffect(composer, load, reload.getValue())
        text("\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430", composer)
        @Suppress("UNCHECKED_CAST")
        for (device in devices.getValue() as List<DeviceInfo>) {
            composer.X(device.deviceId.hashCode())
            text(device.label ?: device.deviceId, composer)
            if (device.deviceId != deviceId) {
                button("\u0417\u0430\u0431\u044b\u0442\u044c", composer) { forgetting.setValue(device.deviceId) }
            }
            composer.q(false)
        }
        val chosen = forgetting.getValue() as String?
        composer.X(if (chosen == null) -1787338836 else -1787338837)
        if (chosen != null) {
            Dialogs.alertDialog({ forgetting.setValue(null) }, hp1 { c, _ ->
                button("\u0417\u0430\u0431\u044b\u0442\u044c", c as bn0) {
                    forgetting.setValue(null)
                    onForgetDevice.invoke(chosen)
                    reload.setValue((reload.getValue() as Int) + 1)
                }
                q45.a
            }, null, hp1 { c, _ ->
                button("\u041e\u0442\u043c\u0435\u043d\u0430", c as bn0) { forgetting.setValue(null) }
                q45.a
            }, ComposeLambda2(1), ComposeLambda2(2), null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        composer.q(false)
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
