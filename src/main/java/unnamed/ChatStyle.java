package unnamed;

/** How the chat feed is drawn: plain bubbles or comic panels. */
public enum ChatStyle {
    PLAIN,
    COMIC
}
