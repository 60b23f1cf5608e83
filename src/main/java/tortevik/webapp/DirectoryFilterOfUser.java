package tortevik.webapp;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the log directories of the sessions of a user (session ids are p<user>_...),
 * only the named one when a directory name is given.
 */
public class DirectoryFilterOfUser implements FileFilter
{
	private String m_prefix;
	private String m_fullDirectoryName;

	public DirectoryFilterOfUser(String user, String fullDirectoryName)
	{
		// The trailing underscore keeps user "ann" from matching the sessions of "anna": "panna_1"
		// does not start with "pann_".
		m_prefix = "p" + user + "_";
		m_fullDirectoryName = fullDirectoryName;
	}

	public boolean accept(File file)
	{
		// A null or empty directory name accepts every session directory of the user. A given name
		// must still carry the user's prefix.
		return file.isDirectory() && file.getName().startsWith(m_prefix)
			&& (m_fullDirectoryName == null || m_fullDirectoryName.length() == 0 || file.getName().equals(m_fullDirectoryName));
	}
}
