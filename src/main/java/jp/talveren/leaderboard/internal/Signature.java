package jp.talveren.leaderboard.internal;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds an HMAC-SHA1 header over the text passed to update plus a millisecond timestamp.
 */
public class Signature {
    private String key;
    private String realm;
    private SecretKeySpec keySpec;
    private Mac mac;
    private final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * The constructor instantiate the mac object, in order to update the text to signature with
     * the method "update" and the generate the hash with the method "generate()"
     * 
     * @param realm Realm for the application
     * @param key Secret corresponding to the realm
     * @throws InvalidKeyException Invalid key
     * @throws NoSuchAlgorithmException Unsupported algorithm
     */
    public Signature(String realm, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        this.key = key;
        this.realm = realm;

        // getBytes uses the platform default charset, so a non-ASCII secret must encode the same
        // way on the server.
        this.keySpec = new SecretKeySpec(this.key.getBytes(), "HmacSHA1");
        this.mac = Mac.getInstance("HmacSHA1");
        mac.init(keySpec);
    }

    public Signature(String realm, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        this.realm = realm;

        this.keySpec = new SecretKeySpec(key, "HmacSHA1");
        this.mac = Mac.getInstance("HmacSHA1");
        mac.init(keySpec);
    }

    /**
     * This method will update the value of the mac object with the new content from the argument
     * text
     * 
     * @param text content to add to the signature; ignored when empty
     */
    public void update(String text) {
        // Null or empty parts add nothing, so "ab"+"" and "a"+"b" give the same MAC input.
        if (!TextUtils.isEmpty(text)) {
            mac.update(text.getBytes());
        }
    }

    public String generate() {
        // The timestamp is both hashed and sent in the header, so the server can recompute the
        // same MAC.
        String timestamp = String.valueOf(System.currentTimeMillis());
        mac.update(timestamp.getBytes());
        String result = toHex(mac.doFinal());
        // Reset it for the next use
        mac.reset();
        // The header looks like C2S realm="r", signature="<40 lowercase hex chars>",
        // timestamp="<ms>".
        return "C2S realm=\"" + realm + "\", signature=\"" + result.toLowerCase()
                + "\", timestamp=\"" + timestamp + "\"";
    }

    /**
     * Two upper-case hex chars per byte, e.g. 0xAF gives "AF"; a 20-byte SHA1 MAC gives 40 chars.
     */
    private String toHex(byte[] binData) {
        char[] buffer = new char[binData.length * 2];
        for (int i = 0; i < binData.length; i++) {
            int unsignedByte = binData[i] & 0xFF;
            buffer[i * 2] = HEX_DIGITS[unsignedByte >>> 4];
            buffer[i * 2 + 1] = HEX_DIGITS[unsignedByte & 0x0F];
        }
        return new String(buffer);
    }
}
