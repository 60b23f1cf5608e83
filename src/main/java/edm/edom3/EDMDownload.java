/*
 * Download worker settings: schema name, short-name file, string encoding code and filter buffer;
 * only the first two have getters.
 */
package edm.edom3;

import java.io.File;

public interface EDMDownload extends EDMWorker {	
	String getSchemaName();
	void setSchemaName(String schemaName);
	
	File getShortNameFile();
	void setShortNameFile(File file);
	
	void setStringEncodingCode(long code);
	void setFilterBuffer(String filterBuffer);

}
