/*
 * Adapts a NodeCoordinator to LayoutCoordinates by delegating to its layout node and correcting
 * for the coordinator's own offset. getInnerOffset measures how far this coordinator sits from its
 * layout node within the outermost coordinator, and root, screen and window conversions add that
 * offset before or after the node's own conversion. calculatePositionIn relates two coordinate
 * spaces in one of three ways, depending on the target type and whether both nodes share an
 * ancestor.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements LayoutCoordinates {
    public final NodeCoordinator wrapped;

    public LayoutCoordinatesWrapper(NodeCoordinator nodeCoordinator) {
        this.wrapped = nodeCoordinator;
    }

    @Override
    public final long rootToLocal(long position) {
        NodeCoordinator nodeCoordinator = this.wrapped;
        return nodeCoordinator.layoutNode.rootToLocal(ChatContext2.add(position, getInnerOffset()));
    }

    @Override
    public final ChatRect boundingBoxIn(LayoutCoordinates layoutCoordinates, boolean clipBounds) {
        return this.wrapped.layoutNode.boundingBoxIn(layoutCoordinates, clipBounds);
    }

    @Override
    public final long localPositionIn(LayoutCoordinates layoutCoordinates, long position) {
        return calculatePositionIn(layoutCoordinates, position);
    }

    public final long calculatePositionIn(LayoutCoordinates layoutCoordinates, long position) {
        NodeCoordinator nodeCoordinator = this.wrapped;
        // A target that is not a wrapper is reached in two steps: the point is first placed in the
        // outermost coordinator of this chain, then the outermost layout node's position in the
        // target is added.
        if (!(layoutCoordinates instanceof LayoutCoordinatesWrapper)) {
            NodeCoordinator outermost = NodeCoordinatorUtils.getOutermost(nodeCoordinator);
            long positionInOutermost = calculatePositionIn(outermost.layoutCoordinates, position);
            LayoutNode layoutNode = outermost.layoutNode;
            layoutNode.getClass();
            return ChatContext2.add(positionInOutermost, layoutNode.positionIn(layoutCoordinates, 0L));
        }
        LayoutCoordinatesWrapper layoutCoordinatesWrapper = (LayoutCoordinatesWrapper) layoutCoordinates;
        NodeCoordinator other = layoutCoordinatesWrapper.wrapped;
        LayoutNode otherNode = other.layoutNode;
        otherNode.invalidate();
        // With a shared ancestor, the result is the other coordinator's offset from it plus the
        // rounded point, minus this coordinator's offset from it.
        NodeCoordinator commonAncestor = nodeCoordinator.layoutNode.findCommonAncestor(otherNode).getCoordinator();
        if (commonAncestor != null) {
            long difference = PackedMath.subtract(PackedMath.add(other.offsetFrom(commonAncestor, false), CoroutineLauncher.round(position)), nodeCoordinator.offsetFrom(commonAncestor, false));
            // The packed difference keeps x in the high 32 bits and y in the low 32 bits; for
            // example (3L << 32) | 8 unpacks to x 3 and y 8, and casting the low half to int
            // restores negative y values.
            return Offset.of((int) (difference >> 32), (int) (difference & 4294967295L));
        }
        // No shared ancestor: go through the outermost coordinators of both sides.
        NodeCoordinator otherOutermost = NodeCoordinatorUtils.getOutermost(other);
        long otherPosition = PackedMath.add(PackedMath.add(other.offsetFrom(otherOutermost, false), otherOutermost.position), CoroutineLauncher.round(position));
        NodeCoordinator outermost = NodeCoordinatorUtils.getOutermost(nodeCoordinator);
        // Without a shared ancestor, each side is measured to its own outermost coordinator,
        // including that coordinator's position, and the difference is then resolved between the
        // two outer layout nodes.
        long relative = PackedMath.subtract(otherPosition, PackedMath.add(nodeCoordinator.offsetFrom(outermost, false), outermost.position));
        long offset = Offset.of((int) (relative >> 32), (int) (relative & 4294967295L));
        LayoutNode outerNode = outermost.layoutNode.outerNode;
        outerNode.getClass();
        LayoutNode otherOuterNode = otherOutermost.layoutNode.outerNode;
        otherOuterNode.getClass();
        return outerNode.positionIn(otherOuterNode, offset);
    }

    @Override
    public final long localToRoot(long position) {
        NodeCoordinator nodeCoordinator = this.wrapped;
        return ChatContext2.add(nodeCoordinator.layoutNode.localToRoot(position), getInnerOffset());
    }

    @Override
    public final long localToScreen(long position) {
        NodeCoordinator nodeCoordinator = this.wrapped;
        return ChatContext2.add(nodeCoordinator.layoutNode.localToScreen(position), getInnerOffset());
    }

    @Override
    public final long windowToLocal(long position) {
        NodeCoordinator nodeCoordinator = this.wrapped;
        return nodeCoordinator.layoutNode.windowToLocal(ChatContext2.add(position, getInnerOffset()));
    }

    /**
     * Example: if this coordinator lies at (10, 20) in the outermost coordinator and its layout
     * node lies at (4, 5) there, the inner offset is (6, 15).
     */
    public final long getInnerOffset() {
        NodeCoordinator nodeCoordinator = this.wrapped;
        NodeCoordinator outermost = NodeCoordinatorUtils.getOutermost(nodeCoordinator);
        return ChatContext2.subtract(calculatePositionIn(outermost.layoutCoordinates, 0L), nodeCoordinator.layoutNode.positionIn(outermost.layoutNode, 0L));
    }

    @Override
    public final LayoutCoordinates getParentCoordinates() {
        if (!isAttached()) {
            // If fail returns instead of throwing, throw null still raises a NullPointerException,
            // so a detached wrapper never yields a parent.
            EventBusFactory.fail("LayoutCoordinate operations are only valid when isAttached is true");
            throw null;
        }
        LayoutNode outerNode = ((LayoutNode) this.wrapped.layoutNode.owner.nodes.outer).outerNode;
        if (outerNode != null) {
            NodeCoordinator coordinator = outerNode.getCoordinator();
            if (coordinator != null) {
                return coordinator.layoutCoordinates;
            }
        }
        // null is returned when the owner's outer node has no outer node or that node has no
        // coordinator.
        return null;
    }

    @Override
    public final long size() {
        NodeCoordinator nodeCoordinator = this.wrapped;
        return ChannelHelper.packSize(nodeCoordinator.width, nodeCoordinator.height);
    }

    @Override
    public final boolean isAttached() {
        return this.wrapped.layoutNode.getLayoutState().isAttached;
    }

    @Override
    public final void transformToRoot(float[] matrix) {
        this.wrapped.layoutNode.transformToRoot(matrix);
    }

    @Override
    public final void transformFrom(LayoutCoordinates layoutCoordinates, float[] matrix) {
        this.wrapped.layoutNode.transformFrom(layoutCoordinates, matrix);
    }
}
