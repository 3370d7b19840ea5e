package unnamed;

/** Default one-argument callbacks that do nothing (kinds 25 to 28: renderMessage's poll, user and game defaults). */
public final class ai implements to1 {

    public ai(int kind) {
    }

    @Override
    public Object f(Object arg) {
        return q45.a;
    }
}
