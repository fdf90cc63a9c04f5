/*
 * Encrypts and decrypts bytes with AES in CBC mode with PKCS5 padding, using key bytes passed in
 * or read from the file named by keyfile. cipher and decipher build a new Cipher on each call with
 * the same IV, so output from cipher is reversed by decipher given the same key bytes. encode and
 * decoder read keyfile from disk on every call, so it must be set first.
 */
package it.briretro.sso.cipher;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

public class AESCipher {
	
	public static Logger log = Logger.getLogger(AESCipher.class);
	
	/**
	 * alg and mode are joined into the transformation "AES/CBC/PKCS5Padding", and alg also names
	 * the key algorithm given to SecretKeySpec.
	 */
	public String alg = "AES";
	public String mode = "/CBC/PKCS5Padding";
	
	public String keyfile;
	
    // Fixed initialization vector used for both encryption and decryption
    IvParameterSpec ivParameters;
    
    {
    	// This instance initializer runs for every new AESCipher, so all instances hold the same
    	// 16-byte IV, one AES block.
    	byte[] ivs = { 0x0C, 0x22, 0x38, 0x4E, 0x5A, 0x57, 0x41, 0x2B, 0x0C, 0x22, 0x38, 0x4E, 0x5A, 0x57, 0x41, 0x2B };
    	ivParameters = new IvParameterSpec(ivs);
    }
    
	public byte[] cipher(byte[] cleartext, byte[] keybytes) throws Exception{
		
	    // The key length picks the AES variant (16, 24 or 32 bytes); any other length makes
	    // cipher.init throw.
	    SecretKeySpec skeySpec = new SecretKeySpec(keybytes, alg);

		// Generate the cypher using the specs
	    Cipher cipher = Cipher.getInstance(alg + mode);

	    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameters);

		// PKCS5 padding always adds 1 to 16 bytes, so for example 20 cleartext bytes give 32
		// ciphertext bytes and 16 give 32.
		byte[] cyphertext = cipher.doFinal(cleartext);
		
		return cyphertext;
		
	}
	
	public byte[] decipher(byte[] cyphertext, byte[] keybytes) throws Exception{
		
	    SecretKeySpec skeySpec = new SecretKeySpec(keybytes, alg);

		// Generate the cypher using the specs
	    Cipher cipher = Cipher.getInstance(alg + mode);

	    cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameters);

		// The ciphertext length must be a multiple of 16 or doFinal throws.
		byte[] cleartext = cipher.doFinal(cyphertext);
		
		return cleartext;

	}
	
	public byte[] encode(String cleartext) throws Exception{
		
	    // The cleartext is turned into bytes with the platform default charset.
	    return cipher(cleartext.getBytes(), read(keyfile));
	
	}
	
	public byte[] decoder(byte[] cyphertext) throws Exception{
		
		return decipher(cyphertext, read(keyfile));
	
	}
	
	public byte[] read(String fileName) throws Exception {
		   log.debug("Lettura da file: "+fileName);
		   FileInputStream fis = new FileInputStream(fileName);
		   // The buffer is sized from available() and filled by a single read.
		   byte[] b = new byte[fis.available()];
		   fis.read(b) ;
		   fis.close();         
		   log.debug("Letti bytes da file: "+b.length);
		   return b;
	}
	
	public static void write(byte[] b, String fileOut) throws Exception {
		   FileOutputStream fos = new FileOutputStream(fileOut);
		   fos.write(b);
		   fos.flush();
		   fos.close();
	}
}
