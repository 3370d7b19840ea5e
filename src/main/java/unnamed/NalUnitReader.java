/*
 * Mutable state for reading the NAL units of one sample stream. It holds sps and pps sparse
 * arrays, a previous and a current slice header, a 128-byte buffer wrapped by a bit reader, and
 * the flags and timing of the sample being built. updateFlags folds the current NAL unit type into
 * the keyframe flag. nalUnitType, currentSliceHeader and sawFirstSlice should therefore be set
 * before it is called.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Holds the state used while reading NAL units of a sample stream.
 */
public final class NalUnitReader {

    public final SampleOutput trackOutput;
    public final boolean allowAnnexB;
    public final boolean allowIdr;
    public final BitArray scratch;
    public final SparseArray sps;
    public final SparseArray pps;

    public SliceHeader previousSliceHeader;
    public SliceHeader currentSliceHeader;

    public byte[] nalBuffer;
    public boolean sawFirstSlice;
    public boolean sliceStarted;
    public boolean sliceEnded;
    public boolean sampleIsKeyframe;
    public long sampleTimeUs;
    public long samplePosition;
    public long sampleDuration;
    public long nalUnitTimeUs;
    public int sliceType;
    public int nalUnitType;

    public NalUnitReader(SampleOutput trackOutput, boolean allowAnnexB, boolean allowIdr) {
        this.trackOutput = trackOutput;
        this.allowAnnexB = allowAnnexB;
        this.allowIdr = allowIdr;
        this.sps = new SparseArray();
        this.pps = new SparseArray();
        this.previousSliceHeader = new SliceHeader();
        this.currentSliceHeader = new SliceHeader();
        this.nalBuffer = new byte[128];
        this.scratch = new BitArray(this.nalBuffer, 0, 0);
        this.sliceStarted = false;
        this.sliceEnded = false;
        // Clears the current header's flags, so updateFlags sees no slice type until one has been
        // read.
        this.currentSliceHeader.hasSliceType = false;
        this.currentSliceHeader.isComplete = false;
    }

    /**
     * Marks the sample as a keyframe for NAL unit type 5, or for type 1 when the
     * current slice header (or the stored flag) allows it.
     */
    public void updateFlags() {
        boolean variableFrameRate = false;
        if (this.allowAnnexB) {
            // When allowAnnexB is set, type 1 counts only if the header has a slice type of 7 or
            // 2. For example, sliceType 7 with nalUnitType 1 marks a keyframe, while sliceType 5
            // does not.
            variableFrameRate = this.currentSliceHeader.hasSliceType
                    && (this.currentSliceHeader.sliceType == 7 || this.currentSliceHeader.sliceType == 2);
        } else {
            variableFrameRate = this.sawFirstSlice;
        }
        // The |= keeps the flag once it is set for a sample; nothing in this method clears it.
        this.sampleIsKeyframe |= this.nalUnitType == 5 || (variableFrameRate && this.nalUnitType == 1) ? true : false;
    }
}
