/*
 * Emits one dialog button, each kind inside its own replace group with a distinct key. Every click
 * handler is stored in the composer and rebuilt only when a value it captures changes. The handler
 * is then passed to pu.l together with a composable label built from the theme. The whole body is
 * skipped when the flags and the composer allow it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Button slot of the update dialog. The UpdateUiState subtype decides which button is shown and
 * which action it runs.
 */
public final class StateDialogContent implements SuspendFunction {
    public final UpdateUiState state;
    public final CoroutineScopeImpl scope;
    public final Context context;
    /**
     * Read only in the fallback branch, where it decides whether a dismiss button appears.
     */
    public final boolean dismissable;
    public final sr3 theme;

    public StateDialogContent(UpdateUiState dialogStateRef, CoroutineScopeImpl coroutineScopeImplRef, Context contextRef, boolean dismissableRef, sr3 themeRef) {
        this.state = dialogStateRef;
        this.scope = coroutineScopeImplRef;
        this.context = contextRef;
        this.dismissable = dismissableRef;
        this.theme = themeRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // The body runs unless the flags masked with 3 equal 2 and the composer is skipping. For
        // example, flags 2 with a skipping composer jump to the group end, while flags 0 or 3
        // always run the body.
        if ((changedFlags & 3) != 2 || !composer.isSkipping()) {
            UpdateUiState dialogState = this.state;
            boolean z = dialogState instanceof UpdateAvailable;
            Context context = this.context;
            sr3 colorScheme = this.theme;
            Object empty = wm0.a;
            if (z) {
                composer.startReplaceGroup(715557115);
                CoroutineScopeImpl coroutineScopeImpl = this.scope;
                // The non-short-circuit | makes every changed call run on every composition. Each
                // call checks its own stored slot, and skipping one would shift the slots that
                // follow. The keys are scope, context and state because the task captures all
                // three.
                boolean changed = composer.changed(coroutineScopeImpl) | composer.changed(context) | composer.changed(dialogState);
                Object objN2 = composer.rememberedValue();
                if (changed || objN2 == empty) {
                    objN2 = new MessageTask(coroutineScopeImpl, context, dialogState, 8);
                    composer.updateRememberedValue(objN2);
                }
                pu.l((Function0) objN2, null, false, null, null, null, ComposeLambdas.composableLambda(1229973218, new ComposeSlotContent(colorScheme, 19), composer), composer, 805306368, 510);
                composer.end(false);
            } else if (dialogState instanceof UpdateDownloaded) {
                composer.startReplaceGroup(715566330);
                // Keyed on context and state. The install action reads the info and the apk file
                // from the downloaded state captured when the lambda was built, so a new state
                // object rebuilds it.
                boolean changed = composer.changed(context) | composer.changed(dialogState);
                Object objN3 = composer.rememberedValue();
                if (changed || objN3 == empty) {
                    UpdateDownloaded downloaded = (UpdateDownloaded) dialogState;
                    objN3 = (Action0) () -> {
                        UpdateManager.INSTANCE.installUpdate(context, downloaded.info, downloaded.apkFile);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(objN3);
                }
                pu.l((Function0) objN3, null, false, null, null, null, ComposeLambdas.composableLambda(-1570380213, new ComposeSlotContent(colorScheme, 20), composer), composer, 805306368,
                        510);
                composer.end(false);
            } else if (dialogState instanceof InstallPermissionRequired) {
                composer.startReplaceGroup(715575832);
                // Only the context is captured, so only a change of context rebuilds this handler.
                boolean changed = composer.changed(context);
                Object objN4 = composer.rememberedValue();
                if (changed || objN4 == empty) {
                    // Opens the system page that lets this app install packages.
                    objN4 = (Action0) () -> {
                        context.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(objN4);
                }
                pu.l((Function0) objN4, null, false, null, null, null, ComposeLambdas.composableLambda(306888682, new ComposeSlotContent(colorScheme, 21), composer), composer, 805306368, 510);
                composer.end(false);
            } else {
                // Any state other than available, downloaded or permission-required lands here. A dismiss button is
                // shown only when dismissable is true. Otherwise an empty inner group is emitted,
                // keeping the group structure the same in both cases.
                composer.startReplaceGroup(708274652);
                if (this.dismissable) {
                    composer.startReplaceGroup(708311573);
                    // Captures nothing, so it is remembered once, with no keys.
                    Object objN5 = composer.rememberedValue();
                    if (objN5 == empty) {
                        objN5 = (Action0) () -> {
                            UpdateManager.INSTANCE.clearUpdateState();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(objN5);
                    }
                    pu.l((Function0) objN5, null, false, null, null, null, ComposeLambdas.composableLambda(1013467526, new ComposeSlotContent(colorScheme, 22), composer), composer, 805306374,
                            510);
                } else {
                    composer.startReplaceGroup(700204949);
                }
                composer.end(false);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
