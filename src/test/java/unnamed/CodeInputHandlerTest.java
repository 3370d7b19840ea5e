/*
 * Feeds raw input to a CodeInputHandler built with a 2 and checks the digits it stores: the
 * separators are dropped and 12345678 becomes 123456 in normal mode, while in call mode 9876543
 * becomes 9876.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodeInputHandlerTest {
    @Test
    public void codeFieldKeepsDigitsUpToTheCodeLength() {
        MutableState callMode = StateFactory.mutableStateOf(false);
        MutableState code = StateFactory.mutableStateOf("");
        CodeInputHandler handler = new CodeInputHandler(callMode, code, 2);

        // Eight digits survive the filter and only the first six are kept.
        handler.invoke("12 3-45678");
        assertEquals("123456", code.getValue());

        // A call's code is the last four digits of the calling number.
        callMode.setValue(true);
        handler.invoke("9876543");
        assertEquals("9876", code.getValue());
    }
}
