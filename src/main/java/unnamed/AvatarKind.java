package unnamed;

/**
 * The figures that stand for senders in the folk-style feed, one per sender of a conversation;
 * ChatUiTask (kind 9) draws each by its ordinal.
 */
public enum AvatarKind {
    CROWN,
    HALF_DISC,
    TRIANGLE,
    FLAG,
    CAT,
    RAYS,
    EYES,
    FIGURE,
    BLOCK,
    DOME
}
