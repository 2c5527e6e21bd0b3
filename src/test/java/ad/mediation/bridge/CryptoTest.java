/*
 * Checks the AES and hex helpers of CryptoUtils against AdCrypto. Text encrypted to hex with a
 * 32-character key and a 16-character IV decrypts back, and both classes give the same hex.
 * AdCrypto's decrypt takes the key and IV before the hex, the reverse of CryptoUtils.
 */
package ad.mediation.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ad.template.bridge.AdCrypto;

import org.junit.Test;

public class CryptoTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private static final String IV = "abcdefghijklmnop";

    @Test
    public void aesRoundTripsThroughHexInBothHelpers() {
        String hex = CryptoUtils.aaaOaaaaaoa("héllo", KEY, IV);
        assertNotEquals("héllo", hex);
        assertEquals("héllo", CryptoUtils.aaaaOaaaaaao(hex, KEY, IV));
        assertEquals(hex, AdCrypto.aaaOaaaaaoa("héllo", KEY, IV));
        assertEquals("héllo", AdCrypto.aaaaOaaaaaao(KEY, IV, hex));
        assertArrayEquals("héllo".getBytes(java.nio.charset.StandardCharsets.UTF_8), AdCrypto.aaaOaaaaaOo(hex, KEY, IV));
    }

    @Test
    public void hexAndXorAreTheirOwnInverses() {
        byte[] bytes = {0, 15, 16, -1, 127};
        // Each byte becomes two lowercase hex digits, so -1 gives ff and 127 gives 7f. The parse
        // below accepts uppercase digits as well.
        assertEquals("000f10ff7f", CryptoUtils.aaaaOaaaaaao(bytes));
        assertArrayEquals(bytes, CryptoUtils.aaaaOaaaaaao("000F10ff7f"));
        byte[] xored = CryptoUtils.aaaaOaaaaaao(bytes, "k1");
        // The key's characters repeat over the bytes: byte 0 with 'k', byte 1 with '1', byte 2
        // with 'k' again. Applying the same key twice restores the input.
        assertEquals(bytes[0] ^ 'k', xored[0]);
        assertEquals(bytes[1] ^ '1', xored[1]);
        assertEquals(bytes[2] ^ 'k', xored[2]);
        assertArrayEquals(bytes, AdCrypto.aaaaOaaaaaao(xored, "k1"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aWrongKeyIsRefused() {
        // A different key of the same 32-character length is expected to make decryption throw
        // IllegalArgumentException rather than return garbled text.
        CryptoUtils.aaaaOaaaaaao(CryptoUtils.aaaOaaaaaoa("text", KEY, IV), "another key of 32 bytes, exactly", IV);
    }
}
