package unnamed;

public final class JobDisposable implements Disposable {

    public final ChatViewModel job;
    public final long token;

    public JobDisposable(ChatViewModel job, long token) {
        this.job = job;
        this.token = token;
    }

    @Override
    public final void dispose() {
        // Clears only while this token is still the latest request. A token of 0 never clears
        // anything.
        if (token != 0L && job.lastRequestId == token) {
            job.lastRequestId = 0L;
            job.selectedGroup.setValue(null);
            job.repository.pendingCallback = null;
        }
    }
}
