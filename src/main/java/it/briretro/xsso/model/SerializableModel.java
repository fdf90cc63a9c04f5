/*
 * Converts objects to and from bytes in memory with standard Java serialization: serialize writes
 * this instance, including serializable subclass fields, and deserialize rebuilds an object from
 * such bytes.
 */
package it.briretro.xsso.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableModel  implements Serializable {
	private static final long serialVersionUID = -6635547887930698088L;

	public byte[] serialize() throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ObjectOutputStream o = new ObjectOutputStream(b);
		o.writeObject(this);
		return b.toByteArray();
	}

	/**
	 * Returns a new instance that callers must cast.
	 */
	public static Object deserialize(byte[] bts) throws IOException,ClassNotFoundException {
		ByteArrayInputStream b = new ByteArrayInputStream(bts);
		ObjectInputStream o = new ObjectInputStream(b);
		return o.readObject();
	}
}
