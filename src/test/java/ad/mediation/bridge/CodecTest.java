/*
 * Checks that CodecHub, StringCipher and a ReflectiveCodec built from Utf8Codec's class name all
 * hand text back unchanged from both conversion methods, and answer false from their check
 * methods.
 */
package ad.mediation.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ad.template.bridge.StringCipher;

import org.junit.Test;

public class CodecTest {

    @Test
    public void codecsHandTextThroughAndOverflowAnswersFalse() {
        // The sample strings are treated as opaque text; the test only expects them back as given.
        assertEquals("c684da01", CodecHub.decode("c684da01"));
        assertEquals("c684da01", CodecHub.aaaOaaaaaOo("c684da01"));
        assertFalse(CodecHub.aaaOaaaaaoa("c684da01"));
        assertEquals("cf84eb10", StringCipher.decode("cf84eb10"));
        assertEquals("cf84eb10", StringCipher.aaaOaaaaaOo("cf84eb10"));
        assertFalse(StringCipher.aaaOaaaaaoa("cf84eb10"));
        for (Codec codec : new Codec[]{CodecHub.utf8Codec, StringCipher.utf8Cipher,
                new ReflectiveCodec(Utf8Codec.class.getName())}) {
            assertEquals("text", codec.aaaOaaaaaOo("text", "iv"));
            assertEquals("text", codec.aaaOaaaaaoa("text", "iv"));
            assertFalse(codec.aaaaOaaaaaao("text", "iv"));
        }
    }
}
