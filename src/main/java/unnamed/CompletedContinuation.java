/*
 * Immutable record of a finished continuation's outcome: the result value plus the cancelHandler,
 * onCancellation callback, idempotentResume value and cancelCause attached to it. Instances come
 * from the five-argument constructor, or from the bit-mask constructor and copy, which pick each
 * field from an argument, null or an existing instance. equals, hashCode and toString all cover
 * the five fields in the same order, so two instances are equal exactly when every field matches.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final AttachmentSender onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Each set bit in i replaces the matching argument with null: 2 clears cancelHandler, 4 clears
     * onCancellation and 16 clears cancelCause, while idempotentResume is always null here. For
     * example, i = 6 keeps only result and cancelCause.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, AttachmentSender onCancellation, Throwable cancelCause, int i) {
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, null, (i & 16) != 0 ? null : cancelCause);
    }

    /**
     * Keeps result, onCancellation and idempotentResume from the source instance. Bit 2 of i keeps
     * the source's cancelHandler instead of the argument, and bit 16 keeps its cancelCause; with i
     * = 2 the handler is kept and the cause comes from the argument.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHandler cancelHandler, Throwable cancelCause, int i) {
        Object result = completedContinuation.result;
        CancelHandler handler = (i & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler;
        AttachmentSender onCancellation = completedContinuation.onCancellation;
        Object idempotentResume = completedContinuation.idempotentResume;
        Throwable cause = (i & 16) != 0 ? completedContinuation.cancelCause : cancelCause;
        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return ObjectUtils.areEqual(this.result, completedContinuation.result) && ObjectUtils.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && ObjectUtils.areEqual(this.onCancellation, completedContinuation.onCancellation) && ObjectUtils.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && ObjectUtils.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        int causeHash = 0;
        // Folds the fields with multiplier 31 in the order result, cancelHandler, onCancellation,
        // idempotentResume, cancelCause, counting null as 0; the last field is added without a
        // further multiply.
        int resultHash = (result == null ? 0 : result.hashCode()) * 31;
        int handlerHash = (resultHash + (this.cancelHandler == null ? 0 : this.cancelHandler.hashCode())) * 31;
        AttachmentSender onCancellation = this.onCancellation;
        int cancellationHash = (handlerHash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int resumeHash = (cancellationHash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        if (cancelCause != null) {
            causeHash = cancelCause.hashCode();
        }
        return resumeHash + causeHash;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    public CompletedContinuation(Object result, CancelHandler cancelHandler, AttachmentSender onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
