/*
 * Turns symmetric encryption into text. cipher encrypts and returns hex or base64, decipher
 * decodes that text and decrypts it back to bytes, and decipherToString converts the result into a
 * String in a given charset, ISO-8859-1 by default. The algorithm name chooses the route: it is
 * either handed to AESCipher (CBC with its fixed IV) or used directly by the JCE in ECB mode with
 * PKCS5 padding. The encoding parameter has to match between cipher and decipher.
 */
package it.briretro.sso.cipher;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.log4j.Logger;

public class CipherUtil {
	
	static Logger log = Logger.getLogger(CipherUtil.class);
	
	public static String cipher(String plainText, byte[] keyBytes, String algoHash, String encoderParam) throws Exception {
		return cipher(plainText.getBytes(), keyBytes, algoHash, encoderParam);
	}
	
	public static String cipher(byte[] plainText, byte[] keyBytes, String algoHash, String encoderParam) throws Exception {
         
		byte[] cipherText = null;
		
		// Only the exact name "AES" goes to AESCipher. Any other name becomes
		// "name/ECB/PKCS5Padding", with the key bytes used as given.
		if ("AES".equals(algoHash)){
			cipherText = new AESCipher().cipher(plainText,keyBytes);
		} else {			
	        String ECB_MODE = "/ECB/PKCS5Padding";
			SecretKeySpec skeyG = new SecretKeySpec(keyBytes, algoHash);
			Cipher cipherG = Cipher.getInstance(algoHash+ECB_MODE);
			cipherG.init(Cipher.ENCRYPT_MODE, skeyG);
	        cipherText = cipherG.doFinal(plainText);      
		}
		String cipherTxt = null;
		// "HEX" yields hex text; any other value, null included, yields base64.
		if ("HEX".equals(encoderParam)) // hex encoding
			cipherTxt = new String(Hex.encodeHex(cipherText)).trim();
		else // base 64 encoding
			cipherTxt = new String(Base64.encodeBase64(cipherText)).trim();
         
        return cipherTxt;
	}
         
	public static byte[] decipher(String cipherText, byte[] keyBytes, String algoHash, String encoderParam) throws Exception {
         
		// Base64 decoding always runs first and is then replaced by hex decoding when encoderParam
		// is "HEX".
		byte[] cipherTextByte = Base64.decodeBase64(cipherText.getBytes());
		
		if ("HEX".equals(encoderParam)) // hex encoding
			cipherTextByte = Hex.decodeHex(cipherText.toCharArray());
       
		byte[] plainText = null;
		
        // Only the case-sensitive name "BLOWFISH" is decrypted here in ECB mode. Every other name,
        // "AES" included, is decrypted by AESCipher in CBC mode.
        if ("BLOWFISH".equals(algoHash)){
	        String ECB_MODE = "/ECB/PKCS5Padding";
        	SecretKeySpec skeyG = new SecretKeySpec(keyBytes, algoHash);
        	Cipher cipherG = Cipher.getInstance(algoHash+ECB_MODE);
            cipherG.init(Cipher.DECRYPT_MODE, skeyG);
            plainText = cipherG.doFinal(cipherTextByte);      	
        } else {
            plainText = new AESCipher().decipher(cipherTextByte,keyBytes);        	
        }
         
        return plainText;
	}
	public static String decipherToString(String cipherText, byte[] keyBytes, String algoHash, String encoderParam) throws Exception {
		// Defaults the charset to ISO-8859-1, which maps each byte to exactly one char, so every
		// byte value from 0 to 255 survives the conversion.
		return new String(decipherToString(cipherText, keyBytes, algoHash, encoderParam,"ISO-8859-1"));
	}
		
	public static String decipherToString(String cipherText, byte[] keyBytes, String algoHash, String encoderParam,String encoding) throws Exception {
		System.out.println(new OutputStreamWriter(new ByteArrayOutputStream()).getEncoding());
		System.out.println(System.getProperty("file.encoding"));

		byte stringaIso88591Byte[] = { (byte) 0xa9 };
		char stringaIso88591Char[] = { (char) 0xa9};
		byte stringaUtf8Byte[] = { (byte) 0xa9 };
		byte stringaCp1252Byte[] = { (byte) 0xa9 };
		String s_iso = new String(stringaIso88591Byte,"ISO-8859-1");
		String s_utf = new String(stringaUtf8Byte,"UTF-8");
		String s_1252 = new String(stringaCp1252Byte);
		String s_utf_char = new String(stringaIso88591Char);
		
		System.out.println("s_iso: "+s_iso.charAt(0));
		System.out.println("s_utf: "+s_utf.charAt(0));
		System.out.println("s_1252: "+s_1252.charAt(0));
		System.out.println("s_utf_char: "+s_utf_char.charAt(0));

		System.out.println("s_iso.int: "+new Integer(s_iso.charAt(0)).intValue());
		System.out.println("s_utf.int: "+new Integer(s_utf.charAt(0)).intValue());
		System.out.println("s_1252.int: "+new Integer(s_1252.charAt(0)).intValue());
		System.out.println("s_utf_char.int: "+new Integer(s_utf_char.charAt(0)).intValue());

		System.out.println("iso.equals(cp1252): "+s_iso.equals(s_1252));
		System.out.println("iso.equals(utf): "+s_iso.equals(s_utf));
		System.out.println("iso.equals(utf_char): "+s_iso.equals(s_utf_char));
		System.out.println("iso.equals(utf.getBytes()) : "+s_iso.equals(new String(s_utf.getBytes(), "UTF-8")));
		
		log.debug("Convert to "+encoding+" string");

		// Decodes the decrypted bytes with the caller's charset; an unknown charset name throws
		// UnsupportedEncodingException.
		return new String(decipher(cipherText, keyBytes, algoHash, encoderParam),encoding);
	}
}
