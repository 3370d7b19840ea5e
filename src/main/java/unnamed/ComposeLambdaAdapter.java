/*
 * A two-argument composable lambda that draws one of two screens, chosen by a selector set by
 * whichever constructor was used. The first constructor captures a contact list and its callbacks
 * and draws the contact search list. The second captures conversation state and draws a top app
 * bar. invoke receives the composer and the changed flags, then casts the stored fields back to
 * the types each branch expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ComposeLambdaAdapter implements Function2 {
    /**
     * 0 for the contact-list constructor and 1 for the conversation constructor; any value other
     * than 0 takes the top-bar branch.
     */
    public final int selector;
    /**
     * input and first to fifth hold different values per selector: the contact list and its five
     * callbacks, or the color scheme, view, message list and three states. source holds the Action
     * in both.
     */
    public final Object input;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Action source;

    public ComposeLambdaAdapter(List contacts, Function1 onClick, Function1 onProfileClick, Function1 onAudioCallClick, Function1 onVideoCallClick, Function2 onScrolledToEnd, Action context, int number) {
        selector = 0;
        this.input = contacts;
        this.first = onClick;
        this.second = onProfileClick;
        this.third = onAudioCallClick;
        this.fourth = onVideoCallClick;
        this.fifth = onScrolledToEnd;
        this.source = context;
    }

    public ComposeLambdaAdapter(Action context, sr3 colorScheme, ComposeFunction3 view, MessageList list, MutableState toPersistTypingMessageId, MutableState searchQuery, MutableState showedAttachmentMenuType) {
        selector = 1;
        this.source = context;
        this.input = colorScheme;
        this.first = view;
        this.second = list;
        this.third = toPersistTypingMessageId;
        this.fourth = searchQuery;
        this.fifth = showedAttachmentMenuType;
    }

    @Override
    public final Object invoke(Object composer, Object count) {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object input = this.input;
        switch (selector) {
            case 0: {
                List contacts = (List) input;
                Callback onClick = (Callback) first;
                Callback onProfileClick = (Callback) second;
                Callback onAudioCallClick = (Callback) third;
                Callback onVideoCallClick = (Callback) fourth;
                hp1 onScrolledToEnd = (hp1) fifth;
                Composer currentComposer = (Composer) composer;
                // This branch passes its own changed value instead of the incoming count, and it
                // does not check whether the composer may skip.
                int changed = go2.P(1);
                ContactComposablesKt.contactSearchList(contacts, onClick, onProfileClick, onAudioCallClick, onVideoCallClick, onScrolledToEnd, source, currentComposer, changed);
                return unit;
            }
            default: {
                sr3 colorScheme = (sr3) input;
                ComposeFunction3 view = (ComposeFunction3) first;
                MessageList list = (MessageList) second;
                MutableState typingMessageId = (MutableState) third;
                MutableState searchQuery = (MutableState) fourth;
                MutableState attachmentMenuType = (MutableState) fifth;
                Composer currentComposer = (Composer) composer;
                // The bar is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports it is skipping; otherwise it is drawn again.
                if ((((Integer) count).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    // Two slots get composable lambdas tied to the current composer: a
                    // ParticipantsHeader built from source, and a ConversationBarContent holding
                    // the color scheme, view, list and the three states.
                    TopBars.topAppBar(EmptyModifier.INSTANCE, null,
                            ComposeLambdas.composableLambda(994545114, new ParticipantsHeader(source, 5, (byte) 0), currentComposer),
                            ComposeLambdas.composableLambda(1284985937, new ConversationBarContent(colorScheme, view, list, typingMessageId, searchQuery, attachmentMenuType), currentComposer),
                            0.0F, null, AppUtilKt.rememberDividerStyle(ColorValue.defaultColor, currentComposer), currentComposer,
                            3462, 178);
                }

                return unit;
            }
        }
    }
}
