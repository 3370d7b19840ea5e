package unnamed;

/**
 * Composes a MessageRenderer part that takes one string again with its last arguments: kind 6 the
 * broken-image placeholder, 7 the video thumbnail, 8 the video note player.
 */
public final class ji implements hp1 {
    private final String value;
    private final int changed;
    public final int kind;

    public ji(String value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object u(Object composer, Object flags) {
        int again = bn0.updateChangedFlags(changed | 1);
        switch (kind) {
            case 6:
                MessageRenderer.renderBrokenImagePlaceholder(value, (bn0) composer, again);
                break;
            case 7:
                MessageRenderer.renderVideoThumbnail(value, (bn0) composer, again);
                break;
            default:
                MessageRenderer.renderVideoPlayer(value, (bn0) composer, again);
                break;
        }
        return q45.a;
    }
}
