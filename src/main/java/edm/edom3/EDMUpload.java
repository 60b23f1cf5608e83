/*
 * Upload worker settings: a schema name and a short-name file.
 */
package edm.edom3;

import java.io.File;

public interface EDMUpload extends EDMWorker
{
	String getSchemaName();
	void setSchemaName(String schemaName);
	
	File getShortNameFile();
	void setShortNameFile(File file);
	
}
