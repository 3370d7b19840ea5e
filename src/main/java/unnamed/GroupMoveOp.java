/*
 * Moves one group inside the be4 holder to the current parent position, with the offset read from
 * ctx. It walks past offset sibling groups, copies the found group's five-int records and its data
 * slots in front, rewrites the moved groups' data indexes, then pulls out, shifts and reinserts
 * the anchors that fell inside the moved range. Sizes are then corrected and the data slots left
 * behind are removed; offset 0 leaves the holder unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMoveOp extends qa3 {
    public GroupMoveOp(int offset, int constantsStartIndex, int pathInfoBase) {
        super(offset, constantsStartIndex, pathInfoBase);
    }

    @Override
    public final void a(ag0 ctx, wm3 payload, be4 slots, nn0 nodes) {
        int moveTo = ctx.c(0);
        // The move is refused while slots.n is nonzero, and a negative offset is refused, both
        // before any change is made.
        if (slots.n != 0) {
            g4.r("Cannot move a group while inserting");
            throw null;
        }
        if (moveTo < 0) {
            g4.r("Parameter offset is out of bounds");
            throw null;
        }
        if (moveTo != 0) {
            int currentParent = slots.t;
            int originalParent = slots.v;
            int originalCurrentEnd = slots.u;

            // Skip over the requested number of sibling groups
            int index = currentParent;
            int[] groups;
            // Each step adds the size stored at field 3 of the current group's record; e.g. from
            // 10 with sizes 3 then 4 an offset of 2 lands on 17, and going past slots.u fails.
            while (true) {
                groups = slots.b;
                if (moveTo <= 0) {
                    break;
                }
                index += groups[slots.p(index) * 5 + 3];
                if (index > originalCurrentEnd) {
                    g4.r("Parameter offset is out of bounds");
                    throw null;
                }
                moveTo--;
            }

            int groupLen = groups[slots.p(index) * 5 + 3];
            int fromKeyIndex = slots.f(slots.b, slots.p(slots.t));
            int fromDataIndex = slots.f(slots.b, slots.p(index));
            int[] sourceGroups = slots.b;
            int moveIndex = index + groupLen;
            int dataEnd = slots.f(sourceGroups, slots.p(moveIndex));

            // current group will shrink or grow by d
            int d = dataEnd - fromDataIndex;
            slots.s(d, Math.max(slots.t - 1, 0));
            slots.r(groupLen);

            // group slots move to their new location
            int[] movedGroups = slots.b;
            int moveAddress = slots.p(moveIndex) * 5;
            rj.K(slots.p(currentParent) * 5, moveAddress, groupLen * 5 + moveAddress, movedGroups, movedGroups);

            // data slots
            if (d > 0) {
                Object[] slotData = slots.c;
                rj.L(fromKeyIndex, slots.g(fromDataIndex + d), slots.g(dataEnd + d), slotData, slotData);
            }

            int dataIndex = fromDataIndex + d;
            // After the copy each moved group's data index drops by dataIndexShift; e.g.
            // fromKeyIndex 20, fromDataIndex 30 and d 5 give dataIndex 35 and a shift of 15, so
            // data that sat at 35 now starts at 20.
            int dataIndexShift = dataIndex - fromKeyIndex;
            int slotsGapStart = slots.k;
            int slotsGapLen = slots.l;
            int slotsCapacity = slots.c.length;
            int slotsGapOwner = slots.m;
            int groupEnd = currentParent + groupLen;
            for (int group = currentParent; group < groupEnd; group++) {
                int groupAddress = slots.p(group);
                movedGroups[groupAddress * 5 + 4] = be4.h(
                        be4.h(slots.f(movedGroups, groupAddress) - dataIndexShift,
                                slotsGapOwner < groupAddress ? 0 : slotsGapStart, slotsGapLen, slotsCapacity),
                        slots.k, slots.l, slots.c.length);
            }

            // Extract all the anchors in range of the group being moved
            int end = moveIndex + groupLen;
            int startLocation = slots.n();
            // The scan starts at the index no2.h gives for moveIndex and stops at the first anchor
            // outside moveIndex to end, removing each anchor it takes.
            int startIndex = no2.h(slots.d, moveIndex, startLocation);
            ArrayList<f6> sourceAnchors = new ArrayList<>();
            if (startIndex >= 0) {
                while (startIndex < slots.d.size()) {
                    f6 anchor = (f6) slots.d.get(startIndex);
                    int anchorPos = slots.c(anchor);
                    if (anchorPos < moveIndex || anchorPos >= end) {
                        break;
                    }
                    sourceAnchors.add(anchor);
                    slots.d.remove(startIndex);
                }
            }

            // Each moved anchor is shifted to the group's new location and reinserted
            int anchorDelta = currentParent - moveIndex;
            int count = sourceAnchors.size();
            for (int anchorIndex = 0; anchorIndex < count; anchorIndex++) {
                f6 anchor = sourceAnchors.get(anchorIndex);
                int anchorNewIndex = slots.c(anchor) + anchorDelta;
                // A new index at or past slots.g is stored as a negative distance from
                // startLocation; a smaller one is stored as the plain index.
                if (anchorNewIndex >= slots.g) {
                    anchor.a = -(startLocation - anchorNewIndex);
                } else {
                    anchor.a = anchorNewIndex;
                }
                int relocatedAnchorIndex = no2.h(slots.d, anchorNewIndex, startLocation);
                slots.d.add(relocatedAnchorIndex, anchor);
            }

            // The anchors in the old range were already taken out above, so slots.B finding any to
            // remove there is treated as an error.
            if (slots.B(moveIndex, groupLen)) {
                g4.r("Unexpectedly removed anchors");
                throw null;
            }

            // Fix the size of any groups affected by the move
            slots.l(originalParent, slots.u, currentParent);

            if (d > 0) {
                // We left slots that now need to be removed
                slots.C(dataIndex, d, moveIndex - 1);
            }
        }
    }

    /**
     * Parameter 0 is reported as "offset"; any other index goes to the base class.
     */
    @Override
    public final String b(int parameter) {
        if (parameter == 0) return "offset";
        return super.b(parameter);
    }

    /**
     * Shared instance, built with the values 1, 0 and 2 for the base constructor.
     */
    public static final GroupMoveOp Instance = new GroupMoveOp(1, 0, 2);
}
