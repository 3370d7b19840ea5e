package unnamed;

public final class JobDisposable implements Disposable2 {

    public final ChatViewModel job;
    public final long token;

    public JobDisposable(ChatViewModel job, long token) {
        this.job = job;
        this.token = token;
    }

    @Override
    public final void dispose() {
        // Closes the chat only while this token is still the latest open. A token of 0 never clears
        // anything.
        if (token != 0L && job.lastOpenId == token) {
            job.lastOpenId = 0L;
            job.currentChat.setValue(null);
            job.repository.activeChatId = null;
        }
    }
}
