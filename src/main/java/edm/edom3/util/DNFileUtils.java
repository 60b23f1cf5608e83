/*
 * Delegates to File.createTempFile, which makes a new empty file in the default temporary
 * directory.
 */
package edm.edom3.util;

import java.io.File;
import java.io.IOException;

public class DNFileUtils {
	
	public static File createTempFile(String prefix, String postfix)
			throws IOException {
		
		return File.createTempFile(prefix, postfix);
	}
	

}
