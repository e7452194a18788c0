/*
 * In-memory Blob built by writing. Bytes go in through append or through the stream from
 * setBinaryStream, and come back out through getBytes, getBinaryStream or toByteArray. The storage
 * is one ByteArrayInOutStream, a ByteArrayOutputStream that adds a read cursor over its own
 * buffer. Writes always append at the end, while reads move the cursor, and getBinaryStream and
 * setBinaryStream rewind only that cursor. free closes the buffer and marks the cursor unset,
 * after which reads throw IOException.
 */
package it.zalvador.sqlwrap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

public class SmartBlob4Write implements Blob{
	private ByteArrayInOutStream theBlob=new ByteArrayInOutStream();
	// la dimensione indicata non viene usata: il buffer cresce da solo
	public SmartBlob4Write(int length){
	}
	public void append(byte[] b, int offs, int len) {
		theBlob.write(b,offs,len);
	}
	public byte[] toByteArray(){
		return theBlob.toByteArray();
	}
	@Override
	public long length() throws SQLException {
		return theBlob.size();
	}

	@Override
	public byte[] getBytes(long pos, int length) throws SQLException {
		// The result always has length entries; if fewer bytes remain after pos, the remaining
		// entries stay zero.
		byte[] read=new byte[length];
		try {
			// pos is 1-based as in JDBC: the read starts at byte pos-1 of the blob.
			theBlob.pos=(int)pos-1;
			theBlob.read(read, 0, length);
			return read;
		} catch (Exception e) {
			throw new SQLException(e);
		}
	}

	/**
	 * Input-stream view that shares the buffer's cursor, so several views from getBinaryStream and
	 * the reads in getBytes all move one position. close rewinds the cursor instead of closing
	 * anything.
	 */
	public class ByteArrayOutStreamBackedInputStream extends InputStream {
		private ByteArrayInOutStream theBuffer;

		public ByteArrayOutStreamBackedInputStream(ByteArrayInOutStream buff) {
			theBuffer = buff;
		}
		@Override
		public int read() throws IOException {
			return theBuffer.read();
		}
		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			return theBuffer.read(b, off, len);

		}
		@Override
		public synchronized void reset() throws IOException {
			theBuffer.reset();
		}
		@Override
		public boolean markSupported() {
			return true;
		}
		@Override
		public void close() throws IOException {
			theBuffer.reset();
		}
	}
	public class ByteArrayInOutStream extends ByteArrayOutputStream {
		/**
		 * -1 means closed: both constructors set it to 0 and close sets it back to -1, which
		 * hasRemaining turns into an IOException.
		 */
		private int pos=-1;
		public ByteArrayInOutStream(){
			super();
			pos=0;
		}
		public ByteArrayInOutStream(int size){
			super(size);
			pos=0;
		}
		// riporta all'inizio la posizione di lettura, i dati scritti restano
		public synchronized void reset(){
			pos=0;
		}
		public void close() throws IOException{
			super.close();
			pos=-1;
		}
		private boolean hasRemaining() throws IOException{
			if(pos==-1){
				throw new IOException("Stream not initialized");
			}
			if(pos>=count){
				return false;
			}else{
				return true;
			}
		}
		public int read() throws IOException {
			if(!hasRemaining()){
				return -1;
			}
			int read=buf[pos] & 0xff;
			pos++;
			return read;
		}
		public int read(byte[] b, int off, int len) throws IOException {
			if(!hasRemaining()){
				return -1;
			}
			// Example: with count 10, pos 7 and len 5, remaining is 3, so three bytes are copied,
			// pos becomes 10 and 3 is returned; the next call returns -1.
			int remaining=count-pos;
			if(remaining==0){
				return -1;
			}
			int length=Math.min(len,remaining);
			System.arraycopy(buf, pos, b, off, length);
			pos=pos+length;
			return length;
		}
	}
	@Override
	public InputStream getBinaryStream() throws SQLException {
		theBlob.reset();
		return new ByteArrayOutStreamBackedInputStream(theBlob);
	}


	@Override
	public long position(byte[] pattern, long start) throws SQLException {
		throw new SQLException("not implemented");
	}


	@Override
	public int setBytes(long pos, byte[] bytes) throws SQLException {
		throw new SQLException("not implemented");
	}


	@Override
	public int setBytes(long pos, byte[] bytes, int offset, int len)
			throws SQLException {
		throw new SQLException("not implemented");
	}


	@Override
	public OutputStream setBinaryStream(long pos) throws SQLException {
		theBlob.reset();
		// Returns the buffer itself. Its write appends after count, so new bytes land after any
		// bytes already held, and pos is not used.
		return theBlob;
	}


	@Override
	public void truncate(long len) throws SQLException {
		throw new SQLException("not implemented");
	}


	@Override
	public void free() throws SQLException {
		try {
			theBlob.close();
		} catch (Exception e) {
			throw new SQLException(e);
		}
	}


	@Override
	public InputStream getBinaryStream(long pos, long length)
			throws SQLException {
		throw new SQLException("not implemented");
	}


	@Override
	public long position(Blob pattern, long start) throws SQLException {
		throw new SQLException("not implemented");
	}

}
