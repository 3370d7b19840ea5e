/*
 * Holds the saved locals and resume point of a suspended BitmapLoader.load call. invokeSuspend
 * stores the value it resumes with, flags label and re-enters load with this same object, so load
 * continues from the saved state.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BitmapLoader owner;
    public StreamReader reader;
    public BitmapRenderer renderer;
    public BitmapLoader source;
    public DecodeRequest request;
    public Bitmap bitmap;

    public BitmapLoadContinuation(BitmapLoader owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return BitmapLoader.load(this.owner, null, 0, this);
    }
}
