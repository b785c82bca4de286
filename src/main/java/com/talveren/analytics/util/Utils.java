package com.talveren.analytics.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.talveren.analytics.GreeAnalyticsCore;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains various utility functions.
 *
 * @exclude
 */
public class Utils {

	private static Random secureRandom = null;

	// this flag is used to only log the first occurrence of an exception in
	// isInternetConnected until the next successful check.
	private static boolean errorLogged = false;

	/**
	 * Gets the local inet4 address of the device.
	 * 
	 * @return the address in dotted-quad format (x.x.x.x)
	 */
    public static String getLocalIpAddress() {
    	// Returns the first non-loopback IPv4 address found across all interfaces, in enumeration
    	// order; null if there is none or the interfaces cannot be listed.
    	String myAddress = null;  
    	try {
    		for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
    			NetworkInterface intf = en.nextElement();
    			for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
    				InetAddress inetAddress = enumIpAddr.nextElement();
    				if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
    					myAddress = inetAddress.getHostAddress();
    					Log.i("ip address", "" + myAddress);
    				    return myAddress;
    				} 
    			}  
    		}  
    	} catch (SocketException e) {   
    		Log.i("Utils: Error getting IP Adress", e.toString());
    	}
 		return null;
    }
    
    /**
     * Check if the network is available.
     * 
     * @param context
     * 
     * @return true if there is Internet connectivity
     */
    public static boolean isNetworkAvailable(Context context) {
    	return isInternetConnected(context);
    }
    
    /**
     * Check if the network is available.
     * 
     * @param context
     * @param callback StatusCallback to get the connection status.
     */
    public static void isNetworkAvailable(Context context, StatusCallback callback) {
    	// Returns at once; the result reaches the callback later from the background task.
    	new ConnectionCheckTask(callback, context).execute(new Void[0]);
    }    
    
    /**
     * @return boolean true if there is Internet connectivity
     */
    protected static boolean isInternetConnected(Context context) {
		// first do a quick check using ConnectivityManager
		ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only a missing or disconnected active network ends the check early. A connected network
		// still needs the status round-trip below.
		if (conMgr != null) {
			NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
			boolean connState = (activeNetwork != null) && activeNetwork.isConnected(); 
			if (!connState)
				return connState;
		}

		HttpResponse resp = null;
		try {
			// The status is asked of the host set with GreeAnalyticsCore.setURL.
			HttpPost ping = new HttpPost(new URL(new URL(GreeAnalyticsCore.getServerUrl()), "/index.php/admin/status").toString());
			resp = GreeAnalyticsHttpManager.execute(ping);
			// Any status other than 200 leaves the try and ends in the final false.
			if (resp.getStatusLine().getStatusCode() == 200) {

				String response = readStream(resp.getEntity().getContent(), "UTF-8");

				JSONObject obj = new JSONObject(response);
				// The reply must be a JSON object with a "status" string; a missing key throws
				// JSONException and yields false.
				boolean status = "ok".equalsIgnoreCase(obj.getString("status"));
				
				errorLogged = false;		// on successful round-trip, we want to log the next exception
				return status; 
			}
		} catch (IllegalStateException e) {
			return false;
		} catch (UnknownHostException e) {		// no network available
			return false;
		} catch (JSONException e) {
			return false;
		} catch (Exception e) {
			// Logs only the first unexpected failure until a later round-trip succeeds, so
			// repeated polling does not flood the log.
			if (!errorLogged) {
				Log.d("isInternetConnected exception error", e.getMessage(), e);
				errorLogged = true;
			}
		} finally {
			// ensure that the content stream is consumed
			if (resp != null && resp.getEntity() != null) {
				try {
					resp.getEntity().consumeContent();
				} catch (Exception e) {
					;
				}
			}
		}

		return false;
	}
    
    private static String readStream(InputStream is, String encoding) {
		BufferedReader reader = null;
		StringBuilder sb = null;
		String line = null;
		try {
			reader = new BufferedReader(new InputStreamReader(is, encoding));
			sb = new StringBuilder();
			// readLine strips line terminators, so the returned text has no line breaks; JSON
			// parsing does not need them.
			while ((line = reader.readLine()) != null)
				sb.append(line);
		} catch (IOException e) {
			// An IOException discards any partial text.
			return null;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e2) {
					// ignored
				}
			}
		}
		return sb.toString();
	}

    /**
     * Simple method to encrypt the given string using the provided key
     * with the IV prepended to the cipher text
     * 
     * @param toEncrypt
     *            The string to be encrypted
     * @param key
     *            The key to be used to encrypt the toEncrypt
     * @return null if toEncrypt is null, toEncrypt unchanged if the key is
     *         empty, otherwise the base64 encoded string (new line stripped)
     *         of IV+CT or null if an error was encountered in encryption.
     */
	public static String encryptValue(String toEncrypt, String key) {
		// A null value gives null. An empty or null key returns the plain text unchanged, not
		// encrypted.
		return (toEncrypt == null) ? null : (TextUtils.isEmpty(key)) ? toEncrypt : encryptValue(toEncrypt.getBytes(), key.getBytes());
	}

    /**
     * Simple method to encrypt the given bytes using the provided key
     * with the IV prepended to the cipher text
     * 
     * @param toEncrypt
     *            The bytes to be encrypted
     * @param key
     *            The key to be used to encrypt the toEncrypt
     * @return The base64 encoded string (new line stripped) of IV+CT or null
     *         if a null value was provided or an error was encountered in
     *         encryption.
     */
	public static String encryptValue(byte[] toEncrypt, byte[] key) {
        String encryptString = null;
        if (toEncrypt != null) {
        	try {
        		Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");

        		// Create new IV for encryption and prepend it (in plain text) to
        		// the encryption
        		byte[] iv = new byte[16];
        		// A fresh random IV for each call makes equal inputs encrypt to different outputs;
        		// the IV travels in clear as the first 16 bytes.
        		Random random = new SecureRandom();
        		random.nextBytes(iv);
        		IvParameterSpec ivSpec = new IvParameterSpec(iv);
        		// The key bytes are used directly, so their length must be a valid AES key size
        		// (16, 24 or 32). Any other length makes init throw, and the method returns null.
        		SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        		ci.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        		byte[] ctext = ci.doFinal(toEncrypt);
        		// PKCS5 pads to a multiple of 16. For example, 5 input bytes give 16 bytes of
        		// ciphertext, 32 bytes with the IV, and 44 Base64 characters.
        		byte[] prefix = new byte[iv.length + ctext.length];
        		System.arraycopy(iv, 0, prefix, 0, iv.length);
        		System.arraycopy(ctext, 0, prefix, iv.length, ctext.length);

                //Base 64 without any flags returns newline characters.
                encryptString = Base64.encodeToString(prefix, Base64.NO_WRAP);
            } catch (Exception e) {
                Log.w("Error Encrypting value", e.getMessage(), e);
            }
            
        }
        return encryptString;
	}

    /**
     * Gets the bundle Version number.	
	 * 
     * @param context
     * @return The version name of the application package, or an empty
     *         string if it cannot be found
     */
    public static String bundleVersion(Context context) {
    	String versionName = "";
    	
    	try {
    		// The application context supplies both the package name and the PackageManager.
    		PackageInfo pInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
    		versionName = pInfo.versionName;
    	} catch (PackageManager.NameNotFoundException e) {
    		Log.w("Error getting bundle version", e.getMessage(), e);
    	}
    	return versionName;
    }
    
    /**
     * Returns the Geo Location of the device
     * @param context
     * @return The localized geo location information of the device
     */
	public static String getGeoLocation(Context context)  {
		String countryCode = "";
		TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			//For CDMA phones use the iso of the SIM
			if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
				// CDMA devices take the SIM's country first. Other types go straight to the
				// network country.
				countryCode = tm.getSimCountryIso();
			}
			//Use the network iso if we were unable to get it above or the Phone is not CDMA 
			if (countryCode == null || countryCode.length() == 0) {
				countryCode = tm.getNetworkCountryIso();
			}
		}
		// Falls back to the locale's country when telephony gives nothing; the result may still be
		// empty.
		if (context != null) {
			if (countryCode == null || countryCode.length() == 0) {
				countryCode = context.getApplicationContext().getResources().getConfiguration().locale.getCountry();
			}
		}
		return countryCode;
	}

	/**
	 * Returns the mobile phone carrier name.
	 * 
	 * @param context
	 * @return Carrier name as a String.
	 */
	public static String getCarrier(Context context) {
		String carrierName = "";
		TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		// No TelephonyManager or a CDMA phone falls back to the device brand. An empty result
		// becomes "Unknown".
		if(tm!=null && tm.getPhoneType()!=TelephonyManager.PHONE_TYPE_CDMA)
			carrierName = tm.getNetworkOperatorName();
		else
			carrierName = Build.BRAND;
		
		return TextUtils.isEmpty(carrierName) ? "Unknown" : carrierName;
	}
	
	/**
	 * @param algorithm name of the algorithm, ie MD5 or SHA1
	 * @param text text to encode
	 * @exception UnsupportedEncodingException
	 * @exception NoSuchAlgorithmException
	 * @return encoded string
	 */
	public static String SHA(String algorithm, String text) throws UnsupportedEncodingException, NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance(algorithm);
		// Hashes the UTF-8 bytes, so the same text gives the same digest on any platform charset.
		byte[] textBytes = text.getBytes("UTF-8");
		digest.update(textBytes, 0, textBytes.length);
		return toHex(digest.digest());
	}

	private static String toHex(byte[] buf) {
		StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < buf.length; i++) {
			// Each byte becomes two lowercase hex digits, high nibble first. For example, 0x3f
			// gives "3f". The loop body runs exactly twice.
			int halfByte = (buf[i] >>> 4) & 0x0F;
			int twoHalfs = 0;
			do {
				if ((0 <= halfByte) && (halfByte <= 9))
					strBuf.append((char) ('0' + halfByte));
				else
					strBuf.append((char) ('a' + (halfByte - 10)));
				halfByte = buf[i] & 0x0F;
			} while (twoHalfs++ < 1);
		}
		return strBuf.toString();
	}
	
	/**
	 * Generate a random nonce from a secure PRNG
	 * @param len of the nonce to generate
	 * @return nonce string
	 */
	public static String generateNonce(int len) {
		byte[] bytes = new byte[len];
		String nonce = null;
		try {
			// The generator is created once and reused by later calls.
			if (secureRandom == null)
				secureRandom = SecureRandom.getInstance("SHA1PRNG");
			secureRandom.nextBytes(bytes);
			nonce = Utils.toHex(bytes);
			// Hex doubles the length, so the result is cut back to len characters. For example,
			// len 8 gives 16 hex characters, keeping 8, which is only 4 bytes of randomness. On
			// failure the method returns null.
			nonce = nonce.substring(0, len);
		} catch (Exception e) {
			Log.e(Utils.class.getName(), e.getMessage(), e);
		}
		return nonce;
	}


	/**
	 * Receives the result of the background connectivity check started by
	 * {@link #isNetworkAvailable(Context, StatusCallback)}.
	 */
	public interface StatusCallback {
		void onStatus(boolean connected);
	}
}
