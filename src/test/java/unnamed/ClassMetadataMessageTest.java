/*
 * Checks how ClassMetadataMessage is read from and written to its wire bytes. write encodes pairs
 * of field number and value as int32 fields, and parse merges those bytes into a fresh
 * ScopeBuilder that the tests then build. The first test reads the declared fields and keeps an
 * undeclared one, so the message writes back the same bytes. The second test shows that an
 * unrecognised visibility value leaves the field at its unset value, and that without field 2
 * build throws while buildPartial still returns a message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassMetadataMessageTest {
    /**
     * Expects an even count of ints, each field number followed by its value, written in the given
     * order.
     */
    private static byte[] write(int... fieldsAndValues) throws Exception {
        UnknownFieldSetBuilder sink = new UnknownFieldSetBuilder();
        CodedOutput output = CodedOutput.newInstance(sink, 64);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            output.writeInt32(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        // Bytes may stay buffered in output until flush, so the sink is read only after it.
        output.flush();
        return sink.toByteArray();
    }

    private static ScopeBuilder parse(byte[] bytes) throws Exception {
        ScopeBuilder builder = ScopeBuilder.create();
        // The whole stream is merged into a fresh builder with the empty extension registry.
        builder.mergeFrom(new CodedInput(new ByteArrayInputStream(bytes)), ExtensionRegistry.EMPTY);
        return builder;
    }

    @Test
    public void parsesFieldsAndKeepsUnknownOnesForWriting() throws Exception {
        // id 7, index 3, visibility LOCAL, then field 9 that the message does not declare.
        byte[] bytes = write(1, 7, 2, 3, 3, 2, 9, 5);

        // build succeeds here because field 2 is present, unlike the second test.
        ClassMetadataMessage message = (ClassMetadataMessage) parse(bytes).build();

        assertEquals(7, message.id);
        assertEquals(3, message.index);
        assertEquals(ScopeKind.LOCAL, message.visibility);
        // The size equals the input length only because the undeclared field 9 counts as well.
        assertEquals(bytes.length, message.getSerializedSize());
        UnknownFieldSetBuilder sink = new UnknownFieldSetBuilder();
        CodedOutput output = CodedOutput.newInstance(sink, 64);
        message.writeTo(output);
        output.flush();
        // Equal bytes show that field order and the unknown field 9 are written back as they were
        // read.
        assertArrayEquals(bytes, sink.toByteArray());
    }

    @Test
    public void anUnknownVisibilityStaysUnsetAndAMissingIndexFailsTheBuild() throws Exception {
        // Field 1 carries id 7 and field 3 carries 9, which is not a recognised visibility; field
        // 2 is absent.
        ScopeBuilder builder = parse(write(1, 7, 3, 9));

        ClassMetadataMessage partial = builder.buildPartial();
        // The unrecognised value leaves visibility at PACKAGE and goes to the unknown fields
        // instead, whose size is then 2.
        assertEquals(ScopeKind.PACKAGE, partial.visibility);
        assertEquals(2, partial.unknownFields.size());
        // buildPartial skips the completeness check, so isInitialized reports the missing field
        // and build then throws.
        assertFalse(partial.isInitialized());
        assertThrows(UninitializedMessageException.class, builder::build);
    }
}
