/*
 * Holds one login's web-service state: the EDM context, encodings, repository name, option bits, a
 * log description, named user attributes and a table of temporary file transfers keyed by file
 * name. Most getters and setters stamp lastTouched with the current time, and the session table
 * compares that stamp with its timeout to expire idle sessions. cleanup deletes the session's
 * temporary files, using a .NET or Java path, and the table's .NET sweep calls it before dropping
 * a timed-out session.
 */
package tortevik.ws.model;

import edm.edom3.EDMContext;
import edm.edom3.EDMInterface;

import tortevik.webapp.WebServiceLogDescription;
import tortevik.webapp.servlets.EDMBaseServlet;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;

public class TORTEVIKSession {
	
	/**
	 * Identifies the last time the session was used.
	 */
	private long lastTouched;
	private EDMContext context;
	private String edmEncoding = "UTF-8";
	private String resultEncoding = "UTF-8";
	private String repository = "DataRepository";
	private String sessionId; 
	/**
	 * Bit set built up by setOption; starts empty.
	 */
	private long options;
	private WebServiceLogDescription LogDescription = null;
	/**
	 * Keyed by the file name inside each FileTransferInfo; accessed under the session's own lock.
	 */
	private Hashtable<String, FileTransferInfo> fileTransfers = new Hashtable<String, FileTransferInfo>();

	/**
	 * Generic interface for storing user data
	 */
	private Hashtable<String, Object> attrs = new Hashtable<String, Object>();

	/*
	 * A monotonic login # that can be used to put these into an order
	 * relative to when the user logged in.
	 */
	public int loginNumber;

	public TORTEVIKSession(String sessionId) {
		lastTouched = System.currentTimeMillis();
		this.sessionId = sessionId;
		options = 0;
	}

	public Object getAttribute(String name) {
		// Absent names yield null.
		return attrs.containsKey(name) ? attrs.get(name) : null;
	}
	public void removeAttribute(String name) {
		if (attrs.containsKey(name))
			attrs.remove(name);
	}
	/**
	 * Hashtable rejects null, so a null name or value throws NullPointerException; passing null
	 * does not remove an attribute.
	 */
	public void setAttribute(String name, Object val) {
		removeAttribute(name);
		attrs.put(name, val);
	}
	
	public String getSessionId() {
		return sessionId;
	}


	public WebServiceLogDescription getLogDescription() {
		return LogDescription;
	}

	/**
	 * Passing null clears the description; a later description then keeps its own logNumber
	 * because nothing is left to carry over.
	 */
	public void setLogDescription(WebServiceLogDescription LogDescription) {
		lastTouched = System.currentTimeMillis();
		// Carry the log number over from the previous description
		if (this.LogDescription != null && LogDescription != null)
			LogDescription.logNumber = this.LogDescription.logNumber;

		this.LogDescription = LogDescription;
	}

	public EDMContext getContext() {
		lastTouched = System.currentTimeMillis();
		return context;
	}
	
	public void setContext(EDMContext context) {
		lastTouched = System.currentTimeMillis();
		this.context = context;
	}

	public String getEdmEncoding() {
		lastTouched = System.currentTimeMillis();
		return edmEncoding;
	}

	public void setEdmEncoding(String edmEncoding) {
		lastTouched = System.currentTimeMillis();
		this.edmEncoding = edmEncoding;
	}

	public String getRepository() {
		lastTouched = System.currentTimeMillis();
		return repository;
	}

	public void setRepository(String repository) {
		lastTouched = System.currentTimeMillis();
		this.repository = repository;
	}

	public String getResultEncoding() {
		lastTouched = System.currentTimeMillis();
		return resultEncoding;
	}

	public void setResultEncoding(String resultEncoding) {
		lastTouched = System.currentTimeMillis();
		this.resultEncoding = resultEncoding;
	}

	/**
	 * Reading the stamp does not refresh it, so the timeout check leaves idle sessions idle.
	 */
	public long getLastTouched() {
		return lastTouched;
	}

	public void setTouchedNow() {
		lastTouched = System.currentTimeMillis();
	}

	public void setLastTouched(long lastTouched) {
		this.lastTouched = lastTouched;
	}

	/**
	 * Non-zero values are ORed in and zero clears everything: options 0b01 then setOption(0b10)
	 * gives 0b11, and setOption(0) gives 0.
	 */
	public void setOption(long newOption) {
		options = newOption == 0L ? 0L : options | newOption;
	}

	public long getOptions() {
		return options;
	}
	
	/**
	 * A second transfer with the same file name replaces the first.
	 */
	public void setFileTransferInfo(FileTransferInfo info) {
		synchronized (this) {
			fileTransfers.put(info.fileName, info);
		}
	}
	public FileTransferInfo getFileTransferInfo(String fileName) {
		synchronized (this) {
			return fileTransfers.get(fileName);
		}
	}
	/**
	 * The disk file is deleted only when a transfer is registered under that name; the entry is
	 * removed whatever delete returns.
	 */
	public void removeFileAndFileTransferInfo(String fileName) {
		synchronized (this) {
			FileTransferInfo info = fileTransfers.get(fileName);
			if (info != null) {
				File f = new File(fileName);
				f.delete();
				fileTransfers.remove(fileName);
			}
		}
	}
	/**
	 * Deletes every registered file from disk, then empties the table.
	 */
	private void removeAllTemporaryFiles_dotnet() {
		Iterator<FileTransferInfo> iter = fileTransfers.values().iterator();
		synchronized (this) {
			while (iter.hasNext()) {
				FileTransferInfo fti = iter.next();
				File f = new File(fti.fileName);
				f.delete();
			}
			fileTransfers.clear();
		}
	}

	/**
	 * The Java path hands the whole transfer table to the servlet helper while holding this
	 * session's lock.
	 */
	public void cleanup() { 
		if (EDMInterface.isDotNet())
			removeAllTemporaryFiles_dotnet();
		else
			synchronized (this) {
				EDMBaseServlet.TORTEVIKSession_removeAllTemporaryFiles_java(
														fileTransfers);
			}
	}
	
}
