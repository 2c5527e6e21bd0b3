/*
 * A contract of three operations, each given a key and an iv string.
 */
package ad.mediation.bridge;

public interface Codec {

    String aaaOaaaaaOo(String key, String iv);

    String aaaOaaaaaoa(String key, String iv);

    boolean aaaaOaaaaaao(String key, String iv);
}
