package unnamed;

/** What the conversation's input bar hands its text to when the keyboard's send action is used. */
public interface SubmitHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
