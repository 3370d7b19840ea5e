package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The group screen's member actions: kind 0 adds the contact id it is given to the group, kind 1
 * removes it (ChatActionJob's actions 1 and 5), on the view model's scope.
 */
final class GroupMemberAction implements DbTransaction {
    final ChatViewModel viewModel;
    final String groupId;
    final int kind;

    GroupMemberAction(ChatViewModel viewModel, String groupId, int kind) {
        this.viewModel = viewModel;
        this.groupId = groupId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contactId) {
        ChatActionJob job = new ChatActionJob(viewModel, groupId, (String) contactId);
        int action = kind == 0 ? 1 : 5;
        CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.context,
                (scope, continuation) -> job.invoke(action, (Continuation) continuation), 2);
        return Unit.INSTANCE;
    }
}
