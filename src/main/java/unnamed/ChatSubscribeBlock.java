/*
 * Creates a group through the repository's create-group body and waits for it. invoke makes a
 * fresh copy through create, carrying over the members, view model, name and avatar, and then
 * starts it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The create-group screen's job: creates the group with the chosen name, members and picture
 * through the repository's create-group body (MeshChatCoroutine case 5) and waits for it.
 */
public final class ChatSubscribeBlock extends SuspendLambda implements SuspendFunction {
    public final List members;
    public final ChatViewModel viewModel;
    public final String name;
    public final String avatar;
    /**
     * 0 before the create-group call and 1 after it; this is the point where a resumption picks
     * up.
     */
    private int label;

    public ChatSubscribeBlock(List members, ChatViewModel viewModel, String name, String avatar, Continuation continuation) {
        super(2, continuation);
        this.members = members;
        this.viewModel = viewModel;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ChatSubscribeBlock(members, viewModel, name, avatar, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // A resumption after suspension arrives with label 1, skips the call and returns Unit, so
        // the group is not created twice.
        if (label == 0) {
            label = 1;
            // This coroutine is passed as the continuation, so when the group body suspends it
            // later resumes this invokeSuspend.
            Object outcome = new MeshChatCoroutine(avatar, viewModel.repository, name, members, null, 5).u(null, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                // COROUTINE_SUSPENDED is handed up unchanged so that the caller suspends too.
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChatSubscribeBlock) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
