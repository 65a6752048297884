package com.bosch.tt.pandroid.presentation.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.AppLogger;

public class CryptographyUtils {

	/** @type char[] */
	public static final char[] hexArray = "0123456789ABCDEF".toCharArray();

	/**
	 * Convert byte array to a hex string.
	 *
	 * @param bytes
	 *            array of bytes to be process
	 * @return converted string
	 */
	public static String byteArrayToHexString(byte[] bytes) {
		// Each byte becomes two uppercase hex digits, for example {0x0A, (byte) 0xFF} gives
		// "0AFF".
		char[] hexChars = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; j++) {
			// The mask keeps v in 0..255, so a negative byte does not sign-extend into an invalid
			// index.
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	/**
	 * Convert hex string to a byte array.
	 *
	 * @param hexString
	 *            hex string to be process
	 * @return converted byte array
	 */
	public static byte[] hexStringToByteArray(String hexString) {
		// Expects an even length; an odd length throws StringIndexOutOfBoundsException at charAt(i
		// + 1). Non-hex characters are not rejected, since Character.digit returns -1 for them.
		int len = hexString.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			data[i / 2] =
					(byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
		}
		return data;
	}

	/**
	 * Provide md5 of a string.
	 *
	 * @param text
	 *            string to be hashed
	 * @return md5 hashed string
	 */
	public static String md5(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, so non-ASCII input hashes according to
			// that charset.
			md.update(text.getBytes());
			byte[] digest = md.digest();
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// toHexString drops a leading zero, and the padding restores it. The result is
				// always 32 lowercase characters, unlike the uppercase byteArrayToHexString.
				String aux = Integer.toHexString(b & 0xff);
				while (aux.length() < 2) {
					aux = "0" + aux;
				}
				sb.append(aux);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// If MD5 is unavailable, the method returns an empty string.
			System.out.print(e.getMessage());
		}
		return "";
	}

	/**
	 * Provide md5 of a byte array.
	 *
	 * @param array
	 *            byte array to be hashed
	 * @return md5 array to string
	 */
	public static StringBuilder md5FromByteArray(byte[] array) {
		StringBuilder returnString = new StringBuilder();
		// Logs the input length before hashing. An unavailable MD5 yields an empty builder.
		AppLogger.log.info("ARRAY TO CONVERT: %s bytes", array.length);
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(array);
			byte[] digest = md.digest();

			for (byte b : digest) {
				String aux = Integer.toHexString(b & 0xff);
				while (aux.length() < 2) {
					aux = "0" + aux;
				}
				returnString.append(aux);
			}

		} catch (NoSuchAlgorithmException e) {
			System.out.print(e.getMessage());
		}
		return returnString;
	}
}
