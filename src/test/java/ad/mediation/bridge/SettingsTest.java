/*
 * Checks that AdConfig.Settings.aaaaOaaaaaao reads settings from JSON given either plain or
 * encrypted with CryptoUtils, and gives null when the text is neither JSON nor decryptable with
 * the secret. Also checks that AdParams.AdInfo.aaaaOaaaaaao lays an orientation's nested object
 * over the shared fields.
 */
package ad.mediation.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ad.template.bridge.AdParams;

import org.junit.Test;

public class SettingsTest {
    private static final String SECRET = "0123456789abcdef";
    private static final String JSON = "{\"placementId\":\"p1\",\"timeoutSeconds\":3,\"skippable\":true,\"expireTime\":42}";

    @Test
    public void settingsAreReadFromPlainOrEncryptedJson() {
        AdConfig.Settings plain = AdConfig.Settings.aaaaOaaaaaao(JSON, SECRET);
        assertEquals("p1", plain.placementId);
        assertEquals(3, plain.timeoutSeconds);
        assertTrue(plain.skippable);
        assertEquals(42L, plain.expireTime);

        // The same 16-character secret serves as both key and IV here, and the parse is given only
        // the secret, so the test expects it to decrypt with the secret in both roles.
        String encrypted = CryptoUtils.aaaOaaaaaoa(JSON, SECRET, SECRET);
        AdConfig.Settings decrypted = AdConfig.Settings.aaaaOaaaaaao(encrypted, SECRET);
        assertEquals("p1", decrypted.placementId);
        assertEquals(3, decrypted.timeoutSeconds);
    }

    @Test
    public void textThatIsNotJsonOrAWrongSecretGivesNoSettings() {
        assertNull(AdConfig.Settings.aaaaOaaaaaao("{not json", SECRET));
        // Plain words are neither JSON nor hex ciphertext, so both ways of reading are expected to
        // fail and give null, not an exception.
        assertNull(AdConfig.Settings.aaaaOaaaaaao("plain words", SECRET));
        String encrypted = CryptoUtils.aaaOaaaaaoa(JSON, SECRET, SECRET);
        assertNull(AdConfig.Settings.aaaaOaaaaaao(encrypted, "fedcba9876543210"));
    }

    @Test
    public void adInfoTakesTheOrientationsValuesOverTheSharedOnes() {
        String json = "{\"width\":320,\"height\":50,\"adTitle\":\"t\",\"landscape\":{\"width\":640}}";
        // With "landscape", the nested width 640 replaces 320, while height 50 and adTitle are
        // absent from the nested object and come from the top level. "portrait" has no nested
        // object, so its width stays 320.
        AdParams.AdInfo landscape = AdParams.AdInfo.aaaaOaaaaaao(json, "landscape");
        assertEquals(640, landscape.width);
        assertEquals(50, landscape.height);
        assertEquals("t", landscape.adTitle);
        assertEquals(320, AdParams.AdInfo.aaaaOaaaaaao(json, "portrait").width);
        // A JSON array instead of an object gives null.
        assertNull(AdParams.AdInfo.aaaaOaaaaaao("[1,2]", "portrait"));
    }
}
